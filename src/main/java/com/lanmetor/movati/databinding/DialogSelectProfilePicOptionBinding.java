/*
 * Holds the views of the dialog_select_profile_pic_option layout: cancel, select-image and
 * take-image buttons plus title and content text views inside a FrameLayout root. inflate builds
 * the tree and forwards its root to bind, and bind looks the five children up in a fixed order,
 * constructing the binding only if every lookup returns a view; otherwise it throws for the first
 * gap.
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

public final class DialogSelectProfilePicOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogChangePPCancelButton;

  @NonNull
  public final TextView dialogChangePPContentTV;

  @NonNull
  public final Button dialogChangePPSelectImageButton;

  @NonNull
  public final Button dialogChangePPTakeImageButton;

  @NonNull
  public final TextView dialogChangePPTitleTV;

  /**
   * Only reachable from bind, so every field is non-null once it is set here.
   */
  private DialogSelectProfilePicOptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogChangePPCancelButton, @NonNull TextView dialogChangePPContentTV,
      @NonNull Button dialogChangePPSelectImageButton,
      @NonNull Button dialogChangePPTakeImageButton, @NonNull TextView dialogChangePPTitleTV) {
    this.rootView = rootView;
    this.dialogChangePPCancelButton = dialogChangePPCancelButton;
    this.dialogChangePPContentTV = dialogChangePPContentTV;
    this.dialogChangePPSelectImageButton = dialogChangePPSelectImageButton;
    this.dialogChangePPTakeImageButton = dialogChangePPTakeImageButton;
    this.dialogChangePPTitleTV = dialogChangePPTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProfilePicOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProfilePicOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build the root's LayoutParams even though
    // attachment is deferred to addView below.
    View root = inflater.inflate(R.layout.dialog_select_profile_pic_option, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProfilePicOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogChangePPCancelButton;
      Button dialogChangePPCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePPCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogChangePPContentTV;
      TextView dialogChangePPContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePPContentTV == null) {
        break missingId;
      }

      // The two image buttons are required as well; a layout without
      // dialogChangePPSelectImageButton fails here after the cancel button and content view
      // passed.
      id = R.id.dialogChangePPSelectImageButton;
      Button dialogChangePPSelectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePPSelectImageButton == null) {
        break missingId;
      }

      id = R.id.dialogChangePPTakeImageButton;
      Button dialogChangePPTakeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePPTakeImageButton == null) {
        break missingId;
      }

      id = R.id.dialogChangePPTitleTV;
      TextView dialogChangePPTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePPTitleTV == null) {
        break missingId;
      }

      // ClassCastException results if rootView is some view other than a FrameLayout.
      return new DialogSelectProfilePicOptionBinding((FrameLayout) rootView,
          dialogChangePPCancelButton, dialogChangePPContentTV, dialogChangePPSelectImageButton,
          dialogChangePPTakeImageButton, dialogChangePPTitleTV);
    }
    // Reports only one id: with both the title and take-image views missing, the block stops at
    // dialogChangePPTakeImageButton, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
