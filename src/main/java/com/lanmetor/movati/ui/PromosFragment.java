/*
 * Lists the available promos in a vertical RecyclerView. A progress frame stays visible until the
 * activity's services data finishes an asynchronous promo fetch. On success it swaps the frame for
 * the list and builds an adapter over the fetched promos. Tapping a promo logs the tap, stores
 * that promo as the selected one in the shared data, and navigates to the detail screen, which
 * reads it back. The toolbar shows "DEALS" and its back button pops the nav back stack.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.PromoPojo;
import com.lanmetor.movati.recycleradapters.PromosRecyclerAdapter;

public class PromosFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;
    public PromosFragment() {
        // Required empty public constructor
    }

    public static PromosFragment newInstance(String param1, String param2) {
        PromosFragment fragment = new PromosFragment();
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
        // Captured here because both view methods use the activity's data, nav controller and
        // status bar height.
        mainActivity = ((MainActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_promos, container, false);

        RecyclerView promoRV = v.findViewById(R.id.promosRV);
        FrameLayout promoPBFL = v.findViewById(R.id.promosPBFL);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        promoRV.setLayoutManager(manager);

        // The fetch completes later through this callback, so the list is built only after the
        // data is in place. The view returned below starts with the progress frame showing.
        mainActivity.getMovatiServicesData().FetchPromos(mainActivity, new MovatiServicesData.VolleyCallBack() {
            @Override
            public void onSuccess() {
                // The progress frame is hidden and the list shown only on success.
                promoPBFL.setVisibility(View.GONE);
                promoRV.setVisibility(View.VISIBLE);
                // The adapter is given the list that the fetch just filled in the shared data.
                PromosRecyclerAdapter adapter = new PromosRecyclerAdapter(mainActivity.getMovatiServicesData().getPromos(), 1, getContext(), new PromosRecyclerAdapter.OnPromoItemPressed() {
                    @Override
                    public void itemPressed(PromoPojo pojo) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", pojo.getTitle(), mainActivity.navController.getCurrentDestination().getLabel().toString(), "Promo List");
                        // The selected promo must be stored before navigating, because the detail
                        // screen reads it as soon as it builds its view.
                        mainActivity.getMovatiServicesData().setPromoSelected(pojo);
                        mainActivity.navigateOnDest(R.id.navigation_promos, R.id.route_promos_to_promo_details);
                    }
                });
                promoRV.setAdapter(adapter);
            }

            @Override
            public void onFailure(int statusCode) {
                // On failure, only a log line is written and the status code is ignored. The
                // progress frame stays visible and the list stays hidden.
                Log.e("ERROR", "Could not fetch promos!");
            }
        });



        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Toolbar myCheckinToolbar = v.findViewById(R.id.myCheckinToolbar);
        myCheckinToolbar.setTitle("DEALS");
        // The cast requires the toolbar's parent to be a FrameLayout; the top margin moves the
        // toolbar below the status bar.
        FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) myCheckinToolbar.getLayoutParams();
        toolbarParams.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myCheckinToolbar.setLayoutParams(toolbarParams);
        myCheckinToolbar.setTitleTextAppearance(mainActivity, R.style.BoldLargeTextStyle);
        myCheckinToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);

        myCheckinToolbar.setNavigationOnClickListener(v_ -> {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Back", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                // Unlike the detail screen, back here pops whatever destination is on top of the
                // stack.
                mainActivity.navController.popBackStack();
        });
    }
}
