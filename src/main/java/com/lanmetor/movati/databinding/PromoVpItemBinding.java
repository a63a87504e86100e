/*
 * Binds the promo_vp_item layout to typed fields: a card, title and description text, a frame, two
 * image views and a progress bar under a RelativeLayout root. The fields are those of
 * PromoItemBinding plus clubPromoIV2. inflate inflates the layout and hands the root to bind. bind
 * checks the seven children in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.R;

public final class PromoVpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView clubPromoCV;

  @NonNull
  public final TextView clubPromoDescTV;

  @NonNull
  public final FrameLayout clubPromoFL;

  @NonNull
  public final ImageView clubPromoIV;

  /**
   * Required like every other field, so a promo_vp_item layout without clubPromoIV2 makes bind
   * throw.
   */
  @NonNull
  public final ImageView clubPromoIV2;

  @NonNull
  public final TextView clubPromoTitleTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind after all seven lookups have succeeded, so none of these arguments is
   * null.
   */
  private PromoVpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView clubPromoCV, @NonNull TextView clubPromoDescTV,
      @NonNull FrameLayout clubPromoFL, @NonNull ImageView clubPromoIV,
      @NonNull ImageView clubPromoIV2, @NonNull TextView clubPromoTitleTV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clubPromoCV = clubPromoCV;
    this.clubPromoDescTV = clubPromoDescTV;
    this.clubPromoFL = clubPromoFL;
    this.clubPromoIV = clubPromoIV;
    this.clubPromoIV2 = clubPromoIV2;
    this.clubPromoTitleTV = clubPromoTitleTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not turned into layout params; use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static PromoVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching layout params without attaching.
    // Adding the view manually afterwards means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.promo_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoVpItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception names the right view. For example, if
    // clubPromoIV2 alone is missing, the loop breaks with id set to R.id.clubPromoIV2.
    int id;
    missingId: {
      id = R.id.clubPromoCV;
      MaterialCardView clubPromoCV = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoCV == null) {
        break missingId;
      }

      id = R.id.clubPromoDescTV;
      TextView clubPromoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoDescTV == null) {
        break missingId;
      }

      id = R.id.clubPromoFL;
      FrameLayout clubPromoFL = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoFL == null) {
        break missingId;
      }

      id = R.id.clubPromoIV;
      ImageView clubPromoIV = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoIV == null) {
        break missingId;
      }

      // The second image has its own ID; finding clubPromoIV does not satisfy this check.
      id = R.id.clubPromoIV2;
      ImageView clubPromoIV2 = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoIV2 == null) {
        break missingId;
      }

      id = R.id.clubPromoTitleTV;
      TextView clubPromoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (clubPromoTitleTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top-level element to be that
      // type, or this throws ClassCastException.
      return new PromoVpItemBinding((RelativeLayout) rootView, clubPromoCV, clubPromoDescTV,
          clubPromoFL, clubPromoIV, clubPromoIV2, clubPromoTitleTV, progressBar);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
