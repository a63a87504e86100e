/*
 * Holds references to the post-splash layout's two image views and a card, under a
 * ConstraintLayout root. Instances come only from bind, called directly or through inflate. bind
 * looks up each of the three ids and throws naming the first one not found.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentPostSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final CardView movatiLogo;

  @NonNull
  public final ImageView movatiLogoFull;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private FragmentPostSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull CardView movatiLogo,
      @NonNull ImageView movatiLogoFull) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.movatiLogo = movatiLogo;
    this.movatiLogoFull = movatiLogoFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The addView below does the attaching, and it fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    // The order is imageView11, movatiLogo, movatiLogoFull, so a missing movatiLogo stops the
    // search before movatiLogoFull is tried.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.movatiLogo;
      CardView movatiLogo = ViewBindings.findChildViewById(rootView, id);
      if (movatiLogo == null) {
        break missingId;
      }

      id = R.id.movatiLogoFull;
      ImageView movatiLogoFull = ViewBindings.findChildViewById(rootView, id);
      if (movatiLogoFull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentPostSplashBinding((ConstraintLayout) rootView, imageView11, movatiLogo,
          movatiLogoFull);
    }
    // getResourceName renders the id as its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
