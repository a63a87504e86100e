/*
 * Wraps the fragment_a_b_c_auth layout, a FrameLayout root with a single WebView, so the fragment
 * can reach the WebView through a typed final field. inflate hands the inflated root to bind,
 * which throws if the WebView id is not found beneath it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentABCAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in every instance, since bind checks it before calling the constructor.
   */
  @NonNull
  public final WebView abcAuthWV;

  private FragmentABCAuthBinding(@NonNull FrameLayout rootView, @NonNull WebView abcAuthWV) {
    this.rootView = rootView;
    this.abcAuthWV = abcAuthWV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentABCAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABCAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is then attached with addView.
    View root = inflater.inflate(R.layout.fragment_a_b_c_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABCAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With only one required child, the exception can only ever name abcAuthWV.
    missingId: {
      id = R.id.abcAuthWV;
      WebView abcAuthWV = ViewBindings.findChildViewById(rootView, id);
      if (abcAuthWV == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentABCAuthBinding((FrameLayout) rootView, abcAuthWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
