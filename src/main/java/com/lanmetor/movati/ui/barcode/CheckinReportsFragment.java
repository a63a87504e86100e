/*
 * Lets the member request a check-in report by email, either for a week, month or year interval
 * with an optional recurring flag, or for a custom date range. Tab selection and the switch write
 * into the fields intervalType and reoccuring, and the send button's click reads them later. The
 * custom tab hides the switch and shows the two date pickers. The send click calls one of two
 * SendReport overloads on the activity's check-in data, reports the outcome with a toast and, on
 * success, leaves the screen through popOnDest. onCreate must run first, since every later step
 * reads the cached MainActivity.
 */
package com.lanmetor.movati.ui.barcode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiCheckInData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.time.LocalDate;
import java.time.ZoneId;

public class CheckinReportsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    MainActivity mainActivity;
    DatePicker fromDate;
    DatePicker toDate;
    /**
     * Interval sent with the report; the tab listener sets it to week, month, year or custom.
     */
    String intervalType = "week";
    /**
     * Recurring flag; only the non-custom SendReport overload receives it.
     */
    boolean reoccuring = false;

    private String mParam1;
    private String mParam2;

    /**
     * Stores the two strings in the arguments bundle, and onCreate copies them back into mParam1
     * and mParam2.
     */
    public static CheckinReportsFragment newInstance(String param1, String param2) {
        CheckinReportsFragment fragment = new CheckinReportsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CheckinReportsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // getContext returns the host activity here; the cast assumes it is a MainActivity.
        mainActivity = (MainActivity) getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkin_reports, container, false);
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        LinearLayout customReportsLL = view.findViewById(R.id.checkinReportsCustomLL);
        TabLayout tabLayout = view.findViewById(R.id.checkinReportsSetTypeTL);
        SwitchMaterial reoccuringSwitch = view.findViewById(R.id.checkinReportsSetReoccuringSwitch);
        // Records the switch state as it changes; it is only read when Send is pressed.
        reoccuringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reoccuring = isChecked;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 3 map to week, month, year and custom; any other position leaves
                // the state unchanged. Custom hides the switch because the custom overload takes
                // no recurring flag.
                switch (tab.getPosition()) {
                    case 0:
                        intervalType = "week";
                        customReportsLL.setVisibility(View.GONE);
                        reoccuringSwitch.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        intervalType = "month";
                        customReportsLL.setVisibility(View.GONE);
                        reoccuringSwitch.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        intervalType = "year";
                        customReportsLL.setVisibility(View.GONE);
                        reoccuringSwitch.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        intervalType = "custom";
                        customReportsLL.setVisibility(View.VISIBLE);
                        reoccuringSwitch.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        DatePicker fromDate = view.findViewById(R.id.checkinReportsFromDP);
        DatePicker toDate = view.findViewById(R.id.checkinReportsToDP);
        // Both pickers run from the member's since date up to today. Each date becomes the
        // milliseconds of its local midnight in the device time zone.
        long sinceMillis = mainActivity.getLanmeTorUserData().getSinceDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long todayMillis = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Together these bounds stop either picker from choosing a day before the since date or
        // after today.
        fromDate.setMinDate(sinceMillis);
        toDate.setMinDate(sinceMillis);
        toDate.setMaxDate(todayMillis);
        fromDate.setMaxDate(todayMillis);
        EditText email = view.findViewById(R.id.checkinReportsEmailET);
        // Pre-filled with the account email; the user may edit it, and the edited text is what
        // gets sent.
        email.setText(mainActivity.getLanmeTorUserData().getEmail());
        // onTabSelected fires only when the selection changes, so a send without touching the tabs
        // uses the weekly interval, the value position 0 sets.
        intervalType = "week";
        Button sendButton = view.findViewById(R.id.checkinReportsSendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns the field's text into a String; the address is not checked
                // before sending.
                String emailString = String.valueOf(email.getText());
                if (intervalType.equals("custom")) {
                    // DatePicker months are zero-based while LocalDate.of expects 1 to 12, so a
                    // March pick returns 2 and becomes 3 after the +1.
                    LocalDate from = LocalDate.of(fromDate.getYear(), fromDate.getMonth()+1, fromDate.getDayOfMonth());
                    LocalDate to = LocalDate.of(toDate.getYear(), toDate.getMonth()+1, toDate.getDayOfMonth());
                    // The custom overload carries the from and to dates but no recurring flag; the
                    // order of from and to is not checked here.
                    mainActivity.getMovatiCheckInData().SendReport(intervalType, emailString, from,to, mainActivity, new MovatiCheckInData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            Toast.makeText(mainActivity, "Success! Your reports will be emailed to you.",Toast.LENGTH_SHORT).show();
                            mainActivity.popOnDest(R.id.navigation_reports);
                        }

                        @Override
                        public void onFailure(int logCode) {
                            // Code 400 is reported as an interval with no data; every other code
                            // gets the generic error toast.
                            switch (logCode) {
                                case 400:
                                    Toast.makeText(mainActivity, "No data found for selected interval!", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(mainActivity, "Oops! Something went wrong!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // The interval overload carries the recurring flag in place of dates; its
                    // outcome is handled the same way as in the custom branch.
                    mainActivity.getMovatiCheckInData().SendReport(intervalType, reoccuring, emailString, mainActivity, new MovatiCheckInData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            Toast.makeText(mainActivity, "Success! Your reports will be emailed to you.",Toast.LENGTH_SHORT).show();
                            // On success the screen pops back to navigation_reports, the same
                            // target as the toolbar's back button.
                            mainActivity.popOnDest(R.id.navigation_reports);
                        }

                        @Override
                        public void onFailure(int logCode) {
                            switch (logCode) {
                                case 400:
                                    Toast.makeText(mainActivity, "No data found for selected interval!", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(mainActivity, "Oops! Something went wrong!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.myCheckinToolbar);
        toolbar.setTitle("SEND REPORT");
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        // getContext gives the same activity as mainActivity, so the style resolves against that
        // activity's theme.
        toolbar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);

        toolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back tap is logged with the current destination's label before the screen
                // pops.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Back", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                mainActivity.popOnDest(R.id.navigation_reports);
            }
        });
    }
}
