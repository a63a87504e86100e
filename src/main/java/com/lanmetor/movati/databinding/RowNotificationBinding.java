/*
 * Binds the row_notification layout, with three TextViews, an ImageView and two CardViews under a
 * RelativeLayout root, to typed fields. Callers obtain an instance either from inflate, which
 * inflates and then binds, or from bind on an existing view. bind resolves the six child IDs in
 * order and throws a NullPointerException naming the first one that is absent. Every field is
 * final, so a binding stays tied to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView notificationRowCV;

  @NonNull
  public final TextView notificationRowDateTV;

  @NonNull
  public final TextView notificationRowDescTV;

  /**
   * A second CardView separate from notificationRowCV; bind requires both, so dropping either from
   * the layout makes binding fail.
   */
  @NonNull
  public final CardView notificationRowIconCV;

  @NonNull
  public final ImageView notificationRowIconIV;

  @NonNull
  public final TextView notificationRowTitleTV;

  /**
   * Private, so every instance comes from bind with all six views already confirmed non-null.
   */
  private RowNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView notificationRowCV, @NonNull TextView notificationRowDateTV,
      @NonNull TextView notificationRowDescTV, @NonNull CardView notificationRowIconCV,
      @NonNull ImageView notificationRowIconIV, @NonNull TextView notificationRowTitleTV) {
    this.rootView = rootView;
    this.notificationRowCV = notificationRowCV;
    this.notificationRowDateTV = notificationRowDateTV;
    this.notificationRowDescTV = notificationRowDescTV;
    this.notificationRowIconCV = notificationRowIconCV;
    this.notificationRowIconIV = notificationRowIconIV;
    this.notificationRowTitleTV = notificationRowTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by hand; the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.notificationRowCV;
      // findChildViewById searches only below rootView and returns null when the ID is not found.
      CardView notificationRowCV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowCV == null) {
        break missingId;
      }

      id = R.id.notificationRowDateTV;
      TextView notificationRowDateTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowDateTV == null) {
        break missingId;
      }

      id = R.id.notificationRowDescTV;
      TextView notificationRowDescTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowDescTV == null) {
        break missingId;
      }

      id = R.id.notificationRowIconCV;
      CardView notificationRowIconCV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowIconCV == null) {
        break missingId;
      }

      id = R.id.notificationRowIconIV;
      ImageView notificationRowIconIV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowIconIV == null) {
        break missingId;
      }

      id = R.id.notificationRowTitleTV;
      TextView notificationRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRowTitleTV == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException instead of the
      // missing-view exception.
      return new RowNotificationBinding((RelativeLayout) rootView, notificationRowCV,
          notificationRowDateTV, notificationRowDescTV, notificationRowIconCV, notificationRowIconIV,
          notificationRowTitleTV);
    }
    // The message then reads, for example, "Missing required view with ID:
    // com.lanmetor.movati:id/notificationRowIconIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
