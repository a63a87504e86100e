/*
 * Binds a shared list of CollapsibleListPojo items to cells and renders each row's icon according
 * to the list mode. A click changes the items' checked state, rebinds the affected rows and
 * reports every changed item to the listener. In radio mode the chosen item's title is also
 * written into the header view owned by CollapsibleList. The same list object is returned by
 * getRecyclerPojos, so CollapsibleList.resetState changes it in place.
 */
package com.lanmetor.movati.helpers.CollapsibleList;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.R;

import java.util.ArrayList;

public class CollapsibleListRecyclerAdapter extends RecyclerView.Adapter {
    ArrayList<CollapsibleListPojo> recyclerPojos;
    Context context;
    CollapsibleList.ListItemStateChangedListener onListItemStateChangedListener;
    CollapsibleList.ColListModes colListMode;
    TextView header;
    /**
     * Indexes checked at construction time by the preselecting constructor; null in the other
     * constructor.
     */
    int[] activeIndexesByDefault;
    /**
     * Drawable ids for the unchecked and filled icons; 0 when CollapsibleList was not configured
     * to use checks.
     */
    int fill, check;
    int textFont, textColor, checkTint;

    public class ColListViewHolder extends RecyclerView.ViewHolder {
        TextView cellTitle;
        ImageView cellCheck;
        ConstraintLayout container;

        public ColListViewHolder(View v) {
            super(v);
            cellTitle = v.findViewById(R.id.colListCellLabelTV);
            cellCheck = v.findViewById(R.id.colListCellIV);
            container = v.findViewById(R.id.colListCell);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public CollapsibleListRecyclerAdapter(ArrayList<CollapsibleListPojo> recyclerPojos, Context context, CollapsibleList.ColListModes colListMode, TextView header, int textFont, int textColor, int checkTint, int check, int fill, CollapsibleList.ListItemStateChangedListener onListItemStateChangedListener) {
        this.recyclerPojos = recyclerPojos;
        this.context = context;
        this.check = check;
        this.fill = fill;
        this.textFont = textFont;
        this.textColor = textColor;
        this.checkTint = checkTint;
        this.onListItemStateChangedListener = onListItemStateChangedListener;
        this.colListMode = colListMode;
        this.header = header;
    }

    /**
     * Each preselected index is marked checked and reported, and the header ends up with the title
     * of the last index in the array; an index outside the list throws IndexOutOfBoundsException.
     */
    public CollapsibleListRecyclerAdapter(ArrayList<CollapsibleListPojo> recyclerPojos, Context context, CollapsibleList.ColListModes colListMode, TextView header, int[] activeIndexesByDefault, int textFont, int textColor, int checkTint, int check, int fill, CollapsibleList.ListItemStateChangedListener onListItemStateChangedListener) {
        this.recyclerPojos = recyclerPojos;
        this.context = context;
        this.check = check;
        this.fill = fill;
        this.textFont = textFont;
        this.textColor = textColor;
        this.checkTint = checkTint;
        this.onListItemStateChangedListener = onListItemStateChangedListener;
        this.colListMode = colListMode;
        this.header = header;
        this.activeIndexesByDefault = activeIndexesByDefault;
        if (activeIndexesByDefault != null) {
            for (int activeIndex : activeIndexesByDefault) {
                this.recyclerPojos.get(activeIndex).setChecked(true);
                this.onListItemStateChangedListener.onChange(this.recyclerPojos.get(activeIndex));
                header.setText(this.recyclerPojos.get(activeIndex).getTitle());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collapsible_list_cell, parent, false);

        // Forces full width and content height regardless of the inflated layout's own params.
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ColListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColListViewHolder viewHolder = (ColListViewHolder) holder;
        // Position captured at bind time and used by the click handler to rebind this row.
        final int bindPos = position;
        final CollapsibleListPojo listPojo = recyclerPojos.get(position);
        viewHolder.cellTitle.setText(listPojo.getTitle());
        viewHolder.cellTitle.setTextColor(textColor);
        // Loading the font on every bind keeps rows styled the same even when holders are recycled
        // from other positions.
        if(textFont != -1){
            Typeface font = context.getResources().getFont(textFont);
            viewHolder.cellTitle.setTypeface(font);
        }
        switch (colListMode) {
            case MODE_BASIC:
                viewHolder.cellCheck.setVisibility(View.GONE);
                break;
            case MODE_CHECKLIST:
            // Checklist and radio rows show the check icon only when checked, and hide it
            // otherwise.
            case MODE_RADIO:
                viewHolder.cellCheck.setColorFilter(checkTint);
                if (listPojo.isChecked()) {
                    viewHolder.cellCheck.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), check, null));
                    viewHolder.cellCheck.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.cellCheck.setVisibility(View.GONE);
                }
                break;
            // Toggle rows swap between the outline icon when unchecked and the filled icon when
            // checked.
            case MODE_TOGGLE:
                viewHolder.cellCheck.setColorFilter(checkTint);
                if (!listPojo.isChecked()) {
                    viewHolder.cellCheck.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), check, null));

                } else {
                    viewHolder.cellCheck.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), fill, null));
                }
                break;
        }
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an already checked radio item does nothing; otherwise every other item
                // is unchecked, rebound and reported, even if it was already unchecked, before the
                // clicked one is checked.
                if (colListMode == CollapsibleList.ColListModes.MODE_RADIO) {
                    if (!listPojo.isChecked()) {
                        for (int i = 0; i < recyclerPojos.size(); i++) {
                            final CollapsibleListPojo pojo = recyclerPojos.get(i);
                            // "Other" items are those not equal to the clicked item according to
                            // CollapsibleListPojo.equals.
                            if (!listPojo.equals(pojo)) {
                                pojo.setChecked(false);
                                notifyItemChanged(i);
                                onListItemStateChangedListener.onChange(pojo);
                            }
                        }
                        header.setText(listPojo.getTitle());
                        listPojo.setChecked(true);
                        notifyItemChanged(bindPos);
                        onListItemStateChangedListener.onChange(listPojo);

                    }

                } else {
                    // Checklist, toggle and basic mode all flip the clicked item's checked state;
                    // basic rows show no icon but still report the change.
                    if (listPojo.isChecked()) {
                        listPojo.setChecked(false);
                    } else {
                        listPojo.setChecked(true);
                    }
                    notifyItemChanged(bindPos);
                    onListItemStateChangedListener.onChange(listPojo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recyclerPojos.size();
    }

    public ArrayList<CollapsibleListPojo> getRecyclerPojos() {
        return recyclerPojos;
    }
}
