/*
 * Builds a typed handle to the views of the fragment_join_now layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order. The private constructor runs only once
 * every lookup has found a view. The first ID that is not found ends the walk and is reported in a
 * NullPointerException, so a caller gets either a complete binding or none at all.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentJoinNowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it receives to FrameLayout, so a layout with
   * another root class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested toolbar binding built from the view under R.id.include, not the raw included
   * view.
   */
  @NonNull
  public final TransparentToolbarBinding include;

  @NonNull
  public final Button joinNowBookATourButton;

  @NonNull
  public final ConstraintLayout joinNowButtonsCL;

  @NonNull
  public final ConstraintLayout joinNowCL;

  @NonNull
  public final TextView joinNowClassNameTV;

  @NonNull
  public final TextView joinNowDescTV;

  @NonNull
  public final ImageView joinNowHeaderIV;

  @NonNull
  public final LinearLayout joinNowInfoLL;

  @NonNull
  public final TextView joinNowInstructorLabelTV;

  @NonNull
  public final Button joinNowLogoutButton;

  @NonNull
  public final LinearLayout joinNowMainLL;

  @NonNull
  public final Button joinNowReserveButton;

  /**
   * Private, and called only from bind after all twelve child lookups have returned views, so
   * every public field is non-null for the life of the object.
   */
  private FragmentJoinNowBinding(@NonNull FrameLayout rootView,
      @NonNull TransparentToolbarBinding include, @NonNull Button joinNowBookATourButton,
      @NonNull ConstraintLayout joinNowButtonsCL, @NonNull ConstraintLayout joinNowCL,
      @NonNull TextView joinNowClassNameTV, @NonNull TextView joinNowDescTV,
      @NonNull ImageView joinNowHeaderIV, @NonNull LinearLayout joinNowInfoLL,
      @NonNull TextView joinNowInstructorLabelTV, @NonNull Button joinNowLogoutButton,
      @NonNull LinearLayout joinNowMainLL, @NonNull Button joinNowReserveButton) {
    this.rootView = rootView;
    this.include = include;
    this.joinNowBookATourButton = joinNowBookATourButton;
    this.joinNowButtonsCL = joinNowButtonsCL;
    this.joinNowCL = joinNowCL;
    this.joinNowClassNameTV = joinNowClassNameTV;
    this.joinNowDescTV = joinNowDescTV;
    this.joinNowHeaderIV = joinNowHeaderIV;
    this.joinNowInfoLL = joinNowInfoLL;
    this.joinNowInstructorLabelTV = joinNowInstructorLabelTV;
    this.joinNowLogoutButton = joinNowLogoutButton;
    this.joinNowMainLL = joinNowMainLL;
    this.joinNowReserveButton = joinNowReserveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no ViewGroup to build layout params from, so the
    // root's layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are created, and attachToRoot is
    // held false so the call returns the inflated root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_join_now, parent, false);
    // Precondition: attachToParent true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinNowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar's own binding is resolved here, between the include lookup and the next one,
      // so its child checks run before the remaining IDs of this layout are checked.
      TransparentToolbarBinding binding_include = TransparentToolbarBinding.bind(include);

      id = R.id.joinNowBookATourButton;
      Button joinNowBookATourButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowBookATourButton == null) {
        break missingId;
      }

      id = R.id.joinNowButtonsCL;
      ConstraintLayout joinNowButtonsCL = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButtonsCL == null) {
        break missingId;
      }

      id = R.id.joinNowCL;
      ConstraintLayout joinNowCL = ViewBindings.findChildViewById(rootView, id);
      if (joinNowCL == null) {
        break missingId;
      }

      id = R.id.joinNowClassNameTV;
      TextView joinNowClassNameTV = ViewBindings.findChildViewById(rootView, id);
      if (joinNowClassNameTV == null) {
        break missingId;
      }

      id = R.id.joinNowDescTV;
      TextView joinNowDescTV = ViewBindings.findChildViewById(rootView, id);
      if (joinNowDescTV == null) {
        break missingId;
      }

      id = R.id.joinNowHeaderIV;
      ImageView joinNowHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (joinNowHeaderIV == null) {
        break missingId;
      }

      id = R.id.joinNowInfoLL;
      LinearLayout joinNowInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (joinNowInfoLL == null) {
        break missingId;
      }

      id = R.id.joinNowInstructorLabelTV;
      TextView joinNowInstructorLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (joinNowInstructorLabelTV == null) {
        break missingId;
      }

      id = R.id.joinNowLogoutButton;
      Button joinNowLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowLogoutButton == null) {
        break missingId;
      }

      id = R.id.joinNowMainLL;
      LinearLayout joinNowMainLL = ViewBindings.findChildViewById(rootView, id);
      if (joinNowMainLL == null) {
        break missingId;
      }

      id = R.id.joinNowReserveButton;
      Button joinNowReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowReserveButton == null) {
        break missingId;
      }

      return new FragmentJoinNowBinding((FrameLayout) rootView, binding_include,
          joinNowBookATourButton, joinNowButtonsCL, joinNowCL, joinNowClassNameTV, joinNowDescTV,
          joinNowHeaderIV, joinNowInfoLL, joinNowInstructorLabelTV, joinNowLogoutButton,
          joinNowMainLL, joinNowReserveButton);
    }
    // Example: include and joinNowBookATourButton are found but joinNowButtonsCL is not, so id
    // still holds R.id.joinNowButtonsCL and getResourceName gives a name in
    // package:id/joinNowButtonsCL form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
