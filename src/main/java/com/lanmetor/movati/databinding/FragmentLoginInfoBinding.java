/*
 * Holds typed references to the views of the login info layout, so callers can reach its text
 * inputs, labels, sections, continue button and progress bar without looking each one up. A caller
 * gets an instance in one of two ways. inflate builds the layout from its resource and then calls
 * bind, or the caller calls bind directly on a view tree it already has. bind resolves every
 * required id before it constructs the object, so a returned instance has all twenty-three public
 * view fields set. The class keeps no other state, and getRoot hands back the outer FrameLayout
 * that bind was given.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

/**
 * Each field is final and is assigned once from bind's lookups. The references stay tied to the
 * tree passed to bind, so a freshly inflated copy of the layout needs a new binding.
 */
public final class FragmentLoginInfoBinding implements ViewBinding {
  /**
   * The outer layout itself. It is kept private and exposed through getRoot so callers can attach
   * it or return it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText barcodeEditInput;

  @NonNull
  public final TextView barcodeLabelTV;

  @NonNull
  public final LinearLayout barcodeSectionLL;

  @NonNull
  public final TextView clubLabelTV;

  @NonNull
  public final LinearLayout clubSectionLL;

  @NonNull
  public final TextView clubSelectedTV;

  @NonNull
  public final ImageView clubSelectorIV;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout findBarcodeLL;

  @NonNull
  public final EditText firstNameEditInput;

  @NonNull
  public final TextView firstNameLabelTV;

  @NonNull
  public final LinearLayout firstNameSectionLL;

  @NonNull
  public final EditText lastNameEditInput;

  @NonNull
  public final TextView lastNameLabelTV;

  @NonNull
  public final LinearLayout lastNameSectionLL;

  @NonNull
  public final ImageView loginInfoBarcodeIV;

  @NonNull
  public final LinearLayout loginInfoButtonsLL;

  @NonNull
  public final ConstraintLayout loginInfoCL;

  @NonNull
  public final TextView loginInfoDesc;

  @NonNull
  public final TextView loginInfoMOVATITV;

  @NonNull
  public final ProgressBar loginInfoPB;

  @NonNull
  public final ImageView loginInfoTopImage;

  @NonNull
  public final TextView loginInfoWelcomeToTV;

  private FragmentLoginInfoBinding(@NonNull FrameLayout rootView,
      @NonNull EditText barcodeEditInput, @NonNull TextView barcodeLabelTV,
      @NonNull LinearLayout barcodeSectionLL, @NonNull TextView clubLabelTV,
      @NonNull LinearLayout clubSectionLL, @NonNull TextView clubSelectedTV,
      @NonNull ImageView clubSelectorIV, @NonNull Button continueButton,
      @NonNull LinearLayout findBarcodeLL, @NonNull EditText firstNameEditInput,
      @NonNull TextView firstNameLabelTV, @NonNull LinearLayout firstNameSectionLL,
      @NonNull EditText lastNameEditInput, @NonNull TextView lastNameLabelTV,
      @NonNull LinearLayout lastNameSectionLL, @NonNull ImageView loginInfoBarcodeIV,
      @NonNull LinearLayout loginInfoButtonsLL, @NonNull ConstraintLayout loginInfoCL,
      @NonNull TextView loginInfoDesc, @NonNull TextView loginInfoMOVATITV,
      @NonNull ProgressBar loginInfoPB, @NonNull ImageView loginInfoTopImage,
      @NonNull TextView loginInfoWelcomeToTV) {
    this.rootView = rootView;
    this.barcodeEditInput = barcodeEditInput;
    this.barcodeLabelTV = barcodeLabelTV;
    this.barcodeSectionLL = barcodeSectionLL;
    this.clubLabelTV = clubLabelTV;
    this.clubSectionLL = clubSectionLL;
    this.clubSelectedTV = clubSelectedTV;
    this.clubSelectorIV = clubSelectorIV;
    this.continueButton = continueButton;
    this.findBarcodeLL = findBarcodeLL;
    this.firstNameEditInput = firstNameEditInput;
    this.firstNameLabelTV = firstNameLabelTV;
    this.firstNameSectionLL = firstNameSectionLL;
    this.lastNameEditInput = lastNameEditInput;
    this.lastNameLabelTV = lastNameLabelTV;
    this.lastNameSectionLL = lastNameSectionLL;
    this.loginInfoBarcodeIV = loginInfoBarcodeIV;
    this.loginInfoButtonsLL = loginInfoButtonsLL;
    this.loginInfoCL = loginInfoCL;
    this.loginInfoDesc = loginInfoDesc;
    this.loginInfoMOVATITV = loginInfoMOVATITV;
    this.loginInfoPB = loginInfoPB;
    this.loginInfoTopImage = loginInfoTopImage;
    this.loginInfoWelcomeToTV = loginInfoWelcomeToTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing in parent lets LayoutInflater build layout parameters from
    // parent without attaching. Attachment is left to the explicit addView below, so bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    // Ids are checked in field order, so only the first missing one is reported. For example, if
    // barcodeEditInput is found but barcodeLabelTV is not, id still holds R.id.barcodeLabelTV when
    // the break runs and none of the later ids are tried.
    missingId: {
      id = R.id.barcodeEditInput;
      // findChildViewById returns the view typed to the local variable. A view with this id but a
      // different class fails with a ClassCastException at this assignment rather than producing
      // null.
      EditText barcodeEditInput = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEditInput == null) {
        break missingId;
      }

      id = R.id.barcodeLabelTV;
      TextView barcodeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLabelTV == null) {
        break missingId;
      }

      id = R.id.barcodeSectionLL;
      LinearLayout barcodeSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSectionLL == null) {
        break missingId;
      }

      id = R.id.clubLabelTV;
      TextView clubLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (clubLabelTV == null) {
        break missingId;
      }

      id = R.id.clubSectionLL;
      LinearLayout clubSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (clubSectionLL == null) {
        break missingId;
      }

      id = R.id.clubSelectedTV;
      TextView clubSelectedTV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectedTV == null) {
        break missingId;
      }

      id = R.id.clubSelectorIV;
      ImageView clubSelectorIV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectorIV == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.findBarcodeLL;
      LinearLayout findBarcodeLL = ViewBindings.findChildViewById(rootView, id);
      if (findBarcodeLL == null) {
        break missingId;
      }

      id = R.id.firstNameEditInput;
      EditText firstNameEditInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditInput == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTV;
      TextView firstNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTV == null) {
        break missingId;
      }

      id = R.id.firstNameSectionLL;
      LinearLayout firstNameSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (firstNameSectionLL == null) {
        break missingId;
      }

      id = R.id.lastNameEditInput;
      EditText lastNameEditInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditInput == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTV;
      TextView lastNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTV == null) {
        break missingId;
      }

      id = R.id.lastNameSectionLL;
      LinearLayout lastNameSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (lastNameSectionLL == null) {
        break missingId;
      }

      id = R.id.loginInfoBarcodeIV;
      ImageView loginInfoBarcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoBarcodeIV == null) {
        break missingId;
      }

      id = R.id.loginInfoButtonsLL;
      LinearLayout loginInfoButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoButtonsLL == null) {
        break missingId;
      }

      id = R.id.loginInfoCL;
      ConstraintLayout loginInfoCL = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoCL == null) {
        break missingId;
      }

      id = R.id.loginInfoDesc;
      TextView loginInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoDesc == null) {
        break missingId;
      }

      id = R.id.loginInfoMOVATITV;
      TextView loginInfoMOVATITV = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoMOVATITV == null) {
        break missingId;
      }

      id = R.id.loginInfoPB;
      ProgressBar loginInfoPB = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoPB == null) {
        break missingId;
      }

      id = R.id.loginInfoTopImage;
      ImageView loginInfoTopImage = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoTopImage == null) {
        break missingId;
      }

      id = R.id.loginInfoWelcomeToTV;
      TextView loginInfoWelcomeToTV = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoWelcomeToTV == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The FrameLayout cast is the
      // only check on the root's type, and any other root type fails here with a
      // ClassCastException.
      return new FragmentLoginInfoBinding((FrameLayout) rootView, barcodeEditInput, barcodeLabelTV,
          barcodeSectionLL, clubLabelTV, clubSectionLL, clubSelectedTV, clubSelectorIV,
          continueButton, findBarcodeLL, firstNameEditInput, firstNameLabelTV, firstNameSectionLL,
          lastNameEditInput, lastNameLabelTV, lastNameSectionLL, loginInfoBarcodeIV,
          loginInfoButtonsLL, loginInfoCL, loginInfoDesc, loginInfoMOVATITV, loginInfoPB,
          loginInfoTopImage, loginInfoWelcomeToTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for the case above
    // the message ends in id/barcodeLabelTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the return above, this throw is the only way out of bind, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
