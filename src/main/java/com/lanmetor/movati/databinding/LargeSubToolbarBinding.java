/*
 * Holds a typed reference to the single Toolbar inside the large_sub_toolbar layout, whose root is
 * a FrameLayout. The inflate overloads inflate R.layout.large_sub_toolbar and call bind. bind
 * throws NullPointerException naming the ID if the toolbar is absent.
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

public final class LargeSubToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.myCheckinToolbar; the field name follows that ID, not the layout name.
   */
  @NonNull
  public final Toolbar myCheckinToolbar;

  private LargeSubToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar myCheckinToolbar) {
    this.rootView = rootView;
    this.myCheckinToolbar = myCheckinToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeSubToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeSubToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_sub_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeSubToolbarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // With a single lookup, a break can only occur for myCheckinToolbar.
    missingId: {
      id = R.id.myCheckinToolbar;
      Toolbar myCheckinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCheckinToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LargeSubToolbarBinding((FrameLayout) rootView, myCheckinToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
