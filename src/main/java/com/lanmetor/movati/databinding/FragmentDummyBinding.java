/*
 * Gives typed access to a screen whose only bound content is an included toolbar layout, wrapped
 * as a SubToolbarBinding under a FrameLayout root. inflate builds the view tree and passes it to
 * bind, which returns a filled binding or throws naming the missing id.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubToolbarBinding include;

  private FragmentDummyBinding(@NonNull FrameLayout rootView, @NonNull SubToolbarBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      // include is the only id checked, so it is the only name the exception can report; the cast
      // requires a FrameLayout root.
      return new FragmentDummyBinding((FrameLayout) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
