/*
 * Shows a club feedback form and submits it through MainActivity's services data. onCreateView
 * builds a single-choice club list, a multi-choice category list, five tappable stars and a
 * comment box. Their listeners write into the clubId and rating fields and into a local category
 * list. The send button reads those values along with the comment text, swaps the form for a
 * progress bar, and then either pops this destination on success or restores the form on failure.
 * onCreate must run first, because every later step goes through the mainActivity reference it
 * caches.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;

public class ProfileClubFeedbackFragment extends Fragment {

    //These fields are mapped to a bundle
    private static final String ARG_PARAM1 = "param1";
    /**
     * newInstance stores its two strings under these keys and onCreate reads them back with the
     * same keys, so both sides must keep using these constants.
     */
    private static final String ARG_PARAM2 = "param2";
    //These fields are mapped to a bundle

    int currentDest = R.id.navigation_feedback;
    /**
     * Club ID sent with the feedback. It is written only by the club list's listener, when an item
     * is checked, by matching that item's title to a club name.
     */
    String clubId;
    /**
     * Zero-based index of the last tapped star, 0 to 4. The default of 4 stands for five stars,
     * and the request sends rating + 1, so 4 goes out as "5".
     */
    int rating = 4;

    private String mParam1; //Bundle support field
    private String mParam2; //Bundle support field
    /**
     * Set in onCreate. Every view setup and listener below uses it for data, navigation, bar sizes
     * and analytics, so it must be set before onCreateView runs.
     */
    MainActivity mainActivity;

    public ProfileClubFeedbackFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments Bundle instead of constructor fields, so getArguments
     * returns them again after the system recreates the fragment.
     */
    public static ProfileClubFeedbackFragment newInstance(String param1, String param2) {
        ProfileClubFeedbackFragment fragment = new ProfileClubFeedbackFragment();

        //Bundle support code
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        //Bundle support code

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, so both reads are skipped in that case.
        if (getArguments() != null) {
            //Bundle support code
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            //Bundle support code
        }

        // The cast is unchecked, so this fragment works only when MainActivity hosts it; any other
        // host throws ClassCastException here.
        mainActivity = (MainActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_club_feedback, container, false);

        // Pads the bottom of the form by the navigation bar height that the activity reports.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        //====================COLLAPSIBLE-LIST-CLUB-BEGIN====================
        CollapsibleList clubColList = view.findViewById(R.id.clubFeedbackClubColList);
        // Gets one entry per club, added in clubLocationPojos order, so a list index equals a club
        // index and defaultSelection can be used directly.
        ArrayList<CollapsibleListPojo> clubColPojo = new ArrayList<>();
        // Preselects the club the description names (a non-empty selectedMovatiClub, else the
        // member's own club); stays 0 (the first club) when no ID matches, and the last match wins
        // if several do.
        String shownClubId = mainActivity.selectedMovatiClub.isEmpty() ? mainActivity.getLanmeTorUserData().getClubNumber() : mainActivity.selectedMovatiClub;
        int defaultSelection = 0;
        for(int i=0; i < mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++){
            ClubLocationPojo locationPojo = mainActivity.getMovatiClubListData().clubLocationPojos.get(i);
            clubColPojo.add(new CollapsibleListPojo(locationPojo.getClubName()));
            if(locationPojo.getClubID().equals(shownClubId))
                defaultSelection = i;
        }

        TextView descritpionTV = view.findViewById(R.id.clubFeedbackDescTV);
        // Placeholder text that remains only when the lookup below throws, for example when the
        // selected ID yields no club and getClubName is called on null.
        descritpionTV.setText("Tell us about your experience with");

        // Makes the same choice as shownClubId: a non-empty selectedMovatiClub wins, otherwise the
        // member's own club name is shown.
        if(!mainActivity.selectedMovatiClub.isEmpty()){
            try{
                descritpionTV.setText(mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.selectedMovatiClub).getClubName());
            }catch(Exception e){
                // The exception is only printed, so the screen still builds and shows the
                // placeholder text.
                e.printStackTrace();
            }
        }
        else{
            descritpionTV.setText(mainActivity.getLanmeTorUserData().getClubName());
        }
        // A change is logged, and the checked club, mapped back to its ID by name, is the club
        // sent with the feedback.
        clubColList.setElements(clubColPojo, CollapsibleList.ColListModes.MODE_RADIO,new int[]{defaultSelection},new CollapsibleList.ListItemStateChangedListener(){
            @Override
            public void onChange(CollapsibleListPojo pojo){
                // Only a checked item changes clubId. Every club whose name equals the title is
                // tested, so if names repeat, the last matching club's ID is kept.
                if(pojo.isChecked()){
                    for(ClubLocationPojo l:mainActivity.getMovatiClubListData().clubLocationPojos){
                        if(l.getClubName().equals(pojo.getTitle())){
                            clubId = l.getClubID();
                        }
                    }
                }
                // Logged on every change, checked or not, with the current destination's label as
                // the screen name.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button","Club: " + pojo.getTitle(),mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Header");
            }
        });
        //====================COLLAPSIBLE-LIST-CLUB-END====================

        //====================COLLAPSIBLE-LIST-CATAGORIES-BEGIN====================
        CollapsibleList categoriesColList = view.findViewById(R.id.clubFeedbackCategoryColList);
        // Fixed category titles. These exact strings go into the request, because catagoriesParam
        // stores titles and not indexes.
        ArrayList<CollapsibleListPojo> categoriesColPojo = new ArrayList<>();

        categoriesColPojo.add(new CollapsibleListPojo("Facility"));
        categoriesColPojo.add(new CollapsibleListPojo("Equipment"));
        categoriesColPojo.add(new CollapsibleListPojo("Classes"));
        categoriesColPojo.add(new CollapsibleListPojo("Instructor"));
        categoriesColPojo.add(new CollapsibleListPojo("Staff"));
        categoriesColPojo.add(new CollapsibleListPojo("Fix It"));

        // Holds the titles of checked categories in the order they were checked. The request
        // receives this same list object, so it reflects the state at send time.
        ArrayList<String> catagoriesParam = new ArrayList<>();//To be sent as parameter

        categoriesColList.setElements(categoriesColPojo, CollapsibleList.ColListModes.MODE_CHECKLIST,new CollapsibleList.ListItemStateChangedListener(){
            @Override
            public void onChange(CollapsibleListPojo pojo){
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Category Filter","Category: " + pojo.getTitle(),mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Header");
                // A checked title that is not yet in the list is added; any other change removes
                // the title if present. For example, checking Staff and then unchecking it leaves
                // the list empty.
                if(pojo.isChecked() && !catagoriesParam.contains(pojo.getTitle())){
                    catagoriesParam.add(pojo.getTitle());
                }
                else if(catagoriesParam.contains(pojo.getTitle())){
                    catagoriesParam.remove(pojo.getTitle());
                }
            }
        });
        //====================COLLAPSIBLE-LIST-CATAGORIES-END====================

        //====================MANAGE-STAR-SELECTION-BEGIN====================
        LinearLayout starsLL = view.findViewById(R.id.clubFeedbackStarsLL);
        final TextView ratingTV = view.findViewById(R.id.clubFeedbackRatingLabelTV);
        // Each array index is a star's position and matches the index its click listener captures.
        final ImageView[] stars = new ImageView[5];
        stars[0] = view.findViewById(R.id.clubFeedbackStarIV);
        stars[1] = view.findViewById(R.id.clubFeedbackStarIV1);
        stars[2] = view.findViewById(R.id.clubFeedbackStarIV2);
        stars[3] = view.findViewById(R.id.clubFeedbackStarIV3);
        stars[4] = view.findViewById(R.id.clubFeedbackStarIV4);

        for(int i=0; i< 5; i++){
            // The anonymous listener can capture only effectively final locals, so each star gets
            // its own final copy of i.
            final int index = i;
            stars[i].setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){//Set star rating here
                    // Makes the star row transparent and fades it back in over 150 ms each time a
                    // star is tapped.
                    crossfade(starsLL,150,0);
                    // All five stars are first reset to the black outline and then stars 0 through
                    // index are filled blue, so tapping a lower star after a higher one shortens
                    // the filled run.
                    for(ImageView i:stars){
                        i.setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(),R.drawable.outline_star_border_24,null));
                        i.setColorFilter(Color.BLACK);
                    }
                    for(int j=0; j<=index;j++){
                        stars[j].setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(),R.drawable.baseline_star_24,null));
                        stars[j].setColorFilter(getResources().getColor(R.color.movati_blue));
                    }
                    MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Star Rating",String.valueOf(index) + " Stars",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Header");
                    // For example, tapping the third star sets rating to 2, shows the sorry
                    // message and later sends "3", while the fourth star (index 3) shows GREAT!.
                    rating = index;
                    if(rating <= 2){
                        ratingTV.setText("Sorry to hear that!");
                    }
                    else{
                        ratingTV.setText("GREAT!");
                    }
                }
            });
        }
        //====================MANAGE-STAR-SELECTION-END====================

        final ScrollView scrollView = view.findViewById(R.id.clubFeedbackSV);
        final ProgressBar progressBar = view.findViewById(R.id.clubFeedbackPB);
        // Hidden at start and shown only while a request is pending.
        progressBar.setVisibility(View.GONE);

        final EditText comments = view.findViewById(R.id.clubFeedbackMessageET);
        final TextView genericError = view.findViewById(R.id.clubFeedbackErrorGeneralTV);
        genericError.setVisibility(View.GONE);
        final TextView charRemaining = view.findViewById(R.id.clubFeedbackCharLimitTV);
        comments.addTextChangedListener(new TextWatcher(){
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Recounted on every edit from a base of 500. A 120-character comment shows "380
                // characters remaining."
                String text = String.valueOf(500 - s.length()) + " characters remaining.";
                charRemaining.setText(text);
            }

            public void afterTextChanged(Editable s){
            }
        });
        comments.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Form Field","Comment Entered",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Body");
            }
        });
        final Button sendReqButton;
        sendReqButton = view.findViewById(R.id.sendClubFeedbackButton);
        sendReqButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                String commentsString = comments.getText().toString();
                // An empty comment blocks sending and shows the generic error; the rating and
                // categories are not checked here.
                if(!commentsString.isEmpty()){
                    genericError.setVisibility(View.GONE);
                    // Hides the button and the form before the call, so the request cannot be sent
                    // again while it is pending.
                    sendReqButton.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // clubId, rating + 1 (1 to 5) and the live category list are read when the
                    // button is tapped, not when the form was built.
                    mainActivity.getMovatiServicesData().SendClubFeedbackRequest(mainActivity, clubId,String.valueOf(rating+1),commentsString,catagoriesParam,new MovatiServicesData.VolleyCallBack(){
                        @Override
                        public void onSuccess(){
                            Toast.makeText(mainActivity,"Successfully sent request!",Toast.LENGTH_SHORT).show();
                            // On success the screen leaves this destination, so the hidden form is
                            // never shown again.
                            mainActivity.popOnDest(currentDest);
                        }

                        @Override
                        public void onFailure(int errorCode){
                            // Undoes the three visibility changes made before sending, so the
                            // entered values are still there for another try.
                            sendReqButton.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(mainActivity,"Something went wrong, please check connection!",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else{
                    genericError.setVisibility(View.VISIBLE);
                }
            }
        });


        final TextView colListLabelTV = view.findViewById(R.id.clubFeedbackColListLabelTV);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the label's existing paint flags while adding the
        // underline.
        colListLabelTV.setPaintFlags(colListLabelTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        colListLabelTV.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button","Submit Feedback",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Form Body");
                Bundle args = new Bundle();
                // Passes pop_on_select and club_select_type 2 as arguments to the club-select
                // route, starting from this fragment's destination ID.
                args.putBoolean("pop_on_select",true);
                args.putInt("club_select_type",2);
                mainActivity.navigateOnDest(currentDest, R.id.route_navigation_feedback_to_navigation_club_select, args);
            }
        });

        //===============FIREBASE-ANALYTICS-SEGMENT_BEGIN===============
        if(mainActivity.navController !=null){
            // Logs the screen view only when the activity has a NavController, because its current
            // destination supplies the screen name.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    this.getClass().getSimpleName()
            );
        }
        //===============FIREBASE-ANALYTICS-SEGMENT_END===============
        return view;
    }
    /**
     * Runs after onCreateView has returned the inflated view, so the toolbar is looked up inside
     * that view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        //Set Title of toolbar
        super.onViewCreated(view, savedInstanceState);
        Toolbar mySubToolbar = view.findViewById(R.id.mySubToolbar);
        mySubToolbar.setTitle("Feedback");
        mySubToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);

        //Add top margin to subToolbar based on status bar height
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mySubToolbar.getLayoutParams();
        // The cast requires the toolbar's parent to be a FrameLayout. The top margin moves the
        // toolbar down by the status bar height.
        lp.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        mySubToolbar.setLayoutParams(lp);

        //Handle onBackPressed and onBackStack
        mySubToolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Back navigation pops this fragment's destination, which is the same call used
                // after a successful send.
                mainActivity.popOnDest(currentDest);
            }
        });
    }

    /**
     * Sets the view fully transparent and visible right away, then after startOffsetms animates
     * alpha to 1 over duration ms. With the stars' values of 150 and 0, the fade starts on the
     * next pass of the message loop.
     */
    private void crossfade(final View contentView, int duration, int startOffsetms) {
        contentView.setAlpha(0f);
        contentView.setVisibility(View.VISIBLE);
        // With no arguments, Handler binds to the calling thread's Looper, here the main thread,
        // so the animation starts on that thread.
        Handler handler = new Handler();


        final int finalTime = duration;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // setListener(null) removes any listener left on the view's shared animator from
                // an earlier animation.
                contentView.animate()
                        .alpha(1f)
                        .setDuration(finalTime)
                        .setListener(null);
            }
        }, startOffsetms);
    }
}
