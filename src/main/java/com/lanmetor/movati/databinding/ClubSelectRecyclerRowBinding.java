/*
 * Holds one inflated club_select_recycler_row layout: a RelativeLayout root plus direct references
 * to four TextViews and two ImageViews inside it. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only once all six are
 * found, throwing otherwise. Callers then read the public final fields instead of searching the
 * view tree again.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ClubSelectRecyclerRowBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept under its RelativeLayout type so getRoot returns it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubSelectAddressDetailsTV;

  @NonNull
  public final TextView clubSelectAddressTV;

  @NonNull
  public final TextView clubSelectDistanceTV;

  @NonNull
  public final TextView clubSelectNameTV;

  @NonNull
  public final ImageView clubSelectPrefferedIV;

  @NonNull
  public final ImageView clubSelectSigningIV;

  /**
   * Reached only from bind after every lookup succeeded, so each final field is non-null for the
   * life of the binding.
   */
  private ClubSelectRecyclerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubSelectAddressDetailsTV, @NonNull TextView clubSelectAddressTV,
      @NonNull TextView clubSelectDistanceTV, @NonNull TextView clubSelectNameTV,
      @NonNull ImageView clubSelectPrefferedIV, @NonNull ImageView clubSelectSigningIV) {
    this.rootView = rootView;
    this.clubSelectAddressDetailsTV = clubSelectAddressDetailsTV;
    this.clubSelectAddressTV = clubSelectAddressTV;
    this.clubSelectDistanceTV = clubSelectDistanceTV;
    this.clubSelectNameTV = clubSelectNameTV;
    this.clubSelectPrefferedIV = clubSelectPrefferedIV;
    this.clubSelectSigningIV = clubSelectSigningIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSelectRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSelectRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // inflater never adds the root on its own.
    View root = inflater.inflate(R.layout.club_select_recycler_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSelectRecyclerRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so leaving this block by break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.clubSelectAddressDetailsTV;
      TextView clubSelectAddressDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectAddressDetailsTV == null) {
        break missingId;
      }

      id = R.id.clubSelectAddressTV;
      TextView clubSelectAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectAddressTV == null) {
        break missingId;
      }

      id = R.id.clubSelectDistanceTV;
      TextView clubSelectDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectDistanceTV == null) {
        break missingId;
      }

      id = R.id.clubSelectNameTV;
      TextView clubSelectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectNameTV == null) {
        break missingId;
      }

      id = R.id.clubSelectPrefferedIV;
      ImageView clubSelectPrefferedIV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectPrefferedIV == null) {
        break missingId;
      }

      id = R.id.clubSelectSigningIV;
      ImageView clubSelectSigningIV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectSigningIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all six
      // children exist.
      return new ClubSelectRecyclerRowBinding((RelativeLayout) rootView, clubSelectAddressDetailsTV,
          clubSelectAddressTV, clubSelectDistanceTV, clubSelectNameTV, clubSelectPrefferedIV,
          clubSelectSigningIV);
    }
    // getResourceName gives the full name, for example com.lanmetor.movati:id/clubSelectSigningIV
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
