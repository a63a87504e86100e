/*
 * Inflates or wraps the home screen layout and collects its required child views into one object
 * with a final field per view. Both inflate overloads end in bind, which looks each view up by
 * resource id in a fixed order inside a labeled block. The first lookup that finds nothing breaks
 * out of the block, and a NullPointerException is thrown naming that resource. Otherwise the
 * private constructor stores every view, so a returned instance never holds a null field. The
 * object keeps no other state and makes no further lookups after it is built.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.movati.R;

/**
 * Holds one final reference per required view, each set once in the private constructor. Its only
 * caller is bind, so there is no other way to get an instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it is given to that type, and getRoot
     * returns this same reference on every call.
     */
    private final LinearLayout rootView;

    /**
     * Each public field below is filled from the descendant view whose resource id has the same
     * name. Since bind requires every one of them, none is null in a built instance.
     */
    public final TextView clubAllClassesVPButtonTV;

    public final CardView clubBlogCV;

    /** Image to display on the blog card view. */
    public final ImageView clubBlogIV;

    public final TextView clubBlogTV;

    public final CardView clubBookingEtiquetteCV;

    /** Image displayed on the booking etiquette card view. */
    public final ImageView clubBookingEtiquetteIV;

    public final TextView clubBookingEtiquetteTV;

    public final CardView clubCV;

    /** View pager that displays classes. */
    public final ViewPager2 clubClassesVP2;

    public final CardView clubDealsPromosCV;

    /** Image displayed on the deals/promos card view. */
    public final ImageView clubDealsPromosIV;

    public final TextView clubDealsPromosTV;

    /** Text view that displays the address of the club. */
    public final TextView clubHomeClubInfoAddressTV;

    /**
     * Unlike the other card fields, which are CardView, this one is MaterialCardView. If the view
     * under this id is not assignable to that type, bind fails with a ClassCastException when it
     * assigns the lookup result.
     */
    public final MaterialCardView clubHomeClubInfoCV;

    public final ImageView clubHomeClubInfoFacebookIV;

    /** Text view that displays the hours for the club. */
    public final TextView clubHomeClubInfoHoursTV;

    /** Text view that displays the hours for the club. */
    public final TextView clubHomeClubInfoHoursTV2;

    public final ImageView clubHomeClubInfoIV;

    public final ImageView clubHomeClubInfoInstagramIV;

    public final ProgressBar clubHomeClubInfoPB;

    public final ImageView clubHomeClubInfoTikTokIV;

    public final TextView clubHomeClubInfoTitleTV;

    public final ImageView clubHomeClubInfoTwitterIV;

    public final ImageView clubHomeClubInfoYoutubeIV;

    public final ImageView clubHomeFavouriteIcon;

    public final ImageView clubHomeOpenIV;

    public final TextView clubMyClassesVPButtonTV;

    public final CardView clubOnDemandCV;

    /** Image displayed on the on demand card view. */
    public final ImageView clubOnDemandIV;

    public final TextView clubOnDemandTV;

    public final ProgressBar clubPromoPB;

    public final RecyclerView clubPromoRV;

    public final TabLayout clubPromoTabL;

    public final NestedScrollView clubSV;

    public final FrameLayout clubVPButtonsFL;

    public final TextView clubVPItem1;

    public final TextView clubVPItem2;

    public final Button clubViewAllClassesButton;

    public final FrameLayout promoFL;

    /**
     * Only stores its arguments and does no lookups or checks. The non-null guarantee therefore
     * comes entirely from bind, its only caller.
     */
    private FragmentHomeBinding(LinearLayout rootView, TextView clubAllClassesVPButtonTV,
            CardView clubBlogCV, ImageView clubBlogIV, TextView clubBlogTV,
            CardView clubBookingEtiquetteCV, ImageView clubBookingEtiquetteIV,
            TextView clubBookingEtiquetteTV, CardView clubCV, ViewPager2 clubClassesVP2,
            CardView clubDealsPromosCV, ImageView clubDealsPromosIV, TextView clubDealsPromosTV,
            TextView clubHomeClubInfoAddressTV, MaterialCardView clubHomeClubInfoCV,
            ImageView clubHomeClubInfoFacebookIV, TextView clubHomeClubInfoHoursTV,
            TextView clubHomeClubInfoHoursTV2, ImageView clubHomeClubInfoIV,
            ImageView clubHomeClubInfoInstagramIV, ProgressBar clubHomeClubInfoPB,
            ImageView clubHomeClubInfoTikTokIV, TextView clubHomeClubInfoTitleTV,
            ImageView clubHomeClubInfoTwitterIV, ImageView clubHomeClubInfoYoutubeIV,
            ImageView clubHomeFavouriteIcon, ImageView clubHomeOpenIV,
            TextView clubMyClassesVPButtonTV, CardView clubOnDemandCV, ImageView clubOnDemandIV,
            TextView clubOnDemandTV, ProgressBar clubPromoPB, RecyclerView clubPromoRV,
            TabLayout clubPromoTabL, NestedScrollView clubSV, FrameLayout clubVPButtonsFL,
            TextView clubVPItem1, TextView clubVPItem2, Button clubViewAllClassesButton,
            FrameLayout promoFL) {
        this.rootView = rootView;
        this.clubAllClassesVPButtonTV = clubAllClassesVPButtonTV;
        this.clubBlogCV = clubBlogCV;
        this.clubBlogIV = clubBlogIV;
        this.clubBlogTV = clubBlogTV;
        this.clubBookingEtiquetteCV = clubBookingEtiquetteCV;
        this.clubBookingEtiquetteIV = clubBookingEtiquetteIV;
        this.clubBookingEtiquetteTV = clubBookingEtiquetteTV;
        this.clubCV = clubCV;
        this.clubClassesVP2 = clubClassesVP2;
        this.clubDealsPromosCV = clubDealsPromosCV;
        this.clubDealsPromosIV = clubDealsPromosIV;
        this.clubDealsPromosTV = clubDealsPromosTV;
        this.clubHomeClubInfoAddressTV = clubHomeClubInfoAddressTV;
        this.clubHomeClubInfoCV = clubHomeClubInfoCV;
        this.clubHomeClubInfoFacebookIV = clubHomeClubInfoFacebookIV;
        this.clubHomeClubInfoHoursTV = clubHomeClubInfoHoursTV;
        this.clubHomeClubInfoHoursTV2 = clubHomeClubInfoHoursTV2;
        this.clubHomeClubInfoIV = clubHomeClubInfoIV;
        this.clubHomeClubInfoInstagramIV = clubHomeClubInfoInstagramIV;
        this.clubHomeClubInfoPB = clubHomeClubInfoPB;
        this.clubHomeClubInfoTikTokIV = clubHomeClubInfoTikTokIV;
        this.clubHomeClubInfoTitleTV = clubHomeClubInfoTitleTV;
        this.clubHomeClubInfoTwitterIV = clubHomeClubInfoTwitterIV;
        this.clubHomeClubInfoYoutubeIV = clubHomeClubInfoYoutubeIV;
        this.clubHomeFavouriteIcon = clubHomeFavouriteIcon;
        this.clubHomeOpenIV = clubHomeOpenIV;
        this.clubMyClassesVPButtonTV = clubMyClassesVPButtonTV;
        this.clubOnDemandCV = clubOnDemandCV;
        this.clubOnDemandIV = clubOnDemandIV;
        this.clubOnDemandTV = clubOnDemandTV;
        this.clubPromoPB = clubPromoPB;
        this.clubPromoRV = clubPromoRV;
        this.clubPromoTabL = clubPromoTabL;
        this.clubSV = clubSV;
        this.clubVPButtonsFL = clubVPButtonsFL;
        this.clubVPItem1 = clubVPItem1;
        this.clubVPItem2 = clubVPItem2;
        this.clubViewAllClassesButton = clubViewAllClassesButton;
        this.promoFL = promoFL;
    }

    /**
     * Fulfils ViewBinding, so code that only knows that interface can still reach the top view of
     * this layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root comes back
     * without any until the caller adds it to a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used by the inflater to build layout params for the root when it is not null. It
     * must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. When attaching, LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the layout's own root to cast and search.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // The attach happens here, after inflation. A null parent with attachToParent true
            // throws a NullPointerException at this call.
            parent.addView(root);
        }
        // Binding runs on the fresh tree. The same missing-id rules apply as when bind is called
        // directly.
        return bind(root);
    }

    /**
     * Inflates nothing; it only searches an existing tree. It can therefore wrap a view that was
     * inflated from this layout somewhere else.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error message can name
        // the view that was not found.
        int id;
        // The labeled block serves as a forward jump. A failed lookup breaks past the return and
        // lands on the throw below. A successful pass ends in the return, so the throw is reached
        // only through a break.
        missingId: {
            id = R.id.clubAllClassesVPButtonTV;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself. A null result means no view with this id exists below the root.
            TextView clubAllClassesVPButtonTV = ViewBindings.findChildViewById(rootView, id);
            // The checks run in field declaration order and stop at the first miss, so only one
            // view is ever reported. For example, if both clubBlogCV and promoFL are absent, the
            // message names clubBlogCV.
            if (clubAllClassesVPButtonTV == null) {
                break missingId;
            }

            id = R.id.clubBlogCV;
            CardView clubBlogCV = ViewBindings.findChildViewById(rootView, id);
            if (clubBlogCV == null) {
                break missingId;
            }

            id = R.id.clubBlogIV;
            ImageView clubBlogIV = ViewBindings.findChildViewById(rootView, id);
            if (clubBlogIV == null) {
                break missingId;
            }

            id = R.id.clubBlogTV;
            TextView clubBlogTV = ViewBindings.findChildViewById(rootView, id);
            if (clubBlogTV == null) {
                break missingId;
            }

            id = R.id.clubBookingEtiquetteCV;
            CardView clubBookingEtiquetteCV = ViewBindings.findChildViewById(rootView, id);
            if (clubBookingEtiquetteCV == null) {
                break missingId;
            }

            id = R.id.clubBookingEtiquetteIV;
            ImageView clubBookingEtiquetteIV = ViewBindings.findChildViewById(rootView, id);
            if (clubBookingEtiquetteIV == null) {
                break missingId;
            }

            id = R.id.clubBookingEtiquetteTV;
            TextView clubBookingEtiquetteTV = ViewBindings.findChildViewById(rootView, id);
            if (clubBookingEtiquetteTV == null) {
                break missingId;
            }

            id = R.id.clubCV;
            CardView clubCV = ViewBindings.findChildViewById(rootView, id);
            if (clubCV == null) {
                break missingId;
            }

            // Assigning the generic lookup result to ViewPager2 inserts a cast. A view of another
            // type under this id fails here with ClassCastException, not with the missing-id
            // error.
            id = R.id.clubClassesVP2;
            ViewPager2 clubClassesVP2 = ViewBindings.findChildViewById(rootView, id);
            if (clubClassesVP2 == null) {
                break missingId;
            }

            id = R.id.clubDealsPromosCV;
            CardView clubDealsPromosCV = ViewBindings.findChildViewById(rootView, id);
            if (clubDealsPromosCV == null) {
                break missingId;
            }

            id = R.id.clubDealsPromosIV;
            ImageView clubDealsPromosIV = ViewBindings.findChildViewById(rootView, id);
            if (clubDealsPromosIV == null) {
                break missingId;
            }

            id = R.id.clubDealsPromosTV;
            TextView clubDealsPromosTV = ViewBindings.findChildViewById(rootView, id);
            if (clubDealsPromosTV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoAddressTV;
            TextView clubHomeClubInfoAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoAddressTV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoCV;
            MaterialCardView clubHomeClubInfoCV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoCV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoFacebookIV;
            ImageView clubHomeClubInfoFacebookIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoFacebookIV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoHoursTV;
            TextView clubHomeClubInfoHoursTV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoHoursTV == null) {
                break missingId;
            }

            // Has its own id and is checked separately from clubHomeClubInfoHoursTV, so the layout
            // must contain both.
            id = R.id.clubHomeClubInfoHoursTV2;
            TextView clubHomeClubInfoHoursTV2 = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoHoursTV2 == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoIV;
            ImageView clubHomeClubInfoIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoIV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoInstagramIV;
            ImageView clubHomeClubInfoInstagramIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoInstagramIV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoPB;
            ProgressBar clubHomeClubInfoPB = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoPB == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoTikTokIV;
            ImageView clubHomeClubInfoTikTokIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoTikTokIV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoTitleTV;
            TextView clubHomeClubInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoTitleTV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoTwitterIV;
            ImageView clubHomeClubInfoTwitterIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoTwitterIV == null) {
                break missingId;
            }

            id = R.id.clubHomeClubInfoYoutubeIV;
            ImageView clubHomeClubInfoYoutubeIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeClubInfoYoutubeIV == null) {
                break missingId;
            }

            id = R.id.clubHomeFavouriteIcon;
            ImageView clubHomeFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeFavouriteIcon == null) {
                break missingId;
            }

            id = R.id.clubHomeOpenIV;
            ImageView clubHomeOpenIV = ViewBindings.findChildViewById(rootView, id);
            if (clubHomeOpenIV == null) {
                break missingId;
            }

            id = R.id.clubMyClassesVPButtonTV;
            TextView clubMyClassesVPButtonTV = ViewBindings.findChildViewById(rootView, id);
            if (clubMyClassesVPButtonTV == null) {
                break missingId;
            }

            id = R.id.clubOnDemandCV;
            CardView clubOnDemandCV = ViewBindings.findChildViewById(rootView, id);
            if (clubOnDemandCV == null) {
                break missingId;
            }

            id = R.id.clubOnDemandIV;
            ImageView clubOnDemandIV = ViewBindings.findChildViewById(rootView, id);
            if (clubOnDemandIV == null) {
                break missingId;
            }

            id = R.id.clubOnDemandTV;
            TextView clubOnDemandTV = ViewBindings.findChildViewById(rootView, id);
            if (clubOnDemandTV == null) {
                break missingId;
            }

            id = R.id.clubPromoPB;
            ProgressBar clubPromoPB = ViewBindings.findChildViewById(rootView, id);
            if (clubPromoPB == null) {
                break missingId;
            }

            id = R.id.clubPromoRV;
            // The lookup only confirms the list view exists. No adapter or layout manager is set
            // here, so the list is empty until other code supplies one.
            RecyclerView clubPromoRV = ViewBindings.findChildViewById(rootView, id);
            if (clubPromoRV == null) {
                break missingId;
            }

            id = R.id.clubPromoTabL;
            TabLayout clubPromoTabL = ViewBindings.findChildViewById(rootView, id);
            if (clubPromoTabL == null) {
                break missingId;
            }

            id = R.id.clubSV;
            NestedScrollView clubSV = ViewBindings.findChildViewById(rootView, id);
            if (clubSV == null) {
                break missingId;
            }

            id = R.id.clubVPButtonsFL;
            FrameLayout clubVPButtonsFL = ViewBindings.findChildViewById(rootView, id);
            if (clubVPButtonsFL == null) {
                break missingId;
            }

            id = R.id.clubVPItem1;
            TextView clubVPItem1 = ViewBindings.findChildViewById(rootView, id);
            if (clubVPItem1 == null) {
                break missingId;
            }

            id = R.id.clubVPItem2;
            TextView clubVPItem2 = ViewBindings.findChildViewById(rootView, id);
            if (clubVPItem2 == null) {
                break missingId;
            }

            id = R.id.clubViewAllClassesButton;
            Button clubViewAllClassesButton = ViewBindings.findChildViewById(rootView, id);
            if (clubViewAllClassesButton == null) {
                break missingId;
            }

            id = R.id.promoFL;
            FrameLayout promoFL = ViewBindings.findChildViewById(rootView, id);
            // This is the last check. Getting past it means every field passed to the constructor
            // is non-null.
            if (promoFL == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A different root type, with
            // every child found, throws ClassCastException here. The arguments must follow the
            // constructor's parameter order exactly. Many neighbours share a type, such as the
            // runs of TextView and ImageView, so a swapped pair would still compile and silently
            // wire one field to the other's view.
            return new FragmentHomeBinding((LinearLayout) rootView, clubAllClassesVPButtonTV,
                    clubBlogCV, clubBlogIV, clubBlogTV, clubBookingEtiquetteCV,
                    clubBookingEtiquetteIV, clubBookingEtiquetteTV, clubCV, clubClassesVP2,
                    clubDealsPromosCV, clubDealsPromosIV, clubDealsPromosTV,
                    clubHomeClubInfoAddressTV, clubHomeClubInfoCV, clubHomeClubInfoFacebookIV,
                    clubHomeClubInfoHoursTV, clubHomeClubInfoHoursTV2, clubHomeClubInfoIV,
                    clubHomeClubInfoInstagramIV, clubHomeClubInfoPB, clubHomeClubInfoTikTokIV,
                    clubHomeClubInfoTitleTV, clubHomeClubInfoTwitterIV, clubHomeClubInfoYoutubeIV,
                    clubHomeFavouriteIcon, clubHomeOpenIV, clubMyClassesVPButtonTV, clubOnDemandCV,
                    clubOnDemandIV, clubOnDemandTV, clubPromoPB, clubPromoRV, clubPromoTabL,
                    clubSV, clubVPButtonsFL, clubVPItem1, clubVPItem2, clubViewAllClassesButton,
                    promoFL);
        }
        // Reached only through a break, so id still holds the failed lookup's id. getResourceName
        // turns it into the full resource name in package:type/entry form, ending in :id/promoFL
        // when that last check fails. An id that Resources cannot resolve would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and both inflate overloads are not forced to
        // catch it. The local string reuses the label's name, which Java allows because labels and
        // variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
