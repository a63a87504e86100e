/*
 * Shows the details of the promo the promo list stored as "selected" in the activity's shared
 * services data. onCreateView fills the title, description, rules and offer text, loads the header
 * and barcode images with Picasso, and builds a date range with a days-left count. onViewCreated
 * sets up the toolbar, whose back button logs the tap and pops this destination. Both methods read
 * the selected promo again, so it must be set before navigating here and must stay set.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.PromoPojo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

public class PromoDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;
    public PromoDetailFragment() {
        // Required empty public constructor
    }

    public static PromoDetailFragment newInstance(String param1, String param2) {
        PromoDetailFragment fragment = new PromoDetailFragment();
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
        // Captured here because both view methods rely on the activity's services data and screen
        // metrics.
        mainActivity = ((MainActivity) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_promo_detail, container, false);

        // Pads the bottom by the navigation bar height the activity reports, so the last content
        // is not drawn under the bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        // Set by the promo list just before it navigates here; a null selection would fail on the
        // next line.
        PromoPojo pojo = mainActivity.getMovatiServicesData().getPromoSelected();

        TextView promoDetailClassNameTV = view.findViewById(R.id.promoDetailClassNameTV);
        promoDetailClassNameTV.setText(pojo.getTitle());

        TextView promoDetailDescTV = view.findViewById(R.id.promoDetailDescTV);
        promoDetailDescTV.setText(pojo.getDesc());

        TextView promoDetailRulesDescTV = view.findViewById(R.id.promoDetailRulesDescTV);
        promoDetailRulesDescTV.setText(pojo.getRulesRegs());

        TextView promoDetailOfferDescTV = view.findViewById(R.id.promoDetailOfferDescTV);
        promoDetailOfferDescTV.setText(pojo.getOffer());


        ImageView promoDetailHeaderIV = view.findViewById(R.id.promoDetailHeaderIV);

        // The empty callbacks mean a failed download just leaves the header image unset. The catch
        // covers exceptions thrown while the request is being built, for example a URL string that
        // Picasso rejects, so a bad URL does not crash the screen.
        try{
            Picasso.get().load(pojo.getImageUrl()).into(promoDetailHeaderIV, new Callback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(Exception e) {}
            });
        }catch(Exception e){e.printStackTrace();}

        TextView promoDetailStartEndTV = view.findViewById(R.id.promoDetailStartEndTV);
        TextView promoDetailDaysLeftTV = view.findViewById(R.id.promoDetailDaysLeftTV);


        // If either date falls in the year 1970, the promo is treated as having no expiry and no
        // countdown is shown.
        if (pojo.getStartDate().getYear() != 1970 && pojo.getEndDate().getYear() != 1970) {
            // Formats as a short month name in the default locale followed by the day, for example
            // "Mar 5"; the year is not shown.
            String promoStart = pojo.getStartDate().getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + pojo.getStartDate().getDayOfMonth();
            String promoEnd = pojo.getEndDate().getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + pojo.getEndDate().getDayOfMonth();
            // One day is added and then the result is truncated to whole days. For example, if the
            // end is 2 days 5 hours away, that becomes 3 days 5 hours and shows as 3. If the end
            // passed 10 hours ago, -10 hours plus 24 gives 14 hours, which shows as 0. If it
            // passed 50 hours ago, the result is -26 hours, which shows as -1.
            long promoDaysLeft = Duration.between(LocalDateTime.now(), pojo.getEndDate()).plusDays(1).toDays();
            String startEnd = promoStart + " - " + promoEnd;
            String daysLeft = promoDaysLeft + " Days Left";
            promoDetailStartEndTV.setText(startEnd);
            promoDetailDaysLeftTV.setText(daysLeft);
        } else {
            String startEnd = "No Expiry";
            String daysLeft = "";
            promoDetailStartEndTV.setText(startEnd);
            promoDetailDaysLeftTV.setText(daysLeft);
        }



        TextView promoDetailAvailableTV = view.findViewById(R.id.promoDetailAvailableTV);

        ImageView promoDetailBarcodeIV = view.findViewById(R.id.promoDetailBarcodeIV);

        try{
            // The barcode is loaded with no callback; on failure the view stays empty.
            Picasso.get().load(pojo.getBarcodeUrl()).into(promoDetailBarcodeIV);
        }catch(Exception e){e.printStackTrace();}

        // The screen view is logged only when a nav controller exists, using the current
        // destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The promo is read again because this method only receives the view and does not keep the
        // promo from onCreateView.
        PromoPojo pojo = mainActivity.getMovatiServicesData().getPromoSelected();

        Toolbar myCheckinToolbar = v.findViewById(R.id.myCheckinToolbar);
        myCheckinToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        myCheckinToolbar.setTitle(pojo.getTitle());
        // The cast requires the toolbar's parent to be a FrameLayout; the top margin then pushes
        // the toolbar below the status bar.
        FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) myCheckinToolbar.getLayoutParams();
        toolbarParams.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myCheckinToolbar.setLayoutParams(toolbarParams);

        myCheckinToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Back", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                // Pops this promo detail destination through the activity's helper rather than
                // calling the nav controller directly.
                mainActivity.popOnDest(R.id.navigation_promo_detail);
            }
        });
    }
}
