/*
 * Gives typed access to the six named children of the club_class_vp_fragment layout, whose root is
 * a RelativeLayout. inflate turns the layout into views and passes the root to bind. bind looks up
 * each child by ID and builds the binding only when all six are present; otherwise it throws
 * NullPointerException naming the first missing ID. Because the fields are final, a binding keeps
 * referring to the views found when bind ran.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ClubClassVpFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout classVPFragmentLayout;

  @NonNull
  public final ConstraintLayout classVPNoClassesCL;

  @NonNull
  public final ProgressBar classVPPR;

  @NonNull
  public final RecyclerView classVPRecyclerView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ClubClassVpFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout classVPFragmentLayout,
      @NonNull ConstraintLayout classVPNoClassesCL, @NonNull ProgressBar classVPPR,
      @NonNull RecyclerView classVPRecyclerView, @NonNull ImageView imageView9,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.classVPFragmentLayout = classVPFragmentLayout;
    this.classVPNoClassesCL = classVPNoClassesCL;
    this.classVPPR = classVPPR;
    this.classVPRecyclerView = classVPRecyclerView;
    this.imageView9 = imageView9;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubClassVpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubClassVpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own RelativeLayout rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.club_class_vp_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubClassVpFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the ID that just failed and jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.classVPFragmentLayout;
      FrameLayout classVPFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (classVPFragmentLayout == null) {
        break missingId;
      }

      id = R.id.classVPNoClassesCL;
      ConstraintLayout classVPNoClassesCL = ViewBindings.findChildViewById(rootView, id);
      if (classVPNoClassesCL == null) {
        break missingId;
      }

      id = R.id.classVPPR;
      ProgressBar classVPPR = ViewBindings.findChildViewById(rootView, id);
      if (classVPPR == null) {
        break missingId;
      }

      id = R.id.classVPRecyclerView;
      RecyclerView classVPRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classVPRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All six lookups succeeded by here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ClubClassVpFragmentBinding((RelativeLayout) rootView, classVPFragmentLayout,
          classVPNoClassesCL, classVPPR, classVPRecyclerView, imageView9, textView2);
    }
    // With classVPPR missing, for example, the message ends in ":id/classVPPR", because
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
