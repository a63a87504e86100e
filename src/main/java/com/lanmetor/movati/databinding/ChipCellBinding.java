/*
 * Wraps the chip_cell layout, a RelativeLayout holding a CardView and two TextViews, in an object
 * with one final field per view. inflate creates the view tree and hands it to bind. bind checks
 * the three ids in the order chipCardCV, chipCellTV, textView and throws on the first one absent,
 * so callers get either a complete binding or an exception.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ChipCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chipCardCV;

  @NonNull
  public final TextView chipCellTV;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind has null-checked every argument before this runs.
   */
  private ChipCellBinding(@NonNull RelativeLayout rootView, @NonNull CardView chipCardCV,
      @NonNull TextView chipCellTV, @NonNull TextView textView) {
    this.rootView = rootView;
    this.chipCardCV = chipCardCV;
    this.chipCellTV = chipCellTV;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.chip_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.chipCardCV;
      CardView chipCardCV = ViewBindings.findChildViewById(rootView, id);
      if (chipCardCV == null) {
        break missingId;
      }

      // This lookup runs only once chipCardCV exists. The search reaches every level under the
      // root, so how deeply a view is nested does not matter; only the root itself is skipped.
      id = R.id.chipCellTV;
      TextView chipCellTV = ViewBindings.findChildViewById(rootView, id);
      if (chipCellTV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ChipCellBinding((RelativeLayout) rootView, chipCardCV, chipCellTV, textView);
    }
    // The message reads, e.g., "Missing required view with ID:
    // com.lanmetor.movati:id/chipCellTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
