/*
 * Checks the verification code the user enters through AuthLogin on the shared user data, then
 * branches on whether the account is active. For an active account it starts two background
 * requests, sending the Firebase messaging token as device info and fetching a barcode JWT for the
 * stored barcode number, and moves to the login-success screen without waiting for either. An
 * inactive account has the "User" and "LanmeTor" preferences cleared and is sent to the landing
 * screen. A rejected code routes to the wrong-code screen, and the resend button pops this
 * destination to return to the screen before it.
 */
package com.lanmetor.movati.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class LoginVerifyFragment extends Fragment {

    /**
     * Host activity set in onCreate; it supplies the user data, nav controller and navigation
     * helpers.
     */
    MainActivity mainActivity;
    ProgressBar progressBar;
    /**
     * Button row hidden together with showing the progress bar while the code is being checked.
     */
    LinearLayout loginVerifyButtons;
    /**
     * Source destination for navigateOnDest and popOnDest calls from this screen.
     */
    int currentDest = R.id.navigation_login_verify;

    public static LoginVerifyFragment newInstance() {
        LoginVerifyFragment fragment = new LoginVerifyFragment();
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
        View view = inflater.inflate(R.layout.fragment_login_verify, container, false);
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        progressBar = view.findViewById(R.id.loginVerifyPB);
        loginVerifyButtons = view.findViewById(R.id.loginVerifyButtonsLL);

        MyFirebaseAnalyticsService mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
        String label = "verify_code_page";
        String page_class = "viewed";
        // Fixed screen-view event; a second one using the nav destination label is logged at the
        // end when a nav controller exists.
        mFirebaseAnalyticsService.logScreenView(label, page_class);

        Button verifyCodeButton = view.findViewById(R.id.loginVerifyCodeButton);
        TextView loginVerifyCodeET = view.findViewById(R.id.loginVerifyCodeET);

        // In debug login the code field is prefilled with the passcode held in the user data, so
        // verification can proceed without typing.
        if (mainActivity.getLanmeTorUserData().isDebugLogin()) {
            loginVerifyCodeET.setText(mainActivity.getLanmeTorUserData().getPasscode());
        }

        verifyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither view is restored in any callback, since every AuthLogin outcome
                // navigates away.
                progressBar.setVisibility(View.VISIBLE);
                loginVerifyButtons.setVisibility(View.INVISIBLE);

                // The code is read from the field at tap time and passed as the last argument.
                mainActivity.getLanmeTorUserData().AuthLogin(
                    getContext(),
                    new LanmeTorUserData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            // Active check decides between finishing the login and logging the
                            // user out.
                            if (mainActivity.getLanmeTorUserData().isActive()) {
                                // getToken is asynchronous and only a success listener is
                                // attached, so the token upload may run after navigation and a
                                // token failure passes silently.
                                FirebaseMessaging.getInstance().getToken()
                                    .addOnSuccessListener(new OnSuccessListener<String>() {
                                        @Override
                                        public void onSuccess(String token) {
                                            // Both outcomes are only logged; the login flow does
                                            // not depend on this request.
                                            mainActivity.getLanmeTorUserData().SaveDeviceInfo(
                                                mainActivity,
                                                token,
                                                new LanmeTorUserData.VolleyCallBack() {
                                                    @Override
                                                    public void onSuccess() {
                                                        Log.d("SUCCESS", "Sent new device token!");
                                                    }

                                                    @Override
                                                    public void onFailure(int errorCode) {
                                                        Log.d("FAILURE", "Could not update device token on server!");
                                                    }
                                                });
                                        }
                                    });

                                // Uses the barcode number already stored in the user data, which
                                // LoginInfoFragment sets before its request; success and failure
                                // are only logged.
                                mainActivity.getLanmeTorUserData().FetchBarcodeJWT(
                                    mainActivity,
                                    new LanmeTorUserData.VolleyCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("Barcode JWT SUCCESS", "Barcode token retrieved!");
                                        }

                                        @Override
                                        public void onFailure(int errorCode) {
                                            Log.e("Barcode JWT FAILURE", "Barcode token not retrieved!");
                                        }
                                    }, mainActivity.getLanmeTorUserData().getBarcodeNumber());
                                // Login Succeeded
                                mainActivity.navigateOnDest(currentDest, R.id.route_login_success);
                            } else {
                                // Account not active, log the user out
                                mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                                // Both "User" and "LanmeTor" preferences are wiped with commit(),
                                // which writes synchronously, so the cleared state is on disk
                                // before the landing screen opens.
                                mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();

                                // Source is the nav controller's current destination id rather
                                // than currentDest.
                                mainActivity.navigateOnDest(
                                    mainActivity.navController.getCurrentDestination().getId(),
                                    R.id.navigation_landing
                                );
                            }
                        }

                        // Every AuthLogin failure, whatever the errorCode, is treated as a wrong
                        // code.
                        @Override
                        public void onFailure(int errorCode) {
                            // Incorrect verification code
                            mainActivity.navigateOnDest(currentDest, R.id.route_wrong_code);
                        }
                    },
                    loginVerifyCodeET.getText().toString());
            }
        });

        Button resendCodeButton = view.findViewById(R.id.resendCodeButton);
        // Pops this destination off the back stack rather than sending anything itself.
        resendCodeButton.setOnClickListener(view1 -> mainActivity.popOnDest(currentDest));

        // Second screen view, using the current destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
            label = mainActivity.navController.getCurrentDestination().getLabel().toString();
            page_class = this.getClass().getSimpleName();
            mFirebaseAnalyticsService.logScreenView(label, page_class);
        }

        return view;
    }
}
