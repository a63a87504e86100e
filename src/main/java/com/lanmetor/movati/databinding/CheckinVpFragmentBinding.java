/*
 * Binds the checkin_vp_fragment layout, a RelativeLayout root with a CardView, a RecyclerView, a
 * ProgressBar and two TextViews, to final fields. Callers either inflate the layout or call bind
 * on an existing view; both paths run the same five lookups in declaration order. The first lookup
 * that returns null skips construction and raises a NullPointerException naming that id. getRoot
 * returns the root view for whatever container displays it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class CheckinVpFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final RecyclerView checkinRecyclerView;

  @NonNull
  public final ProgressBar historyLoadingPB;

  @NonNull
  public final TextView selectedYearCheckInsLabelTV;

  @NonNull
  public final TextView selectedYearCheckInsTV;

  /**
   * Stores views that bind has already checked. It is reachable only through bind, so no field is
   * ever null.
   */
  private CheckinVpFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView3, @NonNull RecyclerView checkinRecyclerView,
      @NonNull ProgressBar historyLoadingPB, @NonNull TextView selectedYearCheckInsLabelTV,
      @NonNull TextView selectedYearCheckInsTV) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.checkinRecyclerView = checkinRecyclerView;
    this.historyLoadingPB = historyLoadingPB;
    this.selectedYearCheckInsLabelTV = selectedYearCheckInsLabelTV;
    this.selectedYearCheckInsTV = selectedYearCheckInsTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinVpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-specific layout params. Use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinVpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the code reaches parent.addView below and
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.checkin_vp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinVpFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Breaking out of this labeled block jumps past the return to the error code. The return is
    // reached only when all five lookups succeed.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.checkinRecyclerView;
      RecyclerView checkinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkinRecyclerView == null) {
        break missingId;
      }

      // If the RecyclerView is found but this ProgressBar is absent, id stays historyLoadingPB and
      // the two TextView lookups below never run.
      id = R.id.historyLoadingPB;
      ProgressBar historyLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (historyLoadingPB == null) {
        break missingId;
      }

      id = R.id.selectedYearCheckInsLabelTV;
      TextView selectedYearCheckInsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearCheckInsLabelTV == null) {
        break missingId;
      }

      id = R.id.selectedYearCheckInsTV;
      TextView selectedYearCheckInsTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearCheckInsTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when bind is given a root of another
      // type, even if every child was found.
      return new CheckinVpFragmentBinding((RelativeLayout) rootView, cardView3, checkinRecyclerView,
          historyLoadingPB, selectedYearCheckInsLabelTV, selectedYearCheckInsTV);
    }
    // getResourceName gives "package:type/entry", e.g. "com.lanmetor.movati:id/cardView3" when
    // cardView3 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
