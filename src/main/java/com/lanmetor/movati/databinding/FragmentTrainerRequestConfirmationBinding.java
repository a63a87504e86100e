/*
 * Binds the fragment_trainer_request_confirmation layout, giving typed access to four TextViews,
 * an ImageView, the confirm button and a nested LargeSubToolbarBinding for the included toolbar.
 * The two inflate overloads build the view tree and always finish in bind. bind resolves the seven
 * ids in a fixed sequence, handing the included toolbar's children to LargeSubToolbarBinding.bind.
 * If any id is missing, bind throws a NullPointerException naming the first such id, so a returned
 * binding has every field set.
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

public final class FragmentTrainerRequestConfirmationBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, taken from bind's argument by cast and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubNotFoundTV2;

  @NonNull
  public final TextView clubNotFoundTV3;

  @NonNull
  public final TextView clubNotFoundTV4;

  @NonNull
  public final Button confirmTrainerSuccessButton;

  @NonNull
  public final ImageView imageView6;

  /**
   * The included toolbar as its own binding object, reached as include; its children are resolved
   * by LargeSubToolbarBinding.bind.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final TextView locPrefTV1;

  private FragmentTrainerRequestConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubNotFoundTV2, @NonNull TextView clubNotFoundTV3,
      @NonNull TextView clubNotFoundTV4, @NonNull Button confirmTrainerSuccessButton,
      @NonNull ImageView imageView6, @NonNull LargeSubToolbarBinding include,
      @NonNull TextView locPrefTV1) {
    this.rootView = rootView;
    this.clubNotFoundTV2 = clubNotFoundTV2;
    this.clubNotFoundTV3 = clubNotFoundTV3;
    this.clubNotFoundTV4 = clubNotFoundTV4;
    this.confirmTrainerSuccessButton = confirmTrainerSuccessButton;
    this.imageView6 = imageView6;
    this.include = include;
    this.locPrefTV1 = locPrefTV1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainerRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainerRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout parameters. Attachment is done by the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trainer_request_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainerRequestConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being searched for at each step. When a lookup yields null, the break
    // exits with id still naming it, and the earliest missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.clubNotFoundTV2;
      TextView clubNotFoundTV2 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV2 == null) {
        break missingId;
      }

      id = R.id.clubNotFoundTV3;
      TextView clubNotFoundTV3 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV3 == null) {
        break missingId;
      }

      id = R.id.clubNotFoundTV4;
      TextView clubNotFoundTV4 = ViewBindings.findChildViewById(rootView, id);
      if (clubNotFoundTV4 == null) {
        break missingId;
      }

      id = R.id.confirmTrainerSuccessButton;
      Button confirmTrainerSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmTrainerSuccessButton == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include;
      // Located as a plain View because only its root is needed here; checking its children is
      // left to LargeSubToolbarBinding.bind on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.locPrefTV1;
      TextView locPrefTV1 = ViewBindings.findChildViewById(rootView, id);
      if (locPrefTV1 == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast to ConstraintLayout throws
      // ClassCastException if the supplied root has another type.
      return new FragmentTrainerRequestConfirmationBinding((ConstraintLayout) rootView,
          clubNotFoundTV2, clubNotFoundTV3, clubNotFoundTV4, confirmTrainerSuccessButton,
          imageView6, binding_include, locPrefTV1);
    }
    // Converts the id stored by the failed step into its resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
