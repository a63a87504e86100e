/*
 * Holds one inflated collapsible_list_cell layout as a RelativeLayout root with a
 * ConstraintLayout, an ImageView and a TextView found inside it; inflate leads to bind, which
 * builds the binding only when all three ids resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class CollapsibleListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout colListCell;

  @NonNull
  public final ImageView colListCellIV;

  @NonNull
  public final TextView colListCellLabelTV;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private CollapsibleListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout colListCell, @NonNull ImageView colListCellIV,
      @NonNull TextView colListCellLabelTV) {
    this.rootView = rootView;
    this.colListCell = colListCell;
    this.colListCellIV = colListCellIV;
    this.colListCellLabelTV = colListCellLabelTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the root is attached below only
    // when asked, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.collapsible_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleListCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the absent view; the order is
    // colListCell, colListCellIV, colListCellLabelTV, and the first absent one is the one
    // reported.
    missingId: {
      id = R.id.colListCell;
      ConstraintLayout colListCell = ViewBindings.findChildViewById(rootView, id);
      if (colListCell == null) {
        break missingId;
      }

      id = R.id.colListCellIV;
      ImageView colListCellIV = ViewBindings.findChildViewById(rootView, id);
      if (colListCellIV == null) {
        break missingId;
      }

      id = R.id.colListCellLabelTV;
      TextView colListCellLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (colListCellLabelTV == null) {
        break missingId;
      }

      return new CollapsibleListCellBinding((RelativeLayout) rootView, colListCell, colListCellIV,
          colListCellLabelTV);
    }
    // Example: with only colListCellLabelTV absent the message ends in
    // com.lanmetor.movati:id/colListCellLabelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
