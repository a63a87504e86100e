/*
 * Shows promos as cards with a title, a description and an image loaded by Picasso, and a tap
 * sends the promo to the callback. The type chosen at construction fixes how the adapter behaves.
 * TYPE_HEADER inflates the pager layout and shows at most five promos. TYPE_LISTVIEW inflates the
 * list layout and fades each card in when it is bound. The constructor's context must be a
 * MainActivity, because it is cast to one.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.pojos.PromoPojo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link PromoPojo}.
 */
public class PromosRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<PromoPojo> promoPojos;
    MainActivity mainActivity;
    private Context context;
    OnPromoItemPressed onPromoItemPressed;
    /**
     * Holds TYPE_HEADER or TYPE_LISTVIEW. It is fixed for the adapter's life, and
     * onCreateViewHolder uses it instead of the viewType argument, so every row uses the same
     * layout.
     */
    int type;

    public interface OnPromoItemPressed {
        void itemPressed(PromoPojo promoPojo);
    }

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_LISTVIEW = 1;

    public PromosRecyclerAdapter(ArrayList<PromoPojo> promoPojos, int type, Context context, OnPromoItemPressed onPromoItemPressed) {
        this.promoPojos = promoPojos;
        this.context = context;
        this.onPromoItemPressed = onPromoItemPressed;
        this.type = type;

        this.mainActivity = (MainActivity) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (type == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_vp_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_item, parent, false);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new PromoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final PromoViewHolder customHolder = (PromoViewHolder) holder;

        if (type == TYPE_LISTVIEW) {
            // This runs on each bind, including rebinds of recycled holders, so cards scrolled
            // back into view animate again.
            AnimatorHelper.fadeIn(customHolder.promoCV, 0, 200, 0, AnimatorHelper.ANIMATION_FROM_X, 0);
        }

        customHolder.mItem = promoPojos.get(position);

        customHolder.promoTitleTV.setText(customHolder.mItem.getTitle());
        customHolder.promoDescTV.setText(customHolder.mItem.getDesc());

        // Clearing the old drawable stops a recycled row from showing the previous promo's image
        // while the new one loads. Cancelling any pending request stops a slower earlier load from
        // landing in this view.
        customHolder.promoImage.setImageDrawable(null);
        try {
            Picasso.get().cancelRequest(customHolder.promoImage);
            Picasso.get()
                    .load(customHolder.mItem.getImageUrl())
                    .into(customHolder.promoImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The frame and image are made visible only after a successful load.
                            // On error nothing changes, so they keep their layout default, or
                            // VISIBLE from an earlier successful bind of this holder.
                            customHolder.promoFL.setVisibility(View.VISIBLE);
                            customHolder.promoImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while starting the load is printed and ignored, and the row
            // stays without an image.
            e.printStackTrace();
        }

        customHolder.promoCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPromoItemPressed.itemPressed(customHolder.mItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 8 promos give 5 rows in header mode and 8 in list mode. With 3 promos, both
        // modes give 3 rows.
        if (promoPojos.size() > 5 && type == TYPE_HEADER) {
            return 5;
        } else {
            return promoPojos.size();
        }
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        public final TextView promoTitleTV, promoDescTV;
        public final MaterialCardView promoCV;
        public final ImageView promoImage;
        public final FrameLayout promoFL;
        public PromoPojo mItem;

        public PromoViewHolder(View promoView) {
            super(promoView);
            promoTitleTV = promoView.findViewById(R.id.clubPromoTitleTV);
            promoDescTV = promoView.findViewById(R.id.clubPromoDescTV);
            promoImage = promoView.findViewById(R.id.clubPromoIV);
            promoCV = promoView.findViewById(R.id.clubPromoCV);
            promoFL = promoView.findViewById(R.id.clubPromoFL);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
