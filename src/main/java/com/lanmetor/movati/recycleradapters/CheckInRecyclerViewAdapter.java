/*
 * Shows check-ins grouped under header rows, followed by one footer row after the last group. Each
 * header row gets a holder with a date label and a nested ListView, and the nested ArrayAdapter
 * turns each check-in in that group into a club-name and date line. Club names are looked up in
 * the MainActivity's club map, keyed by the check-in's club value. getItemViewType and
 * getItemCount both treat the position equal to the list size as the footer.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.CheckInHeaderPojo;
import com.lanmetor.movati.pojos.CheckInPojo;

import java.util.ArrayList;
import java.util.Random;

public class CheckInRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Grouped check-ins with one header row per element. The footer is the extra position after
     * the last element.
     */
    ArrayList<CheckInHeaderPojo> checkInPojos;
    MainActivity mainActivity;
    private Context context;

    Random random = new Random();
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder to pick the
     * layout and holder class.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    public CheckInRecyclerViewAdapter(ArrayList<CheckInHeaderPojo> checkInPojos, Context context) {
        this.checkInPojos = checkInPojos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View rootview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.checkin_recycler_row, parent, false);

            // Replaces the inflated params so the group row spans the RecyclerView's full width
            // and wraps its height.
            rootview.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (new CustomCheckInViewHolder(rootview));
        } else if (viewType == TYPE_FOOTER) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.checkin_recycler_footer, parent, false);
            return (new CustomFooterViewHolder(rootView));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are skipped, since the footer layout binds no data.
        if(holder instanceof CustomCheckInViewHolder) {
            CustomCheckInViewHolder cch = (CustomCheckInViewHolder) holder;
            cch.mItem = checkInPojos.get(position);
            cch.rowDateTV.setText(checkInPojos.get(position).getHeaderLabel());
            // A new nested adapter is built on every bind, so a recycled row's ListView is
            // repointed at the current group's check-ins.
            CustomCheckinListAdapter cla = new CustomCheckinListAdapter(cch.rowListLV.getContext(), cch.mItem.getCheckIns());
            cch.rowListLV.setAdapter(cla);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // With 3 groups, positions 0 to 2 are items and position 3 is the footer. With a null
        // list, the single position 0 is the footer.
        if (checkInPojos == null || position == checkInPojos.size()) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    // One extra row for the footer
    @Override
    public int getItemCount() {
        // A null list still yields one row, so only the footer is shown.
        if(checkInPojos != null) {
            return checkInPojos.size()+1;
        }
        return 1;
    }

    /**
     * Adapter for the nested ListView inside each group row. It expects a Context that is a
     * MainActivity, because it needs the activity's club list data to resolve names.
     */
    public class CustomCheckinListAdapter extends ArrayAdapter<CheckInPojo> {
        Context context;
        MainActivity mainActivity;

        public CustomCheckinListAdapter(Context context, ArrayList<CheckInPojo> users) {
            super(context, 0, users);
            this.context = context;
            // Cast throws ClassCastException unless the ListView's context is a MainActivity.
            mainActivity = (MainActivity)(this.context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckInPojo cp = getItem(position);
            // A recycled convertView is reused as is; only a missing one is inflated.
            if(convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.checkin_list_item, parent, false);
            }
            TextView clubNameTV = convertView.findViewById(R.id.checkinClubTV);
            // The check-in's club value must be a key in clubLocationPojosMap for a name to be
            // found.
            clubNameTV.setText(mainActivity.getMovatiClubListData().clubLocationPojosMap.get(cp.getClub()).getClubName());

            TextView dateTV = convertView.findViewById(R.id.checkinDateTV);
            dateTV.setText(cp.getDateName());

            return convertView;
        }
    }

    public class CustomCheckInViewHolder extends RecyclerView.ViewHolder {

        public final TextView rowDateTV;
        public final ListView rowListLV;
        public CheckInHeaderPojo mItem;

        public CustomCheckInViewHolder(View rootView) {
            super(rootView);
            this.rowDateTV = rootView.findViewById(R.id.checkinRowDateTV);
            this.rowListLV = rootView.findViewById(R.id.checkinRowLV);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public class CustomFooterViewHolder extends RecyclerView.ViewHolder {

        public CustomFooterViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }
}
