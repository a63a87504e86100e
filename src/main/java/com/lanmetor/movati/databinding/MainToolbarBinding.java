/*
 * Holds typed references to the views of the main_toolbar layout, whose root is a FrameLayout. The
 * inflate overloads inflate R.layout.main_toolbar and delegate to bind. bind looks up fourteen
 * children by ID, in the order of the fields. It does not look up mainToolbarFL; it uses the root
 * view for it. The first missing ID ends the lookups with a NullPointerException naming that
 * resource.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barcodeButton;

  @NonNull
  public final TextView helloTV;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView locationTV;

  /**
   * The root view itself, so it refers to the same object as getRoot().
   */
  @NonNull
  public final FrameLayout mainToolbarFL;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout nameAndPlanTypeLL;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final TextView openTimeTV;

  @NonNull
  public final TextView planTypeTV;

  @NonNull
  public final CardView profileButton;

  @NonNull
  public final ImageView profileCircleIV;

  @NonNull
  public final TextView profileCircleTV;

  /**
   * profileNotifBadge and profileNotifBadgeTV are looked up independently, so both IDs must be
   * present even if the layout nests one inside the other.
   */
  @NonNull
  public final CardView profileNotifBadge;

  @NonNull
  public final TextView profileNotifBadgeTV;

  private MainToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView barcodeButton,
      @NonNull TextView helloTV, @NonNull ImageView imageView7, @NonNull TextView locationTV,
      @NonNull FrameLayout mainToolbarFL, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout nameAndPlanTypeLL, @NonNull ImageView notificationsButton,
      @NonNull TextView openTimeTV, @NonNull TextView planTypeTV, @NonNull CardView profileButton,
      @NonNull ImageView profileCircleIV, @NonNull TextView profileCircleTV,
      @NonNull CardView profileNotifBadge, @NonNull TextView profileNotifBadgeTV) {
    this.rootView = rootView;
    this.barcodeButton = barcodeButton;
    this.helloTV = helloTV;
    this.imageView7 = imageView7;
    this.locationTV = locationTV;
    this.mainToolbarFL = mainToolbarFL;
    this.myToolbar = myToolbar;
    this.nameAndPlanTypeLL = nameAndPlanTypeLL;
    this.notificationsButton = notificationsButton;
    this.openTimeTV = openTimeTV;
    this.planTypeTV = planTypeTV;
    this.profileButton = profileButton;
    this.profileCircleIV = profileCircleIV;
    this.profileCircleTV = profileCircleTV;
    this.profileNotifBadge = profileNotifBadge;
    this.profileNotifBadgeTV = profileNotifBadgeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the returned view, which bind needs in order to cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root that carries all fourteen looked-up IDs somewhere in its subtree.
   */
  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the ID that failed, and the code after the block
    // turns it into an exception.
    missingId: {
      id = R.id.barcodeButton;
      ImageView barcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeButton == null) {
        break missingId;
      }

      id = R.id.helloTV;
      TextView helloTV = ViewBindings.findChildViewById(rootView, id);
      if (helloTV == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.locationTV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      // The root carries the mainToolbarFL ID, so it is cast instead of searched for; a
      // non-FrameLayout root throws ClassCastException here, after the four lookups above have
      // succeeded.
      FrameLayout mainToolbarFL = (FrameLayout) rootView;

      // id is not reassigned for mainToolbarFL, so the cast above never affects the ID reported in
      // the exception.
      id = R.id.myToolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nameAndPlanTypeLL;
      LinearLayout nameAndPlanTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPlanTypeLL == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.openTimeTV;
      TextView openTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (openTimeTV == null) {
        break missingId;
      }

      id = R.id.planTypeTV;
      TextView planTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTV == null) {
        break missingId;
      }

      id = R.id.profileButton;
      CardView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profileCircleIV;
      ImageView profileCircleIV = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleIV == null) {
        break missingId;
      }

      id = R.id.profileCircleTV;
      TextView profileCircleTV = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleTV == null) {
        break missingId;
      }

      id = R.id.profileNotifBadge;
      CardView profileNotifBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileNotifBadge == null) {
        break missingId;
      }

      id = R.id.profileNotifBadgeTV;
      TextView profileNotifBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNotifBadgeTV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainToolbarFL, so both fields refer
      // to the same view.
      return new MainToolbarBinding((FrameLayout) rootView, barcodeButton, helloTV, imageView7,
          locationTV, mainToolbarFL, myToolbar, nameAndPlanTypeLL, notificationsButton, openTimeTV,
          planTypeTV, profileButton, profileCircleIV, profileCircleTV, profileNotifBadge,
          profileNotifBadgeTV);
    }
    // getResourceName resolves the failed ID, for example to the full name of profileNotifBadgeTV
    // if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
