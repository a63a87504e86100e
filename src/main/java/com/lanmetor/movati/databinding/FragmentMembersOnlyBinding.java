/*
 * Gives typed access to the members-only layout, a LinearLayout root holding a card, a join button
 * and a text view. inflate builds the layout and passes it to bind, which checks the three views
 * in turn and throws naming the first one that is absent.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentMembersOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView memOnlyCV;

  @NonNull
  public final Button memOnlyJoinNowButton;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentMembersOnlyBinding(@NonNull LinearLayout rootView, @NonNull CardView memOnlyCV,
      @NonNull Button memOnlyJoinNowButton, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.memOnlyCV = memOnlyCV;
    this.memOnlyJoinNowButton = memOnlyJoinNowButton;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachment is asked for, it is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_members_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error below.
    int id;
    // If memOnlyCV is present but memOnlyJoinNowButton is not, id holds R.id.memOnlyJoinNowButton
    // at the break and textView7 is never looked up.
    missingId: {
      id = R.id.memOnlyCV;
      CardView memOnlyCV = ViewBindings.findChildViewById(rootView, id);
      if (memOnlyCV == null) {
        break missingId;
      }

      id = R.id.memOnlyJoinNowButton;
      Button memOnlyJoinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (memOnlyJoinNowButton == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentMembersOnlyBinding((LinearLayout) rootView, memOnlyCV,
          memOnlyJoinNowButton, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
