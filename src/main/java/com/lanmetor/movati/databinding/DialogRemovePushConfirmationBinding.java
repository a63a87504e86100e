/*
 * Binds the dialog_remove_push_confirmation layout, exposing its confirm and cancel buttons and
 * its title and content text views as final fields over a FrameLayout root. The inflate overloads
 * create the view tree and pass its root to bind, which resolves the four children in order and
 * either returns a full binding or throws NullPointerException for the first one it cannot find.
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

public final class DialogRemovePushConfirmationBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogRemovePushConfirmButton;

  @NonNull
  public final Button dialogRemovePushConfirmCancelButton;

  @NonNull
  public final TextView dialogRemovePushConfirmContentTV;

  @NonNull
  public final TextView dialogRemovePushConfirmTitleTV;

  private DialogRemovePushConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogRemovePushConfirmButton,
      @NonNull Button dialogRemovePushConfirmCancelButton,
      @NonNull TextView dialogRemovePushConfirmContentTV,
      @NonNull TextView dialogRemovePushConfirmTitleTV) {
    this.rootView = rootView;
    this.dialogRemovePushConfirmButton = dialogRemovePushConfirmButton;
    this.dialogRemovePushConfirmCancelButton = dialogRemovePushConfirmCancelButton;
    this.dialogRemovePushConfirmContentTV = dialogRemovePushConfirmContentTV;
    this.dialogRemovePushConfirmTitleTV = dialogRemovePushConfirmTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePushConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so getRoot() is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePushConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView on the next lines
    // dereferences it.
    View root = inflater.inflate(R.layout.dialog_remove_push_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on ones from inflate, as long as it is a
   * FrameLayout whose descendants carry all four ids.
   */
  @NonNull
  public static DialogRemovePushConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogRemovePushConfirmButton;
      Button dialogRemovePushConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemovePushConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogRemovePushConfirmCancelButton;
      Button dialogRemovePushConfirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemovePushConfirmCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogRemovePushConfirmContentTV;
      TextView dialogRemovePushConfirmContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemovePushConfirmContentTV == null) {
        break missingId;
      }

      id = R.id.dialogRemovePushConfirmTitleTV;
      TextView dialogRemovePushConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemovePushConfirmTitleTV == null) {
        break missingId;
      }

      // Each argument is non-null here because every null result broke out of the block before
      // this line.
      return new DialogRemovePushConfirmationBinding((FrameLayout) rootView,
          dialogRemovePushConfirmButton, dialogRemovePushConfirmCancelButton,
          dialogRemovePushConfirmContentTV, dialogRemovePushConfirmTitleTV);
    }
    // Example: a root with the two buttons but no dialogRemovePushConfirmContentTV leaves id at
    // that view's id, and the message reads the prefix followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
