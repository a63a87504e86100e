/*
 * Holds one inflated dialog_book_confirmation layout: a FrameLayout root plus two Buttons, three
 * TextViews and a CheckBox found inside it. Both inflate overloads pass the new root to bind,
 * which checks the six ids one after another. It constructs the binding only when all exist; the
 * first id that finds nothing ends the search and is reported in a NullPointerException.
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

public final class DialogBookConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogBookConfirmButton;

  @NonNull
  public final Button dialogBookConfirmCancelButton;

  @NonNull
  public final TextView dialogBookConfirmClassDescTV;

  @NonNull
  public final TextView dialogBookConfirmContentTV;

  /**
   * Declared as CheckBox, so bind's lookup of this id must find a CheckBox or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox dialogBookConfirmDoNotShowCB;

  @NonNull
  public final TextView dialogBookConfirmTitleTV;

  /**
   * Called only by bind, so every field it sets is non-null and, being final, stays bound to the
   * same view.
   */
  private DialogBookConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogBookConfirmButton, @NonNull Button dialogBookConfirmCancelButton,
      @NonNull TextView dialogBookConfirmClassDescTV,
      @NonNull TextView dialogBookConfirmContentTV,
      @NonNull CheckBox dialogBookConfirmDoNotShowCB, @NonNull TextView dialogBookConfirmTitleTV) {
    this.rootView = rootView;
    this.dialogBookConfirmButton = dialogBookConfirmButton;
    this.dialogBookConfirmCancelButton = dialogBookConfirmCancelButton;
    this.dialogBookConfirmClassDescTV = dialogBookConfirmClassDescTV;
    this.dialogBookConfirmContentTV = dialogBookConfirmContentTV;
    this.dialogBookConfirmDoNotShowCB = dialogBookConfirmDoNotShowCB;
    this.dialogBookConfirmTitleTV = dialogBookConfirmTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root; attaching is a separate step so it
    // happens only when requested.
    View root = inflater.inflate(R.layout.dialog_book_confirmation, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id names the lookup in progress, so after a break it identifies the absent view; with only
    // dialogBookConfirmDoNotShowCB absent, the four lookups before it succeed and id ends as that
    // CheckBox's id.
    missingId: {
      id = R.id.dialogBookConfirmButton;
      Button dialogBookConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogBookConfirmCancelButton;
      Button dialogBookConfirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogBookConfirmClassDescTV;
      TextView dialogBookConfirmClassDescTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmClassDescTV == null) {
        break missingId;
      }

      id = R.id.dialogBookConfirmContentTV;
      TextView dialogBookConfirmContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmContentTV == null) {
        break missingId;
      }

      id = R.id.dialogBookConfirmDoNotShowCB;
      CheckBox dialogBookConfirmDoNotShowCB = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmDoNotShowCB == null) {
        break missingId;
      }

      id = R.id.dialogBookConfirmTitleTV;
      TextView dialogBookConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookConfirmTitleTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout.
      return new DialogBookConfirmationBinding((FrameLayout) rootView, dialogBookConfirmButton,
          dialogBookConfirmCancelButton, dialogBookConfirmClassDescTV, dialogBookConfirmContentTV,
          dialogBookConfirmDoNotShowCB, dialogBookConfirmTitleTV);
    }
    // For that example the message ends with com.lanmetor.movati:id/dialogBookConfirmDoNotShowCB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
