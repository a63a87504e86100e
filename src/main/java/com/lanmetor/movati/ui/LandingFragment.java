/*
 * Shows the entry screen with login, join, skip and help buttons, and consumes the system back
 * press while the screen is active. Login navigates inside the app, and join and help open web
 * pages in a Custom Tab. Skip creates a guest through the activity's user data and then moves to
 * the club screen, hiding the buttons behind a progress bar while the request runs. Each button
 * press logs a select-content analytics event. On the first build within an activity, tracked by a
 * flag on MainActivity, the buttons fade in and the progress bar fades out; later builds just
 * remove the progress bar.
 */
package com.lanmetor.movati.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LandingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LandingFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings for the
     * arguments to round-trip.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Source destination id passed to navigateOnDest when skip succeeds and the app leaves for the
     * club screen.
     */
    int currentDest = R.id.navigation_landing;
    MainActivity mainActivity;

    public LandingFragment() {
        // Required empty public constructor
    }

    // Swallows the back press on the landing screen
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LandingFragment.
     */
    public static LandingFragment newInstance(String param1, String param2) {
        // Arguments go through setArguments so they survive the framework recreating the fragment
        // with the empty constructor.
        LandingFragment fragment = new LandingFragment();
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
        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
        // Registering with this fragment as lifecycle owner means the dispatcher uses the callback
        // only while the fragment is started and drops it when the fragment is destroyed. Back
        // presses on other screens are therefore unaffected.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_landing, container, false);

        ConstraintLayout buttonConstraintLayout = view.findViewById(R.id.landingContentCL);
        ProgressBar progressBar = view.findViewById(R.id.landingPB);

        // Logged with fixed names on every view build, in addition to the destination-based screen
        // view near the end.
        MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView("landing_page", "viewed");

        Button login = view.findViewById(R.id.loginButton);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Android - Login", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Login Buttons");
                // The nav controller is looked up from the activity's nav host fragment instead of
                // reading the activity's navController field.
                NavController navController = Navigation.findNavController(mainActivity, R.id.nav_host_fragment_activity_main);
                navController.navigate(R.id.route_login);
            }
        });

        Button join = view.findViewById(R.id.joinButton);
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Join Now", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Login Buttons");
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/slider/offers.php"));
            }
        });

        Button skip = view.findViewById(R.id.skipButton);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Skip and Explore", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Login Buttons");
                // INVISIBLE keeps the buttons' layout space while the progress bar shows in their
                // place, and stops skip from being tapped again during the guest request.
                buttonConstraintLayout.setVisibility(View.INVISIBLE);
                AnimatorHelper.fadeIn(progressBar, 0, 0, 0, AnimatorHelper.ANIMATION_FROM_X, 0f);
                // Guest creation finishes asynchronously; the screen stays in its loading state
                // until one of the callbacks runs.
                mainActivity.getLanmeTorUserData().CreateGuest(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        // Navigates from this landing destination to the club screen once the
                        // guest exists.
                        mainActivity.navigateOnDest(currentDest, R.id.navigation_club);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // On failure the buttons come back and the progress bar hides, so the user
                        // can retry any option.
                        buttonConstraintLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(mainActivity, "There was a problem, check connection and try again.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        Button help = view.findViewById(R.id.needHelpButton);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/faq/#app-faq"));
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Need Help", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Login Buttons");
            }
        });

        MainActivity activity = (MainActivity) getActivity();
        // The flag lives on the activity, so it outlasts re-creations of this fragment within the
        // same activity instance. Only the first build plays the intro animation and sets the
        // flag.
        if(!activity.isAppOpened()) {
            AnimatorHelper.fadeIn(buttonConstraintLayout, 0, 800, 1000, AnimatorHelper.ANIMATION_FROM_X, 0f);
            AnimatorHelper.fadeOut(progressBar, 0, 0, 1000, AnimatorHelper.ANIMATION_FROM_X, 0f);
            activity.setAppOpened(true);
        }
        else {
            // Later builds skip the animation and remove the progress bar from layout at once.
            progressBar.setVisibility(View.GONE);
        }

        // The screen view uses the current destination's label as the screen name and
        // "LandingFragment" as the screen class.
        if(activity.navController!=null) {
            if(activity.navController!=null) {
                MyFirebaseAnalyticsService.getInstance(activity).logScreenView(activity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
