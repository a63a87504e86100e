/*
 * Lists clubs for the user to pick, with a search box that filters by name. When location
 * permission is held, the list is ordered by distance from the device's last known location. The
 * displayed list, recyclerPojos, is refilled from the activity's shared clubLocationPojos at view
 * creation, on each search change and after sorting. onCreate asks for fine location if it is
 * missing; both the permission callback and onCreateView then call trySortByLocation. Sorting
 * reorders the shared list itself, so later searches and refills keep distance order.
 */
package com.lanmetor.movati.ui;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.recycleradapters.ClubSelectRecyclerAdapter;

import java.util.ArrayList;
import java.util.Comparator;

public class ClubSelectFragment extends Fragment {
    MainActivity mainActivity;
    ClubSelectRecyclerAdapter adapter;
    /**
     * List handed to the adapter; it is only cleared and refilled in place, then followed by
     * notifyDataSetChanged, and never replaced by another list.
     */
    ArrayList<ClubLocationPojo> recyclerPojos = new ArrayList<>();

    public ClubSelectFragment() {
        // Required empty public constructor
    }

    public static ClubSelectFragment newInstance() {
        ClubSelectFragment fragment = new ClubSelectFragment();
        return fragment;
    }


    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; the callback runs whether or not permission was granted, and trySortByLocation
     * checks again itself.
     */
    private final ActivityResultLauncher<String> requestLocationPermissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    trySortByLocation();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // Only fine location is checked here, so the prompt still appears when only coarse is
        // held, although trySortByLocation accepts either.
        if (ActivityCompat.checkSelfPermission(mainActivity, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissionLauncher.launch(ACCESS_FINE_LOCATION);
        }
        // The location client is created here so it exists before trySortByLocation is first
        // called.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_club_select, container, false);
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        ProgressBar progressBar = view.findViewById(R.id.clubSelectLoadingPB);

        // Clearing first keeps a recreated view from adding a second copy of the clubs to the list
        // this fragment instance keeps.
        recyclerPojos.clear();
        recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.clubSelectRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL));
        adapter = new ClubSelectRecyclerAdapter(recyclerPojos, getContext());
        recyclerView.setAdapter(adapter);
        // All club data is already in memory, so the spinner is hidden as soon as the adapter is
        // attached.
        progressBar.setVisibility(View.GONE);

        // sort clubs by distance if location permission is granted
        trySortByLocation();


        SearchView searchView = view.findViewById(R.id.clubSelectSV);
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Example: typing "an" keeps, in the shared list's current order, every club whose
                // name contains "an" in any case. A query with no match leaves the list empty, and
                // clearing the box restores every club.
                ArrayList<ClubLocationPojo> filteredPojos = new ArrayList<>();
                recyclerPojos.clear();

                if (s.isEmpty()) {
                    recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);
                }

                else {
                    //filter all club pojos to only include clubs which contain the entered letters
                    for (ClubLocationPojo pojo : mainActivity.getMovatiClubListData().clubLocationPojos) {
                        if (pojo.getClubName().toLowerCase().contains(s.toLowerCase())) {
                            filteredPojos.add(pojo);
                        }
                    }

                    if (!filteredPojos.isEmpty()) {
                        recyclerPojos.addAll(filteredPojos);
                    }
                }
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.myCheckinToolbar);
        toolbar.setTitle("MOVATI Athletic");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        toolbar.setLayoutParams(params);

        toolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        toolbar.setNavigationOnClickListener(view1 -> mainActivity.navController.popBackStack());

    }

    @SuppressLint("MissingPermission")
    private void trySortByLocation() {
        // Either fine or coarse permission is enough; with neither, nothing happens and the list
        // keeps its order. This check is what the MissingPermission suppression relies on.
        if (ActivityCompat.checkSelfPermission(mainActivity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // getLastLocation can deliver null when no location is known; distanceTo then throws,
            // the catch prints it, and no sorting takes place.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                try {
                    //set each club's distance from the user's last known location
                    for (int i=0; i< mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++){

                        // The club ID only serves as this Location's provider label; distanceTo
                        // returns metres from the device to the club's latitude and longitude.
                        Location clubLocation = new Location(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getClubID());
                        clubLocation.setLongitude(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getLon());
                        clubLocation.setLatitude(mainActivity.getMovatiClubListData().clubLocationPojos.get(i).getLat());
                        //set distance
                        mainActivity.getMovatiClubListData().clubLocationPojos.get(i).setDistance(location.distanceTo(clubLocation));
                    }


                    //sort the array of club pojos by distance from the user
                    mainActivity.getMovatiClubListData().clubLocationPojos.sort(Comparator.comparing(ClubLocationPojo::getDistance));

                    // Sorting changed the shared list in place, nearest first, so it is copied
                    // again into the displayed list; this also replaces any search filter shown at
                    // that moment.
                    recyclerPojos.clear();
                    recyclerPojos.addAll(mainActivity.getMovatiClubListData().clubLocationPojos);
                    adapter.notifyDataSetChanged();
                }catch(Exception e){
                    e.printStackTrace();
                }
            });
        }



    }
}
