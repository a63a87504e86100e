/*
 * Binds the class_item_row_variant layout, whose FrameLayout root holds thirteen required views: a
 * MaterialCardView, six TextViews, four ImageViews and two ConstraintLayouts. Compared with
 * ClassItemRowBinding it has no classItemWorkoutDifficultyTV and no imageView8, and adds
 * classItemTopConstraint and constraintLayout2. Code that handles both row types can therefore
 * rely only on the eleven ids they share. Both inflate overloads funnel into bind, which checks
 * every id in turn and throws on the first missing one.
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
 * Every field is final and set once by the private constructor; an instance exists only after all
 * thirteen lookups have passed.
 */
public final class ClassItemRowVariantBinding implements ViewBinding {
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

  /**
   * Unlike the leaf views, this field is a container, so changing its visibility or layout params
   * affects everything laid out inside it.
   */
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
   * The parameter order matches the field declarations and the lookup sequence in bind; keep all
   * three aligned when a view is added or removed.
   */
  private ClassItemRowVariantBinding(@NonNull FrameLayout rootView,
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
  public static ClassItemRowVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemRowVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent is passed only so that layout
    // params are built for the root.
    View root = inflater.inflate(R.layout.class_item_row_variant, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at this layout's FrameLayout rather
      // than at the parent. A null parent with attachToParent true throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemRowVariantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A break from this labeled block skips the constructor and lands on the error code, with id
    // still naming the lookup that failed.
    missingId: {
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

      // This is the seventh lookup. The type check happens at this assignment, so if the id
      // belongs to a view that is not a ConstraintLayout, a ClassCastException is thrown instead
      // of a missing-view error.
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

      // If only this view is absent, ten lookups have already passed, and imageView and imageView4
      // are never searched for.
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

      // The cast to FrameLayout throws ClassCastException when bind receives a root of another
      // type, after all child lookups have run.
      return new ClassItemRowVariantBinding((FrameLayout) rootView, classBgCV,
          classItemDateHeaderTV, classItemDateTimeTV, classItemIconIV, classItemLocationTV,
          classItemSpotsLeftTV, classItemTopConstraint, classItemWorkoutDescTV,
          classItemWorkoutTitleTV, clubBookingEtiquetteIconIV, constraintLayout2, imageView,
          imageView4);
    }
    // For example, a layout without constraintLayout2 gives "Missing required view with ID:
    // com.lanmetor.movati:id/constraintLayout2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
