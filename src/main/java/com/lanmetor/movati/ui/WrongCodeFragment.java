/*
 * Shows a static screen from fragment_wrong_code with a toolbar titled for log-in or sign up,
 * whose back arrow pops the navigation back stack. A screen view is logged when a nav controller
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

public class WrongCodeFragment extends Fragment {

    MainActivity mainActivity;

    public static WrongCodeFragment newInstance(String param1, String param2) {
        return new WrongCodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting the activity means hosting this fragment anywhere but MainActivity throws
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wrong_code, container, false);
        // Bottom padding matches the navigation bar height.
        rootView.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    this.getClass().getSimpleName());

        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar myToolbar = view.findViewById(R.id.mySubToolbar);
        myToolbar.setTitle("Log-In / Sign Up");

        // The cast assumes a FrameLayout parent; the top margin matches the status bar height so
        // the toolbar sits below it.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myToolbar.setLayoutParams(params);

        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        // Back calls popBackStack on the nav controller directly, unlike the destination-based pop
        // used elsewhere.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {mainActivity.navController.popBackStack();}
        });
    }
}
