/*
 * Looks up and holds the close button, title and content text views of the
 * dialog_generic_with_close layout, whose root is a FrameLayout. Both inflate methods end in bind,
 * which finds every required child before building the object, so an instance never exists with a
 * view left unset.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class DialogGenericWithCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogCloseButton;

  @NonNull
  public final TextView dialogContentTV;

  @NonNull
  public final TextView dialogTitleTV;

  /**
   * Only bind calls this, after all three lookups have found a view.
   */
  private DialogGenericWithCloseBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogCloseButton, @NonNull TextView dialogContentTV,
      @NonNull TextView dialogTitleTV) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContentTV = dialogContentTV;
    this.dialogTitleTV = dialogTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies LayoutParams, and attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_generic_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericWithCloseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogCloseButton;
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogContentTV;
      TextView dialogContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTV == null) {
        break missingId;
      }

      id = R.id.dialogTitleTV;
      TextView dialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogGenericWithCloseBinding((FrameLayout) rootView, dialogCloseButton,
          dialogContentTV, dialogTitleTV);
    }
    // If only dialogContentTV is absent, id still holds R.id.dialogContentTV here, dialogTitleTV
    // is never searched, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
