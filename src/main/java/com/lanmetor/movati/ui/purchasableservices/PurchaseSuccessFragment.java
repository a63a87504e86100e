/*
 * Shows the outcome of a purchase from its arguments: a result code, message, item name and
 * amount. Only the code "RP200" shows the success card and logs a purchase event. Any other code,
 * with a missing code treated as "RP401", shows the error card and logs an error. Location text
 * comes from the viewed club that the services screen set. System back, the toolbar arrow and both
 * return buttons all pop back to the purchasable services destination.
 */
package com.lanmetor.movati.ui.purchasableservices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.util.UUID;

public class PurchaseSuccessFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String RES_CODE = "res_code";
    private static final String RES_MESSAGE = "res_message";
    private static final String ITEM_NAME = "item_name";
    private static final String PURCHASE_AMOUNT = "purchase_amount";

    private String mCode;
    private String mMessage;
    private String mItemName;

    /**
     * Stays 0.0 when no arguments were given; Bundle.getDouble also returns 0.0 for a missing key.
     */
    private double mPurchaseAmount;
    MainActivity mainActivity;
    /**
     * Replaces the default back behaviour with a pop back to the services screen. It reads
     * mainActivity only when invoked, after onCreate has set it.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            mainActivity.popOnDest(currentDest, R.id.navigation_purchasable_services);
        }
    };
    int currentDest = R.id.navigation_purchase_success;

    public PurchaseSuccessFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param code Parameter 1.
     * @param message Parameter 2.
     * @param itemName Parameter 3.
     * @param purchaseAmount Parameter 4.
     * @return A new instance of fragment PurchaseSuccessFragment.
     */
    public static PurchaseSuccessFragment newInstance(String code, String message, String itemName, double purchaseAmount) {
        PurchaseSuccessFragment fragment = new PurchaseSuccessFragment();
        Bundle args = new Bundle();
        args.putString(RES_CODE, code);
        args.putString(RES_MESSAGE, message);
        args.putString(ITEM_NAME, itemName);
        args.putDouble(PURCHASE_AMOUNT, purchaseAmount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString(RES_CODE);
            mMessage = getArguments().getString(RES_MESSAGE);
            mItemName = getArguments().getString(ITEM_NAME);
            mPurchaseAmount = getArguments().getDouble(PURCHASE_AMOUNT);
        }

        // Tied to this fragment's lifecycle, so the back handler is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        mainActivity = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_purchase_success, container, false);
        root.setPadding(0,0,0,mainActivity.getNavBarHeight());

        TextView codeTV = root.findViewById(R.id.purchaseErrorCodeTV);
        // Shows the raw code argument. The RP401 default below only selects the branch and never
        // reaches this view.
        codeTV.setText(mCode);

        TextView locationSuccessTV = root.findViewById(R.id.purchaseSuccessLocationTV);
        // Both cards display the same location, the fixed prefix plus the viewed club's name.
        String locName = "MOVATI " + mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubName();
        locationSuccessTV.setText(locName);

        TextView locationErrorTV = root.findViewById(R.id.purchaseErrorLocationTV);
        locationErrorTV.setText(locName);

        TextView itemSuccessTV = root.findViewById(R.id.purchaseSuccessItemNameTV);
        itemSuccessTV.setText(mItemName);

        TextView itemErrorTV = root.findViewById(R.id.purchaseErrorItemNameTV);
        itemErrorTV.setText(mItemName);

        TextView messageErrorTV = root.findViewById(R.id.purchaseErrorMessageTV);
        messageErrorTV.setText(mMessage);

        CardView successLayout = root.findViewById(R.id.purchaseSuccessLayout);
        CardView errorLayout = root.findViewById(R.id.purchaseErrorLayout);

        // A missing code counts as a failure, and the equals call below then runs on a non-null
        // value.
        if (mCode == null){
            mCode = "RP401";
        }

        // Only an exact match with "RP200" is success. Example: "RP401", "rp200" or any other
        // value shows the error card.
        if (mCode.equals("RP200")){

            errorLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);

            // A fresh random UUID serves as the transaction ID, so each view creation with RP200
            // logs a separate purchase.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logPurchase(mPurchaseAmount, UUID.randomUUID().toString(),mItemName);
        }else{

            errorLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);

            // The error log carries the server message passed in as an argument.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logError("Purchase Not Complete",mMessage,"MODERATE");

        }

        Button successButton = root.findViewById(R.id.purchaseSuccessReturnButton);
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popping to the services destination returns to that screen, which reloads for
                // the viewed club when its view is rebuilt.
                mainActivity.popOnDest(currentDest, R.id.navigation_purchasable_services);
            }
        });

        Button errorButton = root.findViewById(R.id.purchaseErrorReturnButton);

        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.popOnDest(currentDest, R.id.navigation_purchasable_services);
            }
        });

        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar topBar = view.findViewById(R.id.mySubToolbar);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topBar.getLayoutParams();
        // Top margin of status bar height places the toolbar below the status bar. The cast needs
        // a FrameLayout parent.
        params.setMargins(0, mainActivity.getStatusBarHeight(),0,0);
        topBar.setLayoutParams(params);
        topBar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.popOnDest(currentDest, R.id.navigation_purchasable_services);
            }
        });
    }
}
