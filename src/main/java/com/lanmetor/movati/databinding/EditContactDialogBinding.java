/*
 * Binds the edit contact dialog layout to typed fields: a RelativeLayout root, a LinearLayout, a
 * ProgressBar, name, phone and extension inputs with their labels, a title, and two buttons whose
 * ids carry the editCardType prefix. The inflate overloads inflate edit_contact_dialog and pass
 * its root to bind. bind is the only caller of the private constructor and checks all eleven
 * children first, so every field of a built instance is non-null. A missing child ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class EditContactDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same resource id that EditCardTypeDialogBinding looks up, but each bind searches only
   * below the root it is given, so the two bindings resolve it in separate view trees.
   */
  @NonNull
  public final Button editCardTypeDismissButton;

  @NonNull
  public final Button editCardTypeSaveButton;

  @NonNull
  public final LinearLayout editContactDialogLL;

  @NonNull
  public final ProgressBar editContactDialogPB;

  @NonNull
  public final EditText editContactDialogueExtInputET;

  @NonNull
  public final TextView editContactDialogueExtLabelTV;

  @NonNull
  public final EditText editContactDialogueNameInputET;

  @NonNull
  public final TextView editContactDialogueNameLabelTV;

  @NonNull
  public final EditText editContactDialoguePhoneInputET;

  @NonNull
  public final TextView editContactDialoguePhoneLabelTV;

  @NonNull
  public final TextView editContactDialogueTV;

  /**
   * Parameter order must stay in step with the arguments bind passes; several parameters share a
   * type, such as the three EditText inputs, so a swap would still compile while wiring the wrong
   * views.
   */
  private EditContactDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button editCardTypeDismissButton, @NonNull Button editCardTypeSaveButton,
      @NonNull LinearLayout editContactDialogLL, @NonNull ProgressBar editContactDialogPB,
      @NonNull EditText editContactDialogueExtInputET,
      @NonNull TextView editContactDialogueExtLabelTV,
      @NonNull EditText editContactDialogueNameInputET,
      @NonNull TextView editContactDialogueNameLabelTV,
      @NonNull EditText editContactDialoguePhoneInputET,
      @NonNull TextView editContactDialoguePhoneLabelTV,
      @NonNull TextView editContactDialogueTV) {
    this.rootView = rootView;
    this.editCardTypeDismissButton = editCardTypeDismissButton;
    this.editCardTypeSaveButton = editCardTypeSaveButton;
    this.editContactDialogLL = editContactDialogLL;
    this.editContactDialogPB = editContactDialogPB;
    this.editContactDialogueExtInputET = editContactDialogueExtInputET;
    this.editContactDialogueExtLabelTV = editContactDialogueExtLabelTV;
    this.editContactDialogueNameInputET = editContactDialogueNameInputET;
    this.editContactDialogueNameLabelTV = editContactDialogueNameLabelTV;
    this.editContactDialoguePhoneInputET = editContactDialoguePhoneInputET;
    this.editContactDialoguePhoneLabelTV = editContactDialoguePhoneLabelTV;
    this.editContactDialogueTV = editContactDialogueTV;
  }

  /**
   * Returns the stored root as a RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static EditContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static EditContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitting that parent,
    // while the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.edit_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static EditContactDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The two buttons are checked first, so a layout missing both a button and an input reports
    // the button.
    missingId: {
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

      id = R.id.editContactDialogLL;
      LinearLayout editContactDialogLL = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogLL == null) {
        break missingId;
      }

      id = R.id.editContactDialogPB;
      ProgressBar editContactDialogPB = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogPB == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_extInputET;
      EditText editContactDialogueExtInputET = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogueExtInputET == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_extLabelTV;
      TextView editContactDialogueExtLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogueExtLabelTV == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_nameInputET;
      EditText editContactDialogueNameInputET = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogueNameInputET == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_nameLabelTV;
      TextView editContactDialogueNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogueNameLabelTV == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_phoneInputET;
      EditText editContactDialoguePhoneInputET = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialoguePhoneInputET == null) {
        break missingId;
      }

      id = R.id.editContactDialogue_phoneLabelTV;
      TextView editContactDialoguePhoneLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialoguePhoneLabelTV == null) {
        break missingId;
      }

      id = R.id.editContactDialogueTV;
      TextView editContactDialogueTV = ViewBindings.findChildViewById(rootView, id);
      if (editContactDialogueTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new EditContactDialogBinding((RelativeLayout) rootView, editCardTypeDismissButton,
          editCardTypeSaveButton, editContactDialogLL, editContactDialogPB,
          editContactDialogueExtInputET, editContactDialogueExtLabelTV,
          editContactDialogueNameInputET, editContactDialogueNameLabelTV,
          editContactDialoguePhoneInputET, editContactDialoguePhoneLabelTV, editContactDialogueTV);
    }
    // e.g. if the phone input is missing, the six earlier lookups succeed, the break leaves id at
    // R.id.editContactDialogue_phoneInputET, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
