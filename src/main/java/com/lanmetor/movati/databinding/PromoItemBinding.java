/*
 * Gives typed access to the views of the promo_item layout, whose root is a RelativeLayout: a
 * card, title and description text, a frame, an image and a progress bar. Both inflate overloads
 * end in bind, and bind is also the entry point for a view inflated elsewhere. bind looks up each
 * required child by ID and either returns a complete binding or throws. Every field is final and
 * set once in the private constructor, so a binding always refers to the single view tree it was
 * bound to.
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

public final class PromoItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView clubPromoTitleTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private PromoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView clubPromoCV, @NonNull TextView clubPromoDescTV,
      @NonNull FrameLayout clubPromoFL, @NonNull ImageView clubPromoIV,
      @NonNull TextView clubPromoTitleTV, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clubPromoCV = clubPromoCV;
    this.clubPromoDescTV = clubPromoDescTV;
    this.clubPromoFL = clubPromoFL;
    this.clubPromoIV = clubPromoIV;
    this.clubPromoTitleTV = clubPromoTitleTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until a container adds it.
   */
  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * params for the root, and the root is then added by hand. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was missing. If
    // both clubPromoIV and progressBar are absent, only clubPromoIV is reported, because the
    // checks stop at the first null.
    int id;
    missingId: {
      id = R.id.clubPromoCV;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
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

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new PromoItemBinding((RelativeLayout) rootView, clubPromoCV, clubPromoDescTV,
          clubPromoFL, clubPromoIV, clubPromoTitleTV, progressBar);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.lanmetor.movati:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
