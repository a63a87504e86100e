/*
 * Builds a form for requesting a performance coach. The club picker is filled right away from the
 * user's included clubs. The "interested in" checklist, the scroll view and the submit button stay
 * hidden behind a progress bar until GetAllTrainingOptions calls back. Checking a club stores its
 * ID in clubId, and the submit handler sends that ID to SendTrainerRequest along with the phone,
 * the checked option titles and the message. Success navigates from currentDest to the success
 * route, while failure restores the form and shows error labels. Most taps and list changes are
 * also logged through the analytics service.
 */
package com.lanmetor.movati.ui;

import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;

public class TrainerRequestFragment extends Fragment {

    // Used to identify original nav location
    int currentDest = R.id.navigation_request_trainer;

    /**
     * Host activity, assigned in onCreate; onCreateView, onViewCreated and every listener below
     * dereference it.
     */
    MainActivity mainActivity;
    /**
     * ID of the most recently checked club; stays empty until the club list's listener runs with a
     * checked item, and is sent as-is with the request.
     */
    String clubId = "";

    /**
     * Takes no arguments and sets no argument bundle.
     */
    public static TrainerRequestFragment newInstance() {
        return new TrainerRequestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting the context means this fragment throws ClassCastException if attached to any
        // activity other than MainActivity.
        mainActivity = (MainActivity) getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trainer_request, container, false);
        // Bottom padding equal to the navigation bar height keeps the form clear of it.
        rootView.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        // Initializing layout items
        final ScrollView reqTrainerSV = rootView.findViewById(R.id.reqTrainerSV);
        // The form body stays hidden until the training options load successfully.
        reqTrainerSV.setVisibility(View.GONE);
        final TextView reqTrainerErrorGeneralTV = rootView.findViewById(R.id.reqTrainerErrorGeneralTV);
        // Error labels stay hidden until a send attempt fails.
        reqTrainerErrorGeneralTV.setVisibility(View.GONE);
        final TextView reqTrainerErrorPhoneTV = rootView.findViewById(R.id.reqTrainerErrorPhoneTV);
        reqTrainerErrorPhoneTV.setVisibility(View.GONE);
        final TextView reqTrainerErrorOptionTV = rootView.findViewById(R.id.reqTrainerErrorOptionTV);
        reqTrainerErrorOptionTV.setVisibility(View.GONE);

