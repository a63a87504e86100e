/*
 * Shows an equipment repair request form and submits it through MainActivity's services data.
 * onCreateView builds a single-choice club list preselected to the member's club, a comment box
 * with a character countdown, and a send button. The club listener writes clubId, which the send
 * button reads together with the comment text. Sending hides the form behind a progress bar, then
 * pops this destination on success or restores the form on failure. onCreate must run first,
 * because later steps go through the mainActivity reference it caches.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;

public class ProfileFixItFragment extends Fragment {

    //These fields are mapped to a bundle
    private static final String ARG_PARAM1 = "param1";
    /**
     * newInstance writes its two strings under these keys and onCreate reads them back with the
     * same keys.
     */
    private static final String ARG_PARAM2 = "param2";
    //These fields are mapped to a bundle

    int currentDest = R.id.navigation_fix_it;
    /**
     * Club ID sent with the request, written only by the club list's listener when an item is
     * checked.
     */
    String clubId;

    private String mParam1; //Bundle support field
    private String mParam2; //Bundle support field
    /**
     * Set in onCreate and used by every later step for data, navigation, bar sizes and analytics.
     */
    MainActivity mainActivity;

    public ProfileFixItFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the strings through the arguments Bundle, so getArguments returns them again after
     * the system recreates the fragment.
     */
    public static ProfileFixItFragment newInstance(String param1, String param2) {
        ProfileFixItFragment fragment = new ProfileFixItFragment();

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

        // Arguments are null when the empty constructor was used instead of newInstance.
        if (getArguments() != null) {
            //Bundle support code
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            //Bundle support code
        }

        // The cast is unchecked, so a host other than MainActivity throws ClassCastException here.
        mainActivity = (MainActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.__removed__fragment_profile_fix_it, container, false);

        // Pads the bottom of the form by the navigation bar height that the activity reports.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        //====================COLLAPSIBLE-LIST-CLUB-BEGIN====================
        CollapsibleList clubColList = view.findViewById(R.id.fixItClubColList);
        ArrayList<CollapsibleListPojo> clubColPojo = new ArrayList<>();
        // Stays 0, the first club, when no club ID equals the member's club number; if several
        // match, the last one wins. List entries follow clubLocationPojos order, so this index
        // also fits the list.
        int defaultSelection = 0;
        for(int i=0; i < mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++){
            ClubLocationPojo locationPojo = mainActivity.getMovatiClubListData().clubLocationPojos.get(i);
            clubColPojo.add(new CollapsibleListPojo(locationPojo.getClubName()));
            if(locationPojo.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber()))
                defaultSelection = i;
        }

        clubColList.setElements(clubColPojo, CollapsibleList.ColListModes.MODE_RADIO,new int[]{defaultSelection},new CollapsibleList.ListItemStateChangedListener(){
            @Override
            public void onChange(CollapsibleListPojo pojo){
                // Only a checked item sets clubId. Its title is matched to a club by name, and if
                // names repeat, the last match is kept.
                if(pojo.isChecked()){
                    for(ClubLocationPojo l:mainActivity.getMovatiClubListData().clubLocationPojos){
                        if(l.getClubName().equals(pojo.getTitle())){
                            clubId = l.getClubID();
                        }
                    }
                }
            }
        });
        //====================COLLAPSIBLE-LIST-CLUB-END====================

        final ScrollView scrollView = view.findViewById(R.id.fixItSV);
        final ProgressBar progressBar = view.findViewById(R.id.fixItPB);

        final EditText comments = view.findViewById(R.id.fixItMessageET);
        final TextView genericError = view.findViewById(R.id.fixItErrorGeneralTV);
        genericError.setVisibility(View.GONE);
        final TextView charRemaining = view.findViewById(R.id.fixItCharLimitTV);
        comments.addTextChangedListener(new TextWatcher(){
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Recounted on every edit from a base of 500. A 42-character comment shows "458
                // characters remaining."
                String text = String.valueOf(500 - s.length()) + " characters remaining.";
                charRemaining.setText(text);
            }

            public void afterTextChanged(Editable s){
            }
        });
        final Button sendReqButton;
        sendReqButton = view.findViewById(R.id.sendfixItButton);
        sendReqButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                String commentsString = comments.getText().toString();
                // An empty comment blocks sending and shows the generic error instead.
                if(!commentsString.isEmpty()){
                    genericError.setVisibility(View.GONE);
                    // Hides the button and the form while the request is pending, so it cannot be
                    // sent twice.
                    sendReqButton.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Sends only the club ID and the comment text; clubId holds whatever the club
                    // listener last stored.
                    mainActivity.getMovatiServicesData().SendFixEquipmentRequest(mainActivity, clubId,commentsString,new MovatiServicesData.VolleyCallBack(){
                        @Override
                        public void onSuccess(){
                            Toast.makeText(mainActivity,"Successfully sent request!",Toast.LENGTH_SHORT).show();
                            // On success the screen leaves this destination, so the hidden form is
                            // never shown again.
                            mainActivity.popOnDest(currentDest);
                        }

                        @Override
                        public void onFailure(int errorCode){
                            // Undoes the visibility changes made before sending, so the comment is
                            // still there for another try.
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

        //===============FIREBASE-ANALYTICS-SEGMENT_BEGIN===============
        if(mainActivity.navController !=null){
            // Logs the screen view only when a NavController exists, because its current
            // destination supplies the screen name.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    this.getClass().getSimpleName()
            );
        }
        //===============FIREBASE-ANALYTICS-SEGMENT_END===============
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        //Set Title of toolbar
        super.onViewCreated(view, savedInstanceState);
        Toolbar mySubToolbar = view.findViewById(R.id.mySubToolbar);
        mySubToolbar.setTitle("Fix It");
        mySubToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);

        //Add top margin to subToolbar based on status bar height
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mySubToolbar.getLayoutParams();
        // The cast requires the toolbar's parent to be a FrameLayout. The margin moves the toolbar
        // down by the status bar height.
        lp.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        mySubToolbar.setLayoutParams(lp);

        //Handle onBackPressed and onBackStack
        mySubToolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Back navigation pops this destination, the same call used after a successful
                // send.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
