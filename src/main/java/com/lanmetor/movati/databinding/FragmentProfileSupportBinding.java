/*
 * Binds the views of R.layout.fragment_profile_support, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads build the tree and hand it to bind, and bind can also be
 * used on a tree inflated elsewhere. bind first resolves the include and wraps it in a
 * LargeSubToolbarBinding. It then fetches the app, chat, club feedback and fix-it IDs, each made
 * of a LinearLayout and two TextViews. It stops at the first missing ID with a
 * NullPointerException that names it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

/**
 * The class is final and all of its fields are final, so each instance fixes one view tree for
 * good, and bind is the only way to create one.
 */
public final class FragmentProfileSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a LargeSubToolbarBinding, whereas the club feedback binding uses SubToolbarBinding,
     * so the two screens expose differently typed toolbar bindings.
     */
    @NonNull
    public final LargeSubToolbarBinding include;

    @NonNull
    public final LinearLayout supportAppLL;

    @NonNull
    public final TextView supportAppLabelTV;

    @NonNull
    public final TextView supportAppTV;

    @NonNull
    public final LinearLayout supportChatLL;

    @NonNull
    public final TextView supportChatLabelTV;

    @NonNull
    public final TextView supportChatTV;

    @NonNull
    public final LinearLayout supportClubFeedbackLL;

    @NonNull
    public final TextView supportClubFeedbackLabelTV;

    @NonNull
    public final TextView supportClubFeedbackTV;

    @NonNull
    public final LinearLayout supportFixItLL;

    @NonNull
    public final TextView supportFixItLabelTV;

    @NonNull
    public final TextView supportFixItTV;

    /**
     * The constructor is private and called only by bind once every lookup has returned non-null.
     */
    private FragmentProfileSupportBinding(@NonNull LinearLayout rootView,
            @NonNull LargeSubToolbarBinding include, @NonNull LinearLayout supportAppLL,
            @NonNull TextView supportAppLabelTV, @NonNull TextView supportAppTV,
            @NonNull LinearLayout supportChatLL, @NonNull TextView supportChatLabelTV,
            @NonNull TextView supportChatTV, @NonNull LinearLayout supportClubFeedbackLL,
            @NonNull TextView supportClubFeedbackLabelTV,
            @NonNull TextView supportClubFeedbackTV, @NonNull LinearLayout supportFixItLL,
            @NonNull TextView supportFixItLabelTV, @NonNull TextView supportFixItTV) {
        this.rootView = rootView;
        this.include = include;
        this.supportAppLL = supportAppLL;
        this.supportAppLabelTV = supportAppLabelTV;
        this.supportAppTV = supportAppTV;
        this.supportChatLL = supportChatLL;
        this.supportChatLabelTV = supportChatLabelTV;
        this.supportChatTV = supportChatTV;
        this.supportClubFeedbackLL = supportClubFeedbackLL;
        this.supportClubFeedbackLabelTV = supportClubFeedbackLabelTV;
        this.supportClubFeedbackTV = supportClubFeedbackTV;
        this.supportFixItLL = supportFixItLL;
        this.supportFixItLabelTV = supportFixItLabelTV;
        this.supportFixItTV = supportFixItTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no LayoutParams for the root, so layout_
        // attributes on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that inflate returns the layout root rather than the parent.
        // Passing parent still gives the root LayoutParams that match that parent.
        View root = inflater.inflate(R.layout.fragment_profile_support, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before bind runs, so it stays attached even if bind then
        // throws.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSupportBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends in an exception naming its ID.
        int id;
        // A failed lookup breaks out of this block with id holding the ID that failed. Only that
        // path reaches the throw below.
        missingId: {
            // The include is checked first, so a missing include is reported before any support
            // ID. Its nested bind also runs before the other lookups.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

            id = R.id.supportAppLL;
            // findChildViewById returns null when no descendant of rootView has the ID. Any
            // non-null result is cast to LinearLayout at the assignment.
            LinearLayout supportAppLL = ViewBindings.findChildViewById(rootView, id);
            if (supportAppLL == null) {
                break missingId;
            }

            id = R.id.supportAppLabelTV;
            TextView supportAppLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (supportAppLabelTV == null) {
                break missingId;
            }

            id = R.id.supportAppTV;
            TextView supportAppTV = ViewBindings.findChildViewById(rootView, id);
            if (supportAppTV == null) {
                break missingId;
            }

            id = R.id.supportChatLL;
            LinearLayout supportChatLL = ViewBindings.findChildViewById(rootView, id);
            if (supportChatLL == null) {
                break missingId;
            }

            id = R.id.supportChatLabelTV;
            TextView supportChatLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (supportChatLabelTV == null) {
                break missingId;
            }

            id = R.id.supportChatTV;
            TextView supportChatTV = ViewBindings.findChildViewById(rootView, id);
            if (supportChatTV == null) {
                break missingId;
            }

            id = R.id.supportClubFeedbackLL;
            LinearLayout supportClubFeedbackLL = ViewBindings.findChildViewById(rootView, id);
            if (supportClubFeedbackLL == null) {
                break missingId;
            }

            id = R.id.supportClubFeedbackLabelTV;
            TextView supportClubFeedbackLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (supportClubFeedbackLabelTV == null) {
                break missingId;
            }

            id = R.id.supportClubFeedbackTV;
            TextView supportClubFeedbackTV = ViewBindings.findChildViewById(rootView, id);
            if (supportClubFeedbackTV == null) {
                break missingId;
            }

            id = R.id.supportFixItLL;
            LinearLayout supportFixItLL = ViewBindings.findChildViewById(rootView, id);
            if (supportFixItLL == null) {
                break missingId;
            }

            id = R.id.supportFixItLabelTV;
            TextView supportFixItLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (supportFixItLabelTV == null) {
                break missingId;
            }

            id = R.id.supportFixItTV;
            TextView supportFixItTV = ViewBindings.findChildViewById(rootView, id);
            if (supportFixItTV == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails here with a
            // ClassCastException even when every child was found.
            return new FragmentProfileSupportBinding((LinearLayout) rootView, binding_include,
                    supportAppLL, supportAppLabelTV, supportAppTV, supportChatLL, supportChatLabelTV,
                    supportChatTV, supportClubFeedbackLL, supportClubFeedbackLabelTV,
                    supportClubFeedbackTV, supportFixItLL, supportFixItLabelTV, supportFixItTV);
        }
        // This is reached only through break missingId. The message carries the resource name
        // rather than the raw number, e.g. com.lanmetor.movati:id/supportChatTV.
        String missingId = rootView.getResources().getResourceName(id);
        // This is a deliberate NullPointerException whose message, not its type, identifies which
        // required view was absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
