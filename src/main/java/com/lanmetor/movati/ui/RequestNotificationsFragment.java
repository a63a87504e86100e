/*
 * Asks the user for permission to post notifications during onboarding and then continues to the
 * club screen. Back presses are swallowed, so the accept or reject button is the only way forward.
 * Both the permission result and the reject button navigate along the same route and clear the
 * activity's request-notification flag, whatever the user chose.
 */
package com.lanmetor.movati.ui;

import android.Manifest;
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

public class RequestNotificationsFragment extends Fragment {

    private MainActivity mainActivity;

    /**
     * Created enabled and tied to this fragment's lifecycle in onCreate, so back presses do
     * nothing while the screen is active.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Set to do nothing
        }
    };

    public RequestNotificationsFragment() {
        // Required empty public constructor
    }

    public static RequestNotificationsFragment newInstance() {
        RequestNotificationsFragment fragment = new RequestNotificationsFragment();
        return fragment;
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * grant result is ignored, so granting or denying both continue to the club screen.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    mainActivity.navController.navigate(R.id.route_notification_pref_to_club);
                    mainActivity.setRequestNotification(false);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainActivity = ((MainActivity) getActivity());
        // Passing this fragment as the lifecycle owner removes the back handler automatically when
        // the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_request_notifications, container, false);
        // Pads the bottom by the reported navigation bar height so the buttons stay above the bar.
        v.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        Button acceptBTN = v.findViewById(R.id.acceptNotificationButton);
        acceptBTN.setOnClickListener(view -> {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        });

        Button rejectBTN = v.findViewById(R.id.rejectNotificationButton);
        rejectBTN.setOnClickListener(view -> {
            // Declining skips the prompt and follows the same route and flag reset as the
            // permission callback.
            mainActivity.navController.navigate(R.id.route_notification_pref_to_club);
            mainActivity.setRequestNotification(false);
        });

        // Both the nav controller and its current destination are checked before the label is read
        // for logging.
        if (mainActivity.navController != null && mainActivity.navController.getCurrentDestination() != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return v;
    }
}
