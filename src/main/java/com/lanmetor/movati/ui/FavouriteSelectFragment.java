/*
 * Shows a searchable list of clubs to pick or favourite, split into clubs the user's membership
 * includes and all other clubs, and reorders both by distance once location permission is
 * available. onCreateView fills the two lists shared with the adapters from the activity's club
 * list. The search listener and the location callback later clear and refill those same lists and
 * then notify both adapters. The favourites and home club are snapshotted when the view is built,
 * and the back button and the toolbar arrow compare against that snapshot, refetching class data
 * before leaving if anything changed. Users holding the "GUEST" token see every club in the first
 * list and get no info menu.
 */
package com.lanmetor.movati.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.helpers.NonScrollLinearLayoutManager;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.recycleradapters.ClubFavouriteRecyclerAdapter;

import java.util.ArrayList;
import java.util.Comparator;

public class FavouriteSelectFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String POP_ON_SELECT = "pop_on_select";
    public static final String CLUB_SELECT_TYPE = "club_select_type";

    MainActivity mainActivity;
    SearchView clubSelectSearchView;
    RecyclerView recyclerView, rvNotIncluded;
    NestedScrollView scrollView;
    ProgressBar loadingPB;
    Toolbar subToolbar;
    ClubFavouriteRecyclerAdapter adapter, adapterNotIncluded;
    /**
     * Backing lists handed to the adapters by reference. Every refresh clears and refills them in
     * place rather than replacing them, so the adapters keep showing the current contents.
     */
    ArrayList<ClubLocationPojo> recyclerPojos = new ArrayList<>(), recyclerPojosNotIncluded = new ArrayList<>();
    /**
     * Snapshot of the favourites and home club taken in onCreateView. Back navigation compares
     * against it to decide whether class data must be refetched.
     */
    ArrayList<String> prevFavClubs = new ArrayList<>();
    String prevHomeClub = "";

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Passing the values through arguments instead of a constructor lets them be restored when the
     * fragment is recreated by the framework.
     */
    public static FavouriteSelectFragment newInstance(boolean popOnSelect, int clubSelectType) {
        FavouriteSelectFragment fragment = new FavouriteSelectFragment();
        Bundle args = new Bundle();
        args.putBoolean(POP_ON_SELECT, popOnSelect);
        args.putInt(CLUB_SELECT_TYPE, clubSelectType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Defaults used when the fragment was created without arguments.
     */
    private boolean mPopOnSelect = false;
    private int mClubSelectType = 0;

    public FavouriteSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPopOnSelect = getArguments().getBoolean(POP_ON_SELECT);
            mClubSelectType = getArguments().getInt(CLUB_SELECT_TYPE);
        }
        mainActivity = (MainActivity) getActivity();
        // The callback is tied to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,callback);
        // Only fine location is requested here, but trySortByLocation also accepts coarse
        // location. Once the user answers, the launcher's callback re-runs the sort.
        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favourite_select, container, false);

        // The favourites are copied rather than referenced, so later edits to the live list show
        // up as a difference in the back checks.
        prevFavClubs.addAll(mainActivity.getLanmeTorUserData().favouriteClubs);
        prevHomeClub = mainActivity.getLanmeTorUserData().getClubNumber();
        //Allow scrolling to nav bar length
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        //Initialize loading progress bar
        loadingPB = view.findViewById(R.id.clubFavLoadingPB);
        // The lists are fields and outlive the view, so they are emptied before being refilled.
        recyclerPojos.clear();
        recyclerPojosNotIncluded.clear();
        // Clubs whose ID is in the included set go to the first list, and every other club goes to
        // the second. A guest has no included set, so all clubs go to the first list and the
        // second stays empty.
        if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")){
            for (ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos){
                if(mainActivity.getLanmeTorUserData().getIncludedClubs().contains(pojo.getClubID())){
                    recyclerPojos.add(pojo);
                }else{
                    recyclerPojosNotIncluded.add(pojo);
                }
            }
        }else{
            recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);
        }

        recyclerView = view.findViewById(R.id.clubFavRecyclerView);
        rvNotIncluded = view.findViewById(R.id.clubFavNotIncludedRecyclerView);
        scrollView = view.findViewById(R.id.clubFavSelSV);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both lists sit inside the outer NestedScrollView, so their own nested scrolling is
        // turned off and the outer view does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        // A single divider decoration instance is shared by both lists.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecor);
        rvNotIncluded.setLayoutManager(new NonScrollLinearLayoutManager(getContext()));
        rvNotIncluded.addItemDecoration(itemDecor);
        rvNotIncluded.setNestedScrollingEnabled(false);
        adapter = new ClubFavouriteRecyclerAdapter(recyclerPojos, mClubSelectType, mPopOnSelect, getContext());
        recyclerView.setAdapter(adapter);
        adapterNotIncluded = new ClubFavouriteRecyclerAdapter(recyclerPojosNotIncluded, 3, mClubSelectType, mPopOnSelect, getContext());
        rvNotIncluded.setAdapter(adapterNotIncluded);
        loadingPB.setVisibility(View.GONE);
        // Runs after both adapters exist, because the location success path calls
        // notifyDataSetChanged on them.
        trySortByLocation();

        clubSelectSearchView = view.findViewById(R.id.clubFavSV);
        clubSelectSearchView.setIconifiedByDefault(false);
        clubSelectSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                ArrayList<ClubLocationPojo> filteredList = new ArrayList<>();

                //Empty user Recycler data
                recyclerPojos.clear();
                recyclerPojosNotIncluded.clear();

                // An empty query rebuilds the unfiltered split, the same way onCreateView does.
                if (s.isEmpty()){
                    if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                        for (ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos){
                            if(mainActivity.getLanmeTorUserData().getIncludedClubs().contains(pojo.getClubID())){
                                recyclerPojos.add(pojo);
                            }else{
                                recyclerPojosNotIncluded.add(pojo);
                            }
                        }
                    } else {
                        recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);
                    }
                }else{
                    for (ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos){
                        // The match is a case-insensitive substring test. For example, the query
                        // "PARK" becomes "park" and matches a club named "North Park".
                        if(pojo.getClubName().toLowerCase().contains(s.toLowerCase())) {
                            filteredList.add(pojo);
                        }
                    }

                    if (!filteredList.isEmpty()) {
                        for (ClubLocationPojo pojo : filteredList) {
                            // Guests send every match to the first list, the same as in the
                            // unfiltered case.
                            if(mainActivity.getLanmeTorUserData().getIncludedClubs().contains(pojo.getClubID()) || mainActivity.getLanmeTorUserData().getToken().equals("GUEST")){
                                recyclerPojos.add(pojo);
                            }else{
                                recyclerPojosNotIncluded.add(pojo);
                            }
                        }
                    }
                }

                // Both adapters are notified even when one list did not change, since either may
                // have been emptied.
                adapter.notifyDataSetChanged();
                adapterNotIncluded.notifyDataSetChanged();
                return true;
            }
        });
        // The screen label comes from the current navigation destination and is only logged when a
        // nav controller exists.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }
        // The "clubs included" headings are hidden for guests because their second list is always
        // empty.
        if (mainActivity.getLanmeTorUserData().getToken().equals("GUEST")){
            TextView clubsIncludedTV = view.findViewById(R.id.clubFavClubsIncludedTV);
            TextView clubsIncludedTV2 = view.findViewById(R.id.clubFavClubsIncludedTV2);
            clubsIncludedTV.setVisibility(View.GONE);
            clubsIncludedTV2.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subToolbar = view.findViewById(R.id.myCheckinToolbar);
        subToolbar.setTitle("Select A Club");
        //Below code is giving a subToolbar margin for device status bar
        FrameLayout.LayoutParams tbLP = (FrameLayout.LayoutParams) subToolbar.getLayoutParams();
        // Pushes the toolbar below the status bar by setting its top margin to that bar's height.
        tbLP.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        subToolbar.setLayoutParams(tbLP);
        // The info menu exists only for signed-in users. Its click listener is attached before the
        // menu is inflated.
        if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
            subToolbar.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.menuFavInfo) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivity).create();
                    View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_generic_with_close, null);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // With both cancel paths off, the dialog can only be closed through its close
                    // button.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    TextView titleTV = dialogView.findViewById(R.id.dialogTitleTV);
                    TextView contentTV = dialogView.findViewById(R.id.dialogContentTV);
                    // Select type 0 gets the home-club explanation, and every other type gets the
                    // included-clubs text.
                    if (mClubSelectType == 0) {
                        titleTV.setText("Your Home Club is Set to the Location You Joined.");
                        contentTV.setText("Some Memberships include multi-location access. If your membership includes multi-club access, you can set your Favourite club to the location you use most frequently by clicking the HEART icon next to the Club Name.\n" +
                                "\n" +
                                "If no Heart icons appear, your membership does not include multi-club access. If you would like access to additional Clubs, please visit your Home Club and speak with a Member Associate to discuss your upgrade options.");
                    } else {
                        titleTV.setText("Your Membership Includes Access to Specific Clubs");
                        contentTV.setText("If you would like access to additional clubs, please visit your Home Club and speak to a Member Associate to discuss your upgrade options.");
                    }

                    Button cls = dialogView.findViewById(R.id.dialogCloseButton);
                    cls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setView(dialogView);
                    dialog.show();
                }
                return true;
            });
            subToolbar.inflateMenu(R.menu.menu_favourites);
        }

        subToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        subToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ArrayList.equals compares elements in order, so the same favourites in a
                // different order count as a change and trigger a refetch.
                if (prevFavClubs.equals(mainActivity.getLanmeTorUserData().favouriteClubs) && prevHomeClub.equals(mainActivity.getLanmeTorUserData().getClubNumber())){
                    mainActivity.navController.popBackStack();
                }else{
                    // While a class fetch is already in progress, the tap does nothing and the
                    // user stays on this screen.
                    if (mainActivity.getMovatiClassesData().dataStateClasses != MovatiClassesData.FETCHING_CLASSES){
                        loadingPB.setVisibility(View.VISIBLE);
                        subToolbar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        clubSelectSearchView.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        //Refresh classes data
                        mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack(){
                            @Override
                            public void onSuccess() {
                                mainActivity.getLanmeTorUserData().storeRPData();
                                // After a successful refetch, both the applied and the pending
                                // class filters are emptied before leaving.
                                mainActivity.getMovatiClassesData().getSetFilters().clear();
                                mainActivity.getMovatiClassesData().getPendingFilters().clear();
                                mainActivity.navController.popBackStack();
                            }

                            @Override
                            public void onFailure(int rc) {
                                // A failed fetch still leaves the screen. The error-response
                                // callback does nothing on its own.
                                mainActivity.navController.popBackStack();
                            }

                            @Override
                            public void onErrorResponse(int rc, String m) {}
                        });
                    }
                }
            }
        });
    }

    /**
     * Created with enabled set to true and never disabled, so it handles every back press while
     * registered.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Uses the same snapshot test as the toolbar arrow, but on success it only stores the
            // user data. It leaves the class filters and the scroll view as they are.
            if (prevFavClubs.equals(mainActivity.getLanmeTorUserData().favouriteClubs) && prevHomeClub.equals(mainActivity.getLanmeTorUserData().getClubNumber())){
                mainActivity.navController.popBackStack();
            }else{
                // A back press during a fetch already in progress is consumed and does nothing.
                if (mainActivity.getMovatiClassesData().dataStateClasses != MovatiClassesData.FETCHING_CLASSES){
                    //Refresh classes data
                    loadingPB.setVisibility(View.VISIBLE);
                    subToolbar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    clubSelectSearchView.setVisibility(View.GONE);
                    mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack(){
                        @Override
                        public void onSuccess() {
                            mainActivity.getLanmeTorUserData().storeRPData();
                            mainActivity.navController.popBackStack();
                        }

                        @Override
                        public void onFailure(int rc) {
                            mainActivity.navController.popBackStack();
                        }

                        @Override
                        public void onErrorResponse(int rc, String m) {}
                    });
                }
            }
        }
    };

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. The result is ignored because
     * trySortByLocation checks permission itself.
     */
    private final ActivityResultLauncher<String> requestLocationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                trySortByLocation();
            });

    private void trySortByLocation() {
        // Either fine or coarse permission is enough. Without both, nothing happens and the lists
        // keep the activity's current order.
        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Any exception here, for example from a null last-known location, is
                            // printed, and the lists are left as they were.
                            try {
                                for (int i = 0; i < mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++) {
                                    // Each club becomes a Location whose provider string is the
                                    // club ID, with only latitude and longitude set.
                                    Location clubLocation = new Location(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getClubID());
                                    clubLocation.setLongitude(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getLon());
                                    clubLocation.setLatitude(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getLat());
                                    if (mainActivity.isDebugMode()) {
                                        System.out.println(location.getLatitude());
                                    }
                                    // distanceTo returns meters, so a club at 850 m sorts ahead of
                                    // one at 2,300 m.
                                    mainActivity.getMovatiClubListData().clubLocationPojos.get(i).setDistance(location.distanceTo(clubLocation));
                                }
                                // Sorts the activity's shared club list in place, so the
                                // nearest-first order is also seen by any other code that reads
                                // that list.
                                mainActivity.getMovatiClubListData().clubLocationPojos.sort(Comparator.comparing(ClubLocationPojo::getDistance));
                                //Empty user Recycler data
                                recyclerPojos.clear();
                                recyclerPojosNotIncluded.clear();
                                // Rebuilds the included and not-included split from the sorted
                                // list so that both sections appear nearest first.
                                if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                                    for (ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos){
                                        if(mainActivity.getLanmeTorUserData().getIncludedClubs().contains(pojo.getClubID())){
                                            recyclerPojos.add(pojo);
                                        }else{
                                            recyclerPojosNotIncluded.add(pojo);
                                        }
                                    }
                                } else {
                                    recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);
                                }
                                adapter.notifyDataSetChanged();
                                adapterNotIncluded.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
