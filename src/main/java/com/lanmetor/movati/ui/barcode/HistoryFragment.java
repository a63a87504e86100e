/*
 * Shows a member's check-in history. It fills the year, month and last-month totals with up or
 * down arrows, marks each check-in day on a calendar that runs from the member's begin date to
 * today, and keeps a paged view of one page per year that is changed only by two arrow buttons.
 * onCreateView wires the views. It then either fills the data at once or registers a callback on
 * the activity's loaded flag that fills it later, and onDestroyView removes that callback. Page
 * index 0 is the current year and each higher index is one year earlier.
 */
package com.lanmetor.movati.ui.barcode;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.applandeo.materialcalendarview.CalendarDay;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.CheckInHeaderPojo;
import com.lanmetor.movati.pojos.CheckInPojo;
import com.lanmetor.movati.vp2adapters.CheckinVP2Adapter;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryFragment extends Fragment {
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    MainActivity mainActivity;
    ArrayList<CheckInHeaderPojo> checkins = new ArrayList<>();
    /**
     * Taken from the user data in onCreateView; it is the earliest day the calendar allows and the
     * first year scanned for check-ins, so it must be set before onInitialDataCalled runs.
     */
    LocalDate beginDate;
    /**
     * Set to today's year in onCreateView; it is the last year scanned when building calendar
     * days.
     */
    int currentYear = 0;
    /**
     * Assigned in onCreateView before onInitialDataCalled can run, either directly or through the
     * callback, because that method sets its date range and days.
     */
    CalendarView calView;
    /**
     * Kept only when the data was not yet loaded at view creation, so onDestroyView knows there is
     * a listener to remove from the activity's observable.
     */
    private Observable.OnPropertyChangedCallback initialDataCallback;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HistoryFragment() {
    }

    @SuppressWarnings("unused")
    public static HistoryFragment newInstance(int columnCount) {
        // The column count travels in the arguments bundle so it survives re-creation, and
        // onCreate reads it back.
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

        // The host must be MainActivity or this cast throws; every later method reaches check-in
        // data, navigation and bar sizes through this reference.
        mainActivity = (MainActivity) getActivity();

    }

    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_history, container, false);

