/*
 * A fragment for the training tab that shows one of two layouts, chosen by the user's token.
 * Members get three tiles, each a quarter of the window high: open the external training app (or
 * offer the store), buy services, or request a trainer. Guests, whose token is "GUEST", get a
 * join-now layout with two web pages opened in Custom Tabs and a logout that deletes the guest,
 * wipes four preference stores and ends the process. onCreate stores the host activity and
 * registers a back callback that ignores back presses. onCreateView and every handler rely on that
 * activity field, so onCreate must run first.
 */
package com.lanmetor.movati.ui.main_pages;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class TrainingFragment extends Fragment {

    /**
     * Host activity, set by casting getContext() in onCreate. It stays null until then, and the
     * cast throws ClassCastException if the host is not a MainActivity.
     */
    MainActivity mainActivity;

    /**
     * Block back leave from this fragment.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            // Returning without passing the press on consumes it. Because the callback is enabled
            // from construction, back does nothing while this fragment's lifecycle keeps the
            // callback active.
            return;
        }
    };


    /**
     * Source destination passed with every route to navigateOnDest, so each navigation starts from
     * the training tab.
     */
    int currentDest = R.id.navigation_training;

    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getContext();

        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, so back blocking does not leak into other screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);


    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root;
        // Only the exact token "GUEST" selects the join-now layout. Any other token gets the
        // member layout.
        if(!mainActivity.getLanmeTorUserData().getToken().equals("GUEST"))
        {

            root = inflater.inflate(R.layout.fragment_training, container, false);


            // The top padding is the toolbar height plus the status bar height, so the tiles begin
            // below both bars.
            root.setPadding(0, getResources().getDimensionPixelSize(R.dimen.main_toolbar_height) + mainActivity.getStatusBarHeight(), 0,0);
            final CardView memOnlyCV = root.findViewById(R.id.memOnlyCV);
            // Bottom content padding equal to the navigation view height keeps the last tile from
            // sitting under the bottom navigation.
            memOnlyCV.setContentPadding(0, 0, 0, mainActivity.getNavViewHeight());

            LinearLayout trainingLL = root.findViewById(R.id.trainingLL);
            AnimatorHelper.fadeIn(trainingLL, 1000, 200, 0, AnimatorHelper.ANIMATION_FROM_Y, 0);

            // Initialize and Implement Trainerize CardView
            final CardView trainerOpenTrainerizeCV = root.findViewById(R.id.trainerOpenTrainerizeCV);
            trainerOpenTrainerizeCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Log ITEM
                    MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Promo Tile", "Personal Training App", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Training Promo");

                    // If the package is installed, its launch intent is started. If not, a dialog
                    // offers the store page or a trainer request instead.
                    if (available("com.trainerize.movatiathletic")) {
                        openExternalApp(mainActivity, "com.trainerize.movatiathletic");
                    } else {
                        openAppInPlayStore("com.trainerize.movatiathletic", inflater);
                    }

                }
            });

            // Initialize and Implement PurchaseServices CardView
            final CardView trainerPurchaseServicesCV = root.findViewById(R.id.trainerPurchaseServicesCV);
            trainerPurchaseServicesCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.navigateOnDest(currentDest, R.id.route_training_to_purchase_services);
                }
            });

            // Initialize and Implement AskATrainer CardView
            final CardView trainerRequestCV = root.findViewById(R.id.trainerRequestCV);
            trainerRequestCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.navigateOnDest(currentDest, R.id.route_request_trainer);
                }
            });


            // Determine dynamic button height
            int buttonHeight = mainActivity.getWindowHeight() / 4;
            // A duration of 0 makes each tile jump straight to buttonHeight instead of growing
            // visibly.
            stretchHeight(trainerOpenTrainerizeCV, buttonHeight, 0);
            stretchHeight(trainerPurchaseServicesCV, buttonHeight, 0);
            stretchHeight(trainerRequestCV, buttonHeight, 0);

        }
        //Join Now -> for unregistered user
        else
        {
            root = inflater.inflate(R.layout.fragment_join_now, container, false);
            final LinearLayout mainLL = root.findViewById(R.id.joinNowMainLL);
            mainLL.setPadding(0,0,0, mainActivity.getNavViewHeight());
            final Button reserveButton = root.findViewById(R.id.joinNowReserveButton);
            reserveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from building or launching the custom tab is printed and
                    // swallowed, so a failed tap leaves the screen as it was.
                    try {
                        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
                        customTabsIntent1.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/slider/offers.php"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            final Button bookTourButton = root.findViewById(R.id.joinNowBookATourButton);
            bookTourButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
                        customTabsIntent1.launchUrl(mainActivity, Uri.parse("https://fitness-club.example/book-an-appointment-step-1/"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            final Button joinLogoutButton = root.findViewById(R.id.joinNowLogoutButton);
            joinLogoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is created empty and its custom view is attached just before
                    // show() below. The transparent window background lets the layout's own
                    // background shape show.
                    AlertDialog dialogBuilder = new AlertDialog.Builder(mainActivity).create();
                    View dialogView = inflater.inflate(R.layout.dialog_logout_confirmation, null);
                    dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Both cancel paths are off, so the dialog closes only through its buttons or
                    // the failure branch below.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setCanceledOnTouchOutside(false);

                    final LinearLayout dialogLL = dialogView.findViewById(R.id.dialogLogoutLL);
                    final ProgressBar dialogLogoutPB = dialogView.findViewById(R.id.dialogLogoutPB);
                    // The spinner stays hidden until confirm is pressed.
                    dialogLogoutPB.setVisibility(View.GONE);

                    final Button confirmButton = dialogView.findViewById(R.id.dialogLogoutConfirmButton);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogLogoutPB.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the content's space, so the dialog
                            // keeps its size while the spinner shows during the request.
                            dialogLL.setVisibility(View.INVISIBLE);
                            // DeleteGuest reports back through onSuccess, or through onFailure
                            // with an int code.
                            mainActivity.getLanmeTorUserData().DeleteGuest(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                                @Override
                                public void onSuccess() {
                                    Toast.makeText(mainActivity, "Cleared all data! Closing App...", Toast.LENGTH_SHORT).show();
                                    // commit() writes synchronously, unlike apply(), so each
                                    // cleared store is on disk before System.exit kills the
                                    // process.
                                    mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
                                    mainActivity.getSharedPreferences("MovatiFilters", Context.MODE_PRIVATE).edit().clear().commit();
                                    // finish() closes the activity and System.exit(0) then ends
                                    // the process, so no in-memory guest state survives into the
                                    // next launch.
                                    mainActivity.finish();
                                    System.exit(0);
                                }

                                @Override
                                public void onFailure(int error) {
                                    // The failure code is printed only in debug mode.
                                    if(mainActivity.isDebugMode())
                                    {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("----------------------------------------ERROR CODE----------------------------------------------\n");
                                        sb.append(String.valueOf(error));
                                        System.out.println(sb.toString());
                                    }
                                    // 401 and 404 are handled like success, and all four
                                    // preference stores are cleared here. Every other code
                                    // keeps all data and closes the dialog.
                                    if(error == 401 || error == 404)
                                    {
                                        Toast.makeText(mainActivity, "Cleared all data! Closing App...", Toast.LENGTH_SHORT).show();
                                        mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                                        mainActivity.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE).edit().clear().commit();
                                        mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
                                        mainActivity.getSharedPreferences("MovatiFilters", Context.MODE_PRIVATE).edit().clear().commit();
                                        mainActivity.finish();
                                        System.exit(0);
                                    } else {
                                        // Closing the dialog leaves the guest signed in, and the
                                        // logout button can be tapped again to retry.
                                        dialogBuilder.dismiss();
                                        Toast.makeText(mainActivity, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });

                    final Button cancelButton = dialogView.findViewById(R.id.dialogLogoutCancelButton);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });

                    dialogBuilder.setView(dialogView);
                    dialogBuilder.show();


                }
            });

        }
        // The screen view is skipped when navController is null. Otherwise it logs the destination
        // label with the class name "TrainingFragment".
        if(mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }
        return root;

    }


    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, which is the
     * normal outcome for a missing app. The returned info is discarded; only whether the call
     * throws matters.
     */
    private boolean available(String packageName) {
        try {
            mainActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows a non-cancelable dialog for when the training app is missing. It offers a store link,
     * a trainer request or cancel, and every choice closes the dialog. The inflater is the one
     * from onCreateView.
     */
    private void openAppInPlayStore(final String appPackageName, final LayoutInflater inflater) {
        AlertDialog dialogBuilder = new AlertDialog.Builder(mainActivity).create();
        View dialogView = inflater.inflate(R.layout.dialog_trainer_go_to_store, null);
        dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);

        final TextView contentTV = dialogView.findViewById(R.id.dialogOpenTrainingContentTV);
        // LinkMovementMethod makes any links in the content text respond to taps.
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());
        final TextView askPersonalCoachTV = dialogView.findViewById(R.id.dialogOpenTrainingRequestPCTV);
        askPersonalCoachTV.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the destination id navigation_request_trainer, whereas the member tile
                // uses the route_request_trainer action.
                mainActivity.navigateOnDest(currentDest, R.id.navigation_request_trainer);
                dialogBuilder.dismiss();
            }
        });

        final Button openPlayStore = dialogView.findViewById(R.id.dialogOpenTrainingButton);
        openPlayStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens the Play Store app. If no activity handles it,
                    // ActivityNotFoundException leads to the https store page in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                //Log ITEM
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Download PT App", mainActivity.navController.getCurrentDestination().getLabel().toString(), "PT App Popup");

                // The dialog closes only after the store intent is started and the event is
                // logged.
                dialogBuilder.dismiss();
            }
        });

        final Button cancelButton = dialogView.findViewById(R.id.dialogOpenTrainingCancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Log ITEM
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Cancel", mainActivity.navController.getCurrentDestination().getLabel().toString(), "PT App Popup");

                // Cancel logs its own event and then closes the dialog.
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.setView(dialogView);
        dialogBuilder.show();

    }

    private void openExternalApp(Context context, String PACKAGE_NAME) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity, and
        // a toast is shown instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        if (intent != null) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "Could not open app!", Toast.LENGTH_LONG).show();
        }
    }

    private void stretchHeight(final View v, int newHeight, int AnimationTime) {
        // Animates the view's layout height from its current measured height to newHeight. Before
        // the first layout pass the measured height is usually 0, so tiles grow from zero.
        ValueAnimator resizeAnimator = ValueAnimator.ofInt(v.getMeasuredHeight(), newHeight);
        resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Every frame writes the new height into the layout params and sets them again,
                // which makes the view re-layout at that height.
                layoutParams.height = animatedValue;
                v.setLayoutParams(layoutParams);
            }
        });
        // With AnimationTime 0, as all callers pass, the animator goes straight to newHeight.
        resizeAnimator.setDuration(AnimationTime);
        resizeAnimator.start();
    }



}
