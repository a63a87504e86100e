/*
 * Binds the schedule_recycler_header layout, a FrameLayout holding a single TextView,
 * classDateHeaderTV. inflate inflates the layout, and bind confirms that the text view exists
 * before returning the binding.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ScheduleRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView classDateHeaderTV;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ScheduleRecyclerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView classDateHeaderTV) {
    this.rootView = rootView;
    this.classDateHeaderTV = classDateHeaderTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.schedule_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classDateHeaderTV;
      // findChildViewById looks below rootView only, so the text view cannot be the root itself.
      TextView classDateHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (classDateHeaderTV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ScheduleRecyclerHeaderBinding((FrameLayout) rootView, classDateHeaderTV);
    }
    // Only classDateHeaderTV can be missing, which gives "Missing required view with ID:
    // com.lanmetor.movati:id/classDateHeaderTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
