/*
 * Lists club locations with name, address and distance. Tapping a row stores that club's ID in
 * MainActivity's selectedMovatiClub and then pops the navigation back stack. The previous screen
 * can read the choice from that shared activity field.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class ClubSelectRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Clubs shown in list order. It must be non-null, because getItemCount reads its size
     * directly.
     */
    ArrayList<ClubLocationPojo> clubLocationPojos;
    private Context context;

    Random random = new Random();

    public ClubSelectRecyclerAdapter(ArrayList<ClubLocationPojo> clubLocationPojos, Context context) {
        this.clubLocationPojos = clubLocationPojos;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.club_select_recycler_row, parent, false);
        // Full-width rows whose height wraps their content.
        rootview.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return (new CustomClubSelectViewHolder(rootview));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CustomClubSelectViewHolder) {
            CustomClubSelectViewHolder cch = (CustomClubSelectViewHolder) holder;
            cch.mItem = clubLocationPojos.get(position);
            if(cch.mItem.getDistance() != null) {
                // Distance is treated as metres. For example, 850 becomes 0.85 and prints as "0.85
                // km", with a dot separator forced by Locale.US.
                Float distance = cch.mItem.getDistance().floatValue() / 1000;
                String distanceString = String.format(Locale.US, "%.2f", distance);
                distanceString += " km";
                cch.rowDistanceTV.setText(distanceString);
            } else {
                // Clears the text so a recycled row never keeps another club's distance.
                cch.rowDistanceTV.setText("");
            }
            cch.rowClubNameTV.setText(clubLocationPojos.get(position).getClubName());
            cch.rowClubAddressTV.setText(clubLocationPojos.get(position).getAddress());
            // Formats as "City Province, Postal".
            String addressDetails = clubLocationPojos.get(position).getCity() + " " + clubLocationPojos.get(position).getProvince() + ", " + clubLocationPojos.get(position).getPostal();
            cch.rowClubAddressDetailsTV.setText(addressDetails);
        }

    }

    @Override
    public int getItemCount() {
        return clubLocationPojos.size();
    }


    public class CustomClubSelectViewHolder extends RecyclerView.ViewHolder {

        public final TextView rowClubNameTV;
        public final TextView rowClubAddressTV;
        public final TextView rowClubAddressDetailsTV;
        public final TextView rowDistanceTV;
        public ClubLocationPojo mItem;

        public CustomClubSelectViewHolder(View rootView) {
            super(rootView);
            this.rowClubNameTV = rootView.findViewById(R.id.clubSelectNameTV);
            this.rowClubAddressTV = rootView.findViewById(R.id.clubSelectAddressTV);
            this.rowClubAddressDetailsTV = rootView.findViewById(R.id.clubSelectAddressDetailsTV);
            this.rowDistanceTV = rootView.findViewById(R.id.clubSelectDistanceTV);
            // The listener is set once per holder and reads mItem when tapped, so after recycling
            // it still reports the club bound last.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's context must be a MainActivity, or the cast throws
                    // ClassCastException.
                    MainActivity mainActivity = (MainActivity)(rootView.getContext());
                    mainActivity.selectedMovatiClub = mItem.getClubID();
                    // The selection is stored before popping, so it is already set when the
                    // previous destination reads it.
                    mainActivity.navController.popBackStack();
                }
            });
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
