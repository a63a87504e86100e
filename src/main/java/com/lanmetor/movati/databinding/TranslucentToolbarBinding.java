/*
 * Wraps the translucent_toolbar layout as a typed binding that exposes the root FrameLayout and
 * one Toolbar. Both inflate overloads build the tree and pass it to bind, which can also wrap a
 * tree inflated elsewhere.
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

public final class TranslucentToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar mySubToolbar;

  private TranslucentToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar mySubToolbar) {
    this.rootView = rootView;
    this.mySubToolbar = mySubToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslucentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslucentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent supplies layout params without attaching the view, and
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.translucent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslucentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mySubToolbar;
      Toolbar mySubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySubToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new TranslucentToolbarBinding((FrameLayout) rootView, mySubToolbar);
    }
    // Only a failed Toolbar lookup gets here, and the resource name of its id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
