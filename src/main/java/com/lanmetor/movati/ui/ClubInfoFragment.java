/*
 * Shows the details of the club currently selected in MainActivity: its name, address, contact
 * cards, a row of dated opening hours for each day shown, and social-media links. setUpPageLayout
 * runs on each onCreateView and onResume. It looks up the selected club ID in the activity's
 * shared club data, stores the matching record back there, and rebinds every view and click
 * listener. Navigation and back handling go through MainActivity with currentDest. External
 * actions such as maps, email, dialer and social pages leave the app through intents or custom
 * tabs.
 */
package com.lanmetor.movati.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.pojos.HolidayPojo;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

public class ClubInfoFragment extends Fragment {

    /**
     * Host activity, cast in onCreate, so the fragment must be hosted by MainActivity; every other
     * method reaches the shared club data, insets and navigation through it.
     */
    MainActivity mainActivity;
    ImageView facebook, twitter, insta, youtube, tiktok;
    TextView clubNameTV, clubStreetAddress, clubAddress, clubInfoSeeOtherClubsTV;
    CardView directionsCV, clubContactEmail, clubContactPhone;
    Button clubInfoSeeOtherClubsButton;
    LinearLayout clubHoursLL;
    WebView mapWebView;
    /**
     * Club record being shown; replaced on each setUpPageLayout call and read by the directions,
     * email and phone listeners only when they are clicked.
     */
    ClubLocationPojo clubPojo;
    /**
     * Destination ID this screen hands to MainActivity whenever it asks to navigate away or pop,
     * identifying the screen the request comes from.
     */
    int currentDest = R.id.navigation_club_info;

    /**
     * Argument key under which newInstance stores the club ID and onCreate reads it back; the same
     * text is also the initial value of mClubSelected.
     */
    private static final String CLUB_SELECTED = "5283";
    /**
     * Club ID whose social links are opened; overwritten with the activity's selected club on
     * every setUpPageLayout call.
     */
    private String mClubSelected = "5283";

