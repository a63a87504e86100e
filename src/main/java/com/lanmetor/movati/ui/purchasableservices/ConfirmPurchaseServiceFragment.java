/*
 * Shows a confirmation screen for buying one purchasable service. It reads the selected service
 * and the stored card details from the hosting MainActivity, then fills in the name, price and
 * masked card. It also wires up a signature pad and two consent checkboxes. When both boxes are
 * checked, the purchase button swaps the content for a loading view and encodes the signature as
 * Base64 JPEG. It hands that signature and the service fields to the services data object and
 * restores the content when the callback reports success or failure. Links inside the consent
 * texts open a generic web view through MainActivity's navigation.
 */
package com.lanmetor.movati.ui.purchasableservices;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.PurchasableServicePojo;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Locale;

/**
 * Fields hold views found in onCreateView so that the click listeners and spans created there can
 * reach them later.
 */
public class ConfirmPurchaseServiceFragment extends Fragment {
    /**
     * Set in onCreate and used for every data lookup and navigation call, so it must be assigned
     * before onCreateView runs.
     */
    MainActivity mainActivity;
    /**
     * Taken once in onCreateView from the service currently being viewed; the purchase click and
     * the terms link both read this same object.
     */
    PurchasableServicePojo purchasableServicePojo;
    /**
     * loadedView and loadingView are toggled in opposite directions, so only one of them is
     * visible at a time.
     */
    ScrollView loadedView;
    FrameLayout loadingView;
    TextView titleTV, costTV, creditTypeTV, creditTV, creditExpTV;
    CheckBox privacyPolicy, toC;
    /**
     * This screen's own destination id, passed as the origin to navigateOnDest and popOnDest.
     */
    int currentDest = R.id.navigation_confirm_purchase_service;

    public ConfirmPurchaseServiceFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; the screen takes its data from MainActivity instead.
     */
    public static ConfirmPurchaseServiceFragment newInstance(String param1, String param2, double param3) {
        ConfirmPurchaseServiceFragment fragment = new ConfirmPurchaseServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // The cast assumes the host is MainActivity; any other host makes it throw
        // ClassCastException.
        mainActivity = (MainActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purchase_services_confirm, container, false);

        loadedView = view.findViewById(R.id.confirmPurchaseLoadedView);
        loadingView = view.findViewById(R.id.confirmPurchaseLoadingView);

        /*Pad the bottom by the navigation bar height*/
        view.setPadding(0,0,0, mainActivity.getNavBarHeight());

        titleTV = view.findViewById(R.id.confirmPurchaseServiceNameTV);
        costTV = view.findViewById(R.id.confirmPurchaseServiceCostTV);

        creditTypeTV = view.findViewById(R.id.confirmPurchaseServicesCreditTypeTV);
        creditTV = view.findViewById(R.id.confirmPurchaseServicesCreditTV);
        creditExpTV = view.findViewById(R.id.confirmPurchaseServicesCreditExpTV);

        privacyPolicy = view.findViewById(R.id.confirmPurchaseServicePrivacyPolicyCB);
        toC = view.findViewById(R.id.confirmPurchaseServiceToCCB);

        // Only the last four digits are shown behind a fixed mask, so "1234" displays as "****
        // **** **** 1234".
        String last4StringFormatted = "**** **** **** " + mainActivity.getLanmeTorUserData().getLastFour();
        creditTypeTV.setText(mainActivity.getLanmeTorUserData().getcType());
        creditTV.setText(last4StringFormatted);
        String expDateFormatted = "Exp: " + mainActivity.getLanmeTorUserData().getExpD();
        creditExpTV.setText(expDateFormatted);

        // Title
        purchasableServicePojo = mainActivity.getMovatiServicesData().getCurrentlyViewingPurchasableService();
        String pItemName = purchasableServicePojo.getName();
        titleTV.setText(pItemName);

        // Price
        String priceString = "$" + String.format(Locale.CANADA, "%.2f", purchasableServicePojo.getDefaultQuantityPrice());
        // The price above uses Locale.CANADA with two decimals, so 45.5 is shown as "$45.50".
        costTV.setText(priceString);

        SignaturePad signaturePad = view.findViewById(R.id.confirmPurchaseServiceSignatureSP);
        Button signatureClearButton = view.findViewById(R.id.confirmPurchaseServicesClearButton);
        signatureClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the strokes drawn so far, letting the user sign again before purchasing.
                signaturePad.clear();
            }
        });

        Button purchaseButton = view.findViewById(R.id.confirmPurchaseServicesButton);
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase goes ahead only when both consent boxes are ticked; otherwise the
                // error label is shown and nothing is sent.
                if (privacyPolicy.isChecked() && toC.isChecked()) {
                    // The loading view stays up until one of the callbacks below switches the
                    // views back.
                    loadedView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);

                    Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is written as JPEG at quality 100, and Base64.DEFAULT inserts
                    // line breaks into the encoded text.
                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            byteArrayOutputStream);
                    String signatureAsString = Base64.encodeToString(
                            byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

                    // The club id comes from the club the user is viewing in the club list data,
                    // and the remaining arguments come from the chosen service plus the encoded
                    // signature.
                    mainActivity.getMovatiServicesData().PurchaseServices(
                            mainActivity,
                            mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubID(),
                            purchasableServicePojo.getSaleItemID(),
                            purchasableServicePojo.getName(),
                            purchasableServicePojo.getUnitPrice(),
                            purchasableServicePojo.getDefaultQuantityPrice(),
                            purchasableServicePojo.getExpiresIn(),
                            purchasableServicePojo.getDefaultAmount(),
                            signatureAsString,
                            new MovatiServicesData.VolleyCallBack() {
                                @Override
                                public void onSuccess() {
                                    // Only logs and restores the content view; the screen itself
                                    // stays in place.
                                    Log.d("Success", "Got Response for purchase, navigating...");
                                    loadedView.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailure(int code) {
                                    // Shows a short toast and brings the content back so the user
                                    // can try again.
                                    Log.e("Failure", "Did not get proper API response!");
                                    Toast.makeText(mainActivity, "Could not complete purchase! Try again later.", Toast.LENGTH_SHORT).show();
                                    loadedView.setVisibility(View.VISIBLE);
                                    loadingView.setVisibility(View.GONE);
                                }
                            });

                } else {
                    // Reveals the terms error label; this branch leaves the form untouched.
                    view.findViewById(R.id.confirmPurchaseErrorTOCTV).setVisibility(View.VISIBLE);
                }
            }
        });

        TextView toCTV = view.findViewById(R.id.confirmPurchaseToCTV);
        // The clickable range is found inside this resource text, so the text must contain the
        // exact phrase searched for below.
        SpannableString toCSpanableString = new SpannableString(mainActivity.getResources().getString(R.string.movati_TOC));

        ClickableSpan clickableSpanToC = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Builds a preview URL from the domain resource and query parameters. Only the
                // product name and the address are passed through Uri.encode; the other values are
                // appended as they are.
                String purchaseTOCURL = mainActivity.getResources().getString(R.string.domain) + "/terms-and-conditions?preview=true";
                StringBuilder stringBuilder = new StringBuilder(purchaseTOCURL);
                stringBuilder.append("&uuid=").append(mainActivity.getLanmeTorUserData().getRpUserUUID());
                stringBuilder.append("&productname=").append(Uri.encode(purchasableServicePojo.getName()));
                // The expiry is today plus getExpiresIn days, written by LocalDate.toString in ISO
                // year-month-day form; 30 gives the date thirty days from now.
                stringBuilder.append("&expires=").append(LocalDate.now().plusDays(purchasableServicePojo.getExpiresIn()));
                stringBuilder.append("&quantity=").append(purchasableServicePojo.getDefaultAmount());
                // Uses the same Locale.CANADA two-decimal format as the displayed price, so the
                // previewed total matches the screen.
                stringBuilder.append("&totalprice=").append(String.format(Locale.CANADA, "%.2f",
                        purchasableServicePojo.getDefaultQuantityPrice()));
                LanmeTorUserData user = mainActivity.getLanmeTorUserData();
                stringBuilder.append("&birthdate=").append(user.getDateOfBirth());
                // The parts are joined as "line1, city, prov postal" before encoding, so the
                // commas and spaces become percent escapes.
                stringBuilder.append("&address=").append(Uri.encode(user.getAddressLine1() + ", " + user.getCity() + ", " + user.getProv() + " " + user.getPostalCode()));
                stringBuilder.append("&agreementNumber=").append(mainActivity.getLanmeTorUserData().getAgreementNumber());
                Log.d("TOC URL", stringBuilder.toString());
                Bundle genericWebViewPackage = new Bundle();
                genericWebViewPackage.putString("url", stringBuilder.toString());
                // The generic web view receives the built URL under the "url" key.
                mainActivity.navigateOnDest(currentDest, R.id.navigation_generic_web_view, genericWebViewPackage);
            }
        };
        // The span starts where the phrase begins and ends 20 characters later, which is the
        // length of "Terms and Conditions"; a phrase starting at index 17 gets the range 17 to 37.
        toCSpanableString.setSpan(clickableSpanToC,
                toCSpanableString.toString().indexOf("Terms and Conditions"),
                toCSpanableString.toString().indexOf("Terms and Conditions") + 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        toCTV.setText(toCSpanableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight removes the tap background colour.
        toCTV.setMovementMethod(LinkMovementMethod.getInstance());
        toCTV.setHighlightColor(Color.TRANSPARENT);

        TextView ppTV = view.findViewById(R.id.confirmPurchasePPTV);
        SpannableString ppSpanableString = new SpannableString(mainActivity.getResources()
                .getString(R.string.movati_privacy_policy));

        ClickableSpan clickableSpanPP = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle genericWebViewPackage = new Bundle();
                genericWebViewPackage.putString("url", "https://fitnessclub.example/privacypolicy/");
                // The privacy link always opens the same fixed address, unlike the terms link,
                // which is built per purchase.
                mainActivity.navigateOnDest(currentDest, R.id.navigation_generic_web_view, genericWebViewPackage);
            }
        };
        // The end offset of 23 is the length of the privacy phrase being searched for, so the span
        // covers exactly that phrase.
        ppSpanableString.setSpan(clickableSpanPP,
                ppSpanableString.toString().indexOf("MOVATI's Privacy Policy"),
                ppSpanableString.toString().indexOf("MOVATI's Privacy Policy") + 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ppTV.setText(ppSpanableString);
        ppTV.setMovementMethod(LinkMovementMethod.getInstance());
        ppTV.setHighlightColor(Color.TRANSPARENT);

        // Logs the screen view only when the navigation controller exists, using the current
        // destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    this.getClass().getSimpleName());
        }

        return view;
    }

    /**
     *
     * Setting up of the toolbar
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Toolbar setup happens here because the inflated view is available by this point.
        super.onViewCreated(view, savedInstanceState);

        Toolbar myToolbar = view.findViewById(R.id.mySubToolbar);
        myToolbar.setTitle("Confirm Purchase");
        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);

        FrameLayout.LayoutParams frameLayoutParamsHeader =
                (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        // The top margin equals the status bar height so the toolbar sits below it; the cast
        // requires the toolbar's layout params to be FrameLayout params.
        frameLayoutParamsHeader.setMargins(0, mainActivity.getStatusBarHeight(),0,0);
        myToolbar.setLayoutParams(frameLayoutParamsHeader);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow pops this screen's destination, using currentDest to identify it.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
