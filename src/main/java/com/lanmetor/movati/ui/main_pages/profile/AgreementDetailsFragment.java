/*
 * Shows the signed-in member's agreement. Fixed fields from the user data go straight into text
 * views, payment details load asynchronously, and the signing club's address is looked up in the
 * club location map. onCreate caches the host MainActivity. onCreateView fills the layout and
 * wires the button that opens the favourite-club screen. onViewCreated sets up the toolbar, whose
 * back arrow pops this screen. The payment section stays behind a progress bar until the payment
 * request calls back.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;

public class AgreementDetailsFragment extends Fragment {


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    MainActivity mainActivity;

    /**
     * Passed to navigateOnDest and popOnDest as the screen being left.
     */
    int currentDest = R.id.navigation_agreement_details;

    public AgreementDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AgreementDetailsFragment.
     */
    public static AgreementDetailsFragment newInstance(String param1, String param2) {
        AgreementDetailsFragment fragment = new AgreementDetailsFragment();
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
        // Every data read and navigation call below goes through this cached activity, so it must
        // be set before onCreateView runs.
        mainActivity = (MainActivity) getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_agreement_details, container, false);
        // Bottom padding equal to the navigation bar height keeps the last rows from sitting under
        // the bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        ((TextView) view.findViewById(R.id.agreementDetails_agreementIDTV))
                .setText("Agreement: " + mainActivity.getLanmeTorUserData().getAgreementNumber());

        ((TextView) view.findViewById(R.id.agreementDetailsStatusTV))
                .setText(mainActivity.getLanmeTorUserData().getMemberStatus());

        ((TextView) view.findViewById(R.id.agreementDetailsTypeTV))
                .setText(mainActivity.getLanmeTorUserData().getMembershipTypeFull());

        ((TextView) view.findViewById(R.id.agreementDetailsSinceTV))
                .setText(mainActivity.getLanmeTorUserData().getSinceDate().toString());

        ((TextView) view.findViewById(R.id.agreementDetailsBeganTV))
                .setText(mainActivity.getLanmeTorUserData().getBeginDate().toString());


        TextView temp;
        // The payment layout starts hidden behind this progress bar, and the callback below
        // decides which of the two ends up visible.
        final ProgressBar paymentPB = view.findViewById(R.id.agreementDetailsPB);
        final LinearLayout paymentLL = view.findViewById(R.id.agreementDetailsPaymentDetailsLL);
        // The request runs asynchronously. On success the callback reads the next payment amount
        // and date back from the user data object it updated.
        mainActivity.getLanmeTorUserData()
                    .GetMembershipPaymentInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            ((TextView) view.findViewById(R.id.profileNextPaymentDueAmountTV))
                                    .setText(mainActivity.getLanmeTorUserData().getNextPaymentDue());

                            ((TextView) view.findViewById(R.id.profileNextPaymentDateTV))
                                    .setText(mainActivity.getLanmeTorUserData().getNextPaymentDueDate());
                            //hide progress bar and show layout
                            paymentPB.setVisibility(View.GONE);
                            paymentLL.setVisibility(View.VISIBLE);
                        }

                        // On failure the progress bar is hidden, the payment layout stays hidden
                        // and the user is told the details could not be loaded.
                        @Override
                        public void onFailure(int errorCode) {
                            // Only the progress bar is hidden here, so on failure the screen shows
                            // neither the spinner nor the payment layout.
                            paymentPB.setVisibility(View.GONE);
                            Toast.makeText(mainActivity, "Unable to load payment details.",
                                           Toast.LENGTH_SHORT).show();
                        }
                    });


        temp = view.findViewById(R.id.agreementDetailsHomeClubTV);
        // The signing club ID from the user data is the key into the club location map held by the
        // club list data.
        ClubLocationPojo pojo = mainActivity.getMovatiClubListData()
                                            .clubLocationPojosMap
                                            .get(mainActivity.getLanmeTorUserData()
                                                             .getSigningClub());
        // Builds one address block: the club name, then the street address, then "City, Province",
        // then the postal code, each on its own line.
        temp.setText(pojo.getClubName() + "\n" + pojo.getAddress() + "\n" + pojo.getCity()
                             + ", " + pojo.getProvince() + "\n" + pojo.getPostal());


        Button button = view.findViewById(R.id.agreementDetailsSetPrefferedButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Log select content for analytics
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button",
                                                                                      "Set Preferred Button",
                                                                                      mainActivity.navController
                                                                                              .getCurrentDestination()
                                                                                              .getLabel()
                                                                                              .toString(),

                                                                                      "Form Body");
                // These two arguments configure the favourite-club destination. They are passed
                // through unchanged and read only by that screen.
                Bundle myArgs = new Bundle();
                myArgs.putBoolean("pop_on_select", false);
                myArgs.putInt("club_select_type", 0);
                int nextDest = R.id.navigation_favourite;
                // Navigates forward from this screen, keeping it on the back stack so the user can
                // return.
                mainActivity.navigateOnDest(currentDest, nextDest, myArgs);
            }
        });

        //analytics
        if (mainActivity.navController != null) {
            // Logs the screen view under the current destination's label and this class's simple
            // name, once navController exists.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(
                    mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }
        return view;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is set up here because it needs the inflated view. Its top margin equals the
        // status bar height, so the title sits below the status bar.
        Toolbar myToolbar =  view.findViewById(R.id.myCheckinToolbar);
        myToolbar.setTitle("AGREEMENT DETAILS");

        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams)  myToolbar.getLayoutParams ();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myToolbar.setLayoutParams(params);
        myToolbar.setTitleTextAppearance(getContext(),
                                         R.style.BoldLargeTextStyle);
        

        //Set navigation icon to backArrow
        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        // The Back selection is logged before popping, so the destination label read from
        // navController still belongs to this screen.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Back", mainActivity.navController
                        .getCurrentDestination()
                        .getLabel()
                        .toString(), "Top Bar");
                mainActivity.popOnDest(currentDest);
            }
        });
    }


}
