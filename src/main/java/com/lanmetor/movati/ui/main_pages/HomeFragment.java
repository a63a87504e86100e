/*
 * Builds the home screen from one inflated layout: club name, address and hours, promo tiles that
 * open web pages or in-app routes, a promo carousel with indicator tabs, a two-tab class pager,
 * social links, and a terms dialog for users who have not accepted terms. Nearly everything reads
 * from the hosting MainActivity, which onCreate caches by casting the host. onCreateView can leave
 * early for a pending notification, location or screen redirect, and then returns the view before
 * any wiring. The class pager's height follows its content through fragment results sent under
 * "userScheduleLoaded". Fields such as the loaded flags and the selected tab outlive the view, so
 * onResume can restore the pager and its indicator.
 */
package com.lanmetor.movati.ui.main_pages;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.pojos.PromoPojo;
import com.lanmetor.movati.recycleradapters.PromosRecyclerAdapter;
import com.lanmetor.movati.vp2adapters.ClassVP2Adapter;

import java.time.LocalDate;
import java.util.ArrayList;

public class HomeFragment extends Fragment {

    /**
     * Both arguments are ignored and no arguments bundle is set, so this gives the same fragment
     * as the empty constructor.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        return new HomeFragment();
    }

    /**
     * The fragment manager needs a public no-argument constructor to recreate the fragment after
     * process death.
     */
    public HomeFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException under any other host activity. onCreateView, onResume
        // and every click handler dereference this field.
        mainActivity = (MainActivity)getActivity();

        // With the fragment as lifecycle owner, the dispatcher uses the callback only while this
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    MainActivity mainActivity;
    /**
     * Club shown on the info card. onCreateView sets it to the user's club or to the "Offline"
     * placeholder, and the card and social-link handlers read it later.
     */
    ClubLocationPojo clubPojo;
    /**
     * Kept as fields so each tile's click lambda can call haptic feedback on its own card.
     */
    CardView bookingEtiquetteCV, dealsCV, invFriendCV, movBlog;

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Top padding is the toolbar height plus the status bar height, so content starts below
        // both. For example, a 168 px toolbar and a 72 px status bar give 240 px.
        rootView.setPadding(
                0,
                this.getResources().getDimensionPixelSize(R.dimen.main_toolbar_height) + mainActivity.getStatusBarHeight(),
                0, 0
        );

        CardView clubCV = rootView.findViewById(R.id.clubCV);
        NestedScrollView clubSV = rootView.findViewById(R.id.clubSV);

        FrameLayout promoFL = rootView.findViewById(R.id.promoFL);

        // A positive navigation view height becomes the card's bottom content padding, so its last
        // content sits above that view. Zero leaves the padding as the layout sets it.
        if (mainActivity.getNavViewHeight() > 0) {
            clubCV.setContentPadding(0, 0, 0, mainActivity.getNavViewHeight());
        }

