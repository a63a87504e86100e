/*
 * Wraps the views of the fragment_request_location layout in one object, with a typed, non-null
 * field for each required child. Callers either inflate the layout through one of the two inflate
 * overloads, which both finish in bind, or call bind on a view tree they already have. bind looks
 * up each child id in a fixed order and either builds the binding from all seven views or throws,
 * naming the first id it could not find. As a result, a constructed instance never holds a null
 * view.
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

public final class FragmentRequestLocationBinding implements ViewBinding {
  /**
   * Kept as the root so getRoot can return it typed as ConstraintLayout; bind enforces that type
   * with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptLocationButton;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView locPrefTV1;

  @NonNull
  public final TextView locPrefTV2;

  @NonNull
  public final TextView locPrefTV3;

  @NonNull
  public final TextView locPrefTV4;

  @NonNull
  public final Button rejectLocationButton;

  private FragmentRequestLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptLocationButton, @NonNull ImageView imageView6,
      @NonNull TextView locPrefTV1, @NonNull TextView locPrefTV2, @NonNull TextView locPrefTV3,
      @NonNull TextView locPrefTV4, @NonNull Button rejectLocationButton) {
    this.rootView = rootView;
    this.acceptLocationButton = acceptLocationButton;
    this.imageView6 = imageView6;
    this.locPrefTV1 = locPrefTV1;
    this.locPrefTV2 = locPrefTV2;
    this.locPrefTV3 = locPrefTV3;
    this.locPrefTV4 = locPrefTV4;
    this.rejectLocationButton = rejectLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout parameters from the parent
    // while leaving attachment to the explicit addView below. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break leaves
    // this block, id still holds the id that was not found. If several views are absent, the first
    // one in this order is the one reported.
    missingId: {
      id = R.id.acceptLocationButton;
      Button acceptLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptLocationButton == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.locPrefTV1;
      TextView locPrefTV1 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV1 == null) {
        break missingId;
      }

      id = R.id.locPrefTV2;
      TextView locPrefTV2 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV2 == null) {
        break missingId;
      }

      id = R.id.locPrefTV3;
      TextView locPrefTV3 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV3 == null) {
        break missingId;
      }

      id = R.id.locPrefTV4;
      TextView locPrefTV4 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV4 == null) {
        break missingId;
      }

      id = R.id.rejectLocationButton;
      Button rejectLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectLocationButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentRequestLocationBinding((ConstraintLayout) rootView, acceptLocationButton,
          imageView6, locPrefTV1, locPrefTV2, locPrefTV3, locPrefTV4, rejectLocationButton);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
