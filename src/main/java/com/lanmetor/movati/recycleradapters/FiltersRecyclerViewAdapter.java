/*
 * Shows a set of filter chips, each labelled with its filter's title. A tapped chip's
 * FilterChipPojo is handed to the OnChipTapped callback supplied at construction. getChipPojos
 * returns the same list the adapter displays, so callers can see the current chips.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.FilterChipPojo;

import java.util.ArrayList;

public class FiltersRecyclerViewAdapter extends RecyclerView.Adapter {

    ArrayList<FilterChipPojo> chipPojos;
    MainActivity mainActivity;
    OnChipTapped onChipTapped;
    private Context context;

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public ArrayList<FilterChipPojo> getChipPojos() {
        return chipPojos;
    }


    public FiltersRecyclerViewAdapter(ArrayList<FilterChipPojo> chipPojos, Context context, OnChipTapped onChipTapped) {
        this.chipPojos = chipPojos;
        this.context = context;
        this.onChipTapped = onChipTapped;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View rootview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chip_cell, parent, false);

            // Wraps both width and height so each chip sizes to its label rather than filling the
            // row.
            rootview.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (new CustomChipViewHolder(rootview));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postionCurrent) {
        // The cast is unconditional because onCreateViewHolder only ever creates
        // CustomChipViewHolder.
        CustomChipViewHolder cch = (CustomChipViewHolder) holder;

        cch.chipLabelTV.setText(chipPojos.get(postionCurrent).getFilterPojo().getTitle());
        // The listener is replaced on every bind. It looks up the chip by its bind-time position
        // at tap time, then passes it to the callback.
        cch.chipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChipTapped.chipTapped(chipPojos.get(postionCurrent));
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        if(chipPojos != null) {
            return chipPojos.size();
        }
        return 0;
    }

    class CustomChipViewHolder extends RecyclerView.ViewHolder {
        public final TextView chipLabelTV;
        public final CardView chipCard;

        public CustomChipViewHolder(View rootView) {
            super(rootView);
            this.chipLabelTV = rootView.findViewById(R.id.chipCellTV);
            this.chipCard = rootView.findViewById(R.id.chipCardCV);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Callback for chip taps. It receives the full chip item, not just its position.
     */
    public interface OnChipTapped {
        void chipTapped(FilterChipPojo filterChipPojo);
    }
}
