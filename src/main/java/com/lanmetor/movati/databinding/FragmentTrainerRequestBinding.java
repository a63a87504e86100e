/*
 * Binds the fragment_trainer_request layout to typed fields. These cover a nested
 * LargeSubToolbarBinding, two CollapsibleList sections, a message EditText with a character-limit
 * label, a phone input with its labels and section container, three error TextViews, a progress
 * bar, a scroll view and the send button. Both inflate overloads produce the view tree and then
 * pass it to bind. bind resolves the include first, delegating its children to
 * LargeSubToolbarBinding.bind, then checks the other fifteen ids in order. The first id found
 * missing ends construction with a NullPointerException naming it, so every field of a constructed
 * binding is non-null.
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

public final class FragmentTrainerRequestBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the screen, obtained by casting the view passed to bind and
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its children are reached through this object's fields
   * rather than through this class.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final CollapsibleList reqTrainerClubColList;

  @NonNull
  public final CollapsibleList reqTrainerColList;

  @NonNull
  public final TextView reqTrainerDescTV;

  /**
   * The general, option and phone error TextViews are separate fields, so each can be changed
   * without a lookup.
   */
  @NonNull
  public final TextView reqTrainerErrorGeneralTV;

  @NonNull
  public final TextView reqTrainerErrorOptionTV;

  @NonNull
  public final TextView reqTrainerErrorPhoneTV;

  @NonNull
  public final EditText reqTrainerMessageET;

  @NonNull
  public final ProgressBar reqTrainerPB;

  @NonNull
  public final ScrollView reqTrainerSV;

  @NonNull
  public final TextView rtCharLimitTV;

  @NonNull
  public final EditText rtPhoneEditInput;

  @NonNull
  public final TextView rtPhoneLabelTV;

  /**
   * Held as a ConstraintLayout, so the view carrying this id must be a ConstraintLayout; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rtPhoneSectionLL;

  @NonNull
  public final TextView rtProvLabelTV;

  @NonNull
  public final Button sendReqTrainerButton;

  private FragmentTrainerRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeSubToolbarBinding include,
      @NonNull CollapsibleList reqTrainerClubColList, @NonNull CollapsibleList reqTrainerColList,
      @NonNull TextView reqTrainerDescTV, @NonNull TextView reqTrainerErrorGeneralTV,
      @NonNull TextView reqTrainerErrorOptionTV, @NonNull TextView reqTrainerErrorPhoneTV,
      @NonNull EditText reqTrainerMessageET, @NonNull ProgressBar reqTrainerPB,
      @NonNull ScrollView reqTrainerSV, @NonNull TextView rtCharLimitTV,
      @NonNull EditText rtPhoneEditInput, @NonNull TextView rtPhoneLabelTV,
      @NonNull ConstraintLayout rtPhoneSectionLL, @NonNull TextView rtProvLabelTV,
      @NonNull Button sendReqTrainerButton) {
    this.rootView = rootView;
    this.include = include;
    this.reqTrainerClubColList = reqTrainerClubColList;
    this.reqTrainerColList = reqTrainerColList;
    this.reqTrainerDescTV = reqTrainerDescTV;
    this.reqTrainerErrorGeneralTV = reqTrainerErrorGeneralTV;
    this.reqTrainerErrorOptionTV = reqTrainerErrorOptionTV;
    this.reqTrainerErrorPhoneTV = reqTrainerErrorPhoneTV;
    this.reqTrainerMessageET = reqTrainerMessageET;
    this.reqTrainerPB = reqTrainerPB;
    this.reqTrainerSV = reqTrainerSV;
    this.rtCharLimitTV = rtCharLimitTV;
    this.rtPhoneEditInput = rtPhoneEditInput;
    this.rtPhoneLabelTV = rtPhoneLabelTV;
    this.rtPhoneSectionLL = rtPhoneSectionLL;
    this.rtProvLabelTV = rtProvLabelTV;
    this.sendReqTrainerButton = sendReqTrainerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent with false gives a root that has no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here with addView rather than by the inflater, and the parent is
    // passed only for layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trainer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainerRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for, so a break leaves id pointing at the
    // first missing view in this sequence. That is the id reported after the block.
    missingId: {
      id = R.id.include;
      // The include is checked before any other view. If the include is missing, that id is
      // reported even when later views are also absent.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the toolbar's own children happens here, in the middle of the sequence, before the
      // trainer lists are searched.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.reqTrainerClubColList;
      CollapsibleList reqTrainerClubColList = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerClubColList == null) {
        break missingId;
      }

      id = R.id.reqTrainerColList;
      CollapsibleList reqTrainerColList = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerColList == null) {
        break missingId;
      }

      id = R.id.reqTrainerDescTV;
      TextView reqTrainerDescTV = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerDescTV == null) {
        break missingId;
      }

      id = R.id.reqTrainerErrorGeneralTV;
      TextView reqTrainerErrorGeneralTV = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerErrorGeneralTV == null) {
        break missingId;
      }

      id = R.id.reqTrainerErrorOptionTV;
      TextView reqTrainerErrorOptionTV = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerErrorOptionTV == null) {
        break missingId;
      }

      id = R.id.reqTrainerErrorPhoneTV;
      TextView reqTrainerErrorPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerErrorPhoneTV == null) {
        break missingId;
      }

      id = R.id.reqTrainerMessageET;
      // Generic lookups are cast to the declared local type on assignment. A view with this id
      // that is not an EditText throws ClassCastException rather than reaching the missing-view
      // path.
      EditText reqTrainerMessageET = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerMessageET == null) {
        break missingId;
      }

      id = R.id.reqTrainerPB;
      ProgressBar reqTrainerPB = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerPB == null) {
        break missingId;
      }

      id = R.id.reqTrainerSV;
      ScrollView reqTrainerSV = ViewBindings.findChildViewById(rootView, id);
      if (reqTrainerSV == null) {
        break missingId;
      }

      id = R.id.rtCharLimitTV;
      TextView rtCharLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (rtCharLimitTV == null) {
        break missingId;
      }

      id = R.id.rtPhoneEditInput;
      EditText rtPhoneEditInput = ViewBindings.findChildViewById(rootView, id);
      if (rtPhoneEditInput == null) {
        break missingId;
      }

      id = R.id.rtPhoneLabelTV;
      TextView rtPhoneLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (rtPhoneLabelTV == null) {
        break missingId;
      }

      id = R.id.rtPhoneSectionLL;
      ConstraintLayout rtPhoneSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (rtPhoneSectionLL == null) {
        break missingId;
      }

      id = R.id.rtProvLabelTV;
      TextView rtProvLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (rtProvLabelTV == null) {
        break missingId;
      }

      id = R.id.sendReqTrainerButton;
      Button sendReqTrainerButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReqTrainerButton == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view other than a ConstraintLayout.
      return new FragmentTrainerRequestBinding((ConstraintLayout) rootView, binding_include,
          reqTrainerClubColList, reqTrainerColList, reqTrainerDescTV, reqTrainerErrorGeneralTV,
          reqTrainerErrorOptionTV, reqTrainerErrorPhoneTV, reqTrainerMessageET, reqTrainerPB,
          reqTrainerSV, rtCharLimitTV, rtPhoneEditInput, rtPhoneLabelTV, rtPhoneSectionLL,
          rtProvLabelTV, sendReqTrainerButton);
    }
    // Looks up the resource name of the id left by the failed step and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
