/*
 * Provides typed fields for the ten named children of the club_fav_recycler_row layout, whose root
 * is a RelativeLayout. inflate builds the view tree and bind resolves every child by ID before
 * calling the private constructor. A missing child ends bind with NullPointerException naming the
 * first absent ID in lookup order. ClubFavRecyclerRowNotIncludedBinding below looks up the same
 * ten IDs in the same order and differs only in the layout that inflate reads.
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

/**
 * The binding holds only final view references set once by bind, so no state changes after
 * construction.
 */
public final class ClubFavRecyclerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubFavAddressDetailsTV;

  @NonNull
  public final TextView clubFavAddressTV;

  @NonNull
  public final CardView clubFavCV;

  @NonNull
  public final TextView clubFavDistanceTV;

  @NonNull
  public final ImageView clubFavItemFavIV;

  @NonNull
  public final TextView clubFavNameTV;

  @NonNull
  public final ImageView clubFavPreferredIV;

  @NonNull
  public final ImageView clubFavSigningIV;

  @NonNull
  public final CardView clubHomeItemCV;

  @NonNull
  public final ImageView clubHomeItemFavIV;

  private ClubFavRecyclerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubFavAddressDetailsTV, @NonNull TextView clubFavAddressTV,
      @NonNull CardView clubFavCV, @NonNull TextView clubFavDistanceTV,
      @NonNull ImageView clubFavItemFavIV, @NonNull TextView clubFavNameTV,
      @NonNull ImageView clubFavPreferredIV, @NonNull ImageView clubFavSigningIV,
      @NonNull CardView clubHomeItemCV, @NonNull ImageView clubHomeItemFavIV) {
    this.rootView = rootView;
    this.clubFavAddressDetailsTV = clubFavAddressDetailsTV;
    this.clubFavAddressTV = clubFavAddressTV;
    this.clubFavCV = clubFavCV;
    this.clubFavDistanceTV = clubFavDistanceTV;
    this.clubFavItemFavIV = clubFavItemFavIV;
    this.clubFavNameTV = clubFavNameTV;
    this.clubFavPreferredIV = clubFavPreferredIV;
    this.clubFavSigningIV = clubFavSigningIV;
    this.clubHomeItemCV = clubHomeItemCV;
    this.clubHomeItemFavIV = clubHomeItemFavIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubFavRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFavRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not parent, and a non-null parent
    // still shapes that root's layout params.
    View root = inflater.inflate(R.layout.club_fav_recycler_row, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFavRecyclerRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // id outlives the labeled block, so after a break it names the lookup that failed and the
    // throw below reports it.
    missingId: {
      id = R.id.clubFavAddressDetailsTV;
      TextView clubFavAddressDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavAddressDetailsTV == null) {
        break missingId;
      }

      id = R.id.clubFavAddressTV;
      TextView clubFavAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavAddressTV == null) {
        break missingId;
      }

      id = R.id.clubFavCV;
      CardView clubFavCV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavCV == null) {
        break missingId;
      }

      id = R.id.clubFavDistanceTV;
      TextView clubFavDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavDistanceTV == null) {
        break missingId;
      }

      // The field is clubFavItemFavIV but the ID is clubFavItem_favIV, so search the layout for
      // the underscored form when renaming.
      id = R.id.clubFavItem_favIV;
      ImageView clubFavItemFavIV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavItemFavIV == null) {
        break missingId;
      }

      id = R.id.clubFavNameTV;
      TextView clubFavNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavNameTV == null) {
        break missingId;
      }

      id = R.id.clubFavPreferredIV;
      ImageView clubFavPreferredIV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavPreferredIV == null) {
        break missingId;
      }

      id = R.id.clubFavSigningIV;
      ImageView clubFavSigningIV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavSigningIV == null) {
        break missingId;
      }

      id = R.id.clubHomeItemCV;
      CardView clubHomeItemCV = ViewBindings.findChildViewById(rootView, id);
      if (clubHomeItemCV == null) {
        break missingId;
      }

      // The last lookup: clubHomeItemFavIV is bound to the ID clubHomeItem_favIV, and a miss here
      // is reported only if the nine earlier views were all found.
      id = R.id.clubHomeItem_favIV;
      ImageView clubHomeItemFavIV = ViewBindings.findChildViewById(rootView, id);
      if (clubHomeItemFavIV == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ClubFavRecyclerRowBinding((RelativeLayout) rootView, clubFavAddressDetailsTV,
          clubFavAddressTV, clubFavCV, clubFavDistanceTV, clubFavItemFavIV, clubFavNameTV,
          clubFavPreferredIV, clubFavSigningIV, clubHomeItemCV, clubHomeItemFavIV);
    }
    // getResourceName returns the package:type/entry form, so a missing clubFavDistanceTV gives a
    // message ending in ":id/clubFavDistanceTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
