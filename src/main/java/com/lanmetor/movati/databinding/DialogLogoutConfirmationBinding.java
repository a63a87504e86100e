/*
 * Gives typed access to the views of the dialog_logout_confirmation layout: cancel and confirm
 * buttons, title and content text views, a LinearLayout and a ProgressBar under a FrameLayout
 * root. Inflation goes through inflate, which passes the root to bind; bind searches the six
 * children one by one and gives up at the first missing one with a NullPointerException naming it,
 * so callers get either a complete binding or an exception.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class DialogLogoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogLogoutCancelButton;

  @NonNull
  public final Button dialogLogoutConfirmButton;

  @NonNull
  public final TextView dialogLogoutContentTV;

  @NonNull
  public final LinearLayout dialogLogoutLL;

  @NonNull
  public final ProgressBar dialogLogoutPB;

  @NonNull
  public final TextView dialogLogoutTitleTV;

  /**
   * Private; instances come only from bind, which passes views it has already checked for null.
   */
  private DialogLogoutConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogLogoutCancelButton, @NonNull Button dialogLogoutConfirmButton,
      @NonNull TextView dialogLogoutContentTV, @NonNull LinearLayout dialogLogoutLL,
      @NonNull ProgressBar dialogLogoutPB, @NonNull TextView dialogLogoutTitleTV) {
    this.rootView = rootView;
    this.dialogLogoutCancelButton = dialogLogoutCancelButton;
    this.dialogLogoutConfirmButton = dialogLogoutConfirmButton;
    this.dialogLogoutContentTV = dialogLogoutContentTV;
    this.dialogLogoutLL = dialogLogoutLL;
    this.dialogLogoutPB = dialogLogoutPB;
    this.dialogLogoutTitleTV = dialogLogoutTitleTV;
  }

  /**
   * Returns the FrameLayout, narrower than ViewBinding's View return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout's root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_logout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogLogoutCancelButton;
      Button dialogLogoutCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogLogoutConfirmButton;
      Button dialogLogoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogLogoutContentTV;
      TextView dialogLogoutContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutContentTV == null) {
        break missingId;
      }

      // Container and progress views are checked like the buttons; each is required, so a layout
      // lacking dialogLogoutLL or dialogLogoutPB makes bind throw.
      id = R.id.dialogLogoutLL;
      LinearLayout dialogLogoutLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutLL == null) {
        break missingId;
      }

      id = R.id.dialogLogoutPB;
      ProgressBar dialogLogoutPB = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutPB == null) {
        break missingId;
      }

      id = R.id.dialogLogoutTitleTV;
      TextView dialogLogoutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutTitleTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogLogoutConfirmationBinding((FrameLayout) rootView, dialogLogoutCancelButton,
          dialogLogoutConfirmButton, dialogLogoutContentTV, dialogLogoutLL, dialogLogoutPB,
          dialogLogoutTitleTV);
    }
    // If, say, dialogLogoutPB alone is missing, four lookups have passed, id equals
    // R.id.dialogLogoutPB, and dialogLogoutTitleTV is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
