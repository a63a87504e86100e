/*
 * One page of the club class pager: tab 0 lists the user's booked classes, and any other tab shows
 * up to three entries from the general class list. Both loaders turn MovatiClassPojo entries into
 * ClassRecyclerItemPojo rows in one list that the adapter, built once in onCreateView, displays.
 * While the club destination is current, each loader then refreshes the adapter and posts a
 * "userScheduleLoaded" fragment result that says which data loaded. A "forceRefreshLayout" result
 * with forceRefresh "0" reloads the booked list. Pressing a row stores it as the class being
 * viewed and navigates to class booking.
 */
package com.lanmetor.movati.ui.vp2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;
import com.lanmetor.movati.recycleradapters.HomeBookedVPRecyclerAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class ClassVPFragment extends Fragment {

    /**
     * Bundle key that carries the tab index from newInstance to onCreate.
     */
    private static final String ARG_TAB = "TAB";

    /**
     * 0 selects the booked schedule and any other value selects the class list; the same test also
     * sets the adapter's boolean flag.
     */
    private int mClassTab = 0;
    /**
     * The adapter holds this list by reference, and the loaders change it in place before calling
     * notifyDataSetChanged. Assigning a new list after the adapter is built would leave the
     * adapter showing the old one.
     */
    ArrayList<ClassRecyclerItemPojo> dataTypeList;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    ConstraintLayout noClassesLayout;
    HomeBookedVPRecyclerAdapter adapter;

    public ClassVPFragment() {
        // Required empty public constructor
    }

    public static ClassVPFragment newInstance(int tab) {
        ClassVPFragment fragment = new ClassVPFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mClassTab = getArguments().getInt(ARG_TAB);
        }
        // Assumes the host is MainActivity; navigation, the class data and the fragment manager
        // all go through it.
        mainActivity = (MainActivity) getActivity();
    }

    MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.club_class_vp_fragment, container, false);
        progressBar = view.findViewById(R.id.classVPPR);
        recyclerView = view.findViewById(R.id.classVPRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        dataTypeList = new ArrayList<>();
        noClassesLayout = view.findViewById(R.id.classVPNoClassesCL);

        // The boolean tells the adapter whether this is the booked tab. The click handler stores
        // the pressed row in the shared class data before navigating, so the booking screen can
        // read it.
        adapter = new HomeBookedVPRecyclerAdapter(dataTypeList, getContext(), mClassTab == 0, new HomeBookedVPRecyclerAdapter.OnClassItemPressed() {
            @Override
            public void itemPressed(ClassRecyclerItemPojo itemPojo) {
                mainActivity.getMovatiClassesData().setViewingClassDetailsOf(itemPojo);
                mainActivity.navigateOnDest(R.id.navigation_club,R.id.route_home_to_book_a_class);
            }
        });
        recyclerView.setAdapter(adapter);

        if(mClassTab==0) {
            LoadUserData();
        }
        else {
            LoadClassesData();
        }

        // Registered against the view lifecycle owner, so it stops when this view is destroyed.
        // Only the booked tab reloads, and only for the value "0".
        mainActivity.getSupportFragmentManager().setFragmentResultListener("forceRefreshLayout",getViewLifecycleOwner(), new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (result.get("forceRefresh").equals("0")) {
                    if (mClassTab==0)
                        LoadUserData();
                }
            }
        });

        // Logs a screen view with the current destination's label and this class's simple name,
        // but only when the nav controller exists.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity)
                    .logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(),
                            getClass().getSimpleName());
        }
        return view;
    }

    /**
     * Shows the progress bar and hides the list, then requests the booked classes. On success it
     * rebuilds dataTypeList from getUserSchedule.
     */
    void LoadUserData() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        mainActivity.getMovatiClassesData().GetBookedClassesRequest(mainActivity, new MovatiClassesData.VolleyCallBack() {
            @Override
            public void onSuccess() {
                // Starts at yesterday's date, and each row whose date differs from the previous
                // row's date is marked as a new day. For classes on day A, A, B the flags are
                // true, false, true.
                LocalDate lastClassesDate = LocalDate.now().minusDays(1);
                // Cleared first so that a forced refresh replaces the rows instead of adding to
                // them.
                dataTypeList.clear();
                if(mainActivity.getMovatiClassesData().getUserSchedule().isEmpty()) {
                    // With an empty schedule, the list stays invisible and only the no-classes
                    // layout is shown.
                    noClassesLayout.setVisibility(View.VISIBLE);
                }
                else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noClassesLayout.setVisibility(View.GONE);
                    for(int index = 0; index < mainActivity.getMovatiClassesData().getUserSchedule().size(); index++) {
                        MovatiClassPojo movatiClassPojo = mainActivity.getMovatiClassesData().getUserSchedule().get(index);
                        // "h:mm a" gives an unpadded hour such as "9:05 AM". The date pattern
                        // gives a short weekday, short month and two-digit day, and the two are
                        // joined with " at ".
                        String startTimeStr = movatiClassPojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
                        String startDateStr = movatiClassPojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("EEE, MMM dd"));

                        boolean newDay = false;
                        if(!movatiClassPojo.data.brief.startDateTime.toLocalDate().equals(lastClassesDate)) {
                            lastClassesDate = movatiClassPojo.data.brief.startDateTime.toLocalDate();
                            newDay = true;
                        }

                        String classDateStr = startDateStr + " at " + startTimeStr;
                        String endTimeStr = movatiClassPojo.data.brief.endDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
                        int totalMinutes = 0;
                        // The length is parsed as whole minutes; text that does not parse leaves
                        // 0, which is shown as "0m".
                        try {
                            totalMinutes = Integer.parseInt(movatiClassPojo.data.brief.length);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        // At 60 minutes or more the value is hours rounded to two decimals: 90
                        // gives "1.5h" and 100 gives 100/60×100 = 166.67, rounded to 167, which is
                        // "1.67h". Below 60, 45 gives "45m".
                        String hours = (totalMinutes >= 60) ? (String.valueOf(Math.round((double) totalMinutes / (double) 60 * 100) / (double) 100) + "h")
                                : (String.valueOf(totalMinutes) + "m");

                        // Capacity minus booked; for example 20 - 18 gives 2 open spots.
                        int openSpots = (movatiClassPojo.data.brief.capacity - movatiClassPojo.data.brief.booked);
                        dataTypeList.add(new ClassRecyclerItemPojo(movatiClassPojo.data.brief.id, movatiClassPojo.data.brief.name, movatiClassPojo.data.brief.desc,
                                hours, movatiClassPojo.data.brief.instructor.toString(true,true),
                                movatiClassPojo.data.brief.studio, movatiClassPojo.data.brief.location, movatiClassPojo.data.brief.category, movatiClassPojo.data.brief.difficulty,
                                openSpots, classDateStr, movatiClassPojo.data.brief.startDateTime, movatiClassPojo.data.brief.endDateTime
                                , startTimeStr, endTimeStr, movatiClassPojo.data.brief.capacity, newDay, movatiClassPojo.data.brief.reservable));
                    }
                }

                // The adapter refresh, hiding the progress bar and posting the result all happen
                // only while the club destination is current. Otherwise the rows are built but not
                // yet shown.
                if(mainActivity.navController.getCurrentDestination().getId()==R.id.navigation_club) {
                    progressBar.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    bundle.putString("loadedData", "User");
                    // Listeners can tell the loaders apart by loadedData: "User" comes from here
                    // and "Classes" comes from LoadClassesData.
                    mainActivity.getSupportFragmentManager().setFragmentResult("userScheduleLoaded", bundle);
                }
            }

            @Override
            public void onFailure(int code) {
                // Failure only shows a toast; the progress bar stays visible and the list stays
                // hidden. onErrorResponse below does nothing.
                Toast.makeText(mainActivity, "Could not load schedule!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onErrorResponse(int code, String responseMsg) {

            }
        });
    }

    /**
     * Adds rows to dataTypeList without clearing it and without changing the list's visibility.
     * When classPojos is empty, it fetches the data first.
     */
    void LoadClassesData(){
        // Class data not loaded yet: show the progress bar and fetch it first
        if (mainActivity.getMovatiClassesData().classPojos.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {
                @Override
                public void onSuccess() {
                    // On the second call classPojos has entries, so the else branch builds the
                    // rows.
                    LoadClassesData(); // retrigger
                    if(mainActivity.navController.getCurrentDestination().getId()==R.id.navigation_club) {
                        progressBar.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putString("loadedData", "Classes");
                        mainActivity.getSupportFragmentManager().setFragmentResult("userScheduleLoaded", bundle);
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(mainActivity, "Could not load class data! Check connection!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onErrorResponse(int code, String responseMsg) {

                }
            });
        }
        else {
            // Takes at most the first three classes, and stops early when the list is shorter.
            for (int index = 0; index < 3; index++) {
                if(index >= mainActivity.getMovatiClassesData().classPojos.size()) break;

                MovatiClassPojo movatiClassPojo = mainActivity.getMovatiClassesData().classPojos.get(index);
                boolean newDay = false;
                // Reset on every pass of the loop, so newDay is true for every class whose date is
                // not yesterday's.
                LocalDate lastClassesDate = LocalDate.now().minusDays(1);
                // "hh:mm a" pads the hour to two digits, for example "09:05 AM", unlike the "h:mm
                // a" used for booked classes.
                String startTimeStr = movatiClassPojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("hh:mm a"));
                String startDateStr = movatiClassPojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("EEE, MMM dd"));

                if(!movatiClassPojo.data.brief.startDateTime.toLocalDate().equals(lastClassesDate)) {
                    lastClassesDate = movatiClassPojo.data.brief.startDateTime.toLocalDate();
                    newDay = true;
                }
                String classDateStr = startDateStr + " at " + startTimeStr;
                String endTimeStr = movatiClassPojo.data.brief.endDateTime.format(DateTimeFormatter.ofPattern("hh:mm a"));
                int totalMinutes = 0;
                try {
                    totalMinutes = Integer.parseInt(movatiClassPojo.data.brief.length);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // Same duration rule as the booked list: 90 minutes gives "1.5h" and 45 gives
                // "45m".
                String hours = (totalMinutes >= 60) ? (String.valueOf(Math.round((double) totalMinutes / (double) 60 * 100) / (double) 100) + "h")
                        : (String.valueOf(totalMinutes) + "m");

                int openSpots = (movatiClassPojo.data.brief.capacity - movatiClassPojo.data.brief.booked);
                dataTypeList.add(new ClassRecyclerItemPojo(movatiClassPojo.data.brief.id, movatiClassPojo.data.brief.name, movatiClassPojo.data.brief.desc,
                        hours, movatiClassPojo.data.brief.instructor.toString(true,true),
                        movatiClassPojo.data.brief.studio, movatiClassPojo.data.brief.location, movatiClassPojo.data.brief.category, movatiClassPojo.data.brief.difficulty,
                        openSpots, classDateStr, movatiClassPojo.data.brief.startDateTime, movatiClassPojo.data.brief.endDateTime
                        , startTimeStr, endTimeStr,movatiClassPojo.data.brief.capacity, newDay, movatiClassPojo.data.brief.reservable));
            }

            // Same club-destination check as the booked loader; this path never changes the
            // progress bar itself.
            if (mainActivity.navController.getCurrentDestination().getId() == R.id.navigation_club) {
                adapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("loadedData", "Classes");
                mainActivity.getSupportFragmentManager().setFragmentResult("userScheduleLoaded", bundle);
            }
        }
    }
}
