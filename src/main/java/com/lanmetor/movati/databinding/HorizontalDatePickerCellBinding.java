/*
 * Holds typed references to the horizontal_date_picker_cell layout: a CardView and two TextViews
 * for the day of month and the day of week. The inflate overloads inflate
 * R.layout.horizontal_date_picker_cell and call bind. bind checks the three IDs in order and
 * throws NullPointerException with the resource name of the first one missing. The root must be a
 * RelativeLayout.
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

public final class HorizontalDatePickerCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView horizontalDatePickerCellCV;

  @NonNull
  public final TextView horizontalDatePickerCellDayOfMonthTV;

  @NonNull
  public final TextView horizontalDatePickerCellDayOfWeekTV;

  private HorizontalDatePickerCellBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView horizontalDatePickerCellCV,
      @NonNull TextView horizontalDatePickerCellDayOfMonthTV,
      @NonNull TextView horizontalDatePickerCellDayOfWeekTV) {
    this.rootView = rootView;
    this.horizontalDatePickerCellCV = horizontalDatePickerCellCV;
    this.horizontalDatePickerCellDayOfMonthTV = horizontalDatePickerCellDayOfMonthTV;
    this.horizontalDatePickerCellDayOfWeekTV = horizontalDatePickerCellDayOfWeekTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDatePickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the cell gets layout params built for that
   * parent but stays unattached, so its caller decides when to add it.
   */
  @NonNull
  public static HorizontalDatePickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on every call, so the returned view is always the cell root and never the
    // parent.
    View root = inflater.inflate(R.layout.horizontal_date_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDatePickerCellBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.horizontalDatePickerCellCV;
      CardView horizontalDatePickerCellCV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePickerCellCV == null) {
        break missingId;
      }

      // The underscored IDs map to camel-case field names, so the day-of-month ID
      // horizontalDatePickerCell_dayOfMonthTV fills horizontalDatePickerCellDayOfMonthTV.
      id = R.id.horizontalDatePickerCell_dayOfMonthTV;
      TextView horizontalDatePickerCellDayOfMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePickerCellDayOfMonthTV == null) {
        break missingId;
      }

      id = R.id.horizontalDatePickerCell_dayOfWeekTV;
      TextView horizontalDatePickerCellDayOfWeekTV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePickerCellDayOfWeekTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children exist.
      return new HorizontalDatePickerCellBinding((RelativeLayout) rootView,
          horizontalDatePickerCellCV, horizontalDatePickerCellDayOfMonthTV,
          horizontalDatePickerCellDayOfWeekTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
