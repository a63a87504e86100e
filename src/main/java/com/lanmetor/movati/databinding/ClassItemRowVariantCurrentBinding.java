/*
 * Gives typed access to the thirteen named child views of the class_item_row_variant_current
 * layout, whose root is a FrameLayout. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by ID and calls the private constructor only once all
 * thirteen are found, so every instance holds non-null views. A missing child makes bind throw
 * NullPointerException naming that ID, and a root of any other type fails the cast with
 * ClassCastException.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.R;

/**
 * The fields are final and set once in the constructor, so a binding refers to the same views for
 * its whole life.
 */
public final class ClassItemRowVariantCurrentBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose FrameLayout return type spares callers a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView classBgCV;

  @NonNull
  public final TextView classItemDateHeaderTV;

  @NonNull
  public final TextView classItemDateTimeTV;

  @NonNull
  public final ImageView classItemIconIV;

  @NonNull
  public final TextView classItemLocationTV;

  @NonNull
  public final TextView classItemSpotsLeftTV;

  @NonNull
  public final ConstraintLayout classItemTopConstraint;

  @NonNull
  public final TextView classItemWorkoutDescTV;

  @NonNull
  public final TextView classItemWorkoutTitleTV;

  @NonNull
  public final ImageView clubBookingEtiquetteIconIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Private so that only bind can build an instance, after it has checked every argument for null.
   */
  private ClassItemRowVariantCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView classBgCV, @NonNull TextView classItemDateHeaderTV,
      @NonNull TextView classItemDateTimeTV, @NonNull ImageView classItemIconIV,
      @NonNull TextView classItemLocationTV, @NonNull TextView classItemSpotsLeftTV,
      @NonNull ConstraintLayout classItemTopConstraint, @NonNull TextView classItemWorkoutDescTV,
      @NonNull TextView classItemWorkoutTitleTV, @NonNull ImageView clubBookingEtiquetteIconIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.classBgCV = classBgCV;
    this.classItemDateHeaderTV = classItemDateHeaderTV;
    this.classItemDateTimeTV = classItemDateTimeTV;
    this.classItemIconIV = classItemIconIV;
    this.classItemLocationTV = classItemLocationTV;
    this.classItemSpotsLeftTV = classItemSpotsLeftTV;
    this.classItemTopConstraint = classItemTopConstraint;
    this.classItemWorkoutDescTV = classItemWorkoutDescTV;
    this.classItemWorkoutTitleTV = classItemWorkoutTitleTV;
    this.clubBookingEtiquetteIconIV = clubBookingEtiquetteIconIV;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemRowVariantCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemRowVariantCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.class_item_row_variant_current, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's view.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemRowVariantCurrentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block, so it still holds the last ID tried after a break.
    // Each break skips the return and falls through to the throw.
    missingId: {
      // The order of these lookups decides which ID is reported. If both classBgCV and imageView4
      // are absent, the break happens here and only classBgCV is named.
      id = R.id.classBgCV;
      MaterialCardView classBgCV = ViewBindings.findChildViewById(rootView, id);
      if (classBgCV == null) {
        break missingId;
      }

      id = R.id.classItemDateHeaderTV;
      TextView classItemDateHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemDateHeaderTV == null) {
        break missingId;
      }

      id = R.id.classItemDateTimeTV;
      TextView classItemDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemDateTimeTV == null) {
        break missingId;
      }

      id = R.id.classItemIconIV;
      ImageView classItemIconIV = ViewBindings.findChildViewById(rootView, id);
      if (classItemIconIV == null) {
        break missingId;
      }

      id = R.id.classItemLocationTV;
      TextView classItemLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemLocationTV == null) {
        break missingId;
      }

      id = R.id.classItemSpotsLeftTV;
      TextView classItemSpotsLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemSpotsLeftTV == null) {
        break missingId;
      }

      id = R.id.classItemTopConstraint;
      ConstraintLayout classItemTopConstraint = ViewBindings.findChildViewById(rootView, id);
      if (classItemTopConstraint == null) {
        break missingId;
      }

      id = R.id.classItemWorkoutDescTV;
      TextView classItemWorkoutDescTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemWorkoutDescTV == null) {
        break missingId;
      }

      id = R.id.classItemWorkoutTitleTV;
      TextView classItemWorkoutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemWorkoutTitleTV == null) {
        break missingId;
      }

      id = R.id.clubBookingEtiquetteIconIV;
      ImageView clubBookingEtiquetteIconIV = ViewBindings.findChildViewById(rootView, id);
      if (clubBookingEtiquetteIconIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no @NonNull field gets null.
      return new ClassItemRowVariantCurrentBinding((FrameLayout) rootView, classBgCV,
          classItemDateHeaderTV, classItemDateTimeTV, classItemIconIV, classItemLocationTV,
          classItemSpotsLeftTV, classItemTopConstraint, classItemWorkoutDescTV,
          classItemWorkoutTitleTV, clubBookingEtiquetteIconIV, constraintLayout2, imageView,
          imageView4);
    }
    // getResourceName gives the package:type/entry form, so a missing classItemDateHeaderTV
    // produces a message ending in ":id/classItemDateHeaderTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
