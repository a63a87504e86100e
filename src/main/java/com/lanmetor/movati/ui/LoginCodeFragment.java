/*
 * Lets the user request a login code by email or by text message, and shows the nickname, email
 * and phone held in the activity's user data. Each send card shows a progress bar, hides the
 * button row and calls SendAuthToken with a channel string. Success navigates to the verify
 * screen; failure restores the buttons and shows a toast. The progress bar and button row are kept
 * in fields that the click listeners read at tap time, so onCreateView must assign them before any
 * tap can happen.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class LoginCodeFragment extends Fragment {
    MainActivity mainActivity;
    TextView nameTV;
    TextView smsTV;
    TextView emailTV;
    ProgressBar progressBar;
    LinearLayout loginButtons;
    int numPressed = 0;

    /**
     * No arguments are set; the fragment reads everything it shows from MainActivity.
     */
    public static LoginCodeFragment newInstance() {
        LoginCodeFragment fragment = new LoginCodeFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is MainActivity; every listener below goes through this
        // reference.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_code, container, false);
        // Bottom padding equal to the activity's navigation-bar height keeps the cards clear of
        // the system navigation bar.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        // Logged with fixed names on every view build, in addition to the destination-based screen
        // view at the end.
        MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView("send_code_page", "viewed");
        Button debug = view.findViewById(R.id.debugButton);
        debug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numPressed += 1;
                if (numPressed < 0) {
                    debug.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    loginButtons.setVisibility(View.INVISIBLE);
                    mainActivity.getLanmeTorUserData().SendAuthToken(getContext(), new LanmeTorUserData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
            mainActivity.getLanmeTorUserData().setDebugLogin(true);
            mainActivity.navController.navigate(R.id.route_login_verify);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            progressBar.setVisibility(View.GONE);
                            loginButtons.setVisibility(View.VISIBLE);
                            Toast.makeText(mainActivity, "There was an error. Please check connection and try again!", Toast.LENGTH_SHORT).show();
                        }
                    }, "debug");
                }
            }
        });

        // These fields are assigned after the first listener is created but before any tap is
        // possible, and the listeners read them only when clicked.
        progressBar = view.findViewById(R.id.loginCodePB);
        loginButtons = view.findViewById(R.id.loginCodeButtonsLL);
        CardView email = view.findViewById(R.id.loginCodeSendEmailCV);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the buttons with INVISIBLE keeps their space and blocks a second request
                // while this one runs.
                progressBar.setVisibility(View.VISIBLE);
                loginButtons.setVisibility(View.INVISIBLE);
                // The final argument selects the channel: "email" here, "text" for the SMS card.
                mainActivity.getLanmeTorUserData().SendAuthToken(getContext(), new LanmeTorUserData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        // On success the progress bar is left showing, because navigation replaces
                        // this screen.
                        mainActivity.navController.navigate(R.id.route_login_verify);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // On failure the progress bar hides and the buttons return, so the user
                        // can pick either channel again.
                        progressBar.setVisibility(View.GONE);
                        loginButtons.setVisibility(View.VISIBLE);
                        Toast.makeText(mainActivity, "There was an error. Please check connection and try again!", Toast.LENGTH_SHORT).show();
                    }
                }, "email");
            }
        });

        nameTV = view.findViewById(R.id.loginCodeMOVATITV);
        // The labels are filled from the user data each time the view is built.
        nameTV.setText(mainActivity.getLanmeTorUserData().getNickname());
        emailTV = view.findViewById(R.id.loginCodeEmailTV);
        smsTV = view.findViewById(R.id.loginCodeSMSTV);
        emailTV.setText(mainActivity.getLanmeTorUserData().getEmail());
        smsTV.setText(mainActivity.getLanmeTorUserData().getPhone());

        CardView sms = view.findViewById(R.id.loginCodeSendSMSCV);
        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                loginButtons.setVisibility(View.INVISIBLE);
                // Same request over the "text" channel, with the same success and failure handling
                // as the email card.
                mainActivity.getLanmeTorUserData().SendAuthToken(getContext(), new LanmeTorUserData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        mainActivity.navController.navigate(R.id.route_login_verify);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        progressBar.setVisibility(View.GONE);
                        loginButtons.setVisibility(View.VISIBLE);
                        Toast.makeText(mainActivity, "There was an error. Please check connection and try again!", Toast.LENGTH_SHORT).show();
                    }
                }, "text");
            }
        });

        // The screen view uses the current destination's label as the screen name and
        // "LoginCodeFragment" as the screen class.
        if(mainActivity.navController!=null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }

        return view;
    }
}
