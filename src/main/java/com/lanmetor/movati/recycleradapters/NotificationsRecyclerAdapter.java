/*
 * Shows notifications as rows with title, description and date only, and forwards a tapped row's
 * item to the callback. The adapter keeps the caller's list by reference. delete and deleteAll
 * change that list in place and then send the matching notify call so the RecyclerView updates.
 * setRecyclerItems swaps in a different list and redraws every row.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.NotificationPojo;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link NotificationPojo}.
 */
public class NotificationsRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<NotificationPojo> notificationPojos;
    MainActivity mainActivity;
    private Context context;
    OnNotificationPressed onNotificationPressed;

    public interface OnNotificationPressed {
        void onClick(NotificationPojo notificationPojo);
    }

    public NotificationsRecyclerAdapter(ArrayList<NotificationPojo> notificationPojos,
                                        Context context, MainActivity mainActivity,
                                        OnNotificationPressed onNotificationPressed) {
        this.notificationPojos = notificationPojos;
        this.context = context;
        this.mainActivity = mainActivity;
        this.onNotificationPressed = onNotificationPressed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new NotificationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final NotificationsViewHolder customHolder = (NotificationsViewHolder) holder;
        // The item is kept on the holder so the tap listener reports the row's current item after
        // recycling.
        customHolder.mItem = notificationPojos.get(position);

        customHolder.notifTitleTV.setText(customHolder.mItem.getTitle());
        customHolder.notifDescTV.setText(customHolder.mItem.getDesc());
        // toLocalDate drops the time of day, and LocalDate's toString prints ISO year-month-day.
        customHolder.notifDateTV.setText(customHolder.mItem.getDate().toLocalDate().toString());

        customHolder.notifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationPressed.onClick(customHolder.mItem);
            }
        });


    }

    @Override
    public int getItemCount() {
        return notificationPojos.size();
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {
        public final View notifView;
        public final TextView notifTitleTV, notifDescTV, notifDateTV;
        public NotificationPojo mItem;

        public NotificationsViewHolder(final View notifView) {
            super(notifView);
            notifTitleTV = notifView.findViewById(R.id.notificationRowTitleTV);
            notifDateTV = notifView.findViewById(R.id.notificationRowDateTV);
            notifDescTV = notifView.findViewById(R.id.notificationRowDescTV);

            this.notifView = notifView;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * position must be within 0 to size minus 1, or ArrayList.remove throws. notifyItemRemoved
     * lets RecyclerView animate the removal and shift the rows below up by one, instead of
     * rebinding everything.
     */
    public void delete(int position) {
        //remove item from arraylist
        notificationPojos.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * After clear the item count is zero, and notifyDataSetChanged makes the view drop all rows.
     */
    public void deleteAll() {
        //remove all item from arraylist
        notificationPojos.clear();
        notifyDataSetChanged();
    }

    /**
     * The new list replaces the reference rather than being copied into the old one. Later deletes
     * act on this list.
     */
    public void setRecyclerItems(ArrayList<NotificationPojo> notificationPojos) {
        this.notificationPojos = notificationPojos;
        notifyDataSetChanged();
    }
}
