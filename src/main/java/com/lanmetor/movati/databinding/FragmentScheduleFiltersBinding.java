/*
 * Binds the fragment_schedule_filters layout, exposing the apply button, a progress bar, a
 * container layout, seven CollapsibleList filter sections and a nested SubToolbarBinding for the
 * included toolbar. The inflate overloads create the view tree and hand it to bind, which checks
 * each required id in a fixed order. The included toolbar is resolved by finding its root view and
 * delegating its children to SubToolbarBinding.bind. Any missing view stops construction with a
 * NullPointerException carrying that view's resource name, so the public fields are never null on
 * a built instance.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

public final class FragmentScheduleFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyClassFiltersButton;

  @NonNull
  public final CollapsibleList categoryColList;

  @NonNull
  public final CollapsibleList experienceColList;

  @NonNull
  public final CollapsibleList favClubsColList;

  @NonNull
  public final LinearLayout filtersLL;

  @NonNull
  public final ProgressBar filtersPB;

  /**
   * Exposed as a nested binding rather than a raw View, so the toolbar's children are reached
   * through include's own fields.
   */
  @NonNull
  public final SubToolbarBinding include;

  @NonNull
  public final CollapsibleList instructorColList;

  @NonNull
  public final CollapsibleList nameColList;

  @NonNull
  public final CollapsibleList studioColList;

  @NonNull
  public final CollapsibleList timeDayColList;

  private FragmentScheduleFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyClassFiltersButton, @NonNull CollapsibleList categoryColList,
      @NonNull CollapsibleList experienceColList, @NonNull CollapsibleList favClubsColList,
      @NonNull LinearLayout filtersLL, @NonNull ProgressBar filtersPB,
      @NonNull SubToolbarBinding include, @NonNull CollapsibleList instructorColList,
      @NonNull CollapsibleList nameColList, @NonNull CollapsibleList studioColList,
      @NonNull CollapsibleList timeDayColList) {
    this.rootView = rootView;
    this.applyClassFiltersButton = applyClassFiltersButton;
    this.categoryColList = categoryColList;
    this.experienceColList = experienceColList;
    this.favClubsColList = favClubsColList;
    this.filtersLL = filtersLL;
    this.filtersPB = filtersPB;
    this.include = include;
    this.instructorColList = instructorColList;
    this.nameColList = nameColList;
    this.studioColList = studioColList;
    this.timeDayColList = timeDayColList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, because the false flag keeps the
    // inflater from attaching. Attachment happens through addView below, which dereferences
    // parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A break therefore leaves id
    // naming the first missing view in this order, which the code after the block reports.
    missingId: {
      id = R.id.applyClassFiltersButton;
      Button applyClassFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyClassFiltersButton == null) {
        break missingId;
      }

      id = R.id.categoryColList;
      // findChildViewById returns a generic type, so the result is cast to CollapsibleList on
      // assignment. A view with this id of another class raises ClassCastException here, not the
      // missing-view exception.
      CollapsibleList categoryColList = ViewBindings.findChildViewById(rootView, id);
      if (categoryColList == null) {
        break missingId;
      }

      id = R.id.experienceColList;
      CollapsibleList experienceColList = ViewBindings.findChildViewById(rootView, id);
      if (experienceColList == null) {
        break missingId;
      }

      id = R.id.favClubsColList;
      CollapsibleList favClubsColList = ViewBindings.findChildViewById(rootView, id);
      if (favClubsColList == null) {
        break missingId;
      }

      id = R.id.filtersLL;
      LinearLayout filtersLL = ViewBindings.findChildViewById(rootView, id);
      if (filtersLL == null) {
        break missingId;
      }

      id = R.id.filtersPB;
      ProgressBar filtersPB = ViewBindings.findChildViewById(rootView, id);
      if (filtersPB == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the included root is looked up here, as a plain View. Finding and checking its own
      // children is left to SubToolbarBinding.bind, which runs before the remaining filter lists
      // are searched.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      id = R.id.instructorColList;
      CollapsibleList instructorColList = ViewBindings.findChildViewById(rootView, id);
      if (instructorColList == null) {
        break missingId;
      }

      id = R.id.nameColList;
      CollapsibleList nameColList = ViewBindings.findChildViewById(rootView, id);
      if (nameColList == null) {
        break missingId;
      }

      id = R.id.studioColList;
      CollapsibleList studioColList = ViewBindings.findChildViewById(rootView, id);
      if (studioColList == null) {
        break missingId;
      }

      id = R.id.timeDayColList;
      CollapsibleList timeDayColList = ViewBindings.findChildViewById(rootView, id);
      if (timeDayColList == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeeded. The root must be a
      // ConstraintLayout, or this cast throws.
      return new FragmentScheduleFiltersBinding((ConstraintLayout) rootView,
          applyClassFiltersButton, categoryColList, experienceColList, favClubsColList, filtersLL,
          filtersPB, binding_include, instructorColList, nameColList, studioColList, timeDayColList);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
