/*
 * Builds the class-booking filter screen: six checklist groups plus a location card, all backed by
 * the shared filter lists in MovatiClassesData. Checking an item appends a FilterChipPojo to the
 * pending list and unchecking removes it. The apply button is shown only while pending differs
 * from a snapshot copied when the view is built. Apply turns pending into set filters, persists
 * them and leaves for the workouts destination. Back, toolbar navigation and the location card
 * discard pending edits first. The reset menu item refetches class data, clears set, pending,
 * snapshot and favourite clubs, then leaves.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.FilterChipPojo;

import java.util.ArrayList;

public class BookAClassFiltersFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Assigned in onCreate; every listener and helper below reads through it, so none of them may
     * run before onCreate.
     */
    MainActivity mainActivity;

    LinearLayout filtersLL;
    ProgressBar filtersPB;
    Button applyFiltersButton;

    /**
     * Bound in onCreateView; resetAllFilters, resetAllFiltersNoNotify and the back callback
     * dereference these, so they must only run once the view has been created.
     */
    CollapsibleList timeDayList;
    CollapsibleList expList;
    CollapsibleList favClubList;
    CollapsibleList categoryList;
    CollapsibleList nameList;
    CollapsibleList instructorList;
    CollapsibleList studioList;

    /**
     * Passed as the first argument to every popOnDest and navigateOnDest call in this fragment.
     */
    int currentDest = R.id.navigation_filters;
    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it intercepts system back
     * while this fragment is started and is dropped when it is destroyed. It discards unapplied
     * edits the same way as toolbar navigation, but it never refetches.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            resetAllFiltersNoNotify();
            mainActivity.getMovatiClassesData().cancelPendingFilters();
            mainActivity.popOnDest(currentDest);
        }
    };
    /**
     * Set to true only after a successful reset; toolbar navigation then refetches class data
     * before popping. It stays true for the rest of this instance's life.
     */
    boolean resetFiltersPressed = false;
    /**
     * Copy of the pending list taken in onCreateView, compared by checkFiltersPending with
     * List.equals (same size, FilterChipPojo.equals pairwise, in order). Example: snapshot [A,B];
     * unchecking A removes it, giving [B]; rechecking A appends it, giving [B,A]. That is not
     * equal, so apply stays visible even though the same filters are selected.
     */
    ArrayList<FilterChipPojo> prevPendingFilters = new ArrayList<>();


    public BookAClassFiltersFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that packs the two strings into the fragment's arguments, so they survive recreation
     * through the empty constructor.
     */
    public static BookAClassFiltersFragment newInstance(String param1, String param2) {
        BookAClassFiltersFragment fragment = new BookAClassFiltersFragment();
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
        // Casts the host, so this fragment must be hosted by MainActivity or the cast throws
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_schedule_filters, container, false);

        // Bottom padding equal to the navigation bar height keeps the apply button clear of the
        // system bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        filtersLL = view.findViewById(R.id.filtersLL);
        filtersPB = view.findViewById(R.id.filtersPB);

        // setting up pendings as a backup for the set filters
        mainActivity.getMovatiClassesData().setUpPendingFilters();
        // The field outlives the view, so onCreateView can run again when the fragment returns
        // from the back stack; clearing first stops a second view from doubling the snapshot.
        // addAll copies the element references, so later edits to the pending list do not touch
        // the snapshot.
        prevPendingFilters.clear();
        prevPendingFilters.addAll(mainActivity.getMovatiClassesData().getPendingFilters());

        Log.d("FILTERS ADAPTER CHECK", String.valueOf(mainActivity.getMovatiClassesData().getSetFilters().size()));
        Log.d("FILTERS ADAPTER CHECK", String.valueOf(mainActivity.getMovatiClassesData().getPendingFilters().size()));

        favClubList = view.findViewById(R.id.favClubsColList);
        // Title choice: no favourites shows Home Club; one favourite different from the user's
        // club number shows that club's name from the club map; one favourite equal to it shows
        // Home Club; two or more show a count, e.g. three favourites gives "Clubs (3)".
        if(mainActivity.getLanmeTorUserData().favouriteClubs.isEmpty())
        {
            favClubList.setTitle("Viewing Location - Home Club");
        } else if(mainActivity.getLanmeTorUserData().favouriteClubs.size() == 1)
        {
            if(!mainActivity.getLanmeTorUserData().favouriteClubs.get(0).equals(mainActivity.getLanmeTorUserData().getClubNumber()))
            {
                String title = "Viewing Location - " + mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.getLanmeTorUserData().favouriteClubs.get(0)).getClubName();
                favClubList.setTitle(title);
            } else
            {
                favClubList.setTitle("Viewing Location - Home Club");
            }
        } else
        {
            favClubList.setTitle("Viewing Location - Clubs (" + mainActivity.getLanmeTorUserData().favouriteClubs.size() + ")");
        }
        // Given an empty element list and a no-op listener; this list only serves as a tappable
        // card whose title shows the current location choice.
        favClubList.setElements(new ArrayList<>(), CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo) {

            }
        });
        // Leaving for club selection discards unapplied edits first, like back does, so pending
        // changes do not survive the round trip.
        favClubList.getCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetAllFiltersNoNotify();
                mainActivity.getMovatiClassesData().cancelPendingFilters();
                Bundle bundle = new Bundle();
                bundle.putBoolean("pop_on_select", false);
                bundle.putInt("club_select_type", 1);
                mainActivity.navigateOnDest(currentDest ,R.id.route_filters_to_fav_select, bundle);

            }
        });


        // Each of the six checklist groups below is wired the same way and differs only in its
        // source list and FilterType tag.
        timeDayList = view.findViewById(R.id.timeDayColList);
        timeDayList.setElements(mainActivity.getMovatiClassesData().getTimeDayListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                // Recomputed before the pending list changes, since the count comes only from the
                // checklist's own checked states.
                setFiltersTitle(timeDayList);
                if(pojo.isChecked())
                {
                    // Checking always appends a new chip tagged TIME at the end of the pending
                    // list; this append order is what checkFiltersPending compares against the
                    // snapshot.
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.TIME ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    // Analytics is logged only when an item is checked, never when it is
                    // unchecked.
                    analyticsService.logSelectContent("Option: " + timeDayList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    // Removes only the first pending chip whose wrapped pojo equals the unchecked
                    // one, then returns at once, so the index shift from remove cannot skip
                    // entries. If nothing matches, pending is unchanged and the button state is
                    // not rechecked.
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        // Sets the initial count badge from states already checked when the list is built.
        setFiltersTitle(timeDayList);


        expList = view.findViewById(R.id.experienceColList);
        // Same add/remove flow as time/day, tagging chips EXPERIENCE.
        expList.setElements(mainActivity.getMovatiClassesData().getExpListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                setFiltersTitle(expList);
                if(pojo.isChecked())
                {
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.EXPERIENCE ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    analyticsService.logSelectContent("Option: " + expList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        setFiltersTitle(expList);


        categoryList = view.findViewById(R.id.categoryColList);
        // Same add/remove flow, tagging chips CATEGORY.
        categoryList.setElements(mainActivity.getMovatiClassesData().getCategoryListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                setFiltersTitle(categoryList);
                if(pojo.isChecked())
                {
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.CATEGORY ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    analyticsService.logSelectContent("Option: " + categoryList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        setFiltersTitle(categoryList);


        nameList = view.findViewById(R.id.nameColList);
        // Same add/remove flow, tagging chips NAME.
        nameList.setElements(mainActivity.getMovatiClassesData().getNameListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                setFiltersTitle(nameList);
                if(pojo.isChecked())
                {
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.NAME ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    analyticsService.logSelectContent("Option: " + nameList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        setFiltersTitle(nameList);


        instructorList = view.findViewById(R.id.instructorColList);
        // Same add/remove flow, tagging chips INSTRUCTOR.
        instructorList.setElements(mainActivity.getMovatiClassesData().getInstructorListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                setFiltersTitle(instructorList);
                if(pojo.isChecked())
                {
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.INSTRUCTOR ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    analyticsService.logSelectContent("Option: " + instructorList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        setFiltersTitle(instructorList);


        studioList = view.findViewById(R.id.studioColList);
        // Same add/remove flow, tagging chips STUDIO.
        studioList.setElements(mainActivity.getMovatiClassesData().getStudioListFilters(),CollapsibleList.ColListModes.MODE_CHECKLIST, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo pojo)
            {
                setFiltersTitle(studioList);
                if(pojo.isChecked())
                {
                    mainActivity.getMovatiClassesData().getPendingFilters().add(new FilterChipPojo(pojo, FilterChipPojo.FilterType.STUDIO ));
                    checkFiltersPending();

                    MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    analyticsService.logSelectContent("Option: " + studioList.getTitle(), "Filter: " + pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                } else
                {
                    for(int i = 0; i < mainActivity.getMovatiClassesData().getPendingFilters().size(); i++)
                    {
                        if(mainActivity.getMovatiClassesData().getPendingFilters().get(i).getFilterPojo().equals(pojo))
                        {
                            mainActivity.getMovatiClassesData().getPendingFilters().remove(i);
                            checkFiltersPending();
                            return;
                        }
                    }
                }
            }
        });
        setFiltersTitle(studioList);


        applyFiltersButton = view.findViewById(R.id.applyClassFiltersButton);
        // Apply resets checklist states, builds set filters from pending, and then persists.
        // storeFiltersData runs again after createSetFilters because the call inside
        // resetAllFiltersNoNotify happens before the set filters exist.
        applyFiltersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                analyticsService.logSelectContent("Button", "Filter Save", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Header");

                resetAllFiltersNoNotify();
                mainActivity.getMovatiClassesData().createSetFilters();
                mainActivity.getMovatiClassesData().storeFiltersData();
                mainActivity.popOnDest(currentDest, R.id.navigation_workouts);
            }
        });

        // Right after the snapshot is copied, pending usually equals it, so the button normally
        // starts hidden.
        checkFiltersPending();

        // Screen-view logging is guarded against a missing nav controller or destination; the item
        // listeners above read the destination label without this guard.
        if(mainActivity.navController != null && mainActivity.navController.getCurrentDestination() != null)
        {
            MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
            analyticsService.logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's top margin is pushed down by the status bar height. The cast requires the
        // toolbar's parent to be a FrameLayout.
        Toolbar myToolbar = view.findViewById(R.id.mySubToolbar);

        myToolbar.setTitle("Filters");
        FrameLayout.LayoutParams toolbarLP = (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        toolbarLP.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        myToolbar.setLayoutParams(toolbarLP);

        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        // Toolbar back discards pending edits. If reset succeeded earlier, it hides the content
        // and shows the spinner, refetches class data, then stores user data and pops on success
        // or pops on failure. Otherwise it pops immediately.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                resetAllFiltersNoNotify();
                mainActivity.getMovatiClassesData().cancelPendingFilters();

                if(resetFiltersPressed)
                {
                    filtersLL.setVisibility(View.GONE);
                    filtersPB.setVisibility(View.VISIBLE);
                    applyFiltersButton.setVisibility(View.GONE);

                    mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {

                        @Override
                        public void onSuccess() {
                            mainActivity.getLanmeTorUserData().storeRPData();
                            mainActivity.popOnDest(currentDest);
                        }

                        @Override
                        public void onErrorResponse(int ERROR_TYPE, String ERROR_MESSAGE) {

                        }

                        @Override
                        public void onFailure(int errorCode) {
                            mainActivity.popOnDest(currentDest);
                        }
                    });
                } else
                {
                    mainActivity.popOnDest(currentDest);
                }
            }
        });

        // Created once and reused for every reset tap.
        Toast resetToast = Toast.makeText(mainActivity, "Cleared all filters!", Toast.LENGTH_SHORT);

        myToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menuClassFiltersReset)
            {
                // LENGTH_SHORT is 0, so this check passes and the toast shows on each reset tap.
                if(resetToast.getDuration() <= 0)
                    resetToast.show();

                // Hides the lists and apply button and shows the spinner while FetchData runs, so
                // nothing can be edited mid-reset.
                filtersPB.setVisibility(View.VISIBLE);
                filtersLL.setVisibility(View.GONE);
                applyFiltersButton.setVisibility(View.GONE);
                mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {

                    @Override
                    public void onSuccess() {

                        filtersPB.setVisibility(View.GONE);
                        filtersLL.setVisibility(View.VISIBLE);
                        applyFiltersButton.setVisibility(View.VISIBLE);

                        MyFirebaseAnalyticsService analyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                        analyticsService.logSelectContent("Button", "Filter Reset", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Header");

                        // Success clears, in order: checklist states and favourite clubs, set
                        // filters, snapshot, then pending. checkFiltersPending then compares two
                        // empty lists, which are equal, so the button stays hidden.
                        resetAllFilters();
                        mainActivity.getMovatiClassesData().getSetFilters().clear();
                        prevPendingFilters.clear();
                        mainActivity.getMovatiClassesData().getPendingFilters().clear();
                        checkFiltersPending();
                        resetFiltersPressed = true;

                        // pop fragment
                        mainActivity.popOnDest(currentDest);
                        // Runs after the lists are cleared, so the stored filters data reflects
                        // the empty state.
                        mainActivity.getMovatiClassesData().storeFiltersData();
                    }

                    @Override
                    public void onErrorResponse(int ERROR_TYPE, String ERROR_MESSAGE) {
                        mainActivity.popOnDest(currentDest);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        mainActivity.popOnDest(currentDest);
                    }
                });
            }
            // Returns true for every menu item, so the toolbar treats all clicks as handled.
            return true;
        });
        // The menu is inflated after the listener is attached; the listener is held by the
        // toolbar, so the order does not matter for handling.
        myToolbar.inflateMenu(R.menu.menu_class_filters);
    }


    /**
     * Notifying reset, used only after a successful refetch. Unlike resetAllFiltersNoNotify, it
     * also clears favourite clubs, persists user data and restores the Home Club title.
     */
    void resetAllFilters()
    {
        timeDayList.resetState();
        categoryList.resetState();
        expList.resetState();
        nameList.resetState();
        studioList.resetState();
        instructorList.resetState();
        mainActivity.getLanmeTorUserData().clearFavourites();
        mainActivity.getLanmeTorUserData().storeRPData();
        favClubList.setTitle("Viewing Location - Home Club");
        mainActivity.getMovatiClassesData().storeFiltersData();
    }

    /**
     * Reset used on every exit path and on apply; it leaves favourite clubs and the location title
     * untouched and persists filters data afterwards.
     */
    void resetAllFiltersNoNotify()
    {
        timeDayList.resetStateNoNotify();
        categoryList.resetStateNoNotify();
        expList.resetStateNoNotify();
        nameList.resetStateNoNotify();
        studioList.resetStateNoNotify();
        instructorList.resetStateNoNotify();
        mainActivity.getMovatiClassesData().storeFiltersData();
    }



    /**
     * Visibility of apply depends only on list equality with the snapshot. Any change, including a
     * reordering of the same filters, shows the button.
     */
    void checkFiltersPending()
    {
        if(prevPendingFilters.equals(mainActivity.getMovatiClassesData().getPendingFilters()))
            applyFiltersButton.setVisibility(View.GONE);
        else
            applyFiltersButton.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the group's checked elements to set its badge. For example, two checked items set
     * detail "2" and show it; none sets "0" and hides it.
     */
    void setFiltersTitle(CollapsibleList filterGroup)
    {
        int numChecks = 0;
        for(int i = 0; i < filterGroup.getElements().size(); i++)
        {
            if(filterGroup.getElements().get(i).isChecked())
                numChecks++;
        }

        if(numChecks > 0)
        {
            filterGroup.setDetail(String.valueOf(numChecks));
            filterGroup.showDetail();
        } else
        {
            filterGroup.setDetail("0");
            filterGroup.hideDetail();
        }
    }
}
