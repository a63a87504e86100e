/*
 * Binds the schedule_filters_button layout, a FrameLayout root holding a CardView and two
 * TextViews, to typed fields. bind treats the root itself as filtersButton and looks up the three
 * children by ID, in order. The inflate overloads inflate the layout and delegate to bind.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ScheduleFiltersButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for an ID.
   */
  @NonNull
  public final FrameLayout filtersButton;

  @NonNull
  public final CardView filtersButtonCV;

  @NonNull
  public final TextView filtersButtonNumber;

  @NonNull
  public final TextView filtersButtonText;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as filtersButton.
   */
  private ScheduleFiltersButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filtersButton, @NonNull CardView filtersButtonCV,
      @NonNull TextView filtersButtonNumber, @NonNull TextView filtersButtonText) {
    this.rootView = rootView;
    this.filtersButton = filtersButton;
    this.filtersButtonCV = filtersButtonCV;
    this.filtersButtonNumber = filtersButtonNumber;
    this.filtersButtonText = filtersButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFiltersButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is added with parent.addView
   * after inflating.
   */
  @NonNull
  public static ScheduleFiltersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_filters_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFiltersButtonBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the thrown message names the first missing child.
    int id;
    missingId: {
      // Taken from the root without a lookup because findChildViewById does not match the root
      // itself. A non-FrameLayout root throws ClassCastException here, before any ID is checked.
      FrameLayout filtersButton = (FrameLayout) rootView;

      id = R.id.filtersButtonCV;
      CardView filtersButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonCV == null) {
        break missingId;
      }

      id = R.id.filtersButtonNumber;
      TextView filtersButtonNumber = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonNumber == null) {
        break missingId;
      }

      id = R.id.filtersButtonText;
      TextView filtersButtonText = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonText == null) {
        break missingId;
      }

      return new ScheduleFiltersButtonBinding((FrameLayout) rootView, filtersButton,
          filtersButtonCV, filtersButtonNumber, filtersButtonText);
    }
    // Builds a "package:id/name" string, such as one ending in id/filtersButtonNumber, for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