        final CollapsibleList clubsList = rootView.findViewById(R.id.reqTrainerClubColList);
        ArrayList<CollapsibleListPojo> clubs = new ArrayList<>();
        // firstSelectedIdx counts positions in the filtered list, not the full club list: if
        // included clubs sit at full-list positions 0, 3 and 5 and the home club is at 5, j is 2
        // when it matches.
        int firstSelectedIdx = 0;
        int j = 0;
        // For each club associated with user, add club name as list item
        for(int i = 0; i < mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++) {
            ClubLocationPojo clubLocationPojo = mainActivity.getMovatiClubListData().clubLocationPojos.get(i);
            if(mainActivity.getLanmeTorUserData().getIncludedClubs().contains(clubLocationPojo.getClubID())) {
                if(clubLocationPojo.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber())) {
                    firstSelectedIdx = j;
                }
                clubs.add(new CollapsibleListPojo(clubLocationPojo.getClubName()));
                j++;
            }
        }
        // Radio mode with one preselected index; if the user's club number is not among the
        // included clubs, index 0 stays and the first listed club is preselected.
        clubsList.setElements(clubs, CollapsibleList.ColListModes.MODE_RADIO,
                new int[] { firstSelectedIdx }, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo item) {
                // Unchecked events do not touch clubId, so it always reflects the last checked
                // item.
                if(item.isChecked()) {
                    // Clubs are matched by name against the full club list without breaking, so
                    // with duplicate names the last matching club's ID wins.
                    for(ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos) {
                        if(pojo.getClubName().equals(item.getTitle())) {
                            clubsList.setTitle("Club - " + item.getTitle());
                            clubId = pojo.getClubID();
                        }
                    }
                }
                // Logged on every change, whether the item was checked or unchecked.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                        "Clubs Filter", "Filter: " + item.getTitle(),
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Request Performance Coach Form");
            }
        });
        clubsList.setTitle(clubsList.getTitle());

        final CollapsibleList reqTrainerColList = rootView.findViewById(R.id.reqTrainerColList);

        ConstraintLayout rtPhoneSectionLL = rootView.findViewById(R.id.rtPhoneSectionLL);
        rtPhoneSectionLL.setVisibility(View.GONE);
        final EditText rtPhoneEditInput = rootView.findViewById(R.id.rtPhoneEditInput);
        // The hint shows the stored phone, which is also what gets sent if the field is left
        // empty.
        rtPhoneEditInput.setHint(mainActivity.getLanmeTorUserData().getPhone());

        final TextView rtCharLimitTv = rootView.findViewById(R.id.rtCharLimitTV);
        final EditText reqTrainerMessageET = rootView.findViewById(R.id.reqTrainerMessageET);
        reqTrainerMessageET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int maxLength = 500;
                // Remaining count is 500 minus the current length, e.g. 120 typed characters show
                // 380; nothing here stops the count from dropping below zero past 500.
                int remaining = maxLength - charSequence.length();
                rtCharLimitTv.setText(String.valueOf(remaining) + " characters remaining.");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Clicking the message field only logs an analytics event.
        reqTrainerMessageET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Form Field",
                        "Comment", mainActivity.navController.getCurrentDestination().
                                getLabel().toString(), "Request Performance Coach Form");
            }
        });


        final Button sendReqTrainerButton = rootView.findViewById(R.id.sendReqTrainerButton);
        sendReqTrainerButton.setVisibility(View.GONE);
        final ProgressBar reqTrainerPB = rootView.findViewById(R.id.reqTrainerPB);

        // Loads options asynchronously; on failure only a toast appears, so the progress bar keeps
        // showing and the form stays hidden.
        mainActivity.getMovatiServicesData().GetAllTrainingOptions(mainActivity, new MovatiServicesData.VolleyCallBack() {
            @Override
            public void onSuccess() {
                reqTrainerPB.setVisibility(View.GONE);
                // Checklist mode lets several needs be selected; the submit handler later reads
                // their checked state back from getReqTrainerNeeds() rather than from the view.
                reqTrainerColList.setElements(mainActivity.getMovatiServicesData().getReqTrainerNeeds(),
                        CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
                    @Override
                    public void onChange(CollapsibleListPojo item) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                                "Interested In Filter", "Filter: " + item.getTitle(),
                                mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                "Request Performance Coach Form");
                    }
                });
                reqTrainerSV.setVisibility(View.VISIBLE);
                sendReqTrainerButton.setVisibility(View.VISIBLE);
                // The submit listener is attached only after options load, so it always runs
                // against a populated needs list.
                sendReqTrainerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                                "Button", "Submit", mainActivity.navController.getCurrentDestination().
                                        getLabel().toString(), "Request Performance Coach Form");

                        // Clears labels from any earlier failed attempt before validating again.
                        reqTrainerErrorGeneralTV.setVisibility(View.GONE);
                        reqTrainerErrorPhoneTV.setVisibility(View.GONE);
                        reqTrainerErrorOptionTV.setVisibility(View.GONE);
                        String phone;
                        ArrayList<String> opts = new ArrayList<>();
                        // Collects the titles of checked needs; an empty list is still sent.
                        for (CollapsibleListPojo item : mainActivity.getMovatiServicesData().getReqTrainerNeeds()) {
                            if (item.isChecked()) {
                                opts.add(item.getTitle());
                            }
                        }
                        // An empty phone field falls back to the profile phone.
                        if (rtPhoneEditInput.getText().toString().isEmpty()) {
                            phone = mainActivity.getLanmeTorUserData().getPhone();
                        } else {
                            phone = rtPhoneEditInput.getText().toString();
                        }
                        // Hiding the button and form while the request is pending prevents a
                        // second submit until the callback restores them.
                        sendReqTrainerButton.setVisibility(View.GONE);
                        reqTrainerSV.setVisibility(View.GONE);
                        reqTrainerPB.setVisibility(View.VISIBLE);

                        // Arguments after the callback go in the order phone, clubId, options,
                        // message.
                        mainActivity.getMovatiServicesData().SendTrainerRequest(mainActivity,
                                new MovatiServicesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                if (mainActivity.isDebugMode()) {
                                    System.out.println("Success!");
                                }
                                // Navigation uses currentDest as the origin so the success screen
                                // replaces this destination.
                                mainActivity.navigateOnDest(currentDest, R.id.route_trainer_success);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                if (mainActivity.isDebugMode()) {
                                    System.out.println("Failure!");
                                }
                                // The general error always shows; the phone and option hints
                                // depend only on the empty field and empty option list, even
                                // though the profile phone was sent in place of an empty field.
                                reqTrainerErrorGeneralTV.setVisibility(View.VISIBLE);
                                if (rtPhoneEditInput.getText().toString().isEmpty()) {
                                    reqTrainerErrorPhoneTV.setVisibility(View.VISIBLE);
                                }
                                if (opts.isEmpty()) {
                                    reqTrainerErrorOptionTV.setVisibility(View.VISIBLE);
                                }
                                // Restores the form exactly as it was before submitting so the
                                // user can edit and retry.
                                sendReqTrainerButton.setVisibility(View.VISIBLE);
                                reqTrainerSV.setVisibility(View.VISIBLE);
                                reqTrainerPB.setVisibility(View.GONE);
                            }
                        }, phone, clubId, opts, reqTrainerMessageET.getText().toString());
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                Toast.makeText(mainActivity, "Could not load form! Try again later.", Toast.LENGTH_SHORT).show();
            }
        });

        // Screen view is logged only when a nav controller exists; its current destination label
        // is used as the screen name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    this.getClass().getSimpleName());

        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar myToolbar = view.findViewById(R.id.myCheckinToolbar);
        myToolbar.setTitle("REQUEST P. COACH");
        myToolbar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);
        myToolbar.setTitleTextColor(Color.WHITE);
        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);

        // The cast assumes the toolbar's parent is a FrameLayout; the top margin equal to the
        // status bar height pushes it below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myToolbar.setLayoutParams(params);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops relative to currentDest rather than the generic back stack.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
