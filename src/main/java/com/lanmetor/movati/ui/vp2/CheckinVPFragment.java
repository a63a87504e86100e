/*
 * Shows one year's check-in history on a pager page, where the year is the current year minus an
 * offset given at creation. A progress bar shows until that year's data is available from the
 * activity's shared MovatiCheckInData, and then a RecyclerView and two labels are filled. The
 * current-year page starts the initial fetch if it has not run yet. Other pages use cached data
 * when it is loaded for their offset, and otherwise fetch that year. Every path that succeeds ends
 * in setUpRecycler, which reads the header list for the same year string.
 */
package com.lanmetor.movati.ui.vp2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiCheckInData;
import com.lanmetor.movati.pojos.CheckInHeaderPojo;
import com.lanmetor.movati.recycleradapters.CheckInRecyclerViewAdapter;

import java.time.LocalDate;
import java.util.ArrayList;

public class CheckinVPFragment extends Fragment {

    /**
     * Bundle key that newInstance writes the year offset under and onCreate reads it back from.
     */
    private static final String ARG_MINUS_CURRENT_YEAR = "MINUS_CURRENT_YEAR";

    /**
     * Number of years subtracted from the current year: 0 is this year and 1 is last year. It
     * stays 0 when no arguments were set.
     */
    private int minusCurrentYear = 0;
    RecyclerView recyclerView;
    MainActivity mainActivity;

    public CheckinVPFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the offset through the arguments Bundle so it is still there when the system
     * recreates the fragment through the empty constructor.
     */
    public static CheckinVPFragment newInstance(int minusCurrentYear) {
        CheckinVPFragment fragment = new CheckinVPFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MINUS_CURRENT_YEAR, minusCurrentYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            minusCurrentYear = getArguments().getInt(ARG_MINUS_CURRENT_YEAR);
        }
        // Assumes the host is MainActivity; the data, the user credentials and the callbacks below
        // all go through this reference.
        mainActivity = (MainActivity) getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_vp_fragment, container, false);

        ProgressBar progressBar = view.findViewById(R.id.historyLoadingPB);
        TextView label = view.findViewById(R.id.selectedYearCheckInsLabelTV);
        TextView labelNum = view.findViewById(R.id.selectedYearCheckInsTV);

        // For a current year Y and offset 1, this is Y-1.
        int yearSelected = LocalDate.now().getYear() - minusCurrentYear;

        // Only the current-year page starts the initial fetch, and only while the shared
        // initial-load flag is still false. Every other case goes to the per-year cache check.
        if(!mainActivity.getMovatiCheckInData().getInitalDataLoaded().get() &&
                yearSelected == LocalDate.now().getYear()) {
            mainActivity.getMovatiCheckInData().FetchInitialData(getContext(), new MovatiCheckInData.VolleyCallBack() {
                @Override
                public void onSuccess() {
                    // If setting up the view throws here, the error is printed and the progress
                    // bar stays visible.
                    try {
                        setUpRecycler(view);
                        progressBar.setVisibility(View.GONE);

                        String labelStr = LocalDate.now().getYear() + " Check-Ins";
                        label.setText(labelStr);
                        // The current-year count comes from getCheckinsThisYear, not from the
                        // yearly totals map that the other two paths use.
                        labelNum.setText(String.valueOf(mainActivity.getMovatiCheckInData().getCheckinsThisYear()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    Toast.makeText(mainActivity, "Could not load Check-In history! Try again later.",Toast.LENGTH_SHORT).show();
                }
            }, mainActivity.getLanmeTorUserData().getToken(), mainActivity.getLanmeTorUserData().getClubNumber(), mainActivity.getLanmeTorUserData().getMemberID());
        }
        else {
            // Cached path: no request is made, and the view is filled before onCreateView returns
            // it.
            if(mainActivity.getMovatiCheckInData().checkInDataLoaded(minusCurrentYear)) {
                Log.d("CHECK IN DATA LOADED", "Check in data for " + (LocalDate.now().getYear()-minusCurrentYear));
                setUpRecycler(view);
                progressBar.setVisibility(View.GONE);
                // The totals map is keyed by the year as a decimal string, the same key
                // setUpRecycler uses for the header list.
                String labelStr = mainActivity.getMovatiCheckInData().getYearlyTotalCheckins().get(String.valueOf(LocalDate.now().getYear()-minusCurrentYear));
                label.setText((LocalDate.now().getYear()-minusCurrentYear) + " Check-Ins");
                labelNum.setText(labelStr);
            }
            else {
                // Fetches one year by its offset; on success it runs the same recycler and label
                // steps as the cached path.
                mainActivity.getMovatiCheckInData().FetchData(minusCurrentYear, getContext(), new MovatiCheckInData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        try {
                            setUpRecycler(view);
                            progressBar.setVisibility(View.GONE);
                            String labelStr = mainActivity.getMovatiCheckInData().getYearlyTotalCheckins().get(String.valueOf(LocalDate.now().getYear() - minusCurrentYear));
                            label.setText((LocalDate.now().getYear() - minusCurrentYear) + " Check-Ins");
                            labelNum.setText(labelStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Failure only shows a toast; the progress bar stays visible and the list
                        // stays empty.
                        Toast.makeText(mainActivity, "Could not load Check-In history! Try again later.", Toast.LENGTH_SHORT).show();
                    }
                }, mainActivity.getLanmeTorUserData().getToken(), mainActivity.getLanmeTorUserData().getClubNumber(), mainActivity.getLanmeTorUserData().getMemberID());
            }
        }
        return view;
    }


    /**
     * Fills the list with the header entries for the year derived from minusCurrentYear. Each call
     * adds another divider decoration to the same RecyclerView.
     */
    private void setUpRecycler(View view) {
        Log.d("YEAR TO GRAB", String.valueOf(LocalDate.now().getYear() - minusCurrentYear));
        ArrayList<CheckInHeaderPojo> checkInHeaderPojos;
        // When the check-in data is null, nothing is set up and recyclerView keeps its previous
        // value, which may be null.
        if (mainActivity.getMovatiCheckInData() != null) {
            checkInHeaderPojos = mainActivity.getMovatiCheckInData().getCheckinsHeaderList(String.valueOf(LocalDate.now().getYear() - minusCurrentYear));
            recyclerView = view.findViewById(R.id.checkinRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(itemDecoration);
            CheckInRecyclerViewAdapter adapter = new CheckInRecyclerViewAdapter(checkInHeaderPojos, getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Returns null until setUpRecycler has found the RecyclerView.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
