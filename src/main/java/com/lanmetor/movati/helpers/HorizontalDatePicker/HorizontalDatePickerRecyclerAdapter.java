/*
 * Feeds a horizontal RecyclerView one cell per HorizontalDatePickerPojo, showing the day of month
 * and the short weekday name. Each cell is coloured by whether its pojo is highlighted. The
 * highlighted pojo is tracked in selectedPojo. setSelectedPojo moves the highlight and asks for
 * both the old and the new cell to be rebound. Tapping an unhighlighted cell first reports its
 * position through OnRecyclerItemPressed and then selects it.
 */
package com.lanmetor.movati.helpers.HorizontalDatePicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

public class HorizontalDatePickerRecyclerAdapter extends RecyclerView.Adapter {
    OnRecyclerItemPressed onRecyclerItemPressed;
    CollapsibleList.ListItemStateChangedListener onListItemStateChangedListener;
    Context context;
    ArrayList<HorizontalDatePickerPojo> recyclerPojos;
    /**
     * The pojo currently highlighted. It is null until the first selection and is also reassigned
     * whenever a highlighted cell is bound.
     */
    HorizontalDatePickerPojo selectedPojo;
    /**
     * Font resource id and colour ints supplied by the caller. The selected pair is used for the
     * highlighted cell and the neutral pair for all others.
     */
    int textFont, cellSelectedColor, cellNeutralColor, textSelectedColor, textNeutralColor;

    /**
     * The list is stored by reference, so the caller, getRecyclerPojos and this adapter all share
     * the same pojo objects.
     */
    public HorizontalDatePickerRecyclerAdapter(ArrayList<HorizontalDatePickerPojo> recyclerPojos, Context contextController,int font,int cellSelectedColor,int cellNeutralColor,int textSelectedColor,int textNeutralColor, OnRecyclerItemPressed onRecyclerItemPressed) {
        this.recyclerPojos = recyclerPojos;
        this.context = contextController;
        this.textFont = font;
        this.cellSelectedColor = cellSelectedColor;
        this.textSelectedColor = textSelectedColor;
        this.cellNeutralColor = cellNeutralColor;
        this.textNeutralColor = textNeutralColor;
        this.onRecyclerItemPressed = onRecyclerItemPressed;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself.
        // The wrap_content params then make each cell size to its text.
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_date_picker_cell, parent, false);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        cell.setLayoutParams(layoutParams);
        return new HorizontalDPViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates HorizontalDPViewHolder.
        HorizontalDPViewHolder customHolder = (HorizontalDPViewHolder) holder;
        // The pojo records the position it was bound at, which setSelectedPojo later uses to
        // choose the row to refresh.
        HorizontalDatePickerPojo cell = recyclerPojos.get(position);

        //stores the cell's position
        cell.setPosition(position);
        //set date number
        String temp = String.valueOf( cell.date.getDayOfMonth());
        customHolder.cellDayOfMonthTV.setText(temp);
        //set day of week
        temp = (cell.date.getDayOfWeek().getDisplayName(TextStyle.SHORT,Locale.getDefault()));
        // Appends a dot, so an English locale shows "Mon.".
        temp += (".");
        customHolder.cellDayOfWeekTV.setText(temp);

        //If the cell is the current selected item
        if(cell.isHighlighted()){
            customHolder.cellDayOfWeekTV.setTextColor(textSelectedColor);
            customHolder.cellDayOfMonthTV.setTextColor(textSelectedColor);
            customHolder.cellBG.setCardBackgroundColor(cellSelectedColor);
            // Binding a highlighted cell also makes it the tracked selection.
            selectedPojo = cell;
            //Else make the cell selectable by a click
        }else{
            customHolder.cellDayOfWeekTV.setTextColor(textNeutralColor);
            customHolder.cellDayOfMonthTV.setTextColor(textNeutralColor);
            customHolder.cellBG.setCardBackgroundColor(cellNeutralColor);
            customHolder.cellBG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than when the cell is
                    // bound, and the callback runs before the highlight moves.
                    onRecyclerItemPressed.itemPressed(customHolder.getBindingAdapterPosition());
                    setSelectedPojo(customHolder.getBindingAdapterPosition());
                }
            });
        }
    }

    //moves the highlight to the given position and refreshes the old and new cells
    public void setSelectedPojo(int selectedPosition){
        // Positions at or past the list size are ignored, leaving the current highlight unchanged.
        if(recyclerPojos.size()>selectedPosition) {
            if (selectedPojo != null) {
                selectedPojo.setHighlighted(false);
                // The old cell is cleared and refreshed so that only the new one is drawn
                // highlighted.
                notifyItemChanged(selectedPojo.position);
            }
            selectedPojo = recyclerPojos.get(selectedPosition);
            selectedPojo.setHighlighted(true);
            notifyItemChanged(selectedPojo.position);
        }
    }

    @Override
    public int getItemCount() {
        return recyclerPojos.size();
    }


    /**
     * Looks up the cell's views once, so binding only sets text and colours.
     */
    public class HorizontalDPViewHolder extends RecyclerView.ViewHolder {
        TextView cellDayOfMonthTV;
        TextView cellDayOfWeekTV;
        CardView cellBG;

        public HorizontalDPViewHolder(View itemView) {
            super(itemView);
            cellDayOfMonthTV = itemView.findViewById(R.id.horizontalDatePickerCell_dayOfMonthTV);
            cellDayOfWeekTV = itemView.findViewById(R.id.horizontalDatePickerCell_dayOfWeekTV);
            cellBG = itemView.findViewById(R.id.horizontalDatePickerCellCV);
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<HorizontalDatePickerPojo> getRecyclerPojos() {
        return recyclerPojos;
    }

    /**
     * Receives the adapter position of the tapped cell.
     */
    public interface OnRecyclerItemPressed{
        void itemPressed(int pos);
    }
}
