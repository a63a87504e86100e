/*
 * Shows the member's check-in code as a QR image sized to fit its view, with the membership type
 * as a heading, and offers to add the pass to Google Wallet. onCreate caches the hosting
 * MainActivity, and every later step reads it for user data, bar heights, navigation and
 * analytics. onCreateView creates the Pay client and starts an asynchronous availability check
 * whose result shows or hides the wallet button. onViewCreated wires up the toolbar, the pre-draw
 * QR rendering and the button's click, which saves the pass JWT through that same client.
 */
package com.lanmetor.movati.ui.barcode;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayApiAvailabilityStatus;
import com.google.android.gms.pay.PayClient;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.BarcodeGenerator;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class BarcodeFragment extends Fragment {
    MainActivity mainActivity;
    /**
     * Request code handed to savePassesJwt together with mainActivity, so that activity can tell
     * this save request apart from others.
     */
    private static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 1000;
    /**
     * Created in onCreateView and used by both the availability check and the wallet button's
     * click.
     */
    private PayClient walletClient;
    private View addToWalletButton;

    /**
     * Returns true when the package manager knows a package by the given name;
     * NameNotFoundException is the only not-installed signal, and it is caught and turned into
     * false after its stack trace is printed.
     */
    private boolean available(String uri) {
        PackageManager pm = mainActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_META_DATA);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
            e.printStackTrace();
        }
        return app_installed;
    }

    public static BarcodeFragment newInstance() {
        BarcodeFragment fragment = new BarcodeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barcode, container, false);
        // Bottom padding equal to the navigation bar height keeps the content clear of that bar.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());
        // The client must exist before fetchGoogleWalletApiStatus runs, because that method calls
        // it straight away.
        walletClient = Pay.getClient(mainActivity);
        fetchGoogleWalletApiStatus();
        TextView memberNameView = view.findViewById(R.id.memberNameTV);
        // Falls back to fixed brand text when the member has no membership type.
        if (mainActivity.getLanmeTorUserData().getMembershipType() != null) {
            memberNameView.setText(mainActivity.getLanmeTorUserData().getMembershipType());
        }
        else {
            memberNameView.setText("MOVATI Athletic");
        }
        // The screen view is logged only once navController is set, using the current
        // destination's label as the screen name.
        if (mainActivity.navController != null)
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.myCheckinToolbar);
        toolbar.setTitleTextAppearance(mainActivity, R.style.BoldLargeTextStyle);
        toolbar.setTitle("CHECK-IN");
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        // A top margin equal to the status bar height pushes the toolbar below that bar.
        layoutParams.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        toolbar.setLayoutParams(layoutParams);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menuBarcodeHistory) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "History", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                // The history screen reads check-in data, so that data is created on demand before
                // navigating.
                if (mainActivity.getMovatiCheckInData() == null)
                    mainActivity.createMovatiCheckInData();
                mainActivity.navController.navigate(R.id.route_checkin_history);
            }
            return true;
        });
        toolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        toolbar.setNavigationOnClickListener(view1 -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Back", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
            mainActivity.popOnDest(R.id.navigation_barcode);
        });
        toolbar.inflateMenu(R.menu.menu_barcode);
        String barcodeNumber = mainActivity.getLanmeTorUserData().getBarcodeNumber();
        TextView barcodeID_TV = view.findViewById(R.id.text_barcode_id);
        ImageView barcode_IV = view.findViewById(R.id.image_barcode);
        // Before layout the measured size is zero, so QR generation waits for the first pre-draw,
        // when the ImageView has its final width and height.
        barcode_IV.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // remove the listener so it won't be called again and again
                barcode_IV.getViewTreeObserver().removeOnPreDrawListener(this);
                // the code is drawn at the measured size of the image view
                Bitmap codeBit = BarcodeGenerator.GenerateQRCode(barcodeNumber, barcode_IV.getMeasuredWidth(), barcode_IV.getMeasuredHeight());
                if (codeBit != null) {
                    barcode_IV.setImageBitmap(codeBit);
                    barcodeID_TV.setText(barcodeNumber);
                    // Returning true lets this frame draw with the new bitmap and ID text.
                    return true;
                }
                // Returning false cancels the current draw; the listener is already removed, so a
                // failed generation is not retried and the ID text stays unset.
                return false;
            }
        });
        addToWalletButton = view.findViewById(R.id.addToGoogleWallet);
        // Debug builds print only whether a JWT is present, never its contents.
        if (mainActivity.isDebugMode()) {
            System.out.println("JWT loaded: " + (mainActivity.getLanmeTorUserData().getBarcodeJWT() != null));
        }
        addToWalletButton.setOnClickListener(view12 -> {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Add to Android Wallet", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Form Body");
            walletClient.savePassesJwt(mainActivity.getLanmeTorUserData().getBarcodeJWT(), mainActivity, ADD_TO_GOOGLE_WALLET_REQUEST_CODE);
        });
    }

    private void fetchGoogleWalletApiStatus(){
        // request type 2: saving passes
        walletClient.getPayApiAvailabilityStatus(2)
                .addOnSuccessListener(status -> {
                    // Only AVAILABLE shows the button; any other status, or a failed query, hides
                    // it.
                    addToWalletButton.setVisibility(status == PayApiAvailabilityStatus.AVAILABLE ? View.VISIBLE : View.GONE);
                })
                .addOnFailureListener(e -> {
                    addToWalletButton.setVisibility(View.GONE);
                });
    }
}
