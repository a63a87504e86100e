/*
 * Binds the views of R.layout.fragment_profile_club_feedback to typed final fields, so callers can
 * reach them without looking each one up. The two inflate overloads build the view tree and pass
 * it to bind. bind can also be called on a tree that was inflated elsewhere. The private
 * constructor is called only from bind, after every lookup has succeeded. bind fetches each
 * required ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. The include field is not a view but a nested
 * SubToolbarBinding built from the root of the included layout.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

/**
 * Instances are immutable holders: the class is final, every field is final and assigned once, and
 * bind is the only way to get one.
 */
public final class FragmentProfileClubFeedbackBinding implements ViewBinding {
    /**
     * This stays private and is exposed through getRoot, typed as ConstraintLayout to match the
     * cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CollapsibleList is a project widget, but it is found by ID like the stock views. The lookup
     * result is cast to the declared local type, so a layout that puts another view type under
     * this ID fails with a ClassCastException at the assignment in bind.
     */
    @NonNull
    public final CollapsibleList clubFeedbackCategoryColList;

    @NonNull
    public final TextView clubFeedbackCharLimitTV;

    @NonNull
    public final CollapsibleList clubFeedbackClubColList;

    @NonNull
    public final TextView clubFeedbackColListLabelTV;

    @NonNull
    public final TextView clubFeedbackDescTV;

    @NonNull
    public final TextView clubFeedbackDescTV2;

    @NonNull
    public final TextView clubFeedbackErrorGeneralTV;

    @NonNull
    public final EditText clubFeedbackMessageET;

    @NonNull
    public final ProgressBar clubFeedbackPB;

    @NonNull
    public final TextView clubFeedbackRatingLabelTV;

    @NonNull
    public final TextView clubFeedbackRatingLabelVisitTV;

    @NonNull
    public final ScrollView clubFeedbackSV;

    /**
     * The five star images, clubFeedbackStarIV through clubFeedbackStarIV4, are separate fields
     * rather than an array, so code that walks them must name each one.
     */
    @NonNull
    public final ImageView clubFeedbackStarIV;

    @NonNull
    public final ImageView clubFeedbackStarIV1;

    @NonNull
    public final ImageView clubFeedbackStarIV2;

    @NonNull
    public final ImageView clubFeedbackStarIV3;

    @NonNull
    public final ImageView clubFeedbackStarIV4;

    @NonNull
    public final LinearLayout clubFeedbackStarsLL;

    /**
     * This holds the nested binding, not the included view, so the toolbar's child views are
     * reached through this object's own fields.
     */
    @NonNull
    public final SubToolbarBinding include;

    @NonNull
    public final Button sendClubFeedbackButton;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView3;

    /**
     * Only bind calls this constructor, and only after every lookup returned non-null, so no
     * argument is null in practice.
     */
    private FragmentProfileClubFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollapsibleList clubFeedbackCategoryColList,
            @NonNull TextView clubFeedbackCharLimitTV,
            @NonNull CollapsibleList clubFeedbackClubColList,
            @NonNull TextView clubFeedbackColListLabelTV,
            @NonNull TextView clubFeedbackDescTV, @NonNull TextView clubFeedbackDescTV2,
            @NonNull TextView clubFeedbackErrorGeneralTV,
            @NonNull EditText clubFeedbackMessageET, @NonNull ProgressBar clubFeedbackPB,
            @NonNull TextView clubFeedbackRatingLabelTV,
            @NonNull TextView clubFeedbackRatingLabelVisitTV, @NonNull ScrollView clubFeedbackSV,
            @NonNull ImageView clubFeedbackStarIV, @NonNull ImageView clubFeedbackStarIV1,
            @NonNull ImageView clubFeedbackStarIV2, @NonNull ImageView clubFeedbackStarIV3,
            @NonNull ImageView clubFeedbackStarIV4, @NonNull LinearLayout clubFeedbackStarsLL,
            @NonNull SubToolbarBinding include, @NonNull Button sendClubFeedbackButton,
            @NonNull TextView textView10, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.clubFeedbackCategoryColList = clubFeedbackCategoryColList;
        this.clubFeedbackCharLimitTV = clubFeedbackCharLimitTV;
        this.clubFeedbackClubColList = clubFeedbackClubColList;
        this.clubFeedbackColListLabelTV = clubFeedbackColListLabelTV;
        this.clubFeedbackDescTV = clubFeedbackDescTV;
        this.clubFeedbackDescTV2 = clubFeedbackDescTV2;
        this.clubFeedbackErrorGeneralTV = clubFeedbackErrorGeneralTV;
        this.clubFeedbackMessageET = clubFeedbackMessageET;
        this.clubFeedbackPB = clubFeedbackPB;
        this.clubFeedbackRatingLabelTV = clubFeedbackRatingLabelTV;
        this.clubFeedbackRatingLabelVisitTV = clubFeedbackRatingLabelVisitTV;
        this.clubFeedbackSV = clubFeedbackSV;
        this.clubFeedbackStarIV = clubFeedbackStarIV;
        this.clubFeedbackStarIV1 = clubFeedbackStarIV1;
        this.clubFeedbackStarIV2 = clubFeedbackStarIV2;
        this.clubFeedbackStarIV3 = clubFeedbackStarIV3;
        this.clubFeedbackStarIV4 = clubFeedbackStarIV4;
        this.clubFeedbackStarsLL = clubFeedbackStarsLL;
        this.include = include;
        this.sendClubFeedbackButton = sendClubFeedbackButton;
        this.textView10 = textView10;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileClubFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so layout_
        // attributes on the layout's root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileClubFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attachToParent is true. Passing parent still lets
        // LayoutInflater build matching LayoutParams. Attaching is done separately below, because
        // inflate with true would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_profile_club_feedback, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a required view is missing the exception is
        // thrown while root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileClubFeedbackBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends in an exception naming its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID it
        // tried, which lets the code after the block report it. The success path returns from
        // inside the block and never reaches that code.
        missingId: {
            // Lookup order decides what is reported. If both clubFeedbackPB and textView3 are
            // missing, the break happens at clubFeedbackPB and the message names only that ID.
            id = R.id.clubFeedbackCategoryColList;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // the ID. The result is then cast to the variable's type.
            CollapsibleList clubFeedbackCategoryColList = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackCategoryColList == null) {
                break missingId;
            }