        // An empty club map, a club number missing from it, or any exception during lookup, falls
        // back to a placeholder named "Offline". The club card click checks that exact name, so
        // both placeholders must keep it.
        try {
            clubPojo = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.getLanmeTorUserData().getClubNumber());
            if (clubPojo == null) {
                clubPojo = new ClubLocationPojo("Offline", "0000", 0D, 0D, new ArrayList<>(), "", "", "", "", "", "", "Please go online then restart app to see club info.", "", "", "", "", "");
            }
        } catch (Exception e) {
            clubPojo = new ClubLocationPojo("Offline", "0000", 0D, 0D, new ArrayList<>(), "", "", "", "", "", "", "Please go online then restart app to see club info.", "", "", "", "", "");
        }

        // The notification redirect runs only on API 33 or later, where posting notifications
        // needs a runtime permission. Returning here skips all the wiring below, so the returned
        // view has no data and no listeners.
        if (mainActivity.getRequestNotification() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mainActivity.navigateOnDest(
                    currentDest,
                    R.id.route_notification_pref
            );
            return rootView;
        }

        // A pending location request leaves for its preference screen the same way.
        if (mainActivity.getRequestLocation()) {
            mainActivity.navigateOnDest(
                    currentDest,
                    R.id.route_location_pref
            );
            return rootView;
        }

        // -1 means no pending redirect. Workouts is reached by selecting it in the bottom
        // navigation; any other destination id goes through navigateOnDest from the club
        // destination. The field is reset to -1 before returning, so the redirect happens only
        // once.
        if (mainActivity.moveToScreen != -1) {
            if (mainActivity.moveToScreen == R.id.navigation_workouts) {
                mainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_workouts);
            } else {
                mainActivity.navigateOnDest(
                        currentDest,
                        mainActivity.moveToScreen
                );
            }
            mainActivity.moveToScreen = -1;
            return rootView;
        }

        // Frame holding the two tab labels and their sliding indicator.
        FrameLayout clubFL = rootView.findViewById(R.id.clubVPButtonsFL);

        // userDataLoaded is a field, so it survives view recreation. On a fresh fragment the tab
        // buttons stay hidden until user data arrives.
        if (!userDataLoaded) {clubFL.setVisibility(View.GONE);}

        viewPager2 = rootView.findViewById(R.id.clubClassesVP2);

        viewPager2.setAdapter(new ClassVP2Adapter(getActivity()));
        // Swiping is disabled, so pages change only through the two tab labels.
        viewPager2.setUserInputEnabled(false);
        // Once class data has loaded, every scroll-state change refits the pager to its current
        // content.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (classDataLoaded) {
                    View view = viewPager2.findViewById(R.id.classVPFragmentLayout);
                    // The page layout is measured with its current width as EXACTLY and its height
                    // as UNSPECIFIED, which yields its natural height. If that differs from the
                    // pager's layout height, stretchHeight animates to it over 200 ms. The two
                    // result branches below repeat this measure-and-stretch.
                    view.measure(
                            View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    );
                    if (viewPager2.getLayoutParams().height != view.getMeasuredHeight()) {

                        if (mainActivity.isDebugMode()) {
                            System.out.println(view.getMeasuredHeight());
                        }
                        AnimatorHelper.stretchHeight(viewPager2, view.getMeasuredHeight(), 200);

                    }
                }


            }
        });

        // The listener is set on the activity's fragment manager, tied to this view's lifecycle
        // owner. It is dropped when the view is destroyed and registered again by the next
        // onCreateView. The "loadedData" value "User" or "Classes" picks a branch; any other value
        // does nothing.
        mainActivity.getSupportFragmentManager().setFragmentResultListener("userScheduleLoaded",getViewLifecycleOwner(), new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // A missing "loadedData" key makes equals throw on null, and a page that is not
                // inflated yet makes measure throw. Both are caught and printed, and any flag set
                // before the failing step stays set.
                try {

                    if (result.get("loadedData").equals("User")) {
                        // The field is set first, so later view recreations show the tab buttons
                        // at once.
                        userDataLoaded = true;
                        clubFL.setVisibility(View.VISIBLE);

                        View view = viewPager2.findViewById(R.id.classVPFragmentLayout);
                        view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        );
                        if (viewPager2.getLayoutParams().height != view.getMeasuredHeight()) {

                            if (mainActivity.isDebugMode()) {
                                System.out.println(view.getMeasuredHeight());
                            }
                            AnimatorHelper.stretchHeight(viewPager2, view.getMeasuredHeight(), 200);

                        }
                    }

                    if (result.get("loadedData").equals("Classes")) {
                        // This flag turns on the resize in the page-change callback and the page
                        // restore in onResume.
                        classDataLoaded = true;

                        View view = viewPager2.findViewById(R.id.classVPFragmentLayout);
                        view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        );
                        if (viewPager2.getLayoutParams().height != view.getMeasuredHeight()) {

                            if (mainActivity.isDebugMode()) {
                                System.out.println(view.getMeasuredHeight());
                            }
                            AnimatorHelper.stretchHeight(viewPager2, view.getMeasuredHeight(), 200);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        item1 = rootView.findViewById(R.id.clubVPItem1);
        item2 = rootView.findViewById(R.id.clubVPItem2);

        select = rootView.findViewById(R.id.clubMyClassesVPButtonTV);

        // Captured before any tab is clicked, so it holds the layout's original label colours;
        // onTabClick uses it to restore the unselected tab.
        def = item1.getTextColors();

        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tab clicks move the indicator and recolour the labels, then switch the page. The
                // page switch also triggers the scroll-state resize above.
                onTabClick(item1);
                viewPager2.setCurrentItem(0);
                currentItem = 0;
                // Stored so onResume can place the indicator without animation. Only the second
                // tab's value is ever read, because onResume moves the indicator only when
                // currentItem is 1.
                itemSelectX = item1.getWidth();

            }
        });

        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onTabClick(item2);
                viewPager2.setCurrentItem(1);
                currentItem = 1;
                itemSelectX = item2.getWidth();

            }
        });

        bookingEtiquetteCV = rootView.findViewById(R.id.clubBookingEtiquetteCV);

        // Opens the booking-terms page in a Custom Tab. Analytics are logged before the attempt,
        // so a failed launch is still counted; the failure is printed and the haptic feedback is
        // skipped.
        bookingEtiquetteCV.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "Booking Etiquette", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Tiles");
            try {
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse("https://fitclub.example/registration-terms.php"));
                bookingEtiquetteCV.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        invFriendCV = rootView.findViewById(R.id.clubOnDemandCV);

        invFriendCV.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "FAQ", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Tiles");
            // A token equal to "GUEST" marks a guest. Signed-in users get the FAQ page, while
            // guests go from the club destination to the join-now screen. The deals tile and promo
            // items use the same guest check.
            if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                try {
                    CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                    builder.launchUrl(mainActivity, Uri.parse("https://fitclub.example/faq/#app-faq"));
                    invFriendCV.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mainActivity.navigateOnDest(R.id.navigation_club, R.id.navigation_join_now);
            }
        });

        dealsCV = rootView.findViewById(R.id.clubDealsPromosCV);

        // Signed-in users go to the promo list and guests to join-now. Haptic feedback fires in
        // both cases.
        dealsCV.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "Deals", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Tiles");
            if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                mainActivity.navigateOnDest(R.id.navigation_club, R.id.route_club_to_promos);
            } else {
                mainActivity.navigateOnDest(R.id.navigation_club, R.id.navigation_join_now);
            }
            dealsCV.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        });

        movBlog = rootView.findViewById(R.id.clubBlogCV);

        movBlog.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "Blog", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Tiles");
            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
            builder.launchUrl(mainActivity, Uri.parse("https://fitclub.example/blog/"));
            movBlog.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        });

        RecyclerView promoRV = rootView.findViewById(R.id.clubPromoRV);
        TabLayout promoTabL = rootView.findViewById(R.id.clubPromoTabL);
        ProgressBar promoPB = rootView.findViewById(R.id.clubPromoPB);

        // FetchPromos reports back through this callback. An empty list hides the carousel frame
        // and its spinner. Otherwise the layout manager, snap helper, indicator tabs and both
        // listeners are built, then the adapter is attached and the spinner hidden. On failure the
        // views are left as they are and only a debug message is printed.
        mainActivity.getMovatiServicesData().FetchPromos(
                mainActivity,
                new MovatiServicesData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        if (mainActivity.getMovatiServicesData().getPromos().isEmpty()) {
                            promoFL.setVisibility(View.GONE);
                            promoPB.setVisibility(View.GONE);

                        } else {

                            promoFL.setVisibility(View.VISIBLE);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeFragment.this.getContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                            promoRV.setLayoutManager(linearLayoutManager);

                            // PagerSnapHelper settles each fling on a single item, so one promo
                            // fills the carousel and matches one indicator tab.
                            PagerSnapHelper snapHelper = new PagerSnapHelper();
                            snapHelper.attachToRecyclerView(promoRV);

                            PromosRecyclerAdapter promosRecyclerAdapter = new PromosRecyclerAdapter(mainActivity.getMovatiServicesData().getPromos(), 0, HomeFragment.this.getContext(), new PromosRecyclerAdapter.OnPromoItemPressed() {
                                @Override
                                public void itemPressed(PromoPojo promo) {
                                    MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", promo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Promo");
                                    if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                                        mainActivity.getMovatiServicesData().setPromoSelected(promo);
                                        mainActivity.navigateOnDest(R.id.navigation_club, R.id.route_club_to_promoDetails);
                                    } else {
                                        mainActivity.navigateOnDest(R.id.navigation_club, R.id.navigation_join_now);
                                    }
                                }
                            });

                            // One indicator tab per promo, at most five
                            for (int i = 0; i < 5; i++) {
                                // For example, 3 promos give three tabs and 8 give five; promos
                                // after the fifth have no tab.
                                if (mainActivity.getMovatiServicesData().getPromos().size() > i) {
                                    promoTabL.addTab(promoTabL.newTab());
                                }
                            }

                            promoRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);

                                    // This returns -1 while no item is fully visible, for example
                                    // mid-swipe, and tabs exist only for indices 0 to 4. The range
                                    // check skips both cases.
                                    int index = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                                    if (index >= 0 && index < 5) {
                                        promoTabL.getTabAt(index).select();
                                        // RecyclerView can call onScrolled with no movement after
                                        // a layout pass. createdPromos is false for the first
                                        // call, so that first tab selection gives no haptic buzz,
                                        // and later calls do. onResume clears the flag, so a
                                        // returning screen starts quiet again.
                                        if (createdPromos) {
                                            promoRV.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                                        }
                                    }

                                    createdPromos = true;

                                }
                            });

                            promoTabL.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Selecting a tab scrolls the carousel to its promo. When the
                                    // scroll listener selects the tab that is already selected,
                                    // TabLayout reports a reselect, and that is ignored here.
                                    int index = tab.getPosition();
                                    if (index >= 0 && index < 5) {
                                        promoRV.smoothScrollToPosition(index);
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });

                            // The adapter is attached only after the tabs and listeners exist, so
                            // the first scroll callback already finds a tab for index 0.
                            promoRV.setAdapter(promosRecyclerAdapter);
                            promoPB.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int status_code) {
                        if (mainActivity.isDebugMode()) {
                            System.out.println("An error has occurred with fetching promos!");
                        }
                    }
                }
        );

        TextView clubNameTV = rootView.findViewById(R.id.clubHomeClubInfoTitleTV);

        // The name comes from user data, not from clubPojo, so the title still shows when the
        // "Offline" placeholder is in use.
        String clubName = "FITCLUB " + mainActivity.getLanmeTorUserData().getClubName();

        clubNameTV.setText(clubName);

        TextView clubAddressTV = rootView.findViewById(R.id.clubHomeClubInfoAddressTV);

        // The placeholder's address, city, province and postal fields are all empty, so with it
        // this text is ". , . ".
        String clubAddress = clubPojo.getAddress() + ". " + clubPojo.getCity() + ", " + clubPojo.getProvince() + ". " + clubPojo.getPostal();

        clubAddressTV.setText(clubAddress);

        TextView clubHoursTV = rootView.findViewById(R.id.clubHomeClubInfoHoursTV);

        String clubHoursString;

        // DayOfWeek.getValue runs from Monday = 1 to Sunday = 7, so % 7 maps Sunday 7 to 0 and
        // Wednesday 3 to 3. The placeholder's empty hours list makes get throw
        // IndexOutOfBoundsException, and the catch leaves the hours blank.
        try {

            // Hours list is indexed from Sunday (0) to Saturday (6)
            clubHoursString = clubPojo.getClubHours().get(LocalDate.now().getDayOfWeek().getValue() % 7);

        } catch (Exception e) {

            e.printStackTrace();

            clubHoursString = "";

        }

        clubHoursTV.setText(clubHoursString);

        MaterialCardView headCV = rootView.findViewById(R.id.clubHomeClubInfoCV);

        // For a real club the card opens club info only while the device is connected; with no
        // connection the tap only logs analytics. Before navigating, the club is stored as
        // viewingDetailsOfClub and the user's club number as selectedMovatiClub on the activity.
        headCV.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "Home Club Details", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            if (!clubPojo.getClubName().equals("Offline")) {
                if (mainActivity.InternetIsConnected()) {

                    mainActivity.getMovatiClubListData().viewingDetailsOfClub = clubPojo;
                    mainActivity.selectedMovatiClub = mainActivity.getLanmeTorUserData().getClubNumber();

                    mainActivity.navigateOnDest(currentDest, R.id.route_navigation_club_to_navigation_club_info);

                }
            } else {
                // Offline placeholder: close the app so it can be restarted online
                System.exit(0);
            }
        });

        ImageView headIV = rootView.findViewById(R.id.clubHomeFavouriteIcon);

        // A home icon marks the user's signing club; any other home club gets the filled favourite
        // icon.
        if (mainActivity.getLanmeTorUserData().getClubNumber().equals(mainActivity.getLanmeTorUserData().getSigningClub())) {
            headIV.setImageDrawable(
                    ResourcesCompat.getDrawable(this.getContext().getResources(), R.drawable.baseline_home_24, null)
            );
        } else {
            headIV.setImageDrawable(
                    ResourcesCompat.getDrawable(this.getContext().getResources(), R.drawable.movati_favourite_filled, null)
            );
        }

        Button classBt = rootView.findViewById(R.id.clubViewAllClassesButton);

        // Booking goes through the bottom navigation's workouts item, not a navigation action.
        classBt.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Book A Class", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Classes");
            mainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_workouts);
        });

        mainActivity.getLanmeTorUserData().getClubNumber();

        ImageView facebook = rootView.findViewById(R.id.clubHomeClubInfoFacebookIV);

        // The URL comes from clubPojo. An exception from parsing a null value or from launching is
        // caught and printed, and the haptic feedback is skipped. The X, Instagram, YouTube and
        // TikTok icons below follow the same pattern with their own getters.
        facebook.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Social - Facebook", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            try {
                String url = clubPojo.getFacebook();
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse(url));
                facebook.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ImageView twitter = rootView.findViewById(R.id.clubHomeClubInfoTwitterIV);

        twitter.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Social - X", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            try {
                String url = clubPojo.getTwitter();
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse(url));
                twitter.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ImageView insta = rootView.findViewById(R.id.clubHomeClubInfoInstagramIV);

        insta.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Social - Instagram", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            try {
                String url = clubPojo.getInstagram();
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse(url));
                insta.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ImageView youtube = rootView.findViewById(R.id.clubHomeClubInfoYoutubeIV);

        youtube.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Social - Youtube", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            try {
                String url = clubPojo.getYoutube();
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse(url));
                youtube.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ImageView tiktok = rootView.findViewById(R.id.clubHomeClubInfoTikTokIV);

        tiktok.setOnClickListener(v -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Social - TikTok", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Home Club Tile");
            try {
                String url = clubPojo.getTiktok();
                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                builder.launchUrl(mainActivity, Uri.parse(url));
                tiktok.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Runs on every view creation while the user data reports terms as not accepted.
        if (!mainActivity.getLanmeTorUserData().isAcceptedTerms()) {

            AlertDialog.Builder tacBuilder = new AlertDialog.Builder(mainActivity);

            AlertDialog bookingConfirm = tacBuilder.create();

            View bookingPopUp = inflater.inflate(R.layout.dialog_terms_and_conditions, null);

            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            bookingConfirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // With cancel and outside touch both off, the dialog closes only through the dismiss
            // calls below or onDestroyView.
            bookingConfirm.setCancelable(false);
            bookingConfirm.setCanceledOnTouchOutside(false);

            CheckBox tacCB = bookingPopUp.findViewById(R.id.dialogAcceptTaCCB);

            Button acceptBT = bookingPopUp.findViewById(R.id.dialogAcceptTaCButton);

            TextView tactitle = bookingPopUp.findViewById(R.id.dialogTaCTitleTV);

            WebView tacBodyTV = bookingPopUp.findViewById(R.id.dialogTaCBodyWV);
            // The overview-mode and wide-viewport settings, with an initial scale of -1, fit the
            // loaded terms page to the WebView's width.
            tacBodyTV.getSettings().setLoadWithOverviewMode(true);
            tacBodyTV.getSettings().setUseWideViewPort(true);
            tacBodyTV.setInitialScale(-1);

            LinearLayout tacForm = bookingPopUp.findViewById(R.id.dialogTaCLL);
            FrameLayout tacLoading = bookingPopUp.findViewById(R.id.dialogTaCLoadingLayout);

            // The form stays hidden behind the loading layout until the terms arrive. The title is
            // rendered from HTML into the TextView, and the body is loaded into the WebView as
            // UTF-8 HTML with no base URL. If the fetch fails the dialog closes, and nothing is
            // marked accepted here.
            mainActivity.getLanmeTorUserData().GetAppTerms(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                @Override
                public void onSuccess() {
                    tactitle.setText(HtmlCompat.fromHtml(mainActivity.getLanmeTorUserData().gettACTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    tacBodyTV.loadDataWithBaseURL(null, mainActivity.getLanmeTorUserData().gettAC(), "text/html", "utf-8", null);

                    tacForm.setVisibility(View.VISIBLE);
                    tacLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(int status_code) {
                    bookingConfirm.dismiss();
                }
            });

            // Tapping accept with the box unchecked does nothing.
            acceptBT.setOnClickListener(v -> {

                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Book", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");

                if (tacCB.isChecked()) {

                    // SignTerms is sent, and both its success and its failure mark terms accepted
                    // locally and close the dialog.
                    mainActivity.getLanmeTorUserData().SignTerms(
                            mainActivity,
                            new LanmeTorUserData.VolleyCallBack() {
                                @Override
                                public void onSuccess() {
                                    mainActivity.getLanmeTorUserData().setAcceptedTerms(true);
                                    bookingConfirm.dismiss();
                                }

                                @Override
                                public void onFailure(int status_code) {
                                    mainActivity.getLanmeTorUserData().setAcceptedTerms(true);
                                    bookingConfirm.dismiss();
                                }
                            }
                    );

                }

            });

            // setView comes before show so the dialog opens with the custom layout. The dialog is
            // kept in termsDialog so onDestroyView can close it.
            bookingConfirm.setView(bookingPopUp);
            bookingConfirm.show();
            termsDialog = bookingConfirm;

        }

        // The screen view is logged only when the activity's navController exists.
        if (mainActivity.navController != null) MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a still-open terms dialog from outliving the view that built it.
        if (termsDialog != null) termsDialog.dismiss();
        super.onDestroyView();
    }

    // Back presses are swallowed while on the home screen
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
        }
    };

    TextView item1, item2, select;
    ViewPager2 viewPager2;

    ColorStateList def;
    /**
     * Source destination passed to navigateOnDest for the redirects and the club-info route.
     */
    int currentDest = R.id.navigation_club;

    /**
     * Selected page and indicator position, kept in fields so onResume can restore them after the
     * view is recreated.
     */
    float itemSelectX = 0;
    int currentItem = 0;

    /**
     * Set by the fragment results; as fields they persist across view recreation while the
     * fragment instance lives.
     */
    boolean userDataLoaded = false, classDataLoaded = false;
    /**
     * Gates haptic feedback in the carousel scroll listener.
     */
    boolean createdPromos = false;
    AlertDialog termsDialog;
    boolean fetchedClassData = false, fetchedUserSchedule = false;

    @Override
    public void onResume() {
        super.onResume();

        // Cleared so the layout-driven scroll callback after returning gives no haptic buzz.
        createdPromos = false;

        // The page is restored without animation. On the second tab the indicator is placed
        // directly at the stored width, because the new view's indicator starts at the first tab.
        if (classDataLoaded) {
            viewPager2.setCurrentItem(currentItem, false);
            if (currentItem == 1) {
                select.setX(itemSelectX);
            }
        }

        // Broadcasts a "forceRefreshLayout" result with "forceRefresh" set to "0" through the
        // activity's fragment manager on every resume.
        Bundle forceBundle = new Bundle();
        forceBundle.putString("forceRefresh", "0");
        mainActivity.getSupportFragmentManager().setFragmentResult("forceRefreshLayout", forceBundle);

    }

    /**
     * Slides the indicator over 100 ms and colours the chosen label white, restoring the other to
     * the saved default colours. The indicator lands at x = 0 for the first tab and at x equal to
     * item2's width for the second. Views with any other id change nothing.
     */
    public void onTabClick(View view) {

        if (view.getId() == R.id.clubVPItem1) {
            select.animate().x(0).setDuration(100);
            item1.setTextColor(Color.WHITE);
            item2.setTextColor(def);
        } else if (view.getId() == R.id.clubVPItem2) {
            item1.setTextColor(def);
            item2.setTextColor(Color.WHITE);
            int width = this.item2.getWidth();
            select.animate().x(width).setDuration(100);
        }

    }

    /**
     * The view starts fully transparent and 1000 px to the right. Both animate calls configure the
     * same ViewPropertyAnimator, so the fade to full opacity and the move to x = 0 run together
     * over the given duration. The listener stays on that animator, so later animations of the
     * view also set it visible when they end.
     */
    private void flyIn(View view, int offset, int duration) {

        view.setAlpha(0);
        view.setTranslationX(1000);

        view.animate().setDuration(duration).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        view.animate().setDuration(duration).x(0);

    }

}
