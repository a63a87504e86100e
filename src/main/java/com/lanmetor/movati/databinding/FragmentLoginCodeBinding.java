/*
 * Produces a typed handle to the eighteen child views of the fragment_login_code layout. Among
 * them are two CardView containers, paired image and label views, a progress bar and a button.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind, and both routes meet in bind. bind checks each required ID in turn and stops at the
 * first absent one, throwing with that ID's resource name. The object is built only after all
 * lookups succeed, so its public fields are never null.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentLoginCodeBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, which sets the root class this layout must
   * have.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every other field here: a layout without a view under R.id.debugButton fails in
   * bind at the very first lookup.
   */
  @NonNull
  public final Button debugButton;

  @NonNull
  public final LinearLayout loginCodeButtonsLL;

  @NonNull
  public final TextView loginCodeDesc;

  @NonNull
  public final ImageView loginCodeEmailIV;

  @NonNull
  public final TextView loginCodeEmailLabelTV;

  @NonNull
  public final TextView loginCodeEmailTV;

  @NonNull
  public final TextView loginCodeMOVATITV;

  @NonNull
  public final TextView loginCodeNotYouLabelTV;

  @NonNull
  public final TextView loginCodeNotYouTV;

  @NonNull
  public final TextView loginCodeORTV;

  @NonNull
  public final ProgressBar loginCodePB;

  @NonNull
  public final ImageView loginCodeSMSIV;

  @NonNull
  public final TextView loginCodeSMSLabelTV;

  @NonNull
  public final TextView loginCodeSMSTV;

  /**
   * Declared as CardView, so the view under this ID must be a CardView; the cast at the lookup
   * assignment enforces this.
   */
  @NonNull
  public final CardView loginCodeSendEmailCV;

  @NonNull
  public final CardView loginCodeSendSMSCV;

  @NonNull
  public final ImageView loginCodeTopImage;

  @NonNull
  public final TextView loginCodeWelcomeToTV;

  private FragmentLoginCodeBinding(@NonNull FrameLayout rootView, @NonNull Button debugButton,
      @NonNull LinearLayout loginCodeButtonsLL, @NonNull TextView loginCodeDesc,
      @NonNull ImageView loginCodeEmailIV, @NonNull TextView loginCodeEmailLabelTV,
      @NonNull TextView loginCodeEmailTV, @NonNull TextView loginCodeMOVATITV,
      @NonNull TextView loginCodeNotYouLabelTV, @NonNull TextView loginCodeNotYouTV,
      @NonNull TextView loginCodeORTV, @NonNull ProgressBar loginCodePB,
      @NonNull ImageView loginCodeSMSIV, @NonNull TextView loginCodeSMSLabelTV,
      @NonNull TextView loginCodeSMSTV, @NonNull CardView loginCodeSendEmailCV,
      @NonNull CardView loginCodeSendSMSCV, @NonNull ImageView loginCodeTopImage,
      @NonNull TextView loginCodeWelcomeToTV) {
    this.rootView = rootView;
    this.debugButton = debugButton;
    this.loginCodeButtonsLL = loginCodeButtonsLL;
    this.loginCodeDesc = loginCodeDesc;
    this.loginCodeEmailIV = loginCodeEmailIV;
    this.loginCodeEmailLabelTV = loginCodeEmailLabelTV;
    this.loginCodeEmailTV = loginCodeEmailTV;
    this.loginCodeMOVATITV = loginCodeMOVATITV;
    this.loginCodeNotYouLabelTV = loginCodeNotYouLabelTV;
    this.loginCodeNotYouTV = loginCodeNotYouTV;
    this.loginCodeORTV = loginCodeORTV;
    this.loginCodePB = loginCodePB;
    this.loginCodeSMSIV = loginCodeSMSIV;
    this.loginCodeSMSLabelTV = loginCodeSMSLabelTV;
    this.loginCodeSMSTV = loginCodeSMSTV;
    this.loginCodeSendEmailCV = loginCodeSendEmailCV;
    this.loginCodeSendSMSCV = loginCodeSendSMSCV;
    this.loginCodeTopImage = loginCodeTopImage;
    this.loginCodeWelcomeToTV = loginCodeWelcomeToTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachToRoot is kept false so
    // this returns the layout root, which bind then walks.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so leaving this labeled block by break keeps the ID of
    // the first missing view for the error message below.
    missingId: {
      id = R.id.debugButton;
      // findChildViewById looks through the descendants of rootView; the generic result is cast to
      // the declared type at assignment, so a view of the wrong class under an ID throws
      // ClassCastException rather than reaching the missing-ID path.
      Button debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.loginCodeButtonsLL;
      LinearLayout loginCodeButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeButtonsLL == null) {
        break missingId;
      }

      id = R.id.loginCodeDesc;
      TextView loginCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeDesc == null) {
        break missingId;
      }

      id = R.id.loginCodeEmailIV;
      ImageView loginCodeEmailIV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEmailIV == null) {
        break missingId;
      }

      id = R.id.loginCodeEmailLabelTV;
      TextView loginCodeEmailLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEmailLabelTV == null) {
        break missingId;
      }

      id = R.id.loginCodeEmailTV;
      TextView loginCodeEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEmailTV == null) {
        break missingId;
      }

      id = R.id.loginCodeMOVATITV;
      TextView loginCodeMOVATITV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeMOVATITV == null) {
        break missingId;
      }

      id = R.id.loginCodeNotYouLabelTV;
      TextView loginCodeNotYouLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNotYouLabelTV == null) {
        break missingId;
      }

      id = R.id.loginCodeNotYouTV;
      TextView loginCodeNotYouTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNotYouTV == null) {
        break missingId;
      }

      id = R.id.loginCodeORTV;
      TextView loginCodeORTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeORTV == null) {
        break missingId;
      }

      id = R.id.loginCodePB;
      ProgressBar loginCodePB = ViewBindings.findChildViewById(rootView, id);
      if (loginCodePB == null) {
        break missingId;
      }

      id = R.id.loginCodeSMSIV;
      ImageView loginCodeSMSIV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSMSIV == null) {
        break missingId;
      }

      id = R.id.loginCodeSMSLabelTV;
      TextView loginCodeSMSLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSMSLabelTV == null) {
        break missingId;
      }

      id = R.id.loginCodeSMSTV;
      TextView loginCodeSMSTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSMSTV == null) {
        break missingId;
      }

      id = R.id.loginCodeSendEmailCV;
      // Both card containers are resolved after the text and image views above, so a layout
      // lacking several views reports whichever of them comes first in this order.
      CardView loginCodeSendEmailCV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSendEmailCV == null) {
        break missingId;
      }

      id = R.id.loginCodeSendSMSCV;
      CardView loginCodeSendSMSCV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSendSMSCV == null) {
        break missingId;
      }

      id = R.id.loginCodeTopImage;
      ImageView loginCodeTopImage = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTopImage == null) {
        break missingId;
      }

      id = R.id.loginCodeWelcomeToTV;
      TextView loginCodeWelcomeToTV = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeWelcomeToTV == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found, so an absent child is reported
      // before a wrong root class would be.
      return new FragmentLoginCodeBinding((FrameLayout) rootView, debugButton, loginCodeButtonsLL,
          loginCodeDesc, loginCodeEmailIV, loginCodeEmailLabelTV, loginCodeEmailTV, loginCodeMOVATITV,
          loginCodeNotYouLabelTV, loginCodeNotYouTV, loginCodeORTV, loginCodePB, loginCodeSMSIV,
          loginCodeSMSLabelTV, loginCodeSMSTV, loginCodeSendEmailCV, loginCodeSendSMSCV,
          loginCodeTopImage, loginCodeWelcomeToTV);
    }
    // Example: if the first eleven lookups succeed and loginCodeSMSIV is absent, id holds
    // R.id.loginCodeSMSIV and the exception message ends with that ID's full name, such as
    // package:id/loginCodeSMSIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
