/*
 * Keeps typed references to the views of the fragment_checkin_reports layout so callers reach them
 * without repeated lookups. Both inflate variants build the view tree and pass its root to bind,
 * and bind can also wrap a tree inflated elsewhere. bind looks up every required view in a fixed
 * order and builds the object only when all of them are found; otherwise it throws and names the
 * first ID it could not find. Each view reference is final and set once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.movati.R;

public final class FragmentCheckinReportsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view bind received, cast to
   * ConstraintLayout, so a layout whose top-level element is another type fails at that cast with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkinReportsCustomLL;

  @NonNull
  public final TabItem checkinReportsCustomTI;

  @NonNull
  public final EditText checkinReportsEmailET;

  @NonNull
  public final DatePicker checkinReportsFromDP;

  @NonNull
  public final TabItem checkinReportsMonthlyTI;

  @NonNull
  public final Button checkinReportsSendButton;

  @NonNull
  public final SwitchMaterial checkinReportsSetReoccuringSwitch;

  @NonNull
  public final TabLayout checkinReportsSetTypeTL;

  @NonNull
  public final DatePicker checkinReportsToDP;

  @NonNull
  public final TabItem checkinReportsWeeklyTI;

  @NonNull
  public final TabItem checkinReportsYearlyTI;

  /**
   * Holds a nested binding built from the view with ID include, not the view itself, so the
   * included layout's own views are reached through this object.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private FragmentCheckinReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkinReportsCustomLL, @NonNull TabItem checkinReportsCustomTI,
      @NonNull EditText checkinReportsEmailET, @NonNull DatePicker checkinReportsFromDP,
      @NonNull TabItem checkinReportsMonthlyTI, @NonNull Button checkinReportsSendButton,
      @NonNull SwitchMaterial checkinReportsSetReoccuringSwitch,
      @NonNull TabLayout checkinReportsSetTypeTL, @NonNull DatePicker checkinReportsToDP,
      @NonNull TabItem checkinReportsWeeklyTI, @NonNull TabItem checkinReportsYearlyTI,
      @NonNull LargeSubToolbarBinding include, @NonNull ScrollView scrollView2,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.checkinReportsCustomLL = checkinReportsCustomLL;
    this.checkinReportsCustomTI = checkinReportsCustomTI;
    this.checkinReportsEmailET = checkinReportsEmailET;
    this.checkinReportsFromDP = checkinReportsFromDP;
    this.checkinReportsMonthlyTI = checkinReportsMonthlyTI;
    this.checkinReportsSendButton = checkinReportsSendButton;
    this.checkinReportsSetReoccuringSwitch = checkinReportsSetReoccuringSwitch;
    this.checkinReportsSetTypeTL = checkinReportsSetTypeTL;
    this.checkinReportsToDP = checkinReportsToDP;
    this.checkinReportsWeeklyTI = checkinReportsWeeklyTI;
    this.checkinReportsYearlyTI = checkinReportsYearlyTI;
    this.include = include;
    this.scrollView2 = scrollView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive LayoutParams from, so the layout
    // root's layout_ attributes take effect only once the view is added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while still returning the layout root; called with true, inflate would return parent
    // instead. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_checkin_reports, parent, false);
    // A true attachToParent requires a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinReportsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on null, which skips the return and lands
    // on the throw. Because the order is fixed, only the first missing view is reported: if both
    // date pickers are absent, the message names checkinReportsFromDP, not checkinReportsToDP.
    missingId: {
      id = R.id.checkinReportsCustomLL;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches.
      LinearLayout checkinReportsCustomLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsCustomLL == null) {
        break missingId;
      }

      id = R.id.checkinReportsCustomTI;
      TabItem checkinReportsCustomTI = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsCustomTI == null) {
        break missingId;
      }

      id = R.id.checkinReportsEmailET;
      EditText checkinReportsEmailET = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsEmailET == null) {
        break missingId;
      }

      id = R.id.checkinReportsFromDP;
      DatePicker checkinReportsFromDP = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsFromDP == null) {
        break missingId;
      }

      id = R.id.checkinReportsMonthlyTI;
      TabItem checkinReportsMonthlyTI = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsMonthlyTI == null) {
        break missingId;
      }

      id = R.id.checkinReportsSendButton;
      Button checkinReportsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsSendButton == null) {
        break missingId;
      }

      id = R.id.checkinReportsSetReoccuringSwitch;
      SwitchMaterial checkinReportsSetReoccuringSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsSetReoccuringSwitch == null) {
        break missingId;
      }

      id = R.id.checkinReportsSetTypeTL;
      TabLayout checkinReportsSetTypeTL = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsSetTypeTL == null) {
        break missingId;
      }

      id = R.id.checkinReportsToDP;
      DatePicker checkinReportsToDP = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsToDP == null) {
        break missingId;
      }

      id = R.id.checkinReportsWeeklyTI;
      TabItem checkinReportsWeeklyTI = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsWeeklyTI == null) {
        break missingId;
      }

      id = R.id.checkinReportsYearlyTI;
      TabItem checkinReportsYearlyTI = ViewBindings.findChildViewById(rootView, id);
      if (checkinReportsYearlyTI == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as its view is found, before
      // scrollView2 and the text views are looked up.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentCheckinReportsBinding((ConstraintLayout) rootView, checkinReportsCustomLL,
          checkinReportsCustomTI, checkinReportsEmailET, checkinReportsFromDP,
          checkinReportsMonthlyTI, checkinReportsSendButton, checkinReportsSetReoccuringSwitch,
          checkinReportsSetTypeTL, checkinReportsToDP, checkinReportsWeeklyTI,
          checkinReportsYearlyTI, binding_include, scrollView2, textView11, textView12, textView13);
    }
    // getResourceName returns the full "package:type/entry" name. For example, a missing date
    // picker gives "Missing required view with ID: com.lanmetor.movati:id/checkinReportsToDP".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
