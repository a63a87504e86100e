/*
 * Binds the __removed__fragment_profile_fix_it layout to typed fields. It is a ConstraintLayout
 * screen with a message EditText, character-limit, description, label and error texts, a
 * CollapsibleList, a ScrollView, a ProgressBar, a send button and an included toolbar. bind checks
 * ten IDs in a fixed order and stops at the first missing one. For the include, it finds the view
 * as a plain View and passes it to SubToolbarBinding.bind, so the include field holds a nested
 * binding rather than a view. An exception from that nested bind is not caught, so it leaves this
 * bind unchanged.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

public final class RemovedFragmentProfileFixItBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fixItCharLimitTV;

  /**
   * bind only checks that a view with ID fixItClubColList exists; if that view is not a
   * CollapsibleList, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CollapsibleList fixItClubColList;

  @NonNull
  public final TextView fixItColListLabelTV;

  @NonNull
  public final TextView fixItDescTV;

  @NonNull
  public final TextView fixItErrorGeneralTV;

  @NonNull
  public final EditText fixItMessageET;

  @NonNull
  public final ProgressBar fixItPB;

  @NonNull
  public final ScrollView fixItSV;

  /**
   * A binding object for the included toolbar, not a View. Reach the toolbar's children through
   * it.
   */
  @NonNull
  public final SubToolbarBinding include;

  @NonNull
  public final Button sendfixItButton;

  /**
   * Private, so every instance comes from bind with all ten views and the nested binding already
   * resolved.
   */
  private RemovedFragmentProfileFixItBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fixItCharLimitTV, @NonNull CollapsibleList fixItClubColList,
      @NonNull TextView fixItColListLabelTV, @NonNull TextView fixItDescTV,
      @NonNull TextView fixItErrorGeneralTV, @NonNull EditText fixItMessageET,
      @NonNull ProgressBar fixItPB, @NonNull ScrollView fixItSV, @NonNull SubToolbarBinding include,
      @NonNull Button sendfixItButton) {
    this.rootView = rootView;
    this.fixItCharLimitTV = fixItCharLimitTV;
    this.fixItClubColList = fixItClubColList;
    this.fixItColListLabelTV = fixItColListLabelTV;
    this.fixItDescTV = fixItDescTV;
    this.fixItErrorGeneralTV = fixItErrorGeneralTV;
    this.fixItMessageET = fixItMessageET;
    this.fixItPB = fixItPB;
    this.fixItSV = fixItSV;
    this.include = include;
    this.sendfixItButton = sendfixItButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovedFragmentProfileFixItBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovedFragmentProfileFixItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.__removed__fragment_profile_fix_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovedFragmentProfileFixItBinding bind(@NonNull View rootView) {
    // Holds the ID under check, so the message names the first absent view. For example, if the
    // toolbar binds but sendfixItButton is missing, id is R.id.sendfixItButton when the block
    // breaks.
    int id;
    missingId: {
      id = R.id.fixItCharLimitTV;
      TextView fixItCharLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (fixItCharLimitTV == null) {
        break missingId;
      }

      id = R.id.fixItClubColList;
      CollapsibleList fixItClubColList = ViewBindings.findChildViewById(rootView, id);
      if (fixItClubColList == null) {
        break missingId;
      }

      id = R.id.fixItColListLabelTV;
      TextView fixItColListLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (fixItColListLabelTV == null) {
        break missingId;
      }

      id = R.id.fixItDescTV;
      TextView fixItDescTV = ViewBindings.findChildViewById(rootView, id);
      if (fixItDescTV == null) {
        break missingId;
      }

      id = R.id.fixItErrorGeneralTV;
      TextView fixItErrorGeneralTV = ViewBindings.findChildViewById(rootView, id);
      if (fixItErrorGeneralTV == null) {
        break missingId;
      }

      id = R.id.fixItMessageET;
      EditText fixItMessageET = ViewBindings.findChildViewById(rootView, id);
      if (fixItMessageET == null) {
        break missingId;
      }

      id = R.id.fixItPB;
      ProgressBar fixItPB = ViewBindings.findChildViewById(rootView, id);
      if (fixItPB == null) {
        break missingId;
      }

      id = R.id.fixItSV;
      ScrollView fixItSV = ViewBindings.findChildViewById(rootView, id);
      if (fixItSV == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because the nested binding, not this class, resolves its contents.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before sendfixItButton is checked, so a failure inside the nested bind surfaces
      // before any problem with the button.
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      id = R.id.sendfixItButton;
      Button sendfixItButton = ViewBindings.findChildViewById(rootView, id);
      if (sendfixItButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new RemovedFragmentProfileFixItBinding((ConstraintLayout) rootView, fixItCharLimitTV,
          fixItClubColList, fixItColListLabelTV, fixItDescTV, fixItErrorGeneralTV, fixItMessageET,
          fixItPB, fixItSV, binding_include, sendfixItButton);
    }
    // An example message is "Missing required view with ID: com.lanmetor.movati:id/fixItPB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
