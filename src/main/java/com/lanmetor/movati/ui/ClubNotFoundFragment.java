/*
 * Shows a fixed layout for a club that could not be found, under a toolbar titled for log-in and
 * sign-up whose back arrow pops the navigation back stack. Insets and navigation come from the
 * hosting MainActivity captured in onCreate, and a screen view is logged when a NavController
 * exists.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class ClubNotFoundFragment extends Fragment {
    MainActivity mainActivity;

    public ClubNotFoundFragment() {
        // Required empty public constructor
    }

    public static ClubNotFoundFragment newInstance() {
        ClubNotFoundFragment fragment = new ClubNotFoundFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainActivity = (MainActivity) getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_not_found, container, false);
        // Bottom padding matches the navigation bar height so content is not hidden under it.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.mySubToolbar);
        toolbar.setTitle("Log-In / Sign Up");
        toolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        // Back goes straight through the activity's NavController, so it must be set by the time
        // the arrow is tapped.
        toolbar.setNavigationOnClickListener(view1 -> mainActivity.navController.popBackStack());

        // A top margin equal to the status bar height keeps the toolbar below it; the cast assumes
        // the toolbar's parent is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(0,mainActivity.getStatusBarHeight(),0,0);
        toolbar.setLayoutParams(params);

    }


}
