/*
 * Collects an app support request. The user picks one issue category from a radio list and types a
 * message under a live remaining-character count. The request is then sent together with the
 * device model. onCreateView builds the form and wires the listeners that keep issueCategory and
 * the counter current. The send button validates the message, swaps the form for a progress bar
 * and calls the services data, which reports back through a success or failure callback.
 * onViewCreated sets up the toolbar, whose back arrow pops this screen.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.os.Build;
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

import java.util.ArrayList;

public class AppFeedbackFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    MainActivity mainActivity;
    /**
     * issueCategory holds the title of the selected radio item. It starts as the first item and is
     * replaced on each selection change.
     */
    String issueCategory, clubId;
    /**
     * Passed to popOnDest as the screen being left, both after a successful send and from the back
     * arrow.
     */
    int currentDest = R.id.navigation_app_feedback;

    public AppFeedbackFragment() {
        // Required empty public constructor
    }

    public static AppFeedbackFragment newInstance(String param1, String param2) {
        AppFeedbackFragment fragment = new AppFeedbackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Every data read and navigation call below goes through this cached host activity, so it
        // must be set before onCreateView.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_profile_app_feedback,
                                           container,
                                           false);
        // Bottom padding equal to the navigation bar height keeps the send button from sitting
        // under the bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        final ScrollView scrollView = view.findViewById(R.id.appSupportSV);
        final ProgressBar progressBar = view.findViewById(R.id.appSupportPB);
        final EditText comments = view.findViewById(R.id.appSupportMessageET);
        final TextView errorGenericTV = view.findViewById(R.id.appSupportErrorGeneralTV);
        // The empty-message error starts hidden and appears only after a send attempt with no
        // text.
        errorGenericTV.setVisibility(View.GONE);
        final TextView charRemainTV = view.findViewById(R.id.appSupportCharLimitTV);

        ((TextView) view.findViewById(R.id.appSupportClubNameTV))
                .setText(mainActivity.getLanmeTorUserData().getClubName());

        // These titles double as the category values sent with the request, so renaming one
        // changes what the service receives.
        ArrayList<CollapsibleListPojo> elements = new ArrayList<>();
        elements.add(new CollapsibleListPojo("Log in"));
        elements.add(new CollapsibleListPojo("Book a Class"));
        elements.add(new CollapsibleListPojo("Membership Inquiry"));
        elements.add(new CollapsibleListPojo("Club Inquiry"));
        elements.add(new CollapsibleListPojo("Technical Issue"));

        // This default matches the preselected index 0 passed to the list below, so an untouched
        // list sends "Log in".
        issueCategory = elements.get(0).getTitle();
        ((CollapsibleList) view.findViewById(R.id.appSupportColList)).setElements(elements,
                                                                                  CollapsibleList.ColListModes.MODE_RADIO,
                                                                                  new int[]{0},
                                                                                  new CollapsibleList.ListItemStateChangedListener() {
                                                                                      // In radio mode exactly one item is selected. Each
                                                                                      // change logs the chosen title for analytics, then
                                                                                      // stores it as the category to send.
                                                                                      @Override
                                                                                      public void onChange(
                                                                                              CollapsibleListPojo elem) {
                                                                                          //Log select filter for analytics
                                                                                          MyFirebaseAnalyticsService
                                                                                                  .getInstance(mainActivity)
                                                                                                  .logSelectContent(
                                                                                                          "Category Filter",
                                                                                                          "Category: " + elem.getTitle(),
                                                                                                          mainActivity.navController
                                                                                                                  .getCurrentDestination()
                                                                                                                  .getLabel()
                                                                                                                  .toString(),
                                                                                                          "Form Header");
                                                                                          issueCategory = elem.getTitle();
                                                                                      }
                                                                                  });

        // Only onTextChanged does any work; the other two callbacks exist because the interface
        // requires them.
        comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining count is 500 minus the current length, so 120 typed characters
                // show "380 characters remaining.". The label changes only once the text is
                // edited.
                charRemainTV.setText(String.valueOf(500 - s.length()) + " characters remaining.");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final Button sendReqButton = view.findViewById(R.id.sendAppSupportButton);
        sendReqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Log select button for analytics
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                                                                                      "Submit Feedback",
                                                                                      mainActivity.navController
                                                                                              .getCurrentDestination()
                                                                                              .getLabel()
                                                                                              .toString(),

                                                                                      "Form Body");

                // Only a truly empty string is rejected. A message of just spaces is not empty, so
                // it is sent.
                String message = comments.getText().toString();
                if (!message.isEmpty()) {
                    // The form and button are hidden while the request is in flight, so the button
                    // cannot be pressed again until the failure path restores it.
                    errorGenericTV.setVisibility(View.GONE);
                    sendReqButton.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The arguments are Build.MODEL, the selected category and the raw message.
                    // The club name shown on the form is not part of this call.
                    mainActivity.getMovatiServicesData()
                                .SendAppSupportRequest(mainActivity,
                                                       Build.MODEL,
                                                       issueCategory,
                                                       message,
                                new MovatiServicesData.VolleyCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(mainActivity,
                                                       "Successfully sent feedback!",
                                                       Toast.LENGTH_SHORT).show();
                                        // On success the screen closes, which discards the form.
                                        mainActivity.popOnDest(currentDest);
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        // Failure restores the form with the typed message still
                                        // in the EditText, so the user can retry without retyping.
                                        sendReqButton.setVisibility(View.VISIBLE);
                                        scrollView.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(mainActivity,
                                                       "Something went wrong, please check connection!",
                                                       Toast.LENGTH_SHORT).show();
                                    }
                                });
                } else {
                    // On an empty message no request is made and the form stays as it was.
                    errorGenericTV.setVisibility(View.VISIBLE);
                }
            }
        });

        //analytics
        if (mainActivity.navController != null) {
            // Logs the screen view under the current destination's label and this class's simple
            // name, once navController exists.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up here because it needs the inflated view.
        Toolbar mySubToolbar = view.findViewById(R.id.mySubToolbar);
        mySubToolbar.setTitle("App Support");


        mySubToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) mySubToolbar.getLayoutParams();
        // A top margin equal to the status bar height keeps the toolbar title below the status
        // bar.
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        mySubToolbar.setLayoutParams(params);

        mySubToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back simply pops this screen, and any unsent text is lost with it.
                mainActivity.popOnDest(currentDest);
            }
        });
    }


}
