/*
 * Asks the user for location access during onboarding and then always continues to the club
 * screen. Back presses are swallowed while this screen is shown, so the user must choose a button.
 * Accept requests fine location; when that answer arrives, Android 10 and later also request
 * background location as a second, separate prompt. The reject button and every permission result
 * lead to the same route and clear the activity's request-location flag, whether permission was
 * granted or not.
 */
package com.lanmetor.movati.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class RequestLocationFragment extends Fragment {

    private MainActivity mainActivity;

    /**
     * Created enabled and added in onCreate, so it consumes every back press while this fragment
     * is at least started.
     */
    OnBackPressedCallback bpCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Set to do nothing
        }
    };
    public RequestLocationFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are ignored; the fragment needs no arguments.
     */
    public static RequestLocationFragment newInstance(String param1, String param2) {
        RequestLocationFragment fragment = new RequestLocationFragment();
        return fragment;
    }

    /**
     * Both launchers are field initializers, which meets the rule that result launchers are
     * registered before the fragment is created.
     */
    private ActivityResultLauncher<String> requestBackgroundPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    mainActivity.navController.navigate(R.id.route_location_pref_to_club);
                    mainActivity.setRequestLocation(false);
                }
            });

    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    // From Android 10, background location is its own permission, so it is
                    // requested only after the foreground prompt has been answered.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                        requestBackgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }else{
                        mainActivity.navController.navigate(R.id.route_location_pref_to_club);
                        mainActivity.setRequestLocation(false);
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is captured here because the button handlers and launcher callbacks use it.
        mainActivity = ((MainActivity) getActivity());
        requireActivity().getOnBackPressedDispatcher().addCallback(this, bpCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_request_location, container, false);
        // Pads the bottom by the reported navigation bar height so the buttons are not covered by
        // the bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        Button acceptBTN = view.findViewById(R.id.acceptLocationButton);
        acceptBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });

        Button rejectBTN = view.findViewById(R.id.rejectLocationButton);
        rejectBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining skips both prompts and takes the same route that the permission
                // callbacks use.
                mainActivity.navController.navigate(R.id.route_location_pref_to_club);
                mainActivity.setRequestLocation(false);
            }
        });

        // The screen view is logged only when a nav controller exists.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }
}
