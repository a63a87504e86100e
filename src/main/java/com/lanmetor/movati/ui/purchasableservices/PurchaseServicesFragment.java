/*
 * Shows the services a member can buy at a chosen club, along with the card on file, and routes to
 * the card-on-file and trainer-request screens. The selected club is shared state on the main
 * activity's club list data (viewingDetailsOfClub). onCreateView first sets it to the member's
 * home club, and picking a club in the radio list replaces it and reloads. Each load hides the
 * content behind a loading view, requests payment info, then fetches services for the selected
 * club, fills the card section and reveals the content. A failed load shows a toast and pops this
 * screen.
 */
package com.lanmetor.movati.ui.purchasableservices;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.recycleradapters.PurchasableServiceRecyclerAdapter;

import java.util.ArrayList;

public class PurchaseServicesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Shown while a load is in flight. FetchAllPurchaseInfo toggles it against loadedView, so both
     * must be looked up before the first call.
     */
    FrameLayout loadingView;
    ScrollView loadedView;
    /**
     * Set from getActivity() in onCreate. Every later method and callback reaches shared data,
     * navigation and analytics through it.
     */
    MainActivity mainActivity;
    /**
     * This screen's navigation destination, passed as the source to navigateOnDest and popOnDest.
     */
    int currentDest = R.id.navigation_purchasable_services;
    private String mParam1;
    private String mParam2;
    Button addCard;
    /**
     * Created in onCreateView and refreshed by the fetch callbacks through notifyDataSetChanged,
     * not by swapping in a new adapter.
     */
    PurchasableServiceRecyclerAdapter adapter;

    public PurchaseServicesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PurchaseServicesFragment.
     */
    public static PurchaseServicesFragment newInstance(String param1, String param2) {
        PurchaseServicesFragment fragment = new PurchaseServicesFragment();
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

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_purchase_services, container, false);
        // Bottom padding equal to the navigation bar height keeps the last content above that bar.
        root.setPadding(0,0,0,mainActivity.getNavBarHeight());

        // Resets the viewed club to the member's home club each time the view is built.
        // FetchAllPurchaseInfo reads this club's ID, so the assignment must precede the call
        // below.
        mainActivity.getMovatiClubListData().viewingDetailsOfClub = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.getLanmeTorUserData().getClubNumber());


        loadingView = root.findViewById(R.id.purchaseServicesLoadingView);
        loadedView = root.findViewById(R.id.purchaseServicesLoadedView);

        // Starts the first load right away. The two view lookups above must come first because the
        // method immediately toggles both views.
        FetchAllPurchaseInfo(root);

        RecyclerView recyclerView = root.findViewById(R.id.purchaseServicesRV);

        // Scrolling is switched off in both directions, leaving scroll gestures to the enclosing
        // ScrollView (loadedView).
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Set the layout manager
        recyclerView.setLayoutManager(layoutManager);


        CollapsibleList clubsList = root.findViewById(R.id.purchaseServicesClubColList);
        ArrayList<CollapsibleListPojo> cl_pojos = new ArrayList<>();
        // indx counts only included clubs, so defaultClub is a position in the filtered list, not
        // the full one. Example: clubs [A, B, C], included {A, C}, home club C: C is reached at i
        // = 2 with indx = 1, so defaultClub = 1. If the home club is not included, defaultClub
        // stays 0.
        int defaultClub = 0;
        int indx = 0;
        for (int i = 0; i < mainActivity.getMovatiClubListData().clubLocationPojos.size(); i++) {
            ClubLocationPojo currClub = mainActivity.getMovatiClubListData().clubLocationPojos.get(i);
            if (mainActivity.getLanmeTorUserData().getIncludedClubs().contains(currClub.getClubID())) {
                if (currClub.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber())) {
                    defaultClub = indx;
                }
                cl_pojos.add(new CollapsibleListPojo(currClub.getClubName()));
                indx += 1;
            }
        }

        clubsList.setElements(cl_pojos, CollapsibleList.ColListModes.MODE_RADIO, new int[]{defaultClub}, new CollapsibleList.ListItemStateChangedListener() {
            @Override
            public void onChange(CollapsibleListPojo alert) {
                // Only a newly checked item triggers a reload. The club is found again by matching
                // names, because list items carry only the title. If two clubs share a name, each
                // match sets the viewed club and starts its own load, leaving the last match in
                // list order as the viewed club.
                if (alert.isChecked())
                {
                    for (ClubLocationPojo club: mainActivity.getMovatiClubListData().clubLocationPojos) {
                        if (club.getClubName().equals(alert.getTitle())){
                            clubsList.setTitle("Club - " + alert.getTitle());
                            mainActivity.getMovatiClubListData().viewingDetailsOfClub = club;
                            FetchAllPurchaseInfo(root);

                        }
                    }
                }

                // Logged on every state change, whether the item was checked or unchecked.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Filter Expand","Filter: " + alert.getTitle(),mainActivity.navController.getCurrentDestination().getLabel().toString(),"Purchase Additional Services Form");
            }
        });

        clubsList.setTitle(clubsList.getTitle());


        recyclerView.addItemDecoration(new DividerItemDecoration(mainActivity,
                DividerItemDecoration.VERTICAL));

        // The adapter keeps the list object returned here. Refreshed rows appear only if the
        // services fetch fills that same list.
        recyclerView.setAdapter(adapter = new PurchasableServiceRecyclerAdapter(mainActivity.getMovatiServicesData().getPurchasableServices(), mainActivity));


        addCard = root.findViewById(R.id.purchaseServicesAddCardButton);
        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle cardBundle = new Bundle();
                // update_type 0 pairs with the "Add" analytics label and 1 with "Edit", telling
                // the card screen which control opened it.
                cardBundle.putInt("update_type", 0);
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button","Add",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Credit Card Info");
                mainActivity.navigateOnDest(currentDest, R.id.route_puchasable_services_card_on_file, cardBundle);
            }
        });

        ImageView creditEditButton = root.findViewById(R.id.purchaseServicesCreditEditIV);
        creditEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle cardBundle = new Bundle();
                cardBundle.putInt("update_type", 1);
                mainActivity.navigateOnDest(currentDest, R.id.route_puchasable_services_card_on_file, cardBundle);
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button","Edit",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Credit Card Info");
            }
        });

        Button performanceCoachButton = root.findViewById(R.id.purchaseServicesRequestButton);
        performanceCoachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button","Request a Performance Coach",mainActivity.navController.getCurrentDestination().getLabel().toString(),"Credit Card Info");
                mainActivity.navigateOnDest(currentDest, R.id.navigation_request_trainer);

            }
        });

        // The screen view is logged once per view creation, and only when the nav controller
        // exists.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar topBar = view.findViewById(R.id.myCheckinToolbar);
        topBar.setTitle("PURCHASE SERVICES");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topBar.getLayoutParams();
        // A top margin of status bar height places the toolbar below the status bar. The cast
        // requires the toolbar's parent to be a FrameLayout.
        params.setMargins(0, mainActivity.getStatusBarHeight(),0,0);
        topBar.setLayoutParams(params);
        topBar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);
        topBar.setTitleTextColor(Color.WHITE);
        topBar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow pops this destination, the same exit a failed load takes.
                mainActivity.popOnDest(currentDest);
            }
        });
    }

    /**
     * Runs two chained network requests and renders into root, the view passed from onCreateView.
     * Each club change calls it again, so loads can overlap and the last one to finish sets the
     * text.
     */
    void FetchAllPurchaseInfo(View root){
        // Hides the content first so the previous club's rows and card details are not shown while
        // the new load runs.
        loadingView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.GONE);

        // Payment info is requested before services, so the card section filled below reads card
        // fields from this request.
        mainActivity.getLanmeTorUserData().GetPaymentInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {
            @Override
            public void onSuccess() {

                // The club ID is read when the payment request returns, not when the load began,
                // so a club chosen in between is the one fetched.
                mainActivity.getMovatiServicesData().FetchPurchasableServices(mainActivity, mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubID()
                        , new MovatiServicesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                Log.d("SUCCESS", "Got services!");

                                adapter.notifyDataSetChanged();
                                TextView descTV = root.findViewById(R.id.purchaseServicesTitleDescTV);
                                // The description names the club being viewed, using the fixed
                                // prefix followed by its club name.
                                descTV.setText("The following Services are available for Purchase at MOVATI " + mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubName());

                                // A non-null last four digits means a card is on file. The card
                                // row is shown, the no-card label is hidden, and the add button
                                // reads "Replace Card".
                                if (mainActivity.getLanmeTorUserData().getLastFour() != null) {
                                    addCard.setText("Replace Card");
                                    LinearLayout creditCardLineLayout = root.findViewById(R.id.purchaseServicesCreditCardLL);
                                    creditCardLineLayout.setVisibility(View.VISIBLE);

                                    TextView orLabel = root.findViewById(R.id.purchaseServicesNoCreditTV);
                                    orLabel.setVisibility(View.GONE);

                                    TextView typeCredit = root.findViewById(R.id.purchaseServicesCreditLabelTV);
                                    typeCredit.setText(mainActivity.getLanmeTorUserData().getcType());
                                    // Masks all but the stored digits. Example: last four "4821"
                                    // gives "**** **** **** 4821".
                                    String lastFour = "**** **** **** " + mainActivity.getLanmeTorUserData().getLastFour();
                                    TextView lastFourCredit = root.findViewById(R.id.purchaseServicesCreditTV);
                                    lastFourCredit.setText(lastFour);

                                    TextView expDateTV = root.findViewById(R.id.purchaseServicesCreditExpTV);
                                    expDateTV.setText("Exp: " + mainActivity.getLanmeTorUserData().getExpD());

                                } else {
                                    LinearLayout creditCardLineLayout = root.findViewById(R.id.purchaseServicesCreditCardLL);
                                    creditCardLineLayout.setVisibility(View.GONE);

                                    TextView orLabel = root.findViewById(R.id.purchaseServicesNoCreditTV);
                                    orLabel.setVisibility(View.VISIBLE);


                                }


                                // Content is revealed only after services load. Both failure
                                // callbacks pop the screen instead.
                                loadingView.setVisibility(View.GONE);
                                loadedView.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onFailure(int ErrorCode) {
                                Log.e("FAILURE", "Could not get services!");
                                Toast.makeText(mainActivity, "Could not load services, check connection and try again.", Toast.LENGTH_SHORT).show();
                                // Any services failure leaves this screen, whatever the error
                                // code.
                                mainActivity.popOnDest(currentDest);
                            }
                        });


            }

            @Override
            public void onFailure(int ErrorCode) {
                // Any payment-info error except 404 ends the load. A 404 continues to the same
                // services fetch as a successful lookup.
                if (ErrorCode != 404) {

                    Toast.makeText(mainActivity, "Could not load services, check connection and try again.", Toast.LENGTH_SHORT).show();
                    mainActivity.popOnDest(currentDest);

                } else {

                    // Repeats the success path's fetch and rendering. getLastFour() decides
                    // whether the card row or the no-card label appears, so any change to one
                    // branch must also be made in the other.
                    mainActivity.getMovatiServicesData().FetchPurchasableServices(mainActivity, mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubID()
                            , new MovatiServicesData.VolleyCallBack() {
                                @Override
                                public void onSuccess() {
                                    Log.d("SUCCESS", "Got services!");

                                    adapter.notifyDataSetChanged();
                                    TextView descTV = root.findViewById(R.id.purchaseServicesTitleDescTV);
                                    descTV.setText("The following Services are available for Purchase at MOVATI " + mainActivity.getMovatiClubListData().viewingDetailsOfClub.getClubName());
                                    if (mainActivity.getLanmeTorUserData().getLastFour() != null) {
                                        addCard.setText("Replace Card");
                                        LinearLayout creditCardLineLayout = root.findViewById(R.id.purchaseServicesCreditCardLL);
                                        creditCardLineLayout.setVisibility(View.VISIBLE);

                                        TextView orLabel = root.findViewById(R.id.purchaseServicesNoCreditTV);
                                        orLabel.setVisibility(View.GONE);

                                        TextView typeCredit = root.findViewById(R.id.purchaseServicesCreditLabelTV);
                                        typeCredit.setText(mainActivity.getLanmeTorUserData().getcType());
                                        String lastFour = "**** **** **** " + mainActivity.getLanmeTorUserData().getLastFour();
                                        TextView lastFourCredit = root.findViewById(R.id.purchaseServicesCreditTV);
                                        lastFourCredit.setText(lastFour);

                                        TextView expDateTV = root.findViewById(R.id.purchaseServicesCreditExpTV);
                                        expDateTV.setText("Exp: " + mainActivity.getLanmeTorUserData().getExpD());
                                    } else {
                                        LinearLayout creditCardLineLayout = root.findViewById(R.id.purchaseServicesCreditCardLL);
                                        creditCardLineLayout.setVisibility(View.GONE);

                                        TextView orLabel = root.findViewById(R.id.purchaseServicesNoCreditTV);
                                        orLabel.setVisibility(View.VISIBLE);


                                    }


                                    loadingView.setVisibility(View.GONE);
                                    loadedView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFailure(int ErrorCode) {
                                    Log.e("FAILURE", "Could not get services!");
                                    Toast.makeText(mainActivity, "Could not load services, check connection and try again.", Toast.LENGTH_SHORT).show();
                                    mainActivity.popOnDest(currentDest);
                                }
                            });

                }
            }
        });

    }
}
