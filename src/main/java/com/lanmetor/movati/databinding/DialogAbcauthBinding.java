/*
 * Holds one inflated dialog_abcauth layout: a FrameLayout root with three Buttons and two
 * TextViews found inside it. The inflate overloads hand the new root to bind, which resolves the
 * five ids in field order. It returns a binding only if none is absent, so callers can use the
 * fields without null checks.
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

public final class DialogAbcauthBinding implements ViewBinding {
  /**
   * Held as FrameLayout, matching the cast in bind, so getRoot needs no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogABCAuthButton;

  @NonNull
  public final Button dialogABCAuthCancelButton;

  @NonNull
  public final TextView dialogABCAuthContentTV;

  @NonNull
  public final Button dialogABCAuthINeedHelpButton;

  @NonNull
  public final TextView dialogABCAuthTitleTV;

  /**
   * Reached only from bind once all five lookups succeeded.
   */
  private DialogAbcauthBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogABCAuthButton, @NonNull Button dialogABCAuthCancelButton,
      @NonNull TextView dialogABCAuthContentTV, @NonNull Button dialogABCAuthINeedHelpButton,
      @NonNull TextView dialogABCAuthTitleTV) {
    this.rootView = rootView;
    this.dialogABCAuthButton = dialogABCAuthButton;
    this.dialogABCAuthCancelButton = dialogABCAuthCancelButton;
    this.dialogABCAuthContentTV = dialogABCAuthContentTV;
    this.dialogABCAuthINeedHelpButton = dialogABCAuthINeedHelpButton;
    this.dialogABCAuthTitleTV = dialogABCAuthTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbcauthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbcauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the inflater only uses parent to build layout params
    // for the root.
    View root = inflater.inflate(R.layout.dialog_abcauth, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbcauthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Because id is assigned just before each lookup, a break leaves it holding the first id that
    // found nothing, e.g. dialogABCAuthContentTV if both it and dialogABCAuthTitleTV are absent.
    missingId: {
      id = R.id.dialogABCAuthButton;
      Button dialogABCAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogABCAuthButton == null) {
        break missingId;
      }

      id = R.id.dialogABCAuthCancelButton;
      Button dialogABCAuthCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogABCAuthCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogABCAuthContentTV;
      TextView dialogABCAuthContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogABCAuthContentTV == null) {
        break missingId;
      }

      id = R.id.dialogABCAuthINeedHelpButton;
      Button dialogABCAuthINeedHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogABCAuthINeedHelpButton == null) {
        break missingId;
      }

      id = R.id.dialogABCAuthTitleTV;
      TextView dialogABCAuthTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogABCAuthTitleTV == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even with all five
      // children present.
      return new DialogAbcauthBinding((FrameLayout) rootView, dialogABCAuthButton,
          dialogABCAuthCancelButton, dialogABCAuthContentTV, dialogABCAuthINeedHelpButton,
          dialogABCAuthTitleTV);
    }
    // Builds a message ending in the full resource name, such as
    // com.lanmetor.movati:id/dialogABCAuthButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
