/*
 * Binds class items into cards that show the title, instructor, location and studio, a spots-left
 * badge, the start time with length and date, and a category icon. A tap on a card passes that
 * row's item to the callback. The badge shows a row as booked when the adapter was built with
 * booked set, or when the row's class ID matches a class in the main activity's user schedule. The
 * activity reference is taken in onCreateViewHolder and then read while binding, and RecyclerView
 * always creates a holder before it binds it. Binding uses java.time, so it needs API 26 or
 * higher.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

public class HomeBookedVPRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<ClassRecyclerItemPojo> classRecyclerItemPojos;
    Context context;
    MainActivity mainActivity;
    /**
     * Receives the bound item when a card is tapped. It is called from the click listener and
     * never checked for null.
     */
    HomeBookedVPRecyclerAdapter.OnClassItemPressed onClassItemPressed;
    // When true, every class in the list is shown as booked
    boolean booked;

    public interface OnClassItemPressed {
        void itemPressed(ClassRecyclerItemPojo classRecyclerItemPojo);
    }

    public HomeBookedVPRecyclerAdapter(ArrayList<ClassRecyclerItemPojo> classRecyclerItemPojos, Context context, boolean booked,
                                       HomeBookedVPRecyclerAdapter.OnClassItemPressed onClassItemPressed) {
        this.classRecyclerItemPojos = classRecyclerItemPojos;
        this.context = context;
        this.onClassItemPressed = onClassItemPressed;
        this.booked = booked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item_row_variant, parent, false);
        // The view is inflated from the parent's context, so this cast needs the RecyclerView to
        // live inside MainActivity. The field is shared by all holders and read during every bind.
        mainActivity = (MainActivity) view.getContext();
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CustomClassViewHolder(view);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CustomClassViewHolder customHolder = (CustomClassViewHolder) holder;

        // This row layout has a date header that this adapter never fills, so the header is hidden
        // on every bind.
        customHolder.classHeader.setVisibility(View.GONE);

        // The item is stored on the holder so that the click listener, which reads the field at
        // tap time, reports whatever item is bound now, even after the holder is recycled.
        customHolder.classRecyclerItemPojo = classRecyclerItemPojos.get(position);

        // Class constraint layout title TextView
        customHolder.classTitle.setText(classRecyclerItemPojos.get(position).getTitle());
        // Class constraint layout description TextView
        String banner = classRecyclerItemPojos.get(position).getInstructor();
        customHolder.classDesc.setText(banner);

        // Format for date text view
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("MMMM dd");

        // Class constraint layout location TextView
        String location_text = classRecyclerItemPojos.get(position).getLocation() + " - " + classRecyclerItemPojos.get(position).getStudioName();
        customHolder.classLocation.setText(location_text);

        // Per-row booked flag. For example, with booked false and a schedule entry whose brief id
        // equals this item's class ID, the flag becomes true and the badge reads "BOOKED - "
        // followed by the spots left.
        boolean itemBooked = booked;
        if (!itemBooked) {
            for (MovatiClassPojo myScheduleClass : mainActivity.getMovatiClassesData().getUserSchedule()) {
                // Matching is by class ID only. The loop keeps scanning after a match, which gives
                // the same result.
                if (myScheduleClass.data.brief.id.equals(classRecyclerItemPojos.get(position).getClassID())) {
                    itemBooked = true;
                }
            }
        }
        if (itemBooked) {
            String spotsLeft = "BOOKED - " + classRecyclerItemPojos.get(position).getSpotsLeft();
            customHolder.classSpotsLeft.setText(spotsLeft);
            customHolder.classSpotsLeft.setBackgroundColor(context.getColor(R.color.movati_blue));
            customHolder.classSpotsLeft.setTextColor(Color.WHITE);
        } else {
            // Class constraint view holder spots left TextView
            if (!classRecyclerItemPojos.get(position).isReservable()) {
                customHolder.classSpotsLeft.setText("N/A");
                customHolder.classSpotsLeft.setTextColor(Color.WHITE);
                customHolder.classSpotsLeft.setBackgroundColor(context.getColor(R.color.booked_red));
            } else {
                customHolder.classSpotsLeft.setText(classRecyclerItemPojos.get(position).getSpotsLeft());
                // getBookedState returns a color resource ID. It sets the badge background and
                // also picks the text color: black on the yellow state and white on any other.
                customHolder.classSpotsLeft.setBackgroundColor(context.getColor(classRecyclerItemPojos.get(position).getBookedState()));
                if (classRecyclerItemPojos.get(position).getBookedState() == R.color.booked_yellow) {
                    customHolder.classSpotsLeft.setTextColor(Color.BLACK);
                } else {
                    customHolder.classSpotsLeft.setTextColor(Color.WHITE);
                }
            }
        }

        // Class constraint layout time TextView
        String time_text = classRecyclerItemPojos.get(position).getStartTime() + " (" +
                ZoneId.systemDefault().getDisplayName(
                    TextStyle.SHORT, Locale.getDefault()
                ) + ")" + " / " +
                classRecyclerItemPojos.get(position).getLength() + " / " +
                classRecyclerItemPojos.get(position).getDate().format(dtf);
        // The text is start time, then the device's default zone short name in brackets, then
        // length and date. The date uses full month name and two-digit day, so the 5th prints as
        // "05".
        customHolder.classTime.setText(time_text);

        // Class constraint layout icon ImageView
        customHolder.classIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                        context,
                        classRecyclerItemPojos.get(position).getCategoryIcon()));

        // A new listener replaces the old one on each bind, so a recycled holder never fires for
        // the item it showed before.
        customHolder.classBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClassItemPressed.itemPressed(customHolder.classRecyclerItemPojo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return classRecyclerItemPojos.size();
    }

    /**
     * Caches the row's views once per inflation, so binding doesn't search the view tree again.
     * classDesc shows the instructor.
     */
    public class CustomClassViewHolder extends RecyclerView.ViewHolder {

        TextView classTitle, classDesc, classLocation, classHeader, classSpotsLeft, classTime;
        ImageView classIcon;
        MaterialCardView classBG;
        ClassRecyclerItemPojo classRecyclerItemPojo;

        public CustomClassViewHolder(@NonNull final View itemView) {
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
}
