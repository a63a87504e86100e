/*
 * Wraps the checkin_recycler_loadmore layout, a ConstraintLayout root holding one Button, in an
 * object with typed fields. Both inflate overloads end in bind, which looks the button up by id
 * and either builds the binding or throws, so an instance always holds non-null views.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class CheckinRecyclerLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkinHistoryLoadMoreButton;

  /**
   * Private, so bind is the only way to get an instance, and only after the button lookup has
   * succeeded.
   */
  private CheckinRecyclerLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkinHistoryLoadMoreButton) {
    this.rootView = rootView;
    this.checkinHistoryLoadMoreButton = checkinHistoryLoadMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinRecyclerLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinRecyclerLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below. The parent still supplies
    // layout params, and it must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.checkin_recycler_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinRecyclerLoadmoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.checkinHistoryLoadMoreButton;
      Button checkinHistoryLoadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinHistoryLoadMoreButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when the button was found.
      return new CheckinRecyclerLoadmoreBinding((ConstraintLayout) rootView,
          checkinHistoryLoadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
