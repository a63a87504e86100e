/*
 * Shows one promo card on a pager page. An index passed at creation picks an entry from the
 * activity's promo list. Picasso loads that entry's image, and its title and description fill the
 * text views. Tapping the card navigates from the club screen to promo details.
 */
package com.lanmetor.movati.ui.vp2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.PromoPojo;
import com.squareup.picasso.Picasso;

public class PromoVPFragment extends Fragment {

    /**
     * Bundle key that carries the promo index from newInstance to onCreate.
     */
    private static final String ARG_PROMO = "PROMO";

    /**
     * Index into getPromos(); it stays 0 when no arguments were set.
     */
    int mPromo = 0;


    public PromoVPFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the index through the arguments Bundle so it is still there when the system recreates
     * the fragment.
     */
    public static PromoVPFragment newInstance(int promo) {
        PromoVPFragment fragment = new PromoVPFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PROMO, promo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPromo = getArguments().getInt(ARG_PROMO);
        }

        // Assumes the host is MainActivity; both the promo data and navigation go through it.
        mainActivity = (MainActivity) getActivity();
    }

    MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promo_vp_item, container, false);

        CardView cardView = view.findViewById(R.id.clubPromoCV);
        // The navigation call passes only the two destination ids, with no promo index.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.navigateOnDest(R.id.navigation_club,R.id.route_club_to_promoDetails);
            }
        });

        ImageView promoImage = view.findViewById(R.id.clubPromoIV);
        TextView promoTitle = view.findViewById(R.id.clubPromoTitleTV);
        TextView promoDesc = view.findViewById(R.id.clubPromoDescTV);

        // Any exception from looking up the entry or starting the image load is printed, and the
        // card is shown without an image. The title and description lookups below repeat the same
        // lookup outside this try.
        try {
            Picasso.get().load(((PromoPojo) mainActivity.getMovatiServicesData().getPromos().get(mPromo)).getImageUrl()).into(promoImage);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Each entry returned by getPromos is cast to PromoPojo before it is read.
        promoTitle.setText(((PromoPojo) mainActivity.getMovatiServicesData().getPromos().get(mPromo)).getTitle());
        promoDesc.setText(((PromoPojo) mainActivity.getMovatiServicesData().getPromos().get(mPromo)).getDesc());

        return view;
    }
}
