/*
 * Holds typed references to the views of the class-booking schedule layout, so callers can reach
 * them without repeated findViewById calls. An instance comes either from inflate, which inflates
 * R.layout.fragment_book_a_class and then delegates to bind, or from calling bind directly on a
 * view the caller already has. bind resolves each required child by ID in a fixed order and wraps
 * the included filter button in its own ScheduleFiltersButtonBinding. It hands the results to the
 * private constructor, and if any child is absent it throws instead of returning a partial
 * binding.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.HorizontalDatePicker.HorizontalDatePicker;

/**
 * Instances exist only through bind because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentBookAClassBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to FrameLayout, so a root of
   * another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Nested binding for the included filter button, built from the view with ID include rather than
   * holding that view directly.
   */
  @NonNull
  public final ScheduleFiltersButtonBinding include;

  @NonNull
  public final CardView scheduleFilterCV;

  @NonNull
  public final RecyclerView scheduleFiltersRecycler;

  @NonNull
  public final HorizontalDatePicker scheduleHDP;

  @NonNull
  public final ConstraintLayout scheduleLoadingBarCL;

  @NonNull
  public final ProgressBar scheduleLoadingPB;

  @NonNull
  public final TextView scheduleNoDataFoundTV;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final SwipeRefreshLayout scheduleRecyclerRefresh;

  @NonNull
  public final CardView workoutsCV;

  private FragmentBookAClassBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull ScheduleFiltersButtonBinding include, @NonNull CardView scheduleFilterCV,
      @NonNull RecyclerView scheduleFiltersRecycler, @NonNull HorizontalDatePicker scheduleHDP,
      @NonNull ConstraintLayout scheduleLoadingBarCL, @NonNull ProgressBar scheduleLoadingPB,
      @NonNull TextView scheduleNoDataFoundTV, @NonNull RecyclerView scheduleRecycler,
      @NonNull SwipeRefreshLayout scheduleRecyclerRefresh, @NonNull CardView workoutsCV) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.include = include;
    this.scheduleFilterCV = scheduleFilterCV;
    this.scheduleFiltersRecycler = scheduleFiltersRecycler;
    this.scheduleHDP = scheduleHDP;
    this.scheduleLoadingBarCL = scheduleLoadingBarCL;
    this.scheduleLoadingPB = scheduleLoadingPB;
    this.scheduleNoDataFoundTV = scheduleNoDataFoundTV;
    this.scheduleRecycler = scheduleRecycler;
    this.scheduleRecyclerRefresh = scheduleRecyclerRefresh;
    this.workoutsCV = workoutsCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBookAClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only lets the root's XML layout params
    // be resolved against it, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_book_a_class, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAClassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the ID being looked up at that moment. For example, if both
    // imageView2 and workoutsCV are absent, the break happens at imageView2 and that name is
    // reported.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported by ScheduleFiltersButtonBinding.bind
      // itself, not by this method's exception.
      ScheduleFiltersButtonBinding binding_include = ScheduleFiltersButtonBinding.bind(include);

      id = R.id.scheduleFilterCV;
      CardView scheduleFilterCV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterCV == null) {
        break missingId;
      }

      id = R.id.scheduleFiltersRecycler;
      RecyclerView scheduleFiltersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFiltersRecycler == null) {
        break missingId;
      }

      id = R.id.scheduleHDP;
      HorizontalDatePicker scheduleHDP = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHDP == null) {
        break missingId;
      }

      id = R.id.scheduleLoadingBarCL;
      ConstraintLayout scheduleLoadingBarCL = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLoadingBarCL == null) {
        break missingId;
      }

      id = R.id.scheduleLoadingPB;
      ProgressBar scheduleLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLoadingPB == null) {
        break missingId;
      }

      id = R.id.scheduleNoDataFoundTV;
      TextView scheduleNoDataFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNoDataFoundTV == null) {
        break missingId;
      }

      id = R.id.scheduleRecycler;
      RecyclerView scheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecycler == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerRefresh;
      SwipeRefreshLayout scheduleRecyclerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerRefresh == null) {
        break missingId;
      }

      id = R.id.workoutsCV;
      CardView workoutsCV = ViewBindings.findChildViewById(rootView, id);
      if (workoutsCV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new FragmentBookAClassBinding((FrameLayout) rootView, imageView2, binding_include,
          scheduleFilterCV, scheduleFiltersRecycler, scheduleHDP, scheduleLoadingBarCL,
          scheduleLoadingPB, scheduleNoDataFoundTV, scheduleRecycler, scheduleRecyclerRefresh,
          workoutsCV);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
