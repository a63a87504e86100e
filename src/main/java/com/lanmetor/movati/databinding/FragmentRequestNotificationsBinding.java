/*
 * Collects the child views of the fragment_request_notifications layout into typed, non-null
 * fields, mirroring the location-request binding but for the notification prompt. Both inflate
 * overloads create the view tree and then pass it to bind, so every instance is built through
 * bind. bind resolves the seven child ids one after another; any lookup that fails aborts
 * construction with a NullPointerException naming that id. As a result, callers can use the public
 * fields without null checks once they hold an instance.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentRequestNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it unchanged, and its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptNotificationButton;

  @NonNull
  public final TextView notPrefTV1;

  @NonNull
  public final TextView notPrefTV2;

  @NonNull
  public final TextView notPrefTV3;

  @NonNull
  public final TextView notPrefTV4;

  @NonNull
  public final ImageView notificationPrefIV;

  @NonNull
  public final Button rejectNotificationButton;

  private FragmentRequestNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptNotificationButton, @NonNull TextView notPrefTV1,
      @NonNull TextView notPrefTV2, @NonNull TextView notPrefTV3, @NonNull TextView notPrefTV4,
      @NonNull ImageView notificationPrefIV, @NonNull Button rejectNotificationButton) {
    this.rootView = rootView;
    this.acceptNotificationButton = acceptNotificationButton;
    this.notPrefTV1 = notPrefTV1;
    this.notPrefTV2 = notPrefTV2;
    this.notPrefTV3 = notPrefTV3;
    this.notPrefTV4 = notPrefTV4;
    this.notificationPrefIV = notificationPrefIV;
    this.rejectNotificationButton = rejectNotificationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with a null parent and false, the root is neither attached
    // nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout parameters
    // here. A true attachToParent is honoured by the addView call below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_request_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing view. The view order therefore decides which id is named when more than one
    // is missing.
    missingId: {
      id = R.id.acceptNotificationButton;
      Button acceptNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptNotificationButton == null) {
        break missingId;
      }

      id = R.id.notPrefTV1;
      TextView notPrefTV1 = ViewBindings.findChildViewById(rootView, id);
      if (notPrefTV1 == null) {
        break missingId;
      }

      id = R.id.notPrefTV2;
      TextView notPrefTV2 = ViewBindings.findChildViewById(rootView, id);
      if (notPrefTV2 == null) {
        break missingId;
      }

      id = R.id.notPrefTV3;
      TextView notPrefTV3 = ViewBindings.findChildViewById(rootView, id);
      if (notPrefTV3 == null) {
        break missingId;
      }

      id = R.id.notPrefTV4;
      TextView notPrefTV4 = ViewBindings.findChildViewById(rootView, id);
      if (notPrefTV4 == null) {
        break missingId;
      }

      id = R.id.notificationPrefIV;
      ImageView notificationPrefIV = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrefIV == null) {
        break missingId;
      }

      id = R.id.rejectNotificationButton;
      Button rejectNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectNotificationButton == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException instead of the NullPointerException below.
      return new FragmentRequestNotificationsBinding((ConstraintLayout) rootView,
          acceptNotificationButton, notPrefTV1, notPrefTV2, notPrefTV3, notPrefTV4,
          notificationPrefIV, rejectNotificationButton);
    }
    // Resolves the numeric id recorded at the failed lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
