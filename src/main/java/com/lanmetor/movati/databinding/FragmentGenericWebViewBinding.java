/*
 * Wraps a screen made of a WebView and an included toolbar bound as SubToolbarBinding, under a
 * LinearLayout root. inflate builds the views from the layout and passes the root to bind, which
 * resolves genericWV and then include, throwing with the name of the first absent one.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView genericWV;

  @NonNull
  public final SubToolbarBinding include;

  private FragmentGenericWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView genericWV, @NonNull SubToolbarBinding include) {
    this.rootView = rootView;
    this.genericWV = genericWV;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.genericWV;
      WebView genericWV = ViewBindings.findChildViewById(rootView, id);
      if (genericWV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      // When genericWV is missing, include is never looked up and no SubToolbarBinding is created;
      // the cast here requires a LinearLayout root.
      return new FragmentGenericWebViewBinding((LinearLayout) rootView, genericWV,
          binding_include);
    }
    // The id is turned into its resource name so the message shows a readable name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
