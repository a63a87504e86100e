/*
 * Holds typed references to the views of the fragment_training layout so callers can reach each
 * child without looking it up again. Callers either pass an already inflated view to bind, or call
 * an inflate overload, which inflates R.layout.fragment_training and passes the result to bind.
 * bind looks up seventeen children by ID in a fixed order and throws on the first one not found;
 * otherwise it hands all of them to the private constructor. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanmetor.movati.R;

public final class FragmentTrainingBinding implements ViewBinding {
  /**
   * The layout root that bind cast to LinearLayout; getRoot returns it and it is not looked up by
   * ID like the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView memOnlyCV;

  /**
   * The suffixes 1 to 3 mark three parallel sets of title, description, image and logo views, and
   * bind checks each one separately, so the layout must provide all three sets.
   */
  @NonNull
  public final TextView trainerDesc1;

  @NonNull
  public final TextView trainerDesc2;

  @NonNull
  public final TextView trainerDesc3;

  @NonNull
  public final ShapeableImageView trainerImageSIV1;

  @NonNull
  public final ShapeableImageView trainerImageSIV2;

  @NonNull
  public final ShapeableImageView trainerImageSIV3;

  @NonNull
  public final ImageView trainerLogoIV1;

  @NonNull
  public final ImageView trainerLogoIV2;

  @NonNull
  public final ImageView trainerLogoIV3;

  @NonNull
  public final MaterialCardView trainerOpenTrainerizeCV;

  @NonNull
  public final MaterialCardView trainerPurchaseServicesCV;

  @NonNull
  public final MaterialCardView trainerRequestCV;

  @NonNull
  public final TextView trainerTitleTV1;

  @NonNull
  public final TextView trainerTitleTV2;

  @NonNull
  public final TextView trainerTitleTV3;

  @NonNull
  public final LinearLayout trainingLL;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null.
   */
  private FragmentTrainingBinding(@NonNull LinearLayout rootView, @NonNull CardView memOnlyCV,
      @NonNull TextView trainerDesc1, @NonNull TextView trainerDesc2,
      @NonNull TextView trainerDesc3, @NonNull ShapeableImageView trainerImageSIV1,
      @NonNull ShapeableImageView trainerImageSIV2, @NonNull ShapeableImageView trainerImageSIV3,
      @NonNull ImageView trainerLogoIV1, @NonNull ImageView trainerLogoIV2,
      @NonNull ImageView trainerLogoIV3, @NonNull MaterialCardView trainerOpenTrainerizeCV,
      @NonNull MaterialCardView trainerPurchaseServicesCV,
      @NonNull MaterialCardView trainerRequestCV, @NonNull TextView trainerTitleTV1,
      @NonNull TextView trainerTitleTV2, @NonNull TextView trainerTitleTV3,
      @NonNull LinearLayout trainingLL) {
    this.rootView = rootView;
    this.memOnlyCV = memOnlyCV;
    this.trainerDesc1 = trainerDesc1;
    this.trainerDesc2 = trainerDesc2;
    this.trainerDesc3 = trainerDesc3;
    this.trainerImageSIV1 = trainerImageSIV1;
    this.trainerImageSIV2 = trainerImageSIV2;
    this.trainerImageSIV3 = trainerImageSIV3;
    this.trainerLogoIV1 = trainerLogoIV1;
    this.trainerLogoIV2 = trainerLogoIV2;
    this.trainerLogoIV3 = trainerLogoIV3;
    this.trainerOpenTrainerizeCV = trainerOpenTrainerizeCV;
    this.trainerPurchaseServicesCV = trainerPurchaseServicesCV;
    this.trainerRequestCV = trainerRequestCV;
    this.trainerTitleTV1 = trainerTitleTV1;
    this.trainerTitleTV2 = trainerTitleTV2;
    this.trainerTitleTV3 = trainerTitleTV3;
    this.trainingLL = trainingLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its XML layout params are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches manually, so the view handed to bind is
   * always the layout root rather than the parent; with attachToParent true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is still passed so the inflater can build layout params of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all required IDs, including one
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing; for example, if only trainerDesc2 is absent, the lookups stop there and the
      // message names trainerDesc2.
      id = R.id.memOnlyCV;
      CardView memOnlyCV = ViewBindings.findChildViewById(rootView, id);
      if (memOnlyCV == null) {
        break missingId;
      }

      id = R.id.trainerDesc1;
      TextView trainerDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (trainerDesc1 == null) {
        break missingId;
      }

      id = R.id.trainerDesc2;
      TextView trainerDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (trainerDesc2 == null) {
        break missingId;
      }

      id = R.id.trainerDesc3;
      TextView trainerDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (trainerDesc3 == null) {
        break missingId;
      }

      id = R.id.trainerImageSIV1;
      ShapeableImageView trainerImageSIV1 = ViewBindings.findChildViewById(rootView, id);
      if (trainerImageSIV1 == null) {
        break missingId;
      }

      id = R.id.trainerImageSIV2;
      ShapeableImageView trainerImageSIV2 = ViewBindings.findChildViewById(rootView, id);
      if (trainerImageSIV2 == null) {
        break missingId;
      }

      id = R.id.trainerImageSIV3;
      ShapeableImageView trainerImageSIV3 = ViewBindings.findChildViewById(rootView, id);
      if (trainerImageSIV3 == null) {
        break missingId;
      }

      id = R.id.trainerLogoIV1;
      ImageView trainerLogoIV1 = ViewBindings.findChildViewById(rootView, id);
      if (trainerLogoIV1 == null) {
        break missingId;
      }

      id = R.id.trainerLogoIV2;
      ImageView trainerLogoIV2 = ViewBindings.findChildViewById(rootView, id);
      if (trainerLogoIV2 == null) {
        break missingId;
      }

      id = R.id.trainerLogoIV3;
      ImageView trainerLogoIV3 = ViewBindings.findChildViewById(rootView, id);
      if (trainerLogoIV3 == null) {
        break missingId;
      }

      id = R.id.trainerOpenTrainerizeCV;
      MaterialCardView trainerOpenTrainerizeCV = ViewBindings.findChildViewById(rootView, id);
      if (trainerOpenTrainerizeCV == null) {
        break missingId;
      }

      id = R.id.trainerPurchaseServicesCV;
      MaterialCardView trainerPurchaseServicesCV = ViewBindings.findChildViewById(rootView, id);
      if (trainerPurchaseServicesCV == null) {
        break missingId;
      }

      id = R.id.trainerRequestCV;
      MaterialCardView trainerRequestCV = ViewBindings.findChildViewById(rootView, id);
      if (trainerRequestCV == null) {
        break missingId;
      }

      id = R.id.trainerTitleTV1;
      TextView trainerTitleTV1 = ViewBindings.findChildViewById(rootView, id);
      if (trainerTitleTV1 == null) {
        break missingId;
      }

      id = R.id.trainerTitleTV2;
      TextView trainerTitleTV2 = ViewBindings.findChildViewById(rootView, id);
      if (trainerTitleTV2 == null) {
        break missingId;
      }

      id = R.id.trainerTitleTV3;
      TextView trainerTitleTV3 = ViewBindings.findChildViewById(rootView, id);
      if (trainerTitleTV3 == null) {
        break missingId;
      }

      id = R.id.trainingLL;
      LinearLayout trainingLL = ViewBindings.findChildViewById(rootView, id);
      if (trainingLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentTrainingBinding((LinearLayout) rootView, memOnlyCV, trainerDesc1,
          trainerDesc2, trainerDesc3, trainerImageSIV1, trainerImageSIV2, trainerImageSIV3,
          trainerLogoIV1, trainerLogoIV2, trainerLogoIV3, trainerOpenTrainerizeCV,
          trainerPurchaseServicesCV, trainerRequestCV, trainerTitleTV1, trainerTitleTV2,
          trainerTitleTV3, trainingLL);
    }
    // getResourceName returns the full package:type/entry name of the ID, which makes the message
    // identify the view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException because each field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
