/*
 * Holds typed references to the thirteen views of the class_item_row layout under a FrameLayout
 * root: a MaterialCardView, seven TextViews and five ImageViews. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind resolves each id in field order and
 * constructs the binding only when all thirteen are present. A missing view ends the search at
 * once and is reported by resource name through a NullPointerException, so callers get either a
 * complete binding or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.R;

/**
 * Every field is final and set once by the private constructor, so an instance's view references
 * never change after bind returns.
 */
public final class ClassItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialCardView rather than a plain View, so callers can use the card's own methods
   * without a cast.
   */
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
  public final TextView classItemWorkoutDescTV;

  @NonNull
  public final TextView classItemWorkoutDifficultyTV;

  @NonNull
  public final TextView classItemWorkoutTitleTV;

  @NonNull
  public final ImageView clubBookingEtiquetteIconIV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  /**
   * Takes the root plus the thirteen views in the same order as the field declarations and the
   * lookups in bind. Adding or removing a view means changing the field, this parameter list and
   * the lookup together.
   */
  private ClassItemRowBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView classBgCV,
      @NonNull TextView classItemDateHeaderTV, @NonNull TextView classItemDateTimeTV,
      @NonNull ImageView classItemIconIV, @NonNull TextView classItemLocationTV,
      @NonNull TextView classItemSpotsLeftTV, @NonNull TextView classItemWorkoutDescTV,
      @NonNull TextView classItemWorkoutDifficultyTV, @NonNull TextView classItemWorkoutTitleTV,
      @NonNull ImageView clubBookingEtiquetteIconIV, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.classBgCV = classBgCV;
    this.classItemDateHeaderTV = classItemDateHeaderTV;
    this.classItemDateTimeTV = classItemDateTimeTV;
    this.classItemIconIV = classItemIconIV;
    this.classItemLocationTV = classItemLocationTV;
    this.classItemSpotsLeftTV = classItemSpotsLeftTV;
    this.classItemWorkoutDescTV = classItemWorkoutDescTV;
    this.classItemWorkoutDifficultyTV = classItemWorkoutDifficultyTV;
    this.classItemWorkoutTitleTV = classItemWorkoutTitleTV;
    this.clubBookingEtiquetteIconIV = clubBookingEtiquetteIconIV;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are ignored; the caller
    // is expected to place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent is given only so the inflater
    // can build matching layout params for the root.
    View root = inflater.inflate(R.layout.class_item_row, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root as this layout's own FrameLayout.
      // Inflating with attach set to true would return the parent, and bind would then search the
      // wrong tree. Parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the error code. Falling through to the return
    // requires all thirteen checks to pass.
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

      // If this view is absent, the four lookups before it have already succeeded, the eight after
      // it are skipped, and the message names classItemLocationTV.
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

      id = R.id.classItemWorkoutDescTV;
      TextView classItemWorkoutDescTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemWorkoutDescTV == null) {
        break missingId;
      }

      // The lookups follow field order, not layout order, so when several views are missing the
      // one reported is whichever comes first in this sequence.
      id = R.id.classItemWorkoutDifficultyTV;
      TextView classItemWorkoutDifficultyTV = ViewBindings.findChildViewById(rootView, id);
      if (classItemWorkoutDifficultyTV == null) {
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

      // This is the last lookup; passing it is the only way to reach the constructor call.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child lookup has passed.
      return new ClassItemRowBinding((FrameLayout) rootView, classBgCV, classItemDateHeaderTV,
          classItemDateTimeTV, classItemIconIV, classItemLocationTV, classItemSpotsLeftTV,
          classItemWorkoutDescTV, classItemWorkoutDifficultyTV, classItemWorkoutTitleTV,
          clubBookingEtiquetteIconIV, imageView, imageView4, imageView8);
    }
    // For example, a layout without imageView8 gives "Missing required view with ID:
    // com.lanmetor.movati:id/imageView8".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
