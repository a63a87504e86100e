/*
 * Holds typed references to the views of the promo detail layout so callers can reach them without
 * repeated ID lookups. A caller either inflates the layout through one of the inflate methods,
 * which hand the new view tree to bind, or passes an existing tree straight to bind. bind resolves
 * the required IDs one by one in a fixed order and builds the object only when all twenty are
 * found. Otherwise it throws, naming the first missing ID. Once built, the binding never changes:
 * each field points at the same view for its whole life, and getRoot returns the top LinearLayout.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentPromoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookAClassInfoLL;

  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final TextView promoDetailAvailableTV;

  @NonNull
  public final ImageView promoDetailBarcodeIV;

  @NonNull
  public final TextView promoDetailBarcodeNumTV;

  @NonNull
  public final ConstraintLayout promoDetailButtonsCL;

  @NonNull
  public final ConstraintLayout promoDetailCL;

  @NonNull
  public final TextView promoDetailClassNameTV;

  @NonNull
  public final TextView promoDetailDaysLeftTV;

  @NonNull
  public final TextView promoDetailDescTV;

  @NonNull
  public final ImageView promoDetailHeaderIV;

  @NonNull
  public final ImageView promoDetailHeaderIV2;

  @NonNull
  public final TextView promoDetailInstructorLabelTV;

  @NonNull
  public final LinearLayout promoDetailMainLL;

  @NonNull
  public final TextView promoDetailOfferDescTV;

  @NonNull
  public final TextView promoDetailOfferLabelTV;

  @NonNull
  public final ProgressBar promoDetailPB;

  @NonNull
  public final TextView promoDetailRulesDescTV;

  @NonNull
  public final TextView promoDetailRulesLabelTV;

  @NonNull
  public final TextView promoDetailStartEndTV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it stores each reference as given.
   */
  private FragmentPromoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookAClassInfoLL, @NonNull LargeSubToolbarBinding include,
      @NonNull TextView promoDetailAvailableTV, @NonNull ImageView promoDetailBarcodeIV,
      @NonNull TextView promoDetailBarcodeNumTV, @NonNull ConstraintLayout promoDetailButtonsCL,
      @NonNull ConstraintLayout promoDetailCL, @NonNull TextView promoDetailClassNameTV,
      @NonNull TextView promoDetailDaysLeftTV, @NonNull TextView promoDetailDescTV,
      @NonNull ImageView promoDetailHeaderIV, @NonNull ImageView promoDetailHeaderIV2,
      @NonNull TextView promoDetailInstructorLabelTV, @NonNull LinearLayout promoDetailMainLL,
      @NonNull TextView promoDetailOfferDescTV, @NonNull TextView promoDetailOfferLabelTV,
      @NonNull ProgressBar promoDetailPB, @NonNull TextView promoDetailRulesDescTV,
      @NonNull TextView promoDetailRulesLabelTV, @NonNull TextView promoDetailStartEndTV) {
    this.rootView = rootView;
    this.bookAClassInfoLL = bookAClassInfoLL;
    this.include = include;
    this.promoDetailAvailableTV = promoDetailAvailableTV;
    this.promoDetailBarcodeIV = promoDetailBarcodeIV;
    this.promoDetailBarcodeNumTV = promoDetailBarcodeNumTV;
    this.promoDetailButtonsCL = promoDetailButtonsCL;
    this.promoDetailCL = promoDetailCL;
    this.promoDetailClassNameTV = promoDetailClassNameTV;
    this.promoDetailDaysLeftTV = promoDetailDaysLeftTV;
    this.promoDetailDescTV = promoDetailDescTV;
    this.promoDetailHeaderIV = promoDetailHeaderIV;
    this.promoDetailHeaderIV2 = promoDetailHeaderIV2;
    this.promoDetailInstructorLabelTV = promoDetailInstructorLabelTV;
    this.promoDetailMainLL = promoDetailMainLL;
    this.promoDetailOfferDescTV = promoDetailOfferDescTV;
    this.promoDetailOfferLabelTV = promoDetailOfferLabelTV;
    this.promoDetailPB = promoDetailPB;
    this.promoDetailRulesDescTV = promoDetailRulesDescTV;
    this.promoDetailRulesLabelTV = promoDetailRulesLabelTV;
    this.promoDetailStartEndTV = promoDetailStartEndTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent's
    // type while leaving attachment to the explicit addView below; the value returned is therefore
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_promo_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and control breaks out of the labelled
    // block, id still holds the ID that was not found.
    int id;
    // Any failed lookup jumps to the end of this labelled block and on to the exception below;
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.bookAClassInfoLL;
      // findChildViewById searches beneath rootView and returns null when the ID is absent, which
      // is the only failure checked here; a view of the wrong type would instead fail with
      // ClassCastException at this assignment.
      LinearLayout bookAClassInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInfoLL == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and passed to LargeSubToolbarBinding.bind, which wraps it in that
      // layout's binding; any exception from that call is not caught here and skips the missing-ID
      // path below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.promoDetailAvailableTV;
      TextView promoDetailAvailableTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailAvailableTV == null) {
        break missingId;
      }

      id = R.id.promoDetailBarcodeIV;
      ImageView promoDetailBarcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailBarcodeIV == null) {
        break missingId;
      }

      id = R.id.promoDetailBarcodeNumTV;
      TextView promoDetailBarcodeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailBarcodeNumTV == null) {
        break missingId;
      }

      id = R.id.promoDetailButtonsCL;
      ConstraintLayout promoDetailButtonsCL = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailButtonsCL == null) {
        break missingId;
      }

      id = R.id.promoDetailCL;
      ConstraintLayout promoDetailCL = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailCL == null) {
        break missingId;
      }

      id = R.id.promoDetailClassNameTV;
      TextView promoDetailClassNameTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailClassNameTV == null) {
        break missingId;
      }

      id = R.id.promoDetailDaysLeftTV;
      TextView promoDetailDaysLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailDaysLeftTV == null) {
        break missingId;
      }

      id = R.id.promoDetailDescTV;
      TextView promoDetailDescTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailDescTV == null) {
        break missingId;
      }

      id = R.id.promoDetailHeaderIV;
      ImageView promoDetailHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailHeaderIV == null) {
        break missingId;
      }

      id = R.id.promoDetailHeaderIV2;
      ImageView promoDetailHeaderIV2 = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailHeaderIV2 == null) {
        break missingId;
      }

      id = R.id.promoDetailInstructorLabelTV;
      TextView promoDetailInstructorLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailInstructorLabelTV == null) {
        break missingId;
      }

      id = R.id.promoDetailMainLL;
      LinearLayout promoDetailMainLL = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailMainLL == null) {
        break missingId;
      }

      id = R.id.promoDetailOfferDescTV;
      TextView promoDetailOfferDescTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailOfferDescTV == null) {
        break missingId;
      }

      id = R.id.promoDetailOfferLabelTV;
      TextView promoDetailOfferLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailOfferLabelTV == null) {
        break missingId;
      }

      id = R.id.promoDetailPB;
      ProgressBar promoDetailPB = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailPB == null) {
        break missingId;
      }

      id = R.id.promoDetailRulesDescTV;
      TextView promoDetailRulesDescTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailRulesDescTV == null) {
        break missingId;
      }

      id = R.id.promoDetailRulesLabelTV;
      TextView promoDetailRulesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailRulesLabelTV == null) {
        break missingId;
      }

      id = R.id.promoDetailStartEndTV;
      TextView promoDetailStartEndTV = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailStartEndTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type would
      // throw ClassCastException here even though every child was found.
      return new FragmentPromoDetailBinding((LinearLayout) rootView, bookAClassInfoLL,
          binding_include, promoDetailAvailableTV, promoDetailBarcodeIV, promoDetailBarcodeNumTV,
          promoDetailButtonsCL, promoDetailCL, promoDetailClassNameTV, promoDetailDaysLeftTV,
          promoDetailDescTV, promoDetailHeaderIV, promoDetailHeaderIV2, promoDetailInstructorLabelTV,
          promoDetailMainLL, promoDetailOfferDescTV, promoDetailOfferLabelTV, promoDetailPB,
          promoDetailRulesDescTV, promoDetailRulesLabelTV, promoDetailStartEndTV);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full name, so a
    // missing progress bar gives a message ending in com.lanmetor.movati:id/promoDetailPB.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent, because
    // the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
