/*
 * Holds typed references to the views of the fragment_wrong_code layout, and for the included
 * toolbar it holds a nested SubToolbarBinding instead of a raw view. The inflate overloads inflate
 * R.layout.fragment_wrong_code and delegate to bind. bind resolves the children in order, throwing
 * on the first missing ID, and requires the root to be a ConstraintLayout.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentWrongCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubNotFoundTV2;

  @NonNull
  public final TextView clubNotFoundTV3;

  @NonNull
  public final TextView clubNotFoundTV4;

  @NonNull
  public final ImageView imageView6;

  /**
   * A binding, not a view: its own views are reached through include, and include.getRoot() is the
   * included layout root.
   */
  @NonNull
  public final SubToolbarBinding include;

  @NonNull
  public final TextView locPrefTV1;

  private FragmentWrongCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubNotFoundTV2, @NonNull TextView clubNotFoundTV3,
      @NonNull TextView clubNotFoundTV4, @NonNull ImageView imageView6,
      @NonNull SubToolbarBinding include, @NonNull TextView locPrefTV1) {
    this.rootView = rootView;
    this.clubNotFoundTV2 = clubNotFoundTV2;
    this.clubNotFoundTV3 = clubNotFoundTV3;
    this.clubNotFoundTV4 = clubNotFoundTV4;
    this.imageView6 = imageView6;
    this.include = include;
    this.locPrefTV1 = locPrefTV1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachment, when requested, is done by
    // addView on the next line.
    View root = inflater.inflate(R.layout.fragment_wrong_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongCodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clubNotFoundTV2;
      TextView clubNotFoundTV2 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV2 == null) {
        break missingId;
      }

      id = R.id.clubNotFoundTV3;
      TextView clubNotFoundTV3 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV3 == null) {
        break missingId;
      }

      id = R.id.clubNotFoundTV4;
      TextView clubNotFoundTV4 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The included layout is fetched by the ID set on the include tag, then bound separately by
      // SubToolbarBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, SubToolbarBinding.bind throws here,
      // before locPrefTV1 is checked.
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      id = R.id.locPrefTV1;
      TextView locPrefTV1 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWrongCodeBinding((ConstraintLayout) rootView, clubNotFoundTV2,
          clubNotFoundTV3, clubNotFoundTV4, imageView6, binding_include, locPrefTV1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