    public ClubInfoFragment() {
        // Required empty public constructor
    }
    //prompt user for location permission
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                // Registered as a field initializer because registerForActivityResult must run
                // before the fragment is created; the callback calls setUpMaps whatever the grant
                // result.
                @Override
                public void onActivityResult(Boolean result) {
                    setUpMaps();
                }
            });

    /**
     * Only clubID goes into the arguments, under CLUB_SELECTED.
     */
    public static ClubInfoFragment newInstance(String clubID, String clubName) {
        ClubInfoFragment fragment = new ClubInfoFragment();
        Bundle args = new Bundle();
        args.putString(CLUB_SELECTED, clubID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the default ID in mClubSelected stays; either way setUpPageLayout
        // later replaces it with the activity's selection.
        if (getArguments() != null) {
            mClubSelected = getArguments().getString(CLUB_SELECTED);
        }
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_info, container, false);
        // Bottom padding equal to the navigation bar height keeps the last rows from being drawn
        // under the system navigation bar.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        clubNameTV = view.findViewById(R.id.clubInfoClubNameTV);
        clubStreetAddress = view.findViewById(R.id.clubInfoRow1TV);
        clubAddress = view.findViewById(R.id.clubInfoRow2TV);
        clubContactEmail = view.findViewById(R.id.clubInfoEmailCV);
        clubContactPhone = view.findViewById(R.id.clubInfoPhoneCV);
        directionsCV = view.findViewById(R.id.clubInfoDirectionsCV);
        clubInfoSeeOtherClubsTV = view.findViewById(R.id.clubInfoSeeOtherClubsTV);
        clubHoursLL = view.findViewById(R.id.clubHoursLL);

        facebook = view.findViewById(R.id.clubInfoFacebookIV);
        twitter = view.findViewById(R.id.clubInfoTwitterIV);
        insta = view.findViewById(R.id.clubInfoInstagramIV);
        youtube = view.findViewById(R.id.clubInfoYoutubeIV);
        tiktok = view.findViewById(R.id.clubInfoTikTokIV);

        clubInfoSeeOtherClubsButton = view.findViewById(R.id.clubInfoSeeOtherClubsButton);

        // Every view field must be found before this call, since setUpPageLayout binds data and
        // listeners into them.
        setUpPageLayout();

        // Logs the current navigation destination's label as the screen name; skipped while the
        // activity has no NavController.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.myCheckinToolbar);
        toolbar.setTitle("Club Details");
        toolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        // The cast assumes the toolbar's parent is a FrameLayout; the top margin pushes the
        // toolbar below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        toolbar.setLayoutParams(params);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.popOnDest(currentDest);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume refreshes the selected club and the day labels, so coming back after
        // choosing another club, or on a later day, shows current data.
        setUpPageLayout();
    }

    void setUpPageLayout(){
        // The selected club ID must be a key of clubLocationPojosMap, because the result is used
        // without a null check below; it is also written to viewingDetailsOfClub in the activity's
        // shared list data.
        mainActivity.getMovatiClubListData().viewingDetailsOfClub = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.selectedMovatiClub);
        clubPojo = mainActivity.getMovatiClubListData().viewingDetailsOfClub;
        // No screen passes the club as an argument, so the social links follow the club shown.
        mClubSelected = mainActivity.selectedMovatiClub;

        clubNameTV.setText("MOVATI "+ clubPojo.getClubName());

        //opens Google Maps directions to the club in a custom tab
        directionsCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Address, city and province are joined with + into the destination parameter of a
                // Google Maps directions URL, which opens in a custom tab.
                String url = "https://www.google.com/maps/dir/?api=1&destination=" + clubPojo.getAddress()+"+"+clubPojo.getCity()+"+"+clubPojo.getProvince();
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(mainActivity,Uri.parse(url));
            }
        });
        String address_ = clubPojo.getAddress();
        clubStreetAddress.setText(address_);
        // Second address line: city, province and postal code separated by bullets.
        String address__ = clubPojo.getCity() + " • "+clubPojo.getProvince()+" • "+clubPojo.getPostal();
        clubAddress.setText(address__);
        clubContactEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps and fills in
                // the club's address as recipient.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + clubPojo.getEmail()));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    Log.i("Finished sending email...", "");
                } catch (ActivityNotFoundException ex) {
                    // Reached when no app can take the chooser intent; the user gets a short toast
                    // instead of a crash.
                    Toast.makeText(mainActivity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        clubContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = clubPojo.getPhone();
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; Uri.fromParts encodes the number as the tel
                // scheme-specific part.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", num, null));
                startActivity(intent);
            }
        });

        clubInfoSeeOtherClubsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ways to the club list send the same arguments, pop_on_select true and
                // club_select_type 0; this one navigates by destination ID, the button below by an
                // action route.
                Bundle info = new Bundle();
                info.putBoolean("pop_on_select",true);
                info.putInt("club_select_type",0);
                mainActivity.navigateOnDest(currentDest,R.id.navigation_favourite,info);
            }
        });

        clubInfoSeeOtherClubsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle info = new Bundle();
                info.putBoolean("pop_on_select",true);
                info.putInt("club_select_type",0);
                // Logs a select-content event for the button, with the current destination's
                // label, before navigating.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Set Preferred Club",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Body");
                mainActivity.navigateOnDest(currentDest,R.id.route_navigation_club_info_to_navigation_club_select,info);
            }
        });






        // The number of days shown equals the child count of clubHoursLL; each row is a
        // LinearLayout whose child 0 is a header LinearLayout (holiday marker at 0, day label at
        // 1) and whose child 1 is the hours TextView.
        for (int i=0; i < clubHoursLL.getChildCount(); i++){ // one row per day, starting from today
            //index into the club hours list, Sunday first
            int dayOfTheWeek = ((LocalDateTime.now().plusDays(i+1)).getDayOfWeek()).getValue()-1;

            // Example for dayOfTheWeek: a Wednesday row looks at Thursday, ISO value 4, minus 1
            // gives 3, Wednesday's place in a Sunday-first list. A Sunday row gives Monday 1 − 1 =
            // 0, and a Saturday row gives Sunday 7 − 1 = 6, so getClubHours() needs seven entries.
            LinearLayout clubHoursLLChild 	= (LinearLayout) clubHoursLL.getChildAt(i);
            TextView clubHoursDay			= (TextView) ((LinearLayout) clubHoursLLChild.getChildAt(0)).getChildAt(1);
            // Row i is labelled with the date i days from now: full weekday name, full month name
            // and day of month, in the device locale.
            LocalDateTime daysAway 	= LocalDateTime.now().plusDays(i);
            clubHoursDay.setText(daysAway.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault())+", "
                    +daysAway.getMonth().getDisplayName(TextStyle.FULL,Locale.getDefault())+" "+daysAway.getDayOfMonth());
            TextView clubHoursTime	= (TextView) clubHoursLLChild.getChildAt(1);

            // Regular hours are HTML text. The holiday marker is hidden first, so a row rebound on
            // a later call does not keep a marker from an earlier day.
            clubHoursTime.setText(Html.fromHtml(clubPojo.getClubHours().get(dayOfTheWeek), Html.FROM_HTML_MODE_COMPACT));
            ((LinearLayout) clubHoursLLChild.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            // Holidays flagged y (any case) whose date matches this row's day, month and year
            // replace the regular hours and show the marker; if several match, the last one in the
            // list wins.
            for (HolidayPojo holidayPojo : clubPojo.getUpcomingHolidayHours()){

                Log.d("Holiday hours day",String.valueOf(holidayPojo.getDate().getDayOfMonth()) );

                if (holidayPojo.getShowFlag().equalsIgnoreCase("y") && holidayPojo.getDate().getDayOfMonth() == LocalDate.now().plusDays(i).getDayOfMonth() &&
                        holidayPojo.getDate().getMonth() == LocalDate.now().plusDays(i).getMonth() &&
                        holidayPojo.getDate().getYear() == LocalDate.now().plusDays(i).getYear()){
                    clubHoursTime.setText(Html.fromHtml(holidayPojo.getHours()));
                    TextView clubHoursUpcomingHoliday = (TextView) ((LinearLayout) clubHoursLLChild.getChildAt(0)).getChildAt(0);
                    clubHoursUpcomingHoliday.setVisibility(View.VISIBLE);
                }
            }
        }

        // Each social icon looks the club up by mClubSelected at click time, not through clubPojo,
        // and opens that network's URL in a custom tab; any exception is only printed.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A missing club or URL ends in the catch and does nothing.
                    String url = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mClubSelected).getFacebook();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl( mainActivity,Uri.parse( url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mClubSelected).getTwitter();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl( mainActivity,Uri.parse( url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mClubSelected).getInstagram();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl( mainActivity,Uri.parse( url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mClubSelected).getYoutube();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl( mainActivity,Uri.parse( url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mClubSelected).getTiktok();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl( mainActivity,Uri.parse( url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void setUpMaps(){
    }




}
