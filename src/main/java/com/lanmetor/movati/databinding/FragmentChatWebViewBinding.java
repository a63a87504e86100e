/*
 * Wraps the chat web view layout, whose only bound view is its FrameLayout root; there are no
 * child views to look up, so bind just checks the root and casts it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.movati.R;

public final class FragmentChatWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentChatWebViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatWebViewBinding bind(@NonNull View rootView) {
    // An explicit check because no lookup runs first; the NonNull annotation alone does not stop a
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new FragmentChatWebViewBinding((FrameLayout) rootView);
  }
}
