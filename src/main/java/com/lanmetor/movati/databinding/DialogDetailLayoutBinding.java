/*
 * Holds one inflated dialog_detail_layout as a FrameLayout root with two TextViews found inside
 * it; inflate passes the root to bind, which returns the binding only when both ids resolve.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class DialogDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogDetailContentTV;

  @NonNull
  public final TextView dialogDetailTitleTV;

  private DialogDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogDetailContentTV, @NonNull TextView dialogDetailTitleTV) {
    this.rootView = rootView;
    this.dialogDetailContentTV = dialogDetailContentTV;
    this.dialogDetailTitleTV = dialogDetailTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets layout params; the root is added to it below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // dialogDetailContentTV is looked up first, so if both TextViews are absent the error names
    // it, not dialogDetailTitleTV.
    missingId: {
      id = R.id.dialogDetailContentTV;
      TextView dialogDetailContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailContentTV == null) {
        break missingId;
      }

      id = R.id.dialogDetailTitleTV;
      TextView dialogDetailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailTitleTV == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new DialogDetailLayoutBinding((FrameLayout) rootView, dialogDetailContentTV,
          dialogDetailTitleTV);
    }
    // The message ends in the full resource name, such as
    // com.lanmetor.movati:id/dialogDetailTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
