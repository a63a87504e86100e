/*
 * Wraps an already inflated wallet-button layout so that its RelativeLayout root can be reached;
 * there is no inflate method, only bind.
 */
package com.lanmetor.movati.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for add_to_googlewallet_button, which is only included (fragment_barcode) and has no
 * bound view but its root.
 */
public final class AddToGooglewalletButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AddToGooglewalletButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglewalletButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new AddToGooglewalletButtonBinding((RelativeLayout) rootView);
  }
}
