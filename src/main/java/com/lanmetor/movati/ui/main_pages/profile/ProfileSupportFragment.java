/*
 * Shows a support menu of four tappable rows, each of which navigates from this screen's
 * destination along its own route; three of them first log a select-content analytics event. The
 * fragment depends on its host activity, captured in onCreate, for navigation, the analytics
 * context and the status bar height. Creating the view also logs a screen view when the host's
 * navController is set. onViewCreated then styles the toolbar and wires its back arrow to pop this
 * destination.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class ProfileSupportFragment extends Fragment {

    /**
     * Destination id of this screen, passed as the first argument to every navigateOnDest and
     * popOnDest call below together with a route or pop request.
     */
    int currentDest = R.id.navigation_support;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;

    public ProfileSupportFragment() {
        // Required empty public constructor
    }


    /**
     * Packs both strings into the argument Bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
     * reads them back; a null argument comes back as null.
     */
    public static ProfileSupportFragment newInstance(String param1, String param2) {
        ProfileSupportFragment fragment = new ProfileSupportFragment();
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
        // The cast requires the host to be MainActivity, otherwise it throws ClassCastException.
        // Every listener and the toolbar setup dereference mainActivity, and onCreate runs before
        // onCreateView, so the field is set before any of them use it.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_support, container, false);

        // The fix-it row navigates straight away and, unlike the other three rows, logs no
        // analytics event.
        view.findViewById(R.id.supportFixItLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.navigateOnDest(currentDest, R.id.route_navigation_support_to_navigation_fix_it);
            }
        });
        view.findViewById(R.id.supportClubFeedbackLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first and last arguments are the same fixed strings for all three logging
                // rows. The second names the row, and the third is the label of the destination
                // that is current at the moment of the tap.
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                    "Promo Tile",
                    "Club Feedback",
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    "Feedback Promo"
                );
                mainActivity.navigateOnDest(currentDest, R.id.route_navigation_support_to_navigation_feedback);
            }
        });
        view.findViewById(R.id.supportAppLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                        "Promo Tile",
                        "App Support",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Feedback Promo"
                );
                mainActivity.navigateOnDest(currentDest, R.id.route_navigation_support_to_navigation_app_feedback);
            }
        });
        view.findViewById(R.id.supportChatLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                        "Promo Tile",
                        "Need Help",
                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                        "Feedback Promo"
                );
                mainActivity.navigateOnDest(currentDest, R.id.route_navigation_support_to_navigation_chat_with_us);
            }
        });

        // A screen view is logged only when the host's navController exists. It is keyed by the
        // current destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar mainToolbar = view.findViewById(R.id.myCheckinToolbar);

        mainToolbar.setTitle("FEEDBACK/SUPPORT");
        // The cast assumes the toolbar's parent is a FrameLayout. A top margin equal to the status
        // bar height places the toolbar below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        mainToolbar.setLayoutParams(params);
        mainToolbar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);
        mainToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow hands this screen's destination id to the host's popOnDest
                // instead of navigating itself.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
