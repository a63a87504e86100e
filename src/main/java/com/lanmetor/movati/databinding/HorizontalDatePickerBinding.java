/*
 * Holds typed references to the two children of the horizontal_date_picker layout: a month-name
 * TextView and a RecyclerView. Both inflate overloads inflate R.layout.horizontal_date_picker and
 * pass the root to bind, which requires a RelativeLayout root. If either child is missing, bind
 * throws a NullPointerException naming the ID.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class HorizontalDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView horizontalDatePickerMonthNameTV;

  @NonNull
  public final RecyclerView horizontalDatePickerRV;

  private HorizontalDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView horizontalDatePickerMonthNameTV,
      @NonNull RecyclerView horizontalDatePickerRV) {
    this.rootView = rootView;
    this.horizontalDatePickerMonthNameTV = horizontalDatePickerMonthNameTV;
    this.horizontalDatePickerRV = horizontalDatePickerRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDatePickerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The XML ID contains an underscore while the field is in camel case; renaming the ID in the
      // layout changes this constant, not the field name.
      id = R.id.horizontalDatePicker_monthNameTV;
      TextView horizontalDatePickerMonthNameTV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePickerMonthNameTV == null) {
        break missingId;
      }

      id = R.id.horizontalDatePickerRV;
      // This lookup runs only if the month-name view was found, so when both views are missing,
      // only the month-name ID is reported.
      RecyclerView horizontalDatePickerRV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePickerRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new HorizontalDatePickerBinding((RelativeLayout) rootView,
          horizontalDatePickerMonthNameTV, horizontalDatePickerRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