//      Fix for bottom bar hiding pagers inner list
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());




        calView = view.findViewById(R.id.checkinCalV);

        calView.setHeaderColor(R.color.movati_blue);
        calView.setShowDividers(0);
        calView.setDividerPadding(0);

        // Get vp buttons
        final ImageButton ibYM = view.findViewById(R.id.checkinNavYearMinusIV);
        final ImageButton ibYP = view.findViewById(R.id.checkinNavYearPlusIV);
        TextView yearTV = view.findViewById(R.id.checkinYearVPTV);
        final ImageView checkinProgressIVYear = view.findViewById(R.id.checkInsProgressArrowYearIV);
        final ImageView checkinProgressIVMonth = view.findViewById(R.id.checkInsProgressArrowMonthIV);
        // Both trend arrows start hidden; onInitialDataCalled shows one only when the current
        // count differs from the comparison count.
        checkinProgressIVYear.setVisibility(View.GONE);
        checkinProgressIVMonth.setVisibility(View.GONE);

        //Get beginDate
        beginDate = mainActivity.getLanmeTorUserData().getBeginDate();
        currentYear = LocalDate.now().getYear();

        //After data has been loaded, update the year fields
        if (mainActivity.getMovatiCheckInData().getInitalDataLoaded().get()) {
            onInitialDataCalled(view);
        } else {
            initialDataCallback = new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    onInitialDataCalled(view);//update year fields
                }
            };
            mainActivity.getMovatiCheckInData().getInitalDataLoaded().addOnPropertyChangedCallback(initialDataCallback);
        }

        final ViewPager2 viewPager2 = view.findViewById(R.id.checkinsVP2);
        // Swiping is off so that only the two buttons change the page, which keeps the year label
        // in step with the page index.
        viewPager2.setUserInputEnabled(false);
        // One page per year from the begin year to this year, inclusive. For example, with a begin
        // year of 2019 in 2023 this gives 5 pages, indexes 0 to 4 showing 2023 down to 2019.
        viewPager2.setAdapter(new CheckinVP2Adapter(getActivity(), LocalDate.now().getYear() - mainActivity.getLanmeTorUserData().getBeginDate().getYear() + 1));

        // If today falls outside the calendar's allowed range the exception is dropped and the
        // view is still built.
        try {
            calView.setDate(Calendar.getInstance());
        } catch (OutOfDateRangeException e) {

        }
        // A local copy the anonymous click listeners can capture.
        final TextView finalYearTV = yearTV;
        ibYM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                        "Year Back",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Year Select");

                // Going back a year raises the index, so the last index (the begin year) is the
                // limit.
                if (viewPager2.getCurrentItem() < viewPager2.getAdapter().getItemCount() - 1) {//We are started from year index 0, no negative years

                    // The back button does nothing until check-in data has loaded; the forward
                    // button has no such check.
                    if (mainActivity.getMovatiCheckInData().getInitalDataLoaded().get()) {//if we have checkin data

                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, false);
                        // The label is this year minus the index. For example, index 2 in 2023
                        // shows 2021.
                        String yearVP = String.valueOf(LocalDate.now().getYear() - viewPager2.getCurrentItem());
                        finalYearTV.setText(yearVP);
                        // Fades the pager in over 100 ms with no delay so the page change is
                        // visible.
                        crossfade(viewPager2, 100, 0);
                    }
                }
            }
        });

        ibYP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                        "Year Forward",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Year Select");
                // Index 0 is the current year, so forward stops there and never shows a future
                // year.
                if (viewPager2.getCurrentItem() > 0) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, false);
                    String yearVP = String.valueOf(LocalDate.now().getYear() - viewPager2.getCurrentItem());
                    finalYearTV.setText(yearVP);
                    crossfade(viewPager2, 100, 0);
                }
            }
        });

        // The screen view is logged only when the activity's nav controller exists.
        if (mainActivity.navController != null)
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    getClass().getSimpleName());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar topBar = view.findViewById(R.id.myCheckinToolbar);
        topBar.setTitle("CHECK-IN HISTORY");

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topBar.getLayoutParams();
        // Pushes the toolbar below the status bar. This cast requires the toolbar's parent to be a
        // FrameLayout.
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0); //substitute parameters for left, top, right, bottom
        topBar.setLayoutParams(params);

        topBar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);
        topBar.setNavigationIcon(R.drawable.backarrow_with_bg_white);

        topBar.setTitleTextColor(Color.WHITE);

        topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                        "Back",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Top Bar");
                // Pops back off the history destination.
                mainActivity.popOnDest(R.id.navigation_history);
            }
        });

        // The listener returns true for every item, so all menu clicks count as handled, but only
        // the reports item navigates.
        topBar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menuReports) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                        "History",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Top Bar");
                mainActivity.navController.navigate(R.id.route_checkin_reports);
            }
            return true;
        });

        // The menu is inflated after the listener is set, and the listener applies to its items
        // once they exist.
        topBar.inflateMenu(R.menu.menu_history);

    }


    /**
     * Fills the summary counts, trend arrows and year label, then sets the calendar's range to
     * begin date through now and marks every recorded check-in day. Views are looked up from the
     * given root, so it works both when called directly and from the callback.
     */
    private void onInitialDataCalled(View view) {
        TextView tvYear = view.findViewById(R.id.checkInsYearTV);
        TextView tvMonth = view.findViewById(R.id.checkInsMonthTV);
        TextView tvLastMonth = view.findViewById(R.id.checkInsLastMonthTV);
        ImageView checkinProgressIVYear = view.findViewById(R.id.checkInsProgressArrowYearIV);
        ImageView checkinProgressIVMonth = view.findViewById(R.id.checkInsProgressArrowMonthIV);
        TextView yearVP = view.findViewById(R.id.checkinYearVPTV);

        if (tvYear != null && mainActivity.getMovatiCheckInData() != null) {
            tvYear.setText(String.valueOf(mainActivity.getMovatiCheckInData().getCheckinsThisYear()));
            tvMonth.setText(String.valueOf(mainActivity.getMovatiCheckInData().getCheckinsThisMonth()));
            tvLastMonth.setText(String.valueOf(mainActivity.getMovatiCheckInData().getCheckinsLastMonth()));
            // Year trend: fewer check-ins than the comparison count for last year shows the down
            // arrow, more shows the up arrow. For example, 12 against 15 shows down. When the
            // counts are equal the arrow keeps its earlier state, hidden on first fill.
            if (mainActivity.getMovatiCheckInData().getCheckinsThisYear() < mainActivity.getMovatiCheckInData().getRelativeCheckinsLastYear()) {
                checkinProgressIVYear.setImageDrawable
                        (ContextCompat.getDrawable(mainActivity, R.drawable.progress_down));
                checkinProgressIVYear.setVisibility(View.VISIBLE);
            }
            if (mainActivity.getMovatiCheckInData().getCheckinsThisYear() > mainActivity.getMovatiCheckInData().getRelativeCheckinsLastYear()) {
                checkinProgressIVYear.setImageDrawable
                        (ContextCompat.getDrawable(mainActivity, R.drawable.progress_up));
                checkinProgressIVYear.setVisibility(View.VISIBLE);
            }

            // The same comparison for this month against the comparison count for last month.
            if (mainActivity.getMovatiCheckInData().getCheckinsThisMonth() < mainActivity.getMovatiCheckInData().getRelativeCheckInsLastMonth()) {
                checkinProgressIVMonth.setImageDrawable
                        (ContextCompat.getDrawable(mainActivity, R.drawable.progress_down));
                checkinProgressIVMonth.setVisibility(View.VISIBLE);
            }

            if (mainActivity.getMovatiCheckInData().getCheckinsThisMonth() > mainActivity.getMovatiCheckInData().getRelativeCheckInsLastMonth()) {
                checkinProgressIVMonth.setImageDrawable
                        (ContextCompat.getDrawable(mainActivity, R.drawable.progress_up));
                checkinProgressIVMonth.setVisibility(View.VISIBLE);
            }

            // Matches pager index 0, the current year.
            yearVP.setText(String.valueOf(LocalDate.now().getYear()));
        } else {
            // When the data object is absent all three counts show zero and the arrows stay as
            // they were.
            tvYear.setText(String.valueOf(0));
            tvMonth.setText(String.valueOf(0));
            tvLastMonth.setText(String.valueOf(0));
        }

        ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(beginDate.atStartOfDay());
        beginDate.atStartOfDay().toInstant(offset).toEpochMilli();

        // Calendar months are zero-based
        Calendar minDateCal = Calendar.getInstance();
        minDateCal.set(beginDate.getYear(), beginDate.getMonth().getValue() - 1, beginDate.getDayOfMonth());

        // Only year, month and day were set, so the minimum keeps the current time of day from
        // getInstance.
        calView.setMinimumDate(minDateCal);


        // The upper bound is this moment, so no future day can be picked.
        Calendar maxDateCal = Calendar.getInstance();
        maxDateCal.setTimeInMillis(System.currentTimeMillis());

        calView.setMaximumDate(maxDateCal);

        ArrayList<String> checkinDates = new ArrayList<>();

        List<Calendar> calendars = new ArrayList<>();
        List<CalendarDay> calendarDays = new ArrayList<>();
        // The years are inclusive at both ends. The map is keyed by the year as a string, and
        // years with no entry are skipped.
        for (int i = beginDate.getYear(); i <= currentYear; i++) {
            ArrayList<CheckInHeaderPojo> val = mainActivity.getMovatiCheckInData().getCheckinsByYear().get(String.valueOf(i));
            if (val != null) {
                for (CheckInHeaderPojo month : val) {
                    for (CheckInPojo day : month.checkIns) {
                        Calendar calendar = Calendar.getInstance();
                        // Month values from the date are 1-based, so one is subtracted for
                        // Calendar. For example, March (3) becomes 2.
                        calendar.set(day.getDate().getYear(), day.getDate().getMonthValue() - 1, day.getDate().getDayOfMonth());
                        calendars.add(calendar);
                        CalendarDay calendarDay = new CalendarDay(calendar);
                        // Each check-in gets its own entry with the training icon, so two
                        // check-ins on one date give two entries for that day.
                        calendarDay.setImageResource(R.drawable.training);
                        calendarDays.add(calendarDay);
                        // Prints to standard output once for each day added.
                        System.out.println("ADDED TO CALENDER!!!!!!!!! " + calendar.get(Calendar.MONTH));
                    }
                }
            }
        }


        // The whole list built above is handed to the calendar in one call.
        calView.setCalendarDays(calendarDays);
    }

    @Override
    public void onDestroyView() {
        // The callback is removed only if one was registered. Nulling it makes a repeat call do
        // nothing, and it stops the activity's flag from updating views that no longer exist.
        if (initialDataCallback != null) {
            mainActivity.getMovatiCheckInData().getInitalDataLoaded().removeOnPropertyChangedCallback(initialDataCallback);
            initialDataCallback = null;
        }
        super.onDestroyView();
    }

    private void crossfade(View v, final int duration, int delay) {
        // The view must be fully transparent and visible before the fade starts, or it would jump
        // or stay hidden.
        v.setAlpha(0);
        v.setVisibility(View.VISIBLE);
        final View contentView = v;

        // The Handler binds to the calling thread's looper; here the callers are click handlers on
        // the main thread.
        new Handler().postDelayed(new Runnable() {//Delay animation

            @Override
            public void run() {

                // Animates alpha to 1 over the given time. Passing a null listener clears any
                // listener left on the view's animator from earlier animations.
                contentView.animate()
                        .alpha(1f)
                        .setDuration(duration)
                        .setListener(null);
            }
        }, delay);
    }

}
