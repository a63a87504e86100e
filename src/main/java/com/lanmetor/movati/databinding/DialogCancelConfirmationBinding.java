/*
 * Holds one inflated dialog_cancel_confirmation layout: a FrameLayout root with two Buttons, two
 * TextViews and a CheckBox inside it, reached through public final fields. Inflation ends in bind,
 * which resolves the five ids in field order. It either returns a complete binding or throws
 * naming the first absent id.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class DialogCancelConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogBookCancelButton;

  @NonNull
  public final Button dialogBookCancelCancelButton;

  @NonNull
  public final TextView dialogBookCancelContentTV;

  /**
   * Typed as CheckBox; a view with this id of another class makes the lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox dialogBookCancelDoNotShowCB;

  @NonNull
  public final TextView dialogBookCancelTitleTV;

  /**
   * Used only by bind once all five lookups returned views.
   */
  private DialogCancelConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogBookCancelButton, @NonNull Button dialogBookCancelCancelButton,
      @NonNull TextView dialogBookCancelContentTV, @NonNull CheckBox dialogBookCancelDoNotShowCB,
      @NonNull TextView dialogBookCancelTitleTV) {
    this.rootView = rootView;
    this.dialogBookCancelButton = dialogBookCancelButton;
    this.dialogBookCancelCancelButton = dialogBookCancelCancelButton;
    this.dialogBookCancelContentTV = dialogBookCancelContentTV;
    this.dialogBookCancelDoNotShowCB = dialogBookCancelDoNotShowCB;
    this.dialogBookCancelTitleTV = dialogBookCancelTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params and no parent; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent only shapes layout params, and the root joins
    // it only through the addView below.
    View root = inflater.inflate(R.layout.dialog_cancel_confirmation, parent, false);
    // Needs parent non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed one; if
    // dialogBookCancelButton is absent, the check stops there and no later lookup runs.
    missingId: {
      id = R.id.dialogBookCancelButton;
      Button dialogBookCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogBookCancelCancelButton;
      Button dialogBookCancelCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookCancelCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogBookCancelContentTV;
      TextView dialogBookCancelContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookCancelContentTV == null) {
        break missingId;
      }

      id = R.id.dialogBookCancelDoNotShowCB;
      CheckBox dialogBookCancelDoNotShowCB = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookCancelDoNotShowCB == null) {
        break missingId;
      }

      id = R.id.dialogBookCancelTitleTV;
      TextView dialogBookCancelTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookCancelTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, after the five children were
      // already found.
      return new DialogCancelConfirmationBinding((FrameLayout) rootView, dialogBookCancelButton,
          dialogBookCancelCancelButton, dialogBookCancelContentTV, dialogBookCancelDoNotShowCB,
          dialogBookCancelTitleTV);
    }
    // In that case the message ends with com.lanmetor.movati:id/dialogBookCancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
