/*
 * Wraps the sub_toolbar layout so callers get its Toolbar and root FrameLayout as typed fields
 * instead of looking them up by id. Both inflate overloads build the view tree and pass it to
 * bind, which finds the Toolbar and wraps the root. bind can also be called on a tree that was
 * inflated elsewhere.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class SubToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar mySubToolbar;

  /**
   * This field holds the same object as rootView, because bind fills both from the one root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout subToolBarFL;

  private SubToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar mySubToolbar,
      @NonNull FrameLayout subToolBarFL) {
    this.rootView = rootView;
    this.mySubToolbar = mySubToolbar;
    this.subToolBarFL = subToolBarFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent still supplies layout params, and the
    // view is added by hand only when the caller asks.
    View root = inflater.inflate(R.layout.sub_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mySubToolbar;
      Toolbar mySubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySubToolbar == null) {
        break missingId;
      }

      // The root itself becomes this field, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout subToolBarFL = (FrameLayout) rootView;

      return new SubToolbarBinding((FrameLayout) rootView, mySubToolbar, subToolBarFL);
    }
    // This point is reached only when the Toolbar lookup returned null, and the exception text
    // carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
