/*
 * Binds the single named child of the club_select_recycler_header layout, a text view under a
 * RelativeLayout root. inflate builds the view and passes its root to bind. bind finds
 * clubSelectHeaderTV and throws NullPointerException naming its ID if it is absent.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class ClubSelectRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubSelectHeaderTV;

  private ClubSelectRecyclerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubSelectHeaderTV) {
    this.rootView = rootView;
    this.clubSelectHeaderTV = clubSelectHeaderTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSelectRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSelectRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because the inflater does not attach; a parent, if given, is
    // added to only on request and must be non-null then.
    View root = inflater.inflate(R.layout.club_select_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSelectRecyclerHeaderBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block: a miss throws straight away with this ID's name.
    int id = R.id.clubSelectHeaderTV;
    TextView clubSelectHeaderTV = ViewBindings.findChildViewById(rootView, id);
    if (clubSelectHeaderTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ClubSelectRecyclerHeaderBinding((RelativeLayout) rootView, clubSelectHeaderTV);
  }
}
