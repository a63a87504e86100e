/*
 * Holds typed references to the club selection screen's views: a ProgressBar, a RecyclerView, a
 * SearchView and an included toolbar layout bound through LargeSubToolbarBinding, all under a
 * ConstraintLayout root. Callers either inflate the layout, which then passes the new root to
 * bind, or call bind on a view tree that already exists. bind looks up each id in a fixed order.
 * It either builds the object with every reference set or throws naming the first absent id, so an
 * instance never carries a null view.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentClubSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar clubSelectLoadingPB;

  @NonNull
  public final RecyclerView clubSelectRecyclerView;

  @NonNull
  public final SearchView clubSelectSV;

  @NonNull
  public final LargeSubToolbarBinding include;

  /**
   * Private so that bind is the only way to make an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentClubSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar clubSelectLoadingPB, @NonNull RecyclerView clubSelectRecyclerView,
      @NonNull SearchView clubSelectSV, @NonNull LargeSubToolbarBinding include) {
    this.rootView = rootView;
    this.clubSelectLoadingPB = clubSelectLoadingPB;
    this.clubSelectRecyclerView = clubSelectRecyclerView;
    this.clubSelectSV = clubSelectSV;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_club_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clubSelectLoadingPB;
      ProgressBar clubSelectLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectLoadingPB == null) {
        break missingId;
      }

      id = R.id.clubSelectRecyclerView;
      RecyclerView clubSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.clubSelectSV;
      SearchView clubSelectSV = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectSV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentClubSelectBinding((ConstraintLayout) rootView, clubSelectLoadingPB,
          clubSelectRecyclerView, clubSelectSV, binding_include);
    }
    // Check order decides the message: if clubSelectRecyclerView and include are both absent,
    // clubSelectRecyclerView is reported because it is tested first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
