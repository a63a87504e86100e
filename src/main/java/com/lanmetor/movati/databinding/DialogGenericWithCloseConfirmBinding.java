/*
 * Binds the dialog_generic_with_close_confirm layout: a FrameLayout root holding close and confirm
 * buttons plus title and content text views. The one-argument inflate forwards to the
 * three-argument one, which inflates and hands the root to bind; bind resolves the four children
 * in a fixed order and only constructs the binding once all are found.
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

public final class DialogGenericWithCloseConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogCloseButton;

  @NonNull
  public final Button dialogConfirmButton;

  @NonNull
  public final TextView dialogContentTV;

  @NonNull
  public final TextView dialogTitleTV;

  private DialogGenericWithCloseConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogCloseButton, @NonNull Button dialogConfirmButton,
      @NonNull TextView dialogContentTV, @NonNull TextView dialogTitleTV) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogContentTV = dialogContentTV;
    this.dialogTitleTV = dialogTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericWithCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericWithCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_generic_with_close_confirm, parent, false);
    // Attachment happens here rather than inside LayoutInflater.inflate; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericWithCloseConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogCloseButton;
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it naming the view being searched, which is what
      // the code after the block reports.
      id = R.id.dialogConfirmButton;
      Button dialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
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

      return new DialogGenericWithCloseConfirmBinding((FrameLayout) rootView, dialogCloseButton,
          dialogConfirmButton, dialogContentTV, dialogTitleTV);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
