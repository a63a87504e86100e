/*
 * Runs the splash hand-off animation and then decides where the app goes next. Once a fragment
 * result is posted under the key "leavingSplashScreen" on the activity's fragment manager, it runs
 * a chain of animations: the card logo spins, shrinks and fades, then the full logo is revealed
 * and slowly grows. Each stage starts from the end listener of the one before it. When the last
 * stage ends, the activity's showUpdateAlert flag picks one of two outcomes: a dialog that cannot
 * be dismissed and blocks the app, or navigation to the club or landing screen. The host activity
 * is captured in onCreate and used by every later step, so the fragment must be hosted by
 * MainActivity.
 */
package com.lanmetor.movati.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;

/**
 * Splash screen whose only job is to wait for the hand-off signal, animate, and route onward.
 */
public class PostSplashFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;

    public PostSplashFragment() {
        // Required empty public constructor
    }

    @SuppressWarnings("unused")
    public static PostSplashFragment newInstance(String param1, String param2) {
        PostSplashFragment fragment = new PostSplashFragment();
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
        // The cast throws if the host is not MainActivity. It must run here, before onCreateView,
        // because the listener and every animation callback dereference this field.
        mainActivity = ((MainActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_post_splash, container, false);
        ImageView movatiLogoFullIV = v.findViewById(R.id.movatiLogoFull);
        CardView movatiLogo = v.findViewById(R.id.movatiLogo);

        // The listener is registered on the activity's fragment manager rather than the child
        // manager, so the sender must set the result there under this exact key. Binding it to the
        // view lifecycle owner removes it when the view is destroyed. A result that is set before
        // the view exists is held by the fragment manager and delivered once the listener is
        // registered and started.
        mainActivity.getSupportFragmentManager().setFragmentResultListener("leavingSplashScreen", getViewLifecycleOwner(), new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // These four calls all go to the view's single property animator, so the rotation,
                // scaling and fade run as one batch. The end listener is set on the last call, so
                // it fires when that batch finishes.
                movatiLogo.animate().setDuration(400).rotationBy(360);
                movatiLogo.animate().setDuration(450).scaleX(0);
                movatiLogo.animate().setDuration(450).scaleY(0);
                movatiLogo.animate().setDuration(450).alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Swaps the card for the full logo. The full logo is zeroed in width and
                        // opacity so the 150 ms reveal grows it sideways from a thin line. Its
                        // height is left at whatever scaleY it already had.
                        movatiLogo.setVisibility(View.INVISIBLE);
                        movatiLogoFullIV.setVisibility(View.VISIBLE);
                        movatiLogoFullIV.setScaleX(0F);
                        movatiLogoFullIV.setAlpha((float) 0);
                        movatiLogoFullIV.animate().setDuration(150).scaleX(1);
                        movatiLogoFullIV.animate().setDuration(150).alpha(1).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Grows the full logo by 10% on both axes over about a second.
                                // This final animation's end is what triggers the update check or
                                // the navigation.
                                movatiLogoFullIV.animate().setDuration(1000).scaleX(1.1F);
                                movatiLogoFullIV.animate().setDuration(1000).scaleY(1.1F).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // If the activity has flagged a required update, the user
                                        // is held on this screen; otherwise the app navigates on.
                                        if(mainActivity.showUpdateAlert){
                                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

                                            // The dialog is created before its content view is
                                            // set; setView is called just before show, once both
                                            // buttons are wired.
                                            AlertDialog alert = builder.create();
                                            LayoutInflater inflater2 = mainActivity.getLayoutInflater();
                                            // The layout is inflated with a null root because the
                                            // dialog window becomes its parent when setView runs.
                                            View dialogLayout = inflater2.inflate(R.layout.dialog_generic_with_close_confirm, null);

                                            // Clearing the window background leaves the inflated
                                            // layout's own background as the only visible dialog
                                            // surface.
                                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            // Back presses and outside touches cannot dismiss the
                                            // dialog, so the two buttons are the only way out.
                                            alert.setCancelable(false);
                                            alert.setCanceledOnTouchOutside(false);

                                            TextView titleTV = dialogLayout.findViewById(R.id.dialogTitleTV);
                                            TextView contentTV = dialogLayout.findViewById(R.id.dialogContentTV);
                                            titleTV.setText("An App Update is Required.");
                                            contentTV.setText("Please go to the App Store to update.");
                                            Button confirmBTN = dialogLayout.findViewById(R.id.dialogConfirmButton);
                                            confirmBTN.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Tries the store app's market: scheme first. If no
                                                    // activity handles it, the same package id is opened
                                                    // on the store's web page instead. The dialog is not
                                                    // dismissed here, so it is still showing when the
                                                    // user returns.
                                                    final String appPackageName = mainActivity.getPackageName();
                                                    try {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                    } catch (ActivityNotFoundException anfe) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                                    }
                                                }
                                            });

                                            Button closeBtn = dialogLayout.findViewById(R.id.dialogCloseButton);
                                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Closing finishes the activity and then ends the
                                                    // whole process, so the app cannot continue without
                                                    // updating.
                                                    mainActivity.finish();
                                                    System.exit(0);
                                                }
                                            });

                                            alert.setView(dialogLayout);
                                            alert.show();
                                        }else{
                                            // A logged-in user goes to the club screen and anyone
                                            // else to the landing screen.
                                            int navDest = mainActivity.isLoggedIn() ? R.id.navigation_club : R.id.navigation_landing;
                                            // Switches the activity from its splash theme before
                                            // navigating, so views inflated afterwards use the app
                                            // theme.
                                            mainActivity.setTheme(R.style.Theme_MOVATIAthletic);
                                            mainActivity.navigateOnDest(R.id.postSplashFragment, navDest);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            };
        });

        return v;
    }
}
