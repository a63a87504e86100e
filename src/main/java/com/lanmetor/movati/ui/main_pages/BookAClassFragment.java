/*
 * Shows the class schedule as a scrollable list with a date strip above it, a filter button and a
 * card of removable filter chips. Class data and the set filters live in the shared
 * MovatiClassesData held by MainActivity. onCreateView starts a fetch when needed, and fetch
 * callbacks, chip taps, pull-to-refresh and onResume all rebuild the list through
 * setRecyclerPojos, which applies the filters and writes into recyclerPojos, the list backing the
 * schedule adapter. setUpHorizontalDatePicker then links the date strip and the list so that
 * scrolling one moves the other.
 */
package com.lanmetor.movati.ui.main_pages;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.HorizontalDatePicker.HorizontalDatePicker;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.FilterChipPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;
import com.lanmetor.movati.recycleradapters.FiltersRecyclerViewAdapter;
import com.lanmetor.movati.recycleradapters.WorkoutsScheduleRecyclerAdapter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

public class BookAClassFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Cached in onCreate and used throughout for shared data, sizing and navigation, so the
     * fragment must be hosted by MainActivity or the cast fails.
     */
    MainActivity mainActivity;

    RecyclerView recyclerView;
    /**
     * One list instance is kept for the fragment's life: setRecyclerPojos clears and refills it in
     * place, and every schedule adapter built here wraps this same list.
     */
    ArrayList<ClassRecyclerItemPojo> recyclerPojos;
    WorkoutsScheduleRecyclerAdapter adapter;
    HorizontalDatePicker horizontalDatePicker;
    CardView filtersCV;
    FiltersRecyclerViewAdapter filtersAdapter;
    CardView filterChipsCV;
    TextView numOfFilters;
    ProgressBar loadingPB;
    TextView noClassesTV;
    ConstraintLayout loadingCL;



    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed; while enabled it swallows every back press on this page.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back pressing not enabled in main pages.
        }
    };


    public BookAClassFragment() {
        // Required empty public constructor
    }

    /**
     * Passed to navigateOnDest as the source destination when opening the filters or a class's
     * details.
     */
    int currentDest = R.id.navigation_workouts;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BookAClassFragment.
     */
    public static BookAClassFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so the framework can restore them when it recreates the
        // fragment; onCreate reads them back under the same keys.
        BookAClassFragment fragment = new BookAClassFragment();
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
        // Held once here because the fetch and click callbacks below all reach the shared data
        // through it.
        mainActivity = (MainActivity) getActivity();

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_a_class, container, false);
        // The top padding is the toolbar height plus the status bar height, so content starts
        // below both.
        view.setPadding(0, (int) getResources().getDimensionPixelSize(R.dimen.main_toolbar_height)
                + mainActivity.getStatusBarHeight(), 0, 0);
        CardView workoutsCV = view.findViewById(R.id.workoutsCV);
        // Bottom content padding equal to the navigation bar's height keeps the last rows from
        // sitting under it.
        workoutsCV.setContentPadding(0, 0, 0, mainActivity.getNavViewHeight());

        loadingCL = view.findViewById(R.id.scheduleLoadingBarCL);
        loadingPB = view.findViewById(R.id.scheduleLoadingPB);
        noClassesTV = view.findViewById(R.id.scheduleNoDataFoundTV);

        // Any exception from the fetch check or its start is printed and skipped, so the rest of
        // the view is still built from whatever data is already held.
        try {
            // Fetch when never loaded, stale, or incomplete, unless a load is already running
            if ((mainActivity.getMovatiClassesData().lastCallTimeStamp == -1 ||
                    System.currentTimeMillis() - mainActivity.getMovatiClassesData().lastCallTimeStamp > 6000
                    || mainActivity.getMovatiClassesData().dataStateClasses == MovatiClassesData.FORCE_FETCH)
                    && mainActivity.getMovatiClassesData().dataStateClasses != MovatiClassesData.FETCHING_CLASSES) {
                // The callback captures this view and runs after the request completes, when the
                // list, adapters and loading views below have been assigned.
                mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        // The loading card is hidden before the rebuild, and setRecyclerPojos may
                        // show it again to hold the no-classes message when filters exclude
                        // everything.
                        loadingCL.setVisibility(View.GONE);
                        setRecyclerPojos();
                        numOfFilters = view.findViewById(R.id.filtersButtonNumber);
                        // The badge counts set filters plus favourite clubs, so two filters and
                        // one favourite club show 3.
                        numOfFilters.setText(String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size() + mainActivity.getLanmeTorUserData().favouriteClubs.size()));
                        System.out.println("Num of filters: " + String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size()));
                        System.out.println("Num of favourites: " + String.valueOf(mainActivity.getLanmeTorUserData().favouriteClubs.size()));
                        // Done after the rebuild because the date strip is attached only when the
                        // list is not empty.
                        setUpHorizontalDatePicker(view);

                        // The timestamp is set only on success, so after a failure the next view
                        // creation sees old or missing data and fetches again.
                        mainActivity.getMovatiClassesData().lastCallTimeStamp = System.currentTimeMillis();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        Toast.makeText(mainActivity, "Sorry! There was a problem loading classes.", Toast.LENGTH_SHORT).show();
                        // Only the loading card is hidden; the list keeps whatever data was
                        // already shown.
                        loadingCL.setVisibility(View.GONE);
                    }

                    @Override
                    public void onErrorResponse(int errorCode, String messege) {
                        System.out.println(messege);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        filtersCV = view.findViewById(R.id.filtersButtonCV);
        filtersCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Filters", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Filters Button");
                mainActivity.navigateOnDest(currentDest, R.id.route_schedule_filters);
            }
        });

        // The cast requires the button card's parent to be a FrameLayout; its bottom margin equals
        // the navigation bar's height so the button floats above that bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) filtersCV.getLayoutParams();
        params.bottomMargin = mainActivity.getNavViewHeight();
        filtersCV.setLayoutParams(params);

        numOfFilters = view.findViewById(R.id.filtersButtonNumber);
        // Set here for the cached data as well, since the fetch above may not run or may finish
        // later.
        numOfFilters.setText(String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size() + mainActivity.getLanmeTorUserData().favouriteClubs.size()));
        System.out.println("Num of filters: " + String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size()));
        System.out.println("Num of favourites: " + String.valueOf(mainActivity.getLanmeTorUserData().favouriteClubs.size()));

        // The set filters show as chips, in a card shown while any is set. A tapped chip removes
        // its filter, stored as the filters screen stores them, and the list and count follow.
        filterChipsCV = view.findViewById(R.id.scheduleFilterCV);
        // The chip adapter wraps the same filter list the data object keeps, so removing an entry
        // there and notifying is enough to update the chips.
        filtersAdapter = new FiltersRecyclerViewAdapter(mainActivity.getMovatiClassesData().getSetFilters(), mainActivity, filterChipPojo -> {
            filterChipPojo.getFilterPojo().setChecked(false);
            mainActivity.getMovatiClassesData().getSetFilters().remove(filterChipPojo);
            mainActivity.getMovatiClassesData().storeFiltersData();
            // setRecyclerPojos refreshes the chip adapter and hides the chip card once the last
            // filter is gone.
            setRecyclerPojos();
            adapter.notifyDataSetChanged();
            numOfFilters.setText(String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size() + mainActivity.getLanmeTorUserData().favouriteClubs.size()));
        });
        ((RecyclerView) view.findViewById(R.id.scheduleFiltersRecycler)).setAdapter(filtersAdapter);

        recyclerView = view.findViewById(R.id.scheduleRecycler);

        SwipeRefreshLayout mSwipeRefreshLayout = view.findViewById(R.id.scheduleRecyclerRefresh);
        horizontalDatePicker = view.findViewById(R.id.scheduleHDP);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created before the adapter and before the first setRecyclerPojos call, which fills it.
        recyclerPojos = new ArrayList<>();

        adapter = new WorkoutsScheduleRecyclerAdapter(recyclerPojos, getContext(), new WorkoutsScheduleRecyclerAdapter.OnClassItemPressed() {
            @Override
            public void itemPressed(ClassRecyclerItemPojo pojo) {
                // The tapped item is stored on the shared data object for the details destination
                // opened next.
                mainActivity.getMovatiClassesData().setViewingClassDetailsOf(pojo);
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Class Tile", pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Classes");
                mainActivity.navigateOnDest(currentDest, R.id.route_book_a_class);
            }
        });
        recyclerView.setAdapter(adapter);
        // setRecyclerPojos reads filtersAdapter, filterChipsCV, adapter and the loading views, so
        // each is assigned above this first call, which shows any data already held.
        setRecyclerPojos();
        setUpHorizontalDatePicker(view);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a fetch is running starts nothing new.
                if (mainActivity.getMovatiClassesData().dataStateClasses != MovatiClassesData.FETCHING_CLASSES) {
                    mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            // Called before the rebuild so the list is filtered with the resynced
                            // filter set.
                            mainActivity.getMovatiClassesData().resyncSetFilters();

                            setRecyclerPojos();
                            numOfFilters = view.findViewById(R.id.filtersButtonNumber);
                            numOfFilters.setText(String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size() + mainActivity.getLanmeTorUserData().favouriteClubs.size()));
                            System.out.println("Num of filters: " + String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size()));
                            System.out.println("Num of favourites: " + String.valueOf(mainActivity.getLanmeTorUserData().favouriteClubs.size()));
                            setUpHorizontalDatePicker(view);

                            mainActivity.getMovatiClassesData().lastCallTimeStamp = System.currentTimeMillis();

                            // The spinner is stopped only after the list, badge and date strip are
                            // updated.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            Toast.makeText(mainActivity, "Sorry! There was a problem loading classes.", Toast.LENGTH_SHORT).show();
                            loadingCL.setVisibility(View.GONE);
                            // Failure leaves the last loaded classes visible, with the loading
                            // card hidden and the list shown.
                            recyclerView.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onErrorResponse(int errorCode, String messege) {

                        }
                    });
                }
            }
        });

        // The screen view is logged only when a current destination exists, since its label names
        // the screen.
        if (mainActivity.navController != null && mainActivity.navController.getCurrentDestination() != null)
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());

        return view;
    }

    /**
     * Fades a view in: it is made fully transparent but visible at once, then after offset
     * milliseconds its alpha animates to 1 over duration milliseconds.
     */
    private void crossfade(View view, int duration, int offset) {
        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        final View contentView = view;
        contentView.setAlpha(0f);
        contentView.setVisibility(View.VISIBLE);

        // After the offset, animate the content view to 100% opacity and clear any listener.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                contentView.animate().alpha(1f).setDuration(duration).setListener(null);
            }
        }, offset);
    }

    /**
     * Rebuilds recyclerPojos from every loaded class. Each class gets display strings for its
     * date, times and length, and is added if no filter is set or if it passes them all. Filter
     * chips of one type match if any of them matches (OR); different types must all match (AND).
     */
    void setRecyclerPojos() {
        filtersAdapter.notifyDataSetChanged();
        // The chip card shows only while at least one filter is set.
        filterChipsCV.setVisibility(mainActivity.getMovatiClassesData().getSetFilters().isEmpty() ? View.GONE : View.VISIBLE);
        recyclerPojos.clear();
        // currDate tracks the day across all classes and currDateFiltered across only the added
        // ones, so the first-of-day flag follows the list that is actually shown.
        LocalDate currDate = null;
        LocalDate currDateFiltered = null;
        for (int i = 0; i < mainActivity.getMovatiClassesData().classPojos.size(); i++) {
            MovatiClassPojo pojo = mainActivity.getMovatiClassesData().classPojos.get(i);

            boolean addToFilter = true;
            // "h:mm a" gives a 12-hour time such as 9:05 AM; the date pattern gives a short
            // weekday, short month and two-digit day, joined below as date " at " time.
            String compressedStartTime = pojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
            String compressedDate = pojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern(("EEE, MMM dd")));

            boolean isFirstItemOfDay = false;
            // The flag is set whenever a class's day differs from the previous class's, so with
            // classes in time order each day's first class carries it.
            if (!pojo.data.brief.startDateTime.toLocalDate().equals(currDate)) {
                currDate = pojo.data.brief.startDateTime.toLocalDate();
                isFirstItemOfDay = true;
            }

            compressedDate = compressedDate + " at " + compressedStartTime;
            String endTimeString = pojo.data.brief.endDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
            String minutes = pojo.data.brief.length;
            // Lengths are minutes as text: 45 gives "45m", 90 gives 90/60 = 1.5 and "1.5h", 100
            // gives 1.6667 × 100 rounded to 167, then 1.67 and "1.67h"; text that is not a number
            // is printed as a stack trace and kept as it came.
            try {
                int intMins = Integer.parseInt(pojo.data.brief.length);
                if (intMins >= 60)
                    minutes = String.valueOf(Math.round(((double)intMins / 60) * 100.0) / 100.0) + "h";
                else minutes = String.valueOf(intMins) + "m";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Capacity 20 with 18 booked gives 2 spots left.
            int spotsLeft = pojo.data.brief.capacity - pojo.data.brief.booked;

            if (mainActivity.getMovatiClassesData().getSetFilters().isEmpty()) { // No filters, add item
                recyclerPojos.add(new ClassRecyclerItemPojo(pojo.data.brief.id, pojo.data.brief.name, pojo.data.brief.desc, minutes, pojo.data.brief.instructor.toString(true, true),
                        pojo.data.brief.studio, pojo.data.brief.location, pojo.data.brief.category,
                        pojo.data.brief.difficulty, spotsLeft, compressedDate, pojo.data.brief.startDateTime, pojo.data.brief.endDateTime, compressedStartTime,
                        endTimeString, pojo.data.brief.capacity, isFirstItemOfDay, pojo.data.brief.reservable));
            } else {
                // -1: no filter of this type set, 0: no match, 1: match
                int timeFilter = -1;
                int categoryFilter = -1;
                int nameFilter = -1;
                int studioFilter = -1;
                int instructorFilter = -1;
                int experienceFilter = -1;

                // Each filter type starts at -1; a chip of that type sets it to 1 on a match or 0
                // otherwise, and once a type is 1 later chips of that type are skipped.
                for (int j = 0; j < mainActivity.getMovatiClassesData().getSetFilters().size(); j++) {
                    final FilterChipPojo filterChipPojo = mainActivity.getMovatiClassesData().getSetFilters().get(j);
                    switch (filterChipPojo.getFilterType()) {
                        // With Morning and Evening chips set, a class starting at 12:30 has hour
                        // 12, matches neither, ends at 0 and is left out.
                        case TIME: {
                            if (timeFilter != 1) {
                                // Up to hour 10 (10:59) matches "Morning", hours 11 to 14
                                // (up to 14:59) match "Afternoon", and hour 15 and later
                                // matches "Evening".
                                if (pojo.data.brief.startDateTime.getHour() <= 10) {// Morning
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Morning"))
                                        timeFilter = 1;
                                }
                                if (pojo.data.brief.startDateTime.getHour() > 10 && pojo.data.brief.startDateTime.getHour() <= 14) {// Afternoon
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Afternoon"))
                                        timeFilter = 1;
                                }
                                if (pojo.data.brief.startDateTime.getHour() > 14) {// Evening
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Evening"))
                                        timeFilter = 1;
                                }

                                if (timeFilter != 1) {
                                    timeFilter = 0;
                                }
                            }
                            break;
                        }
                        case CATEGORY:
                            if (categoryFilter != 1) {
                                if (pojo.data.brief.category.equals(filterChipPojo.getFilterPojo().getTitle()))
                                    categoryFilter = 1;

                                if (categoryFilter != 1) {
                                    categoryFilter = 0;
                                }
                            }
                            break;
                        case NAME:
                            if (nameFilter != 1) {
                                if (pojo.data.brief.name.equals(filterChipPojo.getFilterPojo().getTitle()))
                                    nameFilter = 1;

                                if (nameFilter != 1) {
                                    nameFilter = 0;
                                }
                            }
                            break;
                        case STUDIO:
                            if (studioFilter != 1) {
                                if (pojo.data.brief.studio.equals(filterChipPojo.getFilterPojo().getTitle()))
                                    studioFilter = 1;

                                if (studioFilter != 1) {
                                    studioFilter = 0;
                                }
                            }
                            break;
                        case INSTRUCTOR: {
                            if (instructorFilter != 1) {
                                // The comparison uses toString(false, true) while the displayed
                                // name uses toString(true, true), so chip titles must match the
                                // first form.
                                if (pojo.data.brief.instructor.toString(false, true).equals(filterChipPojo.getFilterPojo().getTitle()))
                                    instructorFilter = 1;

                                if (instructorFilter != 1) {
                                    instructorFilter = 0;
                                }
                            }
                            break;
                        }
                        case EXPERIENCE: {
                            if(mainActivity.isDebugMode()) System.out.println("FILTER EXPERIENCE: " + pojo.data.brief.name);
                            if (experienceFilter != 1) {
                                // Only these four difficulty values can match, and only a chip
                                // with the same title; a class with any other difficulty gets 0
                                // once any experience chip is set.
                                if (pojo.data.brief.difficulty.equals("Beginner"))
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Beginner"))
                                        experienceFilter = 1;
                                if (pojo.data.brief.difficulty.equals("Intermediate/Advanced"))
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Intermediate/Advanced"))
                                        experienceFilter = 1;
                                if (pojo.data.brief.difficulty.equals("Gentle"))
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Gentle"))
                                        experienceFilter = 1;
                                if (pojo.data.brief.difficulty.equals("Everyone"))
                                    if (filterChipPojo.getFilterPojo().getTitle().equals("Everyone"))
                                        experienceFilter = 1;

                                if (experienceFilter != 1) {
                                    experienceFilter = 0;
                                }

                                if (mainActivity.isDebugMode())
                                    System.out.println("ADD TO FILTER EQUALS: " + experienceFilter);
                            }
                            break;
                        }
                    }
                }

                // A type still at -1 had no chip and does not exclude the class; any 0 does.
                if (timeFilter == 0 || categoryFilter == 0 || nameFilter == 0 ||  experienceFilter == 0 || instructorFilter == 0 || studioFilter == 0) addToFilter = false;
                if (addToFilter) {
                    boolean isFirstItemOfDayFiltered = false;
                    // Computed only for added classes, so when a day's first class is filtered out
                    // the next shown class of that day still gets the flag.
                    if (!pojo.data.brief.startDateTime.toLocalDate().equals(currDateFiltered)) {
                        currDateFiltered = pojo.data.brief.startDateTime.toLocalDate();
                        isFirstItemOfDayFiltered = true;
                    }

                    recyclerPojos.add(new ClassRecyclerItemPojo(pojo.data.brief.id, pojo.data.brief.name, pojo.data.brief.desc, minutes, pojo.data.brief.instructor.toString(true, true),
                            pojo.data.brief.studio, pojo.data.brief.location, pojo.data.brief.category,
                            pojo.data.brief.difficulty, spotsLeft, compressedDate, pojo.data.brief.startDateTime, pojo.data.brief.endDateTime, compressedStartTime,
                            endTimeString, pojo.data.brief.capacity, isFirstItemOfDayFiltered, pojo.data.brief.reservable));
                }

                adapter.notifyDataSetChanged();
            }

        }

        // A non-empty list hides the no-classes text and the loading card; with no items but
        // filters set, the card holds the no-classes text; with no items and no filters,
        // visibility is left as it was, for example the loading card during the first fetch.
        if (!recyclerPojos.isEmpty()) {
            loadingPB.setVisibility(View.VISIBLE);
            noClassesTV.setVisibility(View.GONE);
            loadingCL.setVisibility(View.GONE);
        } else if (!mainActivity.getMovatiClassesData().getSetFilters().isEmpty()) { // No data to match filters
            loadingCL.setVisibility(View.VISIBLE);
            loadingPB.setVisibility(View.GONE);
            noClassesTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // numOfFilters is assigned in onCreateView, which runs before onResume, so the badge is
        // refreshed here with counts changed on the filters screen.
        numOfFilters.setText(String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size() + mainActivity.getLanmeTorUserData().favouriteClubs.size()));
        System.out.println("Num of filters: " + String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size()));
        System.out.println("Num of favourites: " + String.valueOf(mainActivity.getLanmeTorUserData().favouriteClubs.size()));
        // A new schedule adapter over the same recyclerPojos list replaces the field and the
        // attached adapter, so later notifications reach the adapter on screen.
        WorkoutsScheduleRecyclerAdapter adapter = this.adapter = new WorkoutsScheduleRecyclerAdapter(recyclerPojos, getContext(), new WorkoutsScheduleRecyclerAdapter.OnClassItemPressed() {
            @Override
            public void itemPressed(ClassRecyclerItemPojo pojo) {
                mainActivity.getMovatiClassesData().setViewingClassDetailsOf(pojo);
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Class Tile", pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Classes");
                mainActivity.navigateOnDest(currentDest, R.id.route_book_a_class);
            }
        });
        recyclerView.setAdapter(adapter);
        // setRecyclerPojos also clears the list first, so the result is one fresh rebuild for the
        // current filters.
        recyclerPojos.clear();
        setRecyclerPojos();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Attaches the date strip to the list for the two weeks from now, only when there are items,
     * since both directions map between list positions and days.
     */
    void setUpHorizontalDatePicker(View view) {
        if (!recyclerPojos.isEmpty())
            horizontalDatePicker.setAttachedView(recyclerView, false, LocalDateTime.now(), LocalDateTime.now().plusWeeks(2), new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Only a completely visible item counts; RecyclerView reports -1 when there is
                    // none, and the bounds check also covers positions past the end of a list just
                    // rebuilt.
                    int visibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (visibleItem < 0 || visibleItem >= recyclerPojos.size()) return;
                    if (mainActivity.isDebugMode()) {
                        System.out.println(recyclerPojos.get(visibleItem).getDate());
                    }
                    // Keep the date picker in sync with the scrolled list
                    if (!recyclerPojos.get(visibleItem).getDate().toLocalDate().equals(horizontalDatePicker.getCurrentDate().toLocalDate())) {
                        // The strip is moved only when the day changes, so scrolling within one
                        // day does not reset it.
                        horizontalDatePicker.setCurrentItem(true, recyclerPojos.get(visibleItem).getDate());
                    }
                    if (mainActivity.isDebugMode()) {
                        System.out.println(visibleItem);
                    }
                }
            }, new HorizontalDatePicker.DatePickerItemSelected() {
                @Override
                public void OnItemSelected(LocalDateTime date) {
                    // Scrolls to the first class on the chosen day; when no class falls on that
                    // day the list stays where it is and nothing is logged.
                    for (int i = 0; i < recyclerPojos.size(); i++) {
                        if (recyclerPojos.get(i).getDate().toLocalDate().atStartOfDay().equals(date.toLocalDate().atStartOfDay())) {
                            // Scroll to position
                            crossfade(recyclerView, 250,0);
                            recyclerView.scrollToPosition(i);
                            // The weekday is logged by its full English name, for example MONDAY
                            // becomes Monday, whatever the device language.
                            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Date Picker");
                            break;
                        }
                    }
                }
            });
    }

}
