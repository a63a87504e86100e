/*
 * Turns a list of class items into schedule rows in a RecyclerView, each showing an optional date
 * header, the class details and a colored status badge. Binding decides the badge by checking the
 * item's ID against the user's schedule, which it reads through the MainActivity captured when a
 * row holder is created. Tapping a row's card hands that row's item to the OnClassItemPressed
 * callback given to the constructor.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class WorkoutsScheduleRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<ClassRecyclerItemPojo> classRecyclerItemPojos;
    /**
     * Set to the date of the most recently bound row that starts a new date.
     */
    LocalDate currentDate;
    LocalDate currentDateShort;
    Context context;
    Random random = new Random();
    OnClassItemPressed onClassItemPressed;
    /**
     * Taken from the inflated row's context in onCreateViewHolder; binding reads the user schedule
     * through it, which works because RecyclerView creates a holder before binding it.
     */
    MainActivity mainActivity;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list appear once
     * the adapter is notified.
     */
    public WorkoutsScheduleRecyclerAdapter(ArrayList<ClassRecyclerItemPojo> classRecyclerItemPojos, Context context, OnClassItemPressed onClassItemPressed) {
        this.classRecyclerItemPojos = classRecyclerItemPojos;
        this.context = context;
        this.onClassItemPressed = onClassItemPressed;
    }

    /**
     * Receives the item bound to the row whose card was tapped.
     */
    public interface OnClassItemPressed {
        void itemPressed(ClassRecyclerItemPojo classRecyclerPojo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        View header;

        // Rows are inflated without attaching to the parent, since RecyclerView attaches them
        // itself, then forced to full width and content height.
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item_row_variant, parent, false);
            // This cast throws ClassCastException if the row's context is not a MainActivity.
            mainActivity = (MainActivity) v.getContext();
            v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CustomClassViewHolder(v);
        } else if (viewType == TYPE_HEADER) {
            header = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_recycler_header, parent, false);
            return new CustomClassHeaderViewHolder(header);
        }
        // Any other view type gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isBooked;
        if (holder instanceof CustomClassViewHolder) {
            CustomClassViewHolder customHolder = (CustomClassViewHolder) holder;
            DateTimeFormatter dateSmall = DateTimeFormatter.ofPattern("MMMM dd");
            // The header text uses full weekday, full month name and two-digit day; it is hidden
            // on other rows so a recycled view does not keep a header from an earlier item.
            if (classRecyclerItemPojos.get(position).isFirstOfDate()) {
                customHolder.classHeader.setVisibility(View.VISIBLE);
                DateTimeFormatter date = DateTimeFormatter.ofPattern("EEEE, MMMM dd");
                customHolder.classHeader.setText(classRecyclerItemPojos.get(position).getDate().format(date));

                currentDate = classRecyclerItemPojos.get(position).getDate().toLocalDate();
            } else {
                customHolder.classHeader.setVisibility(View.GONE);
            }
            customHolder.classRecyclerItemPojo = classRecyclerItemPojos.get(position);
            customHolder.classTitle.setText(classRecyclerItemPojos.get(position).getTitle());
            customHolder.classDesc.setText(classRecyclerItemPojos.get(position).getInstructor());
            customHolder.classLocation.setText(classRecyclerItemPojos.get(position).getLocation() + " - " + classRecyclerItemPojos.get(position).getStudioName());
            // Built as start time, the device zone's short name in the default locale in
            // parentheses, then a slash and the class length.
            customHolder.classTime.setText(classRecyclerItemPojos.get(position).getStartTime() + " (" + ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + ") / " + classRecyclerItemPojos.get(position).getLength());
            customHolder.classIcon.setImageDrawable(AppCompatResources.getDrawable(context, classRecyclerItemPojos.get(position).getCategoryIcon()));

            // A class counts as booked when it appears in the user's schedule
            isBooked = false;
            // Scans the whole schedule without stopping early, so the result only says whether any
            // entry's ID matches.
            for (MovatiClassPojo classPojo : mainActivity.getMovatiClassesData().getUserSchedule()){
                if (classPojo.data.brief.id.equals(classRecyclerItemPojos.get(position).getClassID())){
                    isBooked = true;}
            }

            // Badge precedence: a booked class shows BOOKED with the spot count even when it is
            // not reservable; otherwise a non-reservable class shows a red notice, and only
            // reservable, unbooked classes show the plain spot count.
            if (isBooked) {
                customHolder.classSpotsLeft.setText("BOOKED - " + classRecyclerItemPojos.get(position).getSpotsLeft());
                customHolder.classSpotsLeft.setBackgroundColor(context.getColor(R.color.movati_blue));
                customHolder.classSpotsLeft.setTextColor(Color.WHITE);
            } else if (!classRecyclerItemPojos.get(position).isReservable()){
                // A title containing a dollar sign picks the purchase text; both notices use the
                // same white-on-red styling.
                if (classRecyclerItemPojos.get(position).getTitle().contains("$")) {
                    customHolder.classSpotsLeft.setText("Purchase Required");
                    customHolder.classSpotsLeft.setTextColor(Color.WHITE);
                    customHolder.classSpotsLeft.setBackgroundColor(context.getColor(R.color.booked_red));
                } else {
                    customHolder.classSpotsLeft.setText("Sign-Up Required");
                    customHolder.classSpotsLeft.setTextColor(Color.WHITE);
                    customHolder.classSpotsLeft.setBackgroundColor(context.getColor(R.color.booked_red));
                }
            } else {
                customHolder.classSpotsLeft.setText(classRecyclerItemPojos.get(position).getSpotsLeft());
                // getBookedState supplies a color resource ID, which is resolved here and compared
                // below to choose black text on yellow and white text on every other color.
                customHolder.classSpotsLeft.setBackgroundColor(context.getColor(classRecyclerItemPojos.get(position).getBookedState()));
                if (classRecyclerItemPojos.get(position).getBookedState() == R.color.booked_yellow)
                    customHolder.classSpotsLeft.setTextColor(Color.BLACK);
                else customHolder.classSpotsLeft.setTextColor(Color.WHITE);
            }

            // The listener is replaced on each bind and reads the holder's item when clicked, so
            // it reports whatever item was last bound to that holder.
            customHolder.classBG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClassItemPressed.itemPressed(customHolder.classRecyclerItemPojo);
                }
            });

        } else if (holder instanceof CustomClassHeaderViewHolder) {
            CustomClassHeaderViewHolder headerHolder = (CustomClassHeaderViewHolder) holder;

            // Header rows use abbreviated weekday, two-digit month number and two-digit day.
            DateTimeFormatter date = DateTimeFormatter.ofPattern("EEE, MM dd");
            headerHolder.header.setText(classRecyclerItemPojos.get(position).getDate().format(date));
        }
    }

    @Override
    public int getItemCount() {
        // One row per list item, with no separate header rows added to the count.
        return classRecyclerItemPojos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, so onCreateViewHolder builds CustomClassViewHolder
        // rows.
        return TYPE_ITEM;
    }

    public class CustomClassViewHolder extends RecyclerView.ViewHolder {

        TextView classTitle;
        TextView classDesc;
        TextView classLocation;
        TextView classTime;
        TextView classSpotsLeft;
        TextView classHeader;
        ImageView classIcon;
        MaterialCardView classBG;
        /**
         * Holds the item last bound to this row, read by the click listener at tap time.
         */
        ClassRecyclerItemPojo classRecyclerItemPojo;

        public CustomClassViewHolder(View itemView) {
            super(itemView);
            classTitle = itemView.findViewById(R.id.classItemWorkoutTitleTV);
            classDesc = itemView.findViewById(R.id.classItemWorkoutDescTV);
            classLocation = itemView.findViewById(R.id.classItemLocationTV);
            classSpotsLeft = itemView.findViewById(R.id.classItemSpotsLeftTV);
            classTime = itemView.findViewById(R.id.classItemDateTimeTV);
            classBG = itemView.findViewById(R.id.classBgCV);
            classHeader = itemView.findViewById(R.id.classItemDateHeaderTV);
            classIcon = itemView.findViewById(R.id.classItemIconIV);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public class CustomClassHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView header;

        public CustomClassHeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.classDateHeaderTV);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
