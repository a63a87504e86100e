/*
 * Gives typed access to the checkin_recycler_row layout: a RelativeLayout root holding a TextView
 * and a NonScrollListView. inflate builds the view tree and passes it to bind. bind resolves both
 * children by id in a fixed order and fails on the first one that is absent, so no instance ever
 * has a null field.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.NonScrollListView;

public final class CheckinRecyclerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkinRowDateTV;

  @NonNull
  public final NonScrollListView checkinRowLV;

  private CheckinRecyclerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkinRowDateTV, @NonNull NonScrollListView checkinRowLV) {
    this.rootView = rootView;
    this.checkinRowDateTV = checkinRowDateTV;
    this.checkinRowLV = checkinRowLV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's layout params apply to the root and leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.checkin_recycler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinRecyclerRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.checkinRowDateTV;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself, so
      // an id set on the root would come back null.
      TextView checkinRowDateTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinRowDateTV == null) {
        break missingId;
      }

      // Reached only if the TextView was found. If both views are missing, the error names
      // checkinRowDateTV, the first id tried.
      id = R.id.checkinRowLV;
      // The result is cast to NonScrollListView at this assignment. A view of another type under
      // this id throws ClassCastException here rather than being reported as missing.
      NonScrollListView checkinRowLV = ViewBindings.findChildViewById(rootView, id);
      if (checkinRowLV == null) {
        break missingId;
      }

      return new CheckinRecyclerRowBinding((RelativeLayout) rootView, checkinRowDateTV,
          checkinRowLV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