            id = R.id.clubFeedbackCharLimitTV;
            TextView clubFeedbackCharLimitTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackCharLimitTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackClubColList;
            CollapsibleList clubFeedbackClubColList = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackClubColList == null) {
                break missingId;
            }

            id = R.id.clubFeedbackColListLabelTV;
            TextView clubFeedbackColListLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackColListLabelTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackDescTV;
            TextView clubFeedbackDescTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackDescTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackDescTV2;
            TextView clubFeedbackDescTV2 = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackDescTV2 == null) {
                break missingId;
            }

            id = R.id.clubFeedbackErrorGeneralTV;
            TextView clubFeedbackErrorGeneralTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackErrorGeneralTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackMessageET;
            EditText clubFeedbackMessageET = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackMessageET == null) {
                break missingId;
            }

            id = R.id.clubFeedbackPB;
            ProgressBar clubFeedbackPB = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackPB == null) {
                break missingId;
            }

            id = R.id.clubFeedbackRatingLabelTV;
            TextView clubFeedbackRatingLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackRatingLabelTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackRatingLabelVisitTV;
            TextView clubFeedbackRatingLabelVisitTV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackRatingLabelVisitTV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackSV;
            ScrollView clubFeedbackSV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackSV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarIV;
            ImageView clubFeedbackStarIV = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarIV == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarIV1;
            ImageView clubFeedbackStarIV1 = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarIV1 == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarIV2;
            ImageView clubFeedbackStarIV2 = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarIV2 == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarIV3;
            ImageView clubFeedbackStarIV3 = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarIV3 == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarIV4;
            ImageView clubFeedbackStarIV4 = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarIV4 == null) {
                break missingId;
            }

            id = R.id.clubFeedbackStarsLL;
            LinearLayout clubFeedbackStarsLL = ViewBindings.findChildViewById(rootView, id);
            if (clubFeedbackStarsLL == null) {
                break missingId;
            }

            id = R.id.include;
            // The included layout's root is fetched as a plain View, because its typed views live
            // in SubToolbarBinding.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // SubToolbarBinding.bind does its own lookups inside the included subtree, and it runs
            // before the IDs that follow here are checked.
            SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

            id = R.id.sendClubFeedbackButton;
            Button sendClubFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (sendClubFeedbackButton == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. If bind is called on
            // some other view type whose children all exist, it fails here with a
            // ClassCastException rather than the exception below.
            return new FragmentProfileClubFeedbackBinding((ConstraintLayout) rootView,
                    clubFeedbackCategoryColList, clubFeedbackCharLimitTV, clubFeedbackClubColList,
                    clubFeedbackColListLabelTV, clubFeedbackDescTV, clubFeedbackDescTV2,
                    clubFeedbackErrorGeneralTV, clubFeedbackMessageET, clubFeedbackPB,
                    clubFeedbackRatingLabelTV, clubFeedbackRatingLabelVisitTV, clubFeedbackSV,
                    clubFeedbackStarIV, clubFeedbackStarIV1, clubFeedbackStarIV2,
                    clubFeedbackStarIV3, clubFeedbackStarIV4, clubFeedbackStarsLL, binding_include,
                    sendClubFeedbackButton, textView10, textView3);
        }
        // This is reached only through break missingId. getResourceName turns the numeric ID into
        // a readable name for the message, e.g. com.lanmetor.movati:id/clubFeedbackPB.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown as a signal, not from a dereference, so only the message
        // tells a missing layout view apart from an ordinary null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
