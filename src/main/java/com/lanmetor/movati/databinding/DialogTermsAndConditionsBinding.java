/*
 * Binds the dialog_terms_and_conditions layout: an accept button and checkbox, a WebView, a
 * LinearLayout, a nested FrameLayout, a title text view and a ProgressBar, all under a FrameLayout
 * root. Construction runs through bind, which both inflate overloads call and which checks all
 * seven children before creating the object; any missing child stops it with a
 * NullPointerException naming that child.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogAcceptTaCButton;

  @NonNull
  public final CheckBox dialogAcceptTaCCB;

  @NonNull
  public final WebView dialogTaCBodyWV;

  @NonNull
  public final LinearLayout dialogTaCLL;

  /**
   * Distinct from rootView: a FrameLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout dialogTaCLoadingLayout;

  @NonNull
  public final TextView dialogTaCTitleTV;

  @NonNull
  public final ProgressBar progressBar2;

  private DialogTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogAcceptTaCButton, @NonNull CheckBox dialogAcceptTaCCB,
      @NonNull WebView dialogTaCBodyWV, @NonNull LinearLayout dialogTaCLL,
      @NonNull FrameLayout dialogTaCLoadingLayout, @NonNull TextView dialogTaCTitleTV,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.dialogAcceptTaCButton = dialogAcceptTaCButton;
    this.dialogAcceptTaCCB = dialogAcceptTaCCB;
    this.dialogTaCBodyWV = dialogTaCBodyWV;
    this.dialogTaCLL = dialogTaCLL;
    this.dialogTaCLoadingLayout = dialogTaCLoadingLayout;
    this.dialogTaCTitleTV = dialogTaCTitleTV;
    this.progressBar2 = progressBar2;
  }

  /**
   * Returns the root FrameLayout, not dialogTaCLoadingLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root view are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialogAcceptTaCButton;
      Button dialogAcceptTaCButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptTaCButton == null) {
        break missingId;
      }

      id = R.id.dialogAcceptTaCCB;
      CheckBox dialogAcceptTaCCB = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptTaCCB == null) {
        break missingId;
      }

      // The WebView is looked up like any other child; bind does not load content into it.
      id = R.id.dialogTaCBodyWV;
      WebView dialogTaCBodyWV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaCBodyWV == null) {
        break missingId;
      }

      id = R.id.dialogTaCLL;
      LinearLayout dialogTaCLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaCLL == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this id must belong to a descendant;
      // the root FrameLayout's own id would not match.
      id = R.id.dialogTaCLoadingLayout;
      FrameLayout dialogTaCLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaCLoadingLayout == null) {
        break missingId;
      }

      id = R.id.dialogTaCTitleTV;
      TextView dialogTaCTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaCTitleTV == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root cast fails with ClassCastException
      // for a non-FrameLayout root.
      return new DialogTermsAndConditionsBinding((FrameLayout) rootView, dialogAcceptTaCButton,
          dialogAcceptTaCCB, dialogTaCBodyWV, dialogTaCLL, dialogTaCLoadingLayout, dialogTaCTitleTV,
          progressBar2);
    }
    // For instance, if progressBar2 alone is missing, six lookups succeed, id ends as
    // R.id.progressBar2, and the message names that resource; a missing earlier child would be
    // reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
