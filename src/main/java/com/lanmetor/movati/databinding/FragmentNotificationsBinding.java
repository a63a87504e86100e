/*
 * Binds the notifications layout: a ConstraintLayout root with a progress bar, a RecyclerView and
 * an included toolbar section wrapped in its own LargeSubToolbarBinding. bind finds the include
 * first, hands it to that binding, then finds the other two views. inflate creates the layout and
 * goes through the same bind.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a raw view, so the included section's views are reached
   * through it.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final ProgressBar notificationsLoadingPB;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeSubToolbarBinding include, @NonNull ProgressBar notificationsLoadingPB,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.notificationsLoadingPB = notificationsLoadingPB;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by LargeSubToolbarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before notificationsLoadingPB and notificationsRecyclerView are looked up, so
      // anything LargeSubToolbarBinding.bind throws surfaces ahead of a missing view from this
      // layout.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.notificationsLoadingPB;
      ProgressBar notificationsLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLoadingPB == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the sole check on the root's type.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_include,
          notificationsLoadingPB, notificationsRecyclerView);
    }
    // Turns the id left by the break into its package:type/entry name for the message, for example
    // ending in id/notificationsRecyclerView when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
