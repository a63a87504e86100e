/*
 * Shows a join screen with two buttons that open web pages in a Custom Tab, and a logout button
 * that asks for confirmation in a dialog. Confirming asks the hosting MainActivity's user data to
 * delete the guest. On success, or on a 401 or 404 failure, it wipes three SharedPreferences files
 * and ends the process; on any other failure it dismisses the dialog with an error toast. Every
 * handler reaches the activity through the mainActivity field set in onCreate, which the fragment
 * lifecycle runs before onCreateView and onViewCreated. A screen-view event is logged when the
 * view is built, and the toolbar back arrow pops this destination.
 */
package com.lanmetor.movati.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class JoinNowFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings or the
     * arguments read back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;

    public JoinNowFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment JoinNowFragment.
     */
    public static JoinNowFragment newInstance(String param1, String param2) {
        // Arguments go through setArguments so the framework can restore them when it recreates
        // the fragment with the empty constructor.
        JoinNowFragment fragment = new JoinNowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here. Every listener below uses this reference.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_now, container, false);
        // Bottom padding equal to the activity's reported navigation-bar height keeps the content
        // clear of the system navigation bar.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        Button reserve = view.findViewById(R.id.joinNowReserveButton);
        reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                // The page opens in a Custom Tab with default styling. The analytics event that
                // follows takes the current destination's label as its screen name.
                intent.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/slider/offers.php"));
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Login Content", "Join Now", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Join Now Options");
            }
        });

        Button bookATour = view.findViewById(R.id.joinNowBookATourButton);
        bookATour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/book-an-appointment-step-1/"));
            }
        });

        Button logout = view.findViewById(R.id.joinNowLogoutButton);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // create() is used instead of show() so the window can be configured and the
                // custom view attached before the dialog is displayed at the end of this handler.
                AlertDialog dialogBuilder = new AlertDialog.Builder(mainActivity).create();
                View dialogView = inflater.inflate(R.layout.dialog_logout_confirmation, null);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside touches cannot close the dialog. It closes only through
                // the cancel button, a failed delete, or the process ending.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setCanceledOnTouchOutside(false);
                LinearLayout dialogLL = dialogView.findViewById(R.id.dialogLogoutLL);
                ProgressBar dialogPB = dialogView.findViewById(R.id.dialogLogoutPB);
                // The progress bar stays hidden until the user confirms.
                dialogPB.setVisibility(View.GONE);
                Button dialogConfirm = dialogView.findViewById(R.id.dialogLogoutConfirmButton);
                dialogConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // INVISIBLE, unlike GONE, keeps the button row's space, so the dialog does
                        // not shrink while the progress bar shows. It also stops the confirm
                        // button from being tapped again during the request.
                        dialogPB.setVisibility(View.VISIBLE);
                        dialogLL.setVisibility(View.INVISIBLE);

                        // The delete result arrives later through the callback, and the dialog
                        // stays open until then.
                        mainActivity.getLanmeTorUserData().DeleteGuest(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(mainActivity, "Cleared all data! Closing App...", Toast.LENGTH_SHORT).show();
                                // commit() writes synchronously, unlike apply(), so the cleared
                                // files reach disk before finish() and System.exit(0) end the
                                // process.
                                mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                                mainActivity.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE).edit().clear().commit();
                                mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
                                mainActivity.finish();
                                System.exit(0);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                if(mainActivity.isDebugMode())
                                    System.out.println("----------------------------------------ERROR CODE----------------------------------------------\n"+String.valueOf(errorCode));
                                // A 401 or 404 is handled like success: the same preferences are
                                // cleared and the app closes. Any other code keeps all data and
                                // only closes the dialog, so the user can try again.
                                if(errorCode == 401 || errorCode == 404) {
                                    Toast.makeText(mainActivity, "Cleared all data! Closing App...", Toast.LENGTH_SHORT).show();
                                    mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.finish();
                                    System.exit(0);
                                }
                                else {
                                    dialogBuilder.dismiss();
                                    Toast.makeText(mainActivity, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });
                Button dialogCancel = dialogView.findViewById(R.id.dialogLogoutCancelButton);
                dialogCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                });

                // The custom view is attached just before show(), after all of its listeners are
                // wired.
                dialogBuilder.setView(dialogView);
                dialogBuilder.show();
            }
        });

        // The screen view is logged only when the activity has a navController. It uses the
        // current destination's label as the screen name and the simple class name
        // "JoinNowFragment" as the screen class.
        if(mainActivity.navController!=null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar myToolbar = view.findViewById(R.id.mySubToolbar);
        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        // The cast requires the toolbar's parent to be a FrameLayout; a different parent in the
        // layout throws ClassCastException. The top margin equal to the status-bar height places
        // the toolbar below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myToolbar.setLayoutParams(params);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow pops through the activity's popOnDest, passing this screen's own
                // destination id.
                mainActivity.popOnDest(R.id.navigation_join_now);
            }
        });
    }
}
