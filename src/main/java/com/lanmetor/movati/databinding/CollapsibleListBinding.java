/*
 * Holds one inflated collapsible_list layout: a RelativeLayout root and references to nine views
 * inside it. Among them are a MaterialCardView, a ConstraintLayout header, a LinearLayout, a
 * RecyclerView and a FrameLayout named view. Either inflate overload ends in bind, which resolves
 * every id in a fixed order. It builds the binding only when all nine resolve, so any field a
 * caller reads is already non-null.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.R;

public final class CollapsibleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView colList;

  @NonNull
  public final ImageView colListDetailIV;

  @NonNull
  public final TextView colListDetailViewTV;

  @NonNull
  public final ConstraintLayout colListHeader;

  @NonNull
  public final ImageView colListHeaderIV;

  @NonNull
  public final TextView colListHeaderLabelTV;

  @NonNull
  public final LinearLayout colListLL;

  @NonNull
  public final RecyclerView colListRecycler;

  @NonNull
  public final FrameLayout view;

  /**
   * Parameter order matches the lookup order in bind, and all nine arguments are checked non-null
   * before this runs.
   */
  private CollapsibleListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView colList, @NonNull ImageView colListDetailIV,
      @NonNull TextView colListDetailViewTV, @NonNull ConstraintLayout colListHeader,
      @NonNull ImageView colListHeaderIV, @NonNull TextView colListHeaderLabelTV,
      @NonNull LinearLayout colListLL, @NonNull RecyclerView colListRecycler,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.colList = colList;
    this.colListDetailIV = colListDetailIV;
    this.colListDetailViewTV = colListDetailViewTV;
    this.colListHeader = colListHeader;
    this.colListHeaderIV = colListHeaderIV;
    this.colListHeaderLabelTV = colListHeaderLabelTV;
    this.colListLL = colListLL;
    this.colListRecycler = colListRecycler;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; getRoot() must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that parent without adding it, which the next step does only on request.
    View root = inflater.inflate(R.layout.collapsible_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id, so a break from this labeled block leaves id naming the
    // view that was absent. If both colListHeader and colListRecycler were absent, only
    // colListHeader is reported because it is checked first.
    missingId: {
      id = R.id.colList;
      MaterialCardView colList = ViewBindings.findChildViewById(rootView, id);
      if (colList == null) {
        break missingId;
      }

      id = R.id.colListDetailIV;
      ImageView colListDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (colListDetailIV == null) {
        break missingId;
      }

      id = R.id.colListDetailViewTV;
      TextView colListDetailViewTV = ViewBindings.findChildViewById(rootView, id);
      if (colListDetailViewTV == null) {
        break missingId;
      }

      id = R.id.colListHeader;
      ConstraintLayout colListHeader = ViewBindings.findChildViewById(rootView, id);
      if (colListHeader == null) {
        break missingId;
      }

      id = R.id.colListHeaderIV;
      ImageView colListHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (colListHeaderIV == null) {
        break missingId;
      }

      id = R.id.colListHeaderLabelTV;
      TextView colListHeaderLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (colListHeaderLabelTV == null) {
        break missingId;
      }

      id = R.id.colListLL;
      LinearLayout colListLL = ViewBindings.findChildViewById(rootView, id);
      if (colListLL == null) {
        break missingId;
      }

      id = R.id.colListRecycler;
      // The generic lookup casts its result to RecyclerView through this assignment, so a view
      // with this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      RecyclerView colListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colListRecycler == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if rootView is of some other
      // class.
      return new CollapsibleListBinding((RelativeLayout) rootView, colList, colListDetailIV,
          colListDetailViewTV, colListHeader, colListHeaderIV, colListHeaderLabelTV, colListLL,
          colListRecycler, view);
    }
    // For an absent colListRecycler the message would end with
    // com.lanmetor.movati:id/colListRecycler, the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
