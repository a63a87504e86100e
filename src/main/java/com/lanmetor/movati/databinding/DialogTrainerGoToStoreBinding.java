/*
 * Wraps the dialog_trainer_go_to_store layout: two buttons and three text views, including
 * dialogOpenTrainingRequestPCTV, in a FrameLayout root. Either inflate overload builds the tree
 * and delegates to bind, which resolves each child in turn and returns the binding only when all
 * five exist, so a caller holding an instance can use every field without null checks.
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

public final class DialogTrainerGoToStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogOpenTrainingButton;

  @NonNull
  public final Button dialogOpenTrainingCancelButton;

  @NonNull
  public final TextView dialogOpenTrainingContentTV;

  @NonNull
  public final TextView dialogOpenTrainingRequestPCTV;

  @NonNull
  public final TextView dialogOpenTrainingTitleTV;

  /**
   * Stores the views exactly as bind found them; nothing is re-queried later.
   */
  private DialogTrainerGoToStoreBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogOpenTrainingButton, @NonNull Button dialogOpenTrainingCancelButton,
      @NonNull TextView dialogOpenTrainingContentTV,
      @NonNull TextView dialogOpenTrainingRequestPCTV,
      @NonNull TextView dialogOpenTrainingTitleTV) {
    this.rootView = rootView;
    this.dialogOpenTrainingButton = dialogOpenTrainingButton;
    this.dialogOpenTrainingCancelButton = dialogOpenTrainingCancelButton;
    this.dialogOpenTrainingContentTV = dialogOpenTrainingContentTV;
    this.dialogOpenTrainingRequestPCTV = dialogOpenTrainingRequestPCTV;
    this.dialogOpenTrainingTitleTV = dialogOpenTrainingTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainerGoToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainerGoToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so the method returns the binding's root, not the parent,
    // whether or not it attaches.
    View root = inflater.inflate(R.layout.dialog_trainer_go_to_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a FrameLayout whose descendants carry all five
   * ids.
   */
  @NonNull
  public static DialogTrainerGoToStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogOpenTrainingButton;
      Button dialogOpenTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenTrainingButton == null) {
        break missingId;
      }

      id = R.id.dialogOpenTrainingCancelButton;
      Button dialogOpenTrainingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenTrainingCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogOpenTrainingContentTV;
      TextView dialogOpenTrainingContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenTrainingContentTV == null) {
        break missingId;
      }

      // Each id assignment precedes its lookup so that a break leaves id pointing at the view that
      // was not found.
      id = R.id.dialogOpenTrainingRequestPCTV;
      TextView dialogOpenTrainingRequestPCTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenTrainingRequestPCTV == null) {
        break missingId;
      }

      id = R.id.dialogOpenTrainingTitleTV;
      TextView dialogOpenTrainingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenTrainingTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new DialogTrainerGoToStoreBinding((FrameLayout) rootView, dialogOpenTrainingButton,
          dialogOpenTrainingCancelButton, dialogOpenTrainingContentTV,
          dialogOpenTrainingRequestPCTV, dialogOpenTrainingTitleTV);
    }
    // With dialogOpenTrainingCancelButton missing, the first lookup passes, the second breaks, and
    // the thrown message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
