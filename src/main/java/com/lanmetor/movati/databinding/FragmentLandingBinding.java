/*
 * Gives typed access to the eleven child views of the fragment_landing layout, which include four
 * buttons, a progress bar, an image and several text views. Inflation and binding follow one path.
 * Both inflate overloads produce a root view and pass it to bind. bind resolves each required
 * child by ID and builds the object only when all of them are found. When a lookup fails, bind
 * throws with the resource name of that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentLandingBinding implements ViewBinding {
  /**
   * bind casts the received root to FrameLayout, so this layout's root must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final LinearLayout landingButtonsLL;

  @NonNull
  public final ConstraintLayout landingContentCL;

  @NonNull
  public final TextView landingDescTV;

  @NonNull
  public final TextView landingMOVATITV;

  @NonNull
  public final ProgressBar landingPB;

  @NonNull
  public final ImageView landingTopImage;

  @NonNull
  public final TextView landingWelcomeToTV;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button needHelpButton;

  @NonNull
  public final Button skipButton;

  private FragmentLandingBinding(@NonNull FrameLayout rootView, @NonNull Button joinButton,
      @NonNull LinearLayout landingButtonsLL, @NonNull ConstraintLayout landingContentCL,
      @NonNull TextView landingDescTV, @NonNull TextView landingMOVATITV,
      @NonNull ProgressBar landingPB, @NonNull ImageView landingTopImage,
      @NonNull TextView landingWelcomeToTV, @NonNull Button loginButton,
      @NonNull Button needHelpButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.landingButtonsLL = landingButtonsLL;
    this.landingContentCL = landingContentCL;
    this.landingDescTV = landingDescTV;
    this.landingMOVATITV = landingMOVATITV;
    this.landingPB = landingPB;
    this.landingTopImage = landingTopImage;
    this.landingWelcomeToTV = landingWelcomeToTV;
    this.loginButton = loginButton;
    this.needHelpButton = needHelpButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are created for the root from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when the caller asks to attach, so the returned View is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one, so breaking out of this
    // block skips the rest and leaves id naming the missing view.
    missingId: {
      id = R.id.joinButton;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // Button at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.landingButtonsLL;
      LinearLayout landingButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (landingButtonsLL == null) {
        break missingId;
      }

      id = R.id.landingContentCL;
      ConstraintLayout landingContentCL = ViewBindings.findChildViewById(rootView, id);
      if (landingContentCL == null) {
        break missingId;
      }

      id = R.id.landingDescTV;
      TextView landingDescTV = ViewBindings.findChildViewById(rootView, id);
      if (landingDescTV == null) {
        break missingId;
      }

      id = R.id.landingMOVATITV;
      TextView landingMOVATITV = ViewBindings.findChildViewById(rootView, id);
      if (landingMOVATITV == null) {
        break missingId;
      }

      id = R.id.landingPB;
      ProgressBar landingPB = ViewBindings.findChildViewById(rootView, id);
      if (landingPB == null) {
        break missingId;
      }

      id = R.id.landingTopImage;
      ImageView landingTopImage = ViewBindings.findChildViewById(rootView, id);
      if (landingTopImage == null) {
        break missingId;
      }

      id = R.id.landingWelcomeToTV;
      TextView landingWelcomeToTV = ViewBindings.findChildViewById(rootView, id);
      if (landingWelcomeToTV == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.needHelpButton;
      Button needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all children are found, so a wrong root class is
      // reported only when nothing is missing.
      return new FragmentLandingBinding((FrameLayout) rootView, joinButton, landingButtonsLL,
          landingContentCL, landingDescTV, landingMOVATITV, landingPB, landingTopImage,
          landingWelcomeToTV, loginButton, needHelpButton, skipButton);
    }
    // Example: if joinButton, landingButtonsLL and landingContentCL are found but landingDescTV is
    // not, id holds R.id.landingDescTV and the message ends with its full resource name, such as
    // package:id/landingDescTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
