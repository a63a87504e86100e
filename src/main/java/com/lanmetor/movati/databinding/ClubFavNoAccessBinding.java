/*
 * Binds the two named children of the club_fav_no_access layout, a card and a text view under a
 * RelativeLayout root. inflate builds the views and passes the root to bind. bind finds clubFavCV
 * and then clubFavNameTV by ID, and throws NullPointerException naming whichever is missing first.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ClubFavNoAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView clubFavCV;

  @NonNull
  public final TextView clubFavNameTV;

  private ClubFavNoAccessBinding(@NonNull RelativeLayout rootView, @NonNull CardView clubFavCV,
      @NonNull TextView clubFavNameTV) {
    this.rootView = rootView;
    this.clubFavCV = clubFavCV;
    this.clubFavNameTV = clubFavNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubFavNoAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFavNoAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. It is added to parent below
    // only on request, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.club_fav_no_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFavNoAccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // If clubFavCV is found but clubFavNameTV is not, id holds R.id.clubFavNameTV when the break
    // jumps to the throw, so that ID is named.
    missingId: {
      id = R.id.clubFavCV;
      CardView clubFavCV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavCV == null) {
        break missingId;
      }

      id = R.id.clubFavNameTV;
      TextView clubFavNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clubFavNameTV == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException for any other type.
      return new ClubFavNoAccessBinding((RelativeLayout) rootView, clubFavCV, clubFavNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
