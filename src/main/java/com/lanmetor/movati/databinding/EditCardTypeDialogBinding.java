/*
 * Binds the edit card type dialog layout, a FrameLayout root holding a CollapsibleList, a title
 * TextView and dismiss and save buttons, to typed final fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind checks the four children in order and throws on the first
 * one that is absent, so a built instance never has a null field.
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
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

public final class EditCardTypeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's CollapsibleList; bind assigns the found view directly to this type, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final CollapsibleList editCardTypeDialogueCL;

  @NonNull
  public final TextView editCardTypeDialogueTV;

  @NonNull
  public final Button editCardTypeDismissButton;

  @NonNull
  public final Button editCardTypeSaveButton;

  private EditCardTypeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsibleList editCardTypeDialogueCL,
      @NonNull TextView editCardTypeDialogueTV,
      @NonNull Button editCardTypeDismissButton, @NonNull Button editCardTypeSaveButton) {
    this.rootView = rootView;
    this.editCardTypeDialogueCL = editCardTypeDialogueCL;
    this.editCardTypeDialogueTV = editCardTypeDialogueTV;
    this.editCardTypeDismissButton = editCardTypeDismissButton;
    this.editCardTypeSaveButton = editCardTypeSaveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, but the view is attached only through the
   * explicit addView, and only when attachToParent is true.
   */
  @NonNull
  public static EditCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_card_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static EditCardTypeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if several views are missing, only the first is named in the
    // exception, starting from the CollapsibleList.
    missingId: {
      id = R.id.editCardTypeDialogueCL;
      CollapsibleList editCardTypeDialogueCL = ViewBindings.findChildViewById(rootView, id);
      if (editCardTypeDialogueCL == null) {
        break missingId;
      }

      id = R.id.editCardTypeDialogueTV;
      TextView editCardTypeDialogueTV = ViewBindings.findChildViewById(rootView, id);
      if (editCardTypeDialogueTV == null) {
        break missingId;
      }

      id = R.id.editCardTypeDismissButton;
      Button editCardTypeDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardTypeDismissButton == null) {
        break missingId;
      }

      id = R.id.editCardTypeSaveButton;
      Button editCardTypeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardTypeSaveButton == null) {
        break missingId;
      }

      return new EditCardTypeDialogBinding((FrameLayout) rootView, editCardTypeDialogueCL,
          editCardTypeDialogueTV, editCardTypeDismissButton, editCardTypeSaveButton);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
