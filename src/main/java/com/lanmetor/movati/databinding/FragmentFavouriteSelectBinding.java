/*
 * Binds the favourite club selection screen under a ConstraintLayout root: two TextViews, a
 * ProgressBar, two RecyclerViews, a SearchView, a NestedScrollView and an included toolbar bound
 * through LargeSubToolbarBinding. inflate turns the layout into views and calls bind, and bind can
 * also be used on a view tree that already exists. bind checks eight ids in a set order and stops
 * at the first one not found. A constructed binding therefore has all references set, and a
 * failure reports exactly one id.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentFavouriteSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubFavClubsIncludedTV;

  @NonNull
  public final TextView clubFavClubsIncludedTV2;

  @NonNull
  public final ProgressBar clubFavLoadingPB;

  @NonNull
  public final RecyclerView clubFavNotIncludedRecyclerView;

  @NonNull
  public final RecyclerView clubFavRecyclerView;

  @NonNull
  public final SearchView clubFavSV;

  /**
   * Not to be confused with clubFavSV: this is the NestedScrollView container, while clubFavSV is
   * the SearchView.
   */
  @NonNull
  public final NestedScrollView clubFavSelSV;

  @NonNull
  public final LargeSubToolbarBinding include;

  /**
   * Private so that only bind, once all eight lookups succeed, creates an instance.
   */
  private FragmentFavouriteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubFavClubsIncludedTV, @NonNull TextView clubFavClubsIncludedTV2,
      @NonNull ProgressBar clubFavLoadingPB,
      @NonNull RecyclerView clubFavNotIncludedRecyclerView,
      @NonNull RecyclerView clubFavRecyclerView, @NonNull SearchView clubFavSV,
      @NonNull NestedScrollView clubFavSelSV, @NonNull LargeSubToolbarBinding include) {
    this.rootView = rootView;
    this.clubFavClubsIncludedTV = clubFavClubsIncludedTV;
    this.clubFavClubsIncludedTV2 = clubFavClubsIncludedTV2;
    this.clubFavLoadingPB = clubFavLoadingPB;
    this.clubFavNotIncludedRecyclerView = clubFavNotIncludedRecyclerView;
    this.clubFavRecyclerView = clubFavRecyclerView;
    this.clubFavSV = clubFavSV;
    this.clubFavSelSV = clubFavSelSV;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches there; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clubFavClubsIncludedTV;
      TextView clubFavClubsIncludedTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavClubsIncludedTV == null) {
        break missingId;
      }

      id = R.id.clubFavClubsIncludedTV2;
      TextView clubFavClubsIncludedTV2 = ViewBindings.findChildViewById(rootView, id);
      if (clubFavClubsIncludedTV2 == null) {
        break missingId;
      }

      id = R.id.clubFavLoadingPB;
      ProgressBar clubFavLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (clubFavLoadingPB == null) {
        break missingId;
      }

      id = R.id.clubFavNotIncludedRecyclerView;
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not a RecyclerView throws ClassCastException at this assignment instead of giving null.
      RecyclerView clubFavNotIncludedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubFavNotIncludedRecyclerView == null) {
        break missingId;
      }

      id = R.id.clubFavRecyclerView;
      RecyclerView clubFavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubFavRecyclerView == null) {
        break missingId;
      }

      id = R.id.clubFavSV;
      SearchView clubFavSV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavSV == null) {
        break missingId;
      }

      id = R.id.clubFavSelSV;
      NestedScrollView clubFavSelSV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavSelSV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include's root view is found here; its inner views are resolved by
      // LargeSubToolbarBinding.bind, which runs only after the seven earlier lookups pass.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      return new FragmentFavouriteSelectBinding((ConstraintLayout) rootView,
          clubFavClubsIncludedTV, clubFavClubsIncludedTV2, clubFavLoadingPB,
          clubFavNotIncludedRecyclerView, clubFavRecyclerView, clubFavSV, clubFavSelSV,
          binding_include);
    }
    // One id per failure: if clubFavLoadingPB and clubFavSV are both absent, only
    // clubFavLoadingPB, the third id checked, is named, and clubFavSV is reported only once
    // clubFavLoadingPB is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
