/*
 * Inflates or wraps the main activity layout and exposes its root ConstraintLayout and the bottom
 * navigation view. Both inflate overloads end in bind. bind looks the navigation view up by id and
 * throws at once if it is absent, so a binding never holds a null navView.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmetor.movati.R;

/**
 * Binding for activity_main. MainActivity reads only the bottom bar from it; the toolbar, the nav
 * host and the connection banner it finds by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Private so that instances come only from bind, which has already checked navView.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout's own root and
    // not the parent; the step below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id = R.id.nav_view;
    BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
    // The error names the missing view by its full resource name, in the form package:id/nav_view,
    // rather than by its raw int id.
    if (navView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityMainBinding((ConstraintLayout) rootView, navView);
  }
}
