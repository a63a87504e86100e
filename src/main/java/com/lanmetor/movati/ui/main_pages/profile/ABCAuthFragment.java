/*
 * Shows a payment authorization web page behind a blocking confirmation dialog and submits the
 * purchase once the page reaches a completion URL. newInstance packs the purchase details into the
 * argument Bundle, and onCreate unpacks them into fields. onCreateView builds the WebView and a
 * dialog with three buttons: confirm installs a WebViewClient and loads the authorization URL,
 * help loads an account page instead, and cancel leaves the screen. The purchase request and the
 * navigation that follows both run from the WebView history callback. The dialog is kept in a
 * field so onDestroyView can close it.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class ABCAuthFragment extends Fragment {
    // the fragment initialization parameters
    private static final String URL_PARAM = "authURL";

    //Details for payment
    private static final String ITEM_ID = "itemID";
    private static final String PRODUCT_NAME = "productName";
    private static final String UNIT_PRICE = "unitPrice";
    private static final String TOTAL = "total";
    private static final String EXPIRES_IN = "expiresIn";
    private static final String QUANTITY = "quantity";
    private static final String SIGN_IMAGE = "signatureImage";

    /**
     * Start page for the WebView. The help button overwrites it with an account page, so after
     * that the field no longer holds the authorization address.
     */
    private String mUrl;
    private String mItemID, mProductName, mSignatureImage;
    private int mExpiresIn, mQuantity;
    private double mUnitPrice, mTotal;
    MainActivity mainActivity;
    /**
     * Passed to MainActivity's navigateOnDest and popOnDest as the destination being left.
     */
    int currentDest = R.id.navigation_abc_auth;
    /**
     * Same object as the local dialog in onCreateView, kept only so onDestroyView can reach it.
     */
    private AlertDialog mDialog;


    public ABCAuthFragment() {
        // Required empty public constructor
    }

    /**
     * Every detail the later purchase request needs travels in the argument Bundle. The values
     * therefore survive the system recreating the fragment through the empty constructor.
     */
    public static ABCAuthFragment newInstance(String URLParam,
                                              String ItemID,
                                              String productName,
                                              double unitPrice,
                                              double total,
                                              int expiresIn,
                                              int quantity,
                                              String signatureImage) {
        ABCAuthFragment fragment = new ABCAuthFragment();
        Bundle args = new Bundle();
        args.putString(URL_PARAM, URLParam);
        args.putString(ITEM_ID, ItemID);
        args.putString(PRODUCT_NAME, productName);
        args.putDouble(UNIT_PRICE, unitPrice);
        args.putDouble(TOTAL, total);
        args.putInt(EXPIRES_IN, expiresIn);
        // Quantity is stored as a String and read back with Integer.parseInt in onCreate, so both
        // sides must change together. For example, 2 is stored as "2" and read back as 2.
        args.putString(QUANTITY, String.valueOf(quantity));
        args.putString(SIGN_IMAGE, signatureImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString(URL_PARAM);
            mItemID = getArguments().getString(ITEM_ID);
            mProductName = getArguments().getString(PRODUCT_NAME);
            mQuantity = Integer.parseInt(getArguments().getString(QUANTITY));
            mUnitPrice = getArguments().getDouble(UNIT_PRICE);
            mTotal = getArguments().getDouble(TOTAL);
            mExpiresIn = getArguments().getInt(EXPIRES_IN);
            mSignatureImage = getArguments().getString(SIGN_IMAGE);

        }
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_a_b_c_auth, container, false);
        //Web view for the auth page
        final WebView webView = view.findViewById(R.id.abcAuthWV);
        // The dialog is created before its view is attached. setView is called only after all
        // button listeners are wired, just before show.
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        final AlertDialog dialog = builder.create();
        final View dialogView = inflater.inflate(R.layout.dialog_abcauth, null);

        // A transparent window background lets the inflated layout supply the dialog's own shape
        // and colour.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both cancel paths off, Back and outside taps do nothing, so the user must press one
        // of the three buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //Setting clickable addresses.
        TextView tv = dialogView.findViewById(R.id.dialogABCAuthContentTV);
        // Without a LinkMovementMethod, links in the content text would render but not respond to
        // taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());


        final Button confirmButton = dialogView.findViewById(R.id.dialogABCAuthButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The client is installed only on this path. The completion check therefore runs
                // only for the authorization URL and never for the page the help button loads.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                        super.doUpdateVisitedHistory(view, url, isReload);
                        // Any visited URL containing "/done" counts as completion, because the
                        // check runs on every history update, reloads included.
                        if (url.contains("/done")) {
                            // The club ID comes from the club currently being viewed in
                            // MainActivity's club list data, not from the fragment arguments.
                            mainActivity.getMovatiServicesData().PurchaseServices(mainActivity,
                                    mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubID(),
                                    mItemID,
                                    mProductName,
                                    mUnitPrice,
                                    mTotal,
                                    mExpiresIn,
                                    mQuantity,
                                    mSignatureImage,

                                    new MovatiServicesData.VolleyCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("Success!", "Was able to get payment item");
                                            // PurchaseServices has already shown the result
                                            // screen, so this only moves on from this screen.
                                            mainActivity.navigateOnDest(currentDest, R.id.navigation_purchase_success);
                                        }

                                        @Override
                                        public void onFailure(int errorCode) {
                                            Log.d("Failure.", "Could not get purchasable item!");
                                            mainActivity.popOnDest(currentDest);
                                        }
                                    });

                        }

                    }
                });
                // The client is set before loading, so the very first navigation is already
                // observed.
                webView.loadUrl(mUrl);
                dialog.dismiss();
                confirmButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        });

        Button needHelpButton = dialogView.findViewById(R.id.dialogABCAuthINeedHelpButton);
        needHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads a fixed account page with no WebViewClient set, so nothing on this path
                // triggers the purchase.
                mUrl = "https://fitness-club.example/manage-my-account/";
                webView.loadUrl(mUrl);
                dialog.dismiss();
                confirmButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        });

        final Button cancelButton = dialogView.findViewById(R.id.dialogABCAuthCancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the screen without loading anything in the WebView.
                mainActivity.popOnDest(currentDest);
                dialog.dismiss();
                cancelButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        });

        dialog.setView(dialogView);
        dialog.show();
        mDialog = dialog;

        //analytics
        if (mainActivity.navController != null) {
            // Logs the screen view under the current destination's label and this class's simple
            // name. The log is skipped while navController is still null.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        // Dismissing here stops a showing dialog from outliving the view it was built for.
        // Clearing the field drops the reference in either case.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        super.onDestroyView();
    }


}
