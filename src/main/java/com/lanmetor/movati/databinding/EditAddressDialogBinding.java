/*
 * Ties the edit address dialog layout to typed references for its RelativeLayout root and twelve
 * child views. Both inflate overloads inflate the layout and end in bind, and callers can also
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Every instance therefore holds non-null references to all twelve children. The fields are final
 * and set once in the private constructor, so an instance stays tied to the views of one inflated
 * tree.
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
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

public final class EditAddressDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editAddressDialogLL;

  @NonNull
  public final ProgressBar editAddressDialogPB;

  @NonNull
  public final EditText editAddressDialogueCityInputET;

  @NonNull
  public final TextView editAddressDialogueCityLabelTV;

  @NonNull
  public final EditText editAddressDialoguePostalInputET;

  @NonNull
  public final TextView editAddressDialoguePostalLabelTV;

  /**
   * Province picker typed as the app's CollapsibleList; because findChildViewById is generic, a
   * view of another class under this id would fail with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final CollapsibleList editAddressDialogueProvinceCL;

  @NonNull
  public final EditText editAddressDialogueStreetInputET;

  @NonNull
  public final TextView editAddressDialogueStreetLabelTV;

  @NonNull
  public final TextView editAddressDialogueTV;

  @NonNull
  public final Button editAddressDismissButton;

  @NonNull
  public final Button editAddressSaveButton;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private EditAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editAddressDialogLL, @NonNull ProgressBar editAddressDialogPB,
      @NonNull EditText editAddressDialogueCityInputET,
      @NonNull TextView editAddressDialogueCityLabelTV,
      @NonNull EditText editAddressDialoguePostalInputET,
      @NonNull TextView editAddressDialoguePostalLabelTV,
      @NonNull CollapsibleList editAddressDialogueProvinceCL,
      @NonNull EditText editAddressDialogueStreetInputET,
      @NonNull TextView editAddressDialogueStreetLabelTV,
      @NonNull TextView editAddressDialogueTV, @NonNull Button editAddressDismissButton,
      @NonNull Button editAddressSaveButton) {
    this.rootView = rootView;
    this.editAddressDialogLL = editAddressDialogLL;
    this.editAddressDialogPB = editAddressDialogPB;
    this.editAddressDialogueCityInputET = editAddressDialogueCityInputET;
    this.editAddressDialogueCityLabelTV = editAddressDialogueCityLabelTV;
    this.editAddressDialoguePostalInputET = editAddressDialoguePostalInputET;
    this.editAddressDialoguePostalLabelTV = editAddressDialoguePostalLabelTV;
    this.editAddressDialogueProvinceCL = editAddressDialogueProvinceCL;
    this.editAddressDialogueStreetInputET = editAddressDialogueStreetInputET;
    this.editAddressDialogueStreetLabelTV = editAddressDialogueStreetLabelTV;
    this.editAddressDialogueTV = editAddressDialogueTV;
    this.editAddressDismissButton = editAddressDismissButton;
    this.editAddressSaveButton = editAddressSaveButton;
  }

  /**
   * Returns the root stored at construction, narrowed from View to RelativeLayout so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must add it to a window
   * or container itself.
   */
  @NonNull
  public static EditAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static EditAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while still returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.edit_address_dialog, parent, false);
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
  public static EditAddressDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed;
    // e.g. if only the city label is absent, the layout, progress bar and city input lookups
    // succeed and id ends as R.id.editAddressDialogue_cityLabelTV.
    missingId: {
      id = R.id.editAddressDialogLL;
      LinearLayout editAddressDialogLL = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogLL == null) {
        break missingId;
      }

      id = R.id.editAddressDialogPB;
      ProgressBar editAddressDialogPB = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogPB == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_cityInputET;
      EditText editAddressDialogueCityInputET = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueCityInputET == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_cityLabelTV;
      TextView editAddressDialogueCityLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueCityLabelTV == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_postalInputET;
      EditText editAddressDialoguePostalInputET = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialoguePostalInputET == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_postalLabelTV;
      TextView editAddressDialoguePostalLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialoguePostalLabelTV == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_provinceCL;
      CollapsibleList editAddressDialogueProvinceCL = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueProvinceCL == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_streetInputET;
      EditText editAddressDialogueStreetInputET = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueStreetInputET == null) {
        break missingId;
      }

      id = R.id.editAddressDialogue_streetLabelTV;
      TextView editAddressDialogueStreetLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueStreetLabelTV == null) {
        break missingId;
      }

      id = R.id.editAddressDialogueTV;
      TextView editAddressDialogueTV = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogueTV == null) {
        break missingId;
      }

      id = R.id.editAddressDismissButton;
      Button editAddressDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDismissButton == null) {
        break missingId;
      }

      id = R.id.editAddressSaveButton;
      Button editAddressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressSaveButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new EditAddressDialogBinding((RelativeLayout) rootView, editAddressDialogLL,
          editAddressDialogPB, editAddressDialogueCityInputET, editAddressDialogueCityLabelTV,
          editAddressDialoguePostalInputET, editAddressDialoguePostalLabelTV,
          editAddressDialogueProvinceCL, editAddressDialogueStreetInputET,
          editAddressDialogueStreetLabelTV, editAddressDialogueTV, editAddressDismissButton,
          editAddressSaveButton);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
