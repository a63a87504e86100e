/*
 * Lists club locations in one of four modes set by clubSelectAction. The mode decides the row
 * layout, which icons a bound row shows, and what a tap does. Taps read and change the user data
 * on MainActivity. In SELECT_VIEWABLE_CLASSES mode a tap toggles the club in favouriteClubs,
 * capped at five. In other modes a tap records the club as selected and viewed. The home card sets
 * or clears the home club. notIncludedParentAction lets a NOT_INCLUDED list still act like
 * SET_PREFERRED. Once a home club changes, each later row tap starts a classes data fetch.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class ClubFavouriteRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<ClubLocationPojo> clubLocationPojos;
    /**
     * When true, a row tap pops navigation back to navigation_favourite. The exception is a
     * NOT_INCLUDED list whose parent mode is not SET_PREFERRED.
     */
    boolean popOnSelect;
    MainActivity mainActivity;
    /**
     * Set to true by a home-card tap. From then on, every row tap on this adapter calls FetchData
     * on the classes data.
     */
    boolean resetHomeClub;
    private Context context;

    Random random = new Random();
    int type = 0;
    /**
     * Mode codes held in clubSelectAction and notIncludedParentAction.
     */
    public final static int SET_PREFERRED = 0;
    public final static int SELECT_VIEWABLE_CLASSES = 1;
    public final static int SELECT_CLUB = 2;
    public final static int NOT_INCLUDED = 3;
    /**
     * Current mode. It drives the layout choice in onCreateViewHolder, the switch in
     * onBindViewHolder and the branches in the row click handler.
     */
    public int clubSelectAction;
    /**
     * Mode of the screen a NOT_INCLUDED list belongs to. It is only compared against SET_PREFERRED
     * in the click handler.
     */
    public int notIncludedParentAction;

    boolean notIncluded = false;

    /**
     * actionType becomes notIncludedParentAction. Passing SET_PREFERRED makes taps record the
     * selected club even when action is NOT_INCLUDED.
     */
    public ClubFavouriteRecyclerAdapter(ArrayList<ClubLocationPojo> clubLocationPojos, int action, int actionType, boolean popOnSelect, Context context) {

        this.clubLocationPojos = clubLocationPojos;
        this.context = context;
        this.popOnSelect = popOnSelect;
        clubSelectAction = action;
        notIncludedParentAction = actionType;
        resetHomeClub = false;
        // Cast throws ClassCastException unless the given Context is a MainActivity.
        mainActivity = (MainActivity)(this.context);
    }

    /**
     * Sets notIncludedParentAction to NOT_INCLUDED. That never equals SET_PREFERRED, so only
     * clubSelectAction decides the tap behaviour.
     */
    public ClubFavouriteRecyclerAdapter(ArrayList<ClubLocationPojo> clubLocationPojos, int action, boolean popOnSelect, Context context) {

        notIncludedParentAction = NOT_INCLUDED;
        this.clubLocationPojos = clubLocationPojos;
        this.context = context;
        this.popOnSelect = popOnSelect;
        clubSelectAction = action;
        resetHomeClub = false;
        mainActivity = (MainActivity)(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every mode except NOT_INCLUDED shares the standard row layout. NOT_INCLUDED uses its own
        // layout.
        if(clubSelectAction != NOT_INCLUDED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.club_fav_recycler_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.club_fav_recycler_row_not_included, parent, false);
        }
        // Full width, height wrapping the row content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return (new ClubFavouriteRecyclerAdapter.CustomClubSelectViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ClubFavouriteRecyclerAdapter.CustomClubSelectViewHolder) {
            CustomClubSelectViewHolder cch = (ClubFavouriteRecyclerAdapter.CustomClubSelectViewHolder) holder;
            cch.mItem = clubLocationPojos.get(position);
            // Each case sets visibility for the icons and cards it uses. This matters because a
            // recycled holder keeps whatever state an earlier bind left on it.
            switch (clubSelectAction) {
                case ClubFavouriteRecyclerAdapter.SET_PREFERRED:
                    // Marks the user's signing club in the list.
                    if(cch.mItem.getClubID().equals(mainActivity.getLanmeTorUserData().getSigningClub())){
                        cch.signingClubIcon.setVisibility(View.VISIBLE);
                    } else {
                        cch.signingClubIcon.setVisibility(View.INVISIBLE);
                    }
                    // A guest token hides the home card, so guests cannot set a home club.
                    if(mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
                        cch.clubHomeCV.setVisibility(View.GONE);
                    } else {
                        cch.clubHomeCV.setVisibility(View.VISIBLE);
                    }
                    cch.rowFavouriteIV.setVisibility(View.GONE);
                    // The home toggle only appears with more than one club. With a single club the
                    // card is hidden even for signed-in users.
                    if(clubLocationPojos.size() > 1) {
                        if (cch.mItem.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber())) {
                            // Filled icon for the current home club (clubNumber), outline icon for
                            // every other club.
                            cch.rowHomeIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.movati_favourite_filled, mainActivity.getTheme()));
                        } else {
                            cch.rowHomeIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.movati_favourite, mainActivity.getTheme()));
                        }
                    } else {
                        cch.clubHomeCV.setVisibility(View.GONE);
                    }
                    break;
                case ClubFavouriteRecyclerAdapter.SELECT_VIEWABLE_CLASSES:
                    if(cch.mItem.getClubID().equals(mainActivity.getLanmeTorUserData().getSigningClub())){
                        cch.signingClubIcon.setVisibility(View.VISIBLE);
                    } else {
                        cch.signingClubIcon.setVisibility(View.INVISIBLE);
                    }
                    // The preferred icon marks the home club (clubNumber). INVISIBLE keeps its
                    // space in the row.
                    if(cch.mItem.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber())){
                        cch.prefferedClubIcon.setVisibility(View.VISIBLE);
                    } else {
                        cch.prefferedClubIcon.setVisibility(View.INVISIBLE);
                    }
                    cch.clubHomeCV.setVisibility(View.GONE);
                    cch.rowFavouriteIV.setVisibility(View.VISIBLE);
                    // Favourite clubs show a check mark. The rest hide the icon but keep its
                    // space.
                    if(mainActivity.getLanmeTorUserData().favouriteClubs.contains(cch.mItem.getClubID())) {
                        cch.rowFavouriteIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.baseline_check_24, mainActivity.getTheme()));
                    } else {
                        cch.rowFavouriteIV.setVisibility(View.INVISIBLE);
                    }
                    break;
                // SELECT_CLUB falls through to NOT_INCLUDED, so both hide the home card and the
                // favourite icon.
                case ClubFavouriteRecyclerAdapter.SELECT_CLUB:

                case ClubFavouriteRecyclerAdapter.NOT_INCLUDED:
                    cch.clubHomeCV.setVisibility(View.GONE);
                    cch.rowFavouriteIV.setVisibility(View.GONE);
                    break;
            }
            if(cch.mItem.getDistance() != null) {
                // Distance is treated as metres and shown in km to two decimals. For example,
                // 1234.5 becomes 1.2345 and prints as "1.23 km". Locale.US forces a dot as the
                // decimal separator.
                Float distance = cch.mItem.getDistance().floatValue() / 1000;
                String distanceString = String.format(Locale.US, "%.2f", distance);
                distanceString += " km";
                cch.rowDistanceTV.setText(distanceString);
            } else {
                // An unknown distance clears the text so a recycled row doesn't show an old value.
                cch.rowDistanceTV.setText("");
            }
            cch.rowClubNameTV.setText(clubLocationPojos.get(position).getClubName());
            cch.rowClubAddressTV.setText(clubLocationPojos.get(position).getAddress());
            // Builds the line as "City Province, Postal".
            String addressDetails = clubLocationPojos.get(position).getCity() + " " + clubLocationPojos.get(position).getProvince() + ", " + clubLocationPojos.get(position).getPostal();
            cch.rowClubAddressDetailsTV.setText(addressDetails);
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return clubLocationPojos.size();
    }


    /**
     * Holds one club row. Its two click listeners are attached once, in the constructor, and read
     * mItem when tapped, so they act on whichever club was bound last.
     */
    public class CustomClubSelectViewHolder extends RecyclerView.ViewHolder {
        public final TextView rowClubNameTV;
        public final TextView rowClubAddressTV;
        public final TextView rowClubAddressDetailsTV;
        public final TextView rowDistanceTV;
        public final ImageView rowFavouriteIV;
        public final ImageView rowHomeIV;
        public ClubLocationPojo mItem;
        public CardView clubItemCV;
        public CardView clubCV;
        public CardView clubHomeCV;
        ImageView signingClubIcon;
        ImageView prefferedClubIcon;

        public CustomClubSelectViewHolder(View rootView) {
            super(rootView);
            this.rowClubNameTV = rootView.findViewById(R.id.clubFavNameTV);
            this.rowClubAddressTV = rootView.findViewById(R.id.clubFavAddressTV);
            this.rowClubAddressDetailsTV = rootView.findViewById(R.id.clubFavAddressDetailsTV);
            this.rowDistanceTV = rootView.findViewById(R.id.clubFavDistanceTV);
            this.rowFavouriteIV = rootView.findViewById(R.id.clubFavItem_favIV);
            this.rowHomeIV = rootView.findViewById(R.id.clubHomeItem_favIV);
            this.clubCV = rootView.findViewById(R.id.clubFavCV);
            this.clubHomeCV = rootView.findViewById(R.id.clubHomeItemCV);
            this.prefferedClubIcon = rootView.findViewById(R.id.clubFavPreferredIV);
            this.signingClubIcon = rootView.findViewById(R.id.clubFavSigningIV);

            // Row tap steps, in order: refetch classes if the home club changed, toggle the
            // favourite, record the selection, then pop navigation.
            this.clubCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(resetHomeClub) {
                        // The callbacks are empty, so the tap continues without reacting to the
                        // fetch's outcome.
                        mainActivity.getMovatiClassesData().FetchData(mainActivity, new MovatiClassesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onErrorResponse(int error, String errorText) {

                            }

                            @Override
                            public void onFailure(int statussCode) {

                            }
                        });
                    }
                    if(clubSelectAction == SELECT_VIEWABLE_CLASSES) {
                        // Toggles favourite membership. Removing always works. Adding only works
                        // below five, so with five favourites a sixth tap shows the toast and
                        // leaves the list unchanged.
                        if(mainActivity.getLanmeTorUserData().favouriteClubs.contains(mItem.getClubID())) {
                            rowFavouriteIV.setVisibility(View.INVISIBLE);
                            mainActivity.getLanmeTorUserData().favouriteClubs.remove(mItem.getClubID());
                        } else {
                            if(mainActivity.getLanmeTorUserData().favouriteClubs.size() < 5) {
                                rowFavouriteIV.setVisibility(View.VISIBLE);
                                rowFavouriteIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.baseline_check_24, mainActivity.getTheme()));
                                mainActivity.getLanmeTorUserData().favouriteClubs.add(mItem.getClubID());
                            } else {
                                Toast.makeText(mainActivity, "Can only select up to 5 clubs!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                    // Records the tapped club as the one being viewed and selected. This also
                    // happens in a NOT_INCLUDED list whose parent mode is SET_PREFERRED.
                    if(clubSelectAction == SELECT_CLUB || clubSelectAction == SET_PREFERRED || notIncludedParentAction == ClubFavouriteRecyclerAdapter.SET_PREFERRED) {
                        mainActivity.getMovatiClubListData().viewingDetailsOfClub = mItem;
                        mainActivity.selectedMovatiClub = mItem.getClubID();
                    }

                    if(popOnSelect) {
                        // For example, with popOnSelect set, a SELECT_CLUB tap pops, but a
                        // NOT_INCLUDED tap from a SELECT_VIEWABLE_CLASSES parent does not.
                        if(!(clubSelectAction == NOT_INCLUDED && notIncludedParentAction != ClubFavouriteRecyclerAdapter.SET_PREFERRED)) {
                            mainActivity.popOnDest(R.id.navigation_favourite);
                        }
                    }
                }
            });

            this.clubHomeCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the current home club clears it and falls back to the signing club
                    // as the selection. Tapping any other club makes it the home club.
                    if(mItem.getClubID().equals(mainActivity.getLanmeTorUserData().getClubNumber())) {
                        mainActivity.getLanmeTorUserData().setClubNumber(null);
                        mainActivity.getLanmeTorUserData().resetHomeClub();
                        resetHomeClub = true;
                        mainActivity.selectedMovatiClub = mainActivity.getLanmeTorUserData().getSigningClub();
                        mainActivity.getMovatiClubListData().viewingDetailsOfClub = mItem;
                        rowHomeIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.movati_favourite_filled, mainActivity.getTheme()));


                    } else {
                        mainActivity.getLanmeTorUserData().setClubNumber(mItem.getClubID());
                        mainActivity.getMovatiClubListData().viewingDetailsOfClub = mItem;
                        mainActivity.getLanmeTorUserData().resetHomeClub();
                        resetHomeClub = true;
                        mainActivity.selectedMovatiClub = mItem.getClubID();
                        rowHomeIV.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.movati_favourite, mainActivity.getTheme()));
                    }
                    // Rebinds every row so each home icon is recomputed from the new clubNumber.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
