/*
 * Binds the login verify layout, which holds a code entry field, code and resend buttons,
 * descriptive texts, a progress bar and a card under a FrameLayout root. inflate builds the layout
 * from its resource and forwards the root to bind, and bind can also be used on a tree the caller
 * already has. bind looks up all ten views before construction, so a returned binding never holds
 * a null field. No state is shared beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout loginVerifyButtonsLL;

  @NonNull
  public final Button loginVerifyCodeButton;

  @NonNull
  public final EditText loginVerifyCodeET;

  @NonNull
  public final TextView loginVerifyDescTV;

  @NonNull
  public final TextView loginVerifyMOVATITV;

  @NonNull
  public final ProgressBar loginVerifyPB;

  @NonNull
  public final ImageView loginVerifyTopImage;

  @NonNull
  public final TextView loginVerifyWelcomeToTV;

  @NonNull
  public final Button resendCodeButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentLoginVerifyBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout loginVerifyButtonsLL, @NonNull Button loginVerifyCodeButton,
      @NonNull EditText loginVerifyCodeET, @NonNull TextView loginVerifyDescTV,
      @NonNull TextView loginVerifyMOVATITV, @NonNull ProgressBar loginVerifyPB,
      @NonNull ImageView loginVerifyTopImage, @NonNull TextView loginVerifyWelcomeToTV,
      @NonNull Button resendCodeButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loginVerifyButtonsLL = loginVerifyButtonsLL;
    this.loginVerifyCodeButton = loginVerifyCodeButton;
    this.loginVerifyCodeET = loginVerifyCodeET;
    this.loginVerifyDescTV = loginVerifyDescTV;
    this.loginVerifyMOVATITV = loginVerifyMOVATITV;
    this.loginVerifyPB = loginVerifyPB;
    this.loginVerifyTopImage = loginVerifyTopImage;
    this.loginVerifyWelcomeToTV = loginVerifyWelcomeToTV;
    this.resendCodeButton = resendCodeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only for layout parameters. Attaching happens through
    // addView, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing view leaves the new root already attached
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    // Lookups run in field order, starting with cardView. The first null stops the search, so a
    // layout missing both cardView and resendCodeButton reports only cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loginVerifyButtonsLL;
      LinearLayout loginVerifyButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyButtonsLL == null) {
        break missingId;
      }

      id = R.id.loginVerifyCodeButton;
      Button loginVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.loginVerifyCodeET;
      EditText loginVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCodeET == null) {
        break missingId;
      }

      id = R.id.loginVerifyDescTV;
      TextView loginVerifyDescTV = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyDescTV == null) {
        break missingId;
      }

      id = R.id.loginVerifyMOVATITV;
      TextView loginVerifyMOVATITV = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyMOVATITV == null) {
        break missingId;
      }

      id = R.id.loginVerifyPB;
      ProgressBar loginVerifyPB = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyPB == null) {
        break missingId;
      }

      id = R.id.loginVerifyTopImage;
      ImageView loginVerifyTopImage = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyTopImage == null) {
        break missingId;
      }

      id = R.id.loginVerifyWelcomeToTV;
      TextView loginVerifyWelcomeToTV = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyWelcomeToTV == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // a ClassCastException even after all ten views were found.
      return new FragmentLoginVerifyBinding((FrameLayout) rootView, cardView, loginVerifyButtonsLL,
          loginVerifyCodeButton, loginVerifyCodeET, loginVerifyDescTV, loginVerifyMOVATITV,
          loginVerifyPB, loginVerifyTopImage, loginVerifyWelcomeToTV, resendCodeButton);
    }
    // The id left by the break is turned into its resource name for the message. This throw is
    // bind's only exit besides the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
