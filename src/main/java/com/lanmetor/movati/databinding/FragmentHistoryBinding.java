/*
 * Holds typed references to a check-in history screen, all under a ConstraintLayout root. The
 * views are a CardView, TextViews and ImageViews, three year labels, a CalendarView from
 * com.applandeo.materialcalendarview, two ImageButtons, a ViewPager2, an inner ConstraintLayout
 * and an included toolbar bound through LargeSubToolbarBinding. inflate creates the views from the
 * layout and hands the root to bind, and bind may also be called on an existing tree. bind
 * resolves sixteen ids in a fixed sequence and throws on the first one that is not found, so a
 * built instance has every field set.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.applandeo.materialcalendarview.CalendarView;
import com.lanmetor.movati.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView checkInsLastMonthTV;

  @NonNull
  public final TextView checkInsMonthTV;

  @NonNull
  public final ImageView checkInsProgressArrowMonthIV;

  @NonNull
  public final ImageView checkInsProgressArrowYearIV;

  @NonNull
  public final TextView checkInsYearLabel;

  @NonNull
  public final TextView checkInsYearLabel2;

  @NonNull
  public final TextView checkInsYearLabel3;

  @NonNull
  public final TextView checkInsYearTV;

  @NonNull
  public final CalendarView checkinCalV;

  /**
   * Typed as ImageButton though the name ends in IV, so the view with this id must be an
   * ImageButton or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton checkinNavYearMinusIV;

  @NonNull
  public final ImageButton checkinNavYearPlusIV;

  @NonNull
  public final TextView checkinYearVPTV;

  @NonNull
  public final ViewPager2 checkinsVP2;

  /**
   * An inner ConstraintLayout separate from the root that getRoot returns; both share the type, so
   * the two are easy to swap by mistake.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LargeSubToolbarBinding include;

  /**
   * Private so that bind is the only way to build an instance, and only after all sixteen lookups
   * succeed.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView checkInsLastMonthTV,
      @NonNull TextView checkInsMonthTV, @NonNull ImageView checkInsProgressArrowMonthIV,
      @NonNull ImageView checkInsProgressArrowYearIV, @NonNull TextView checkInsYearLabel,
      @NonNull TextView checkInsYearLabel2, @NonNull TextView checkInsYearLabel3,
      @NonNull TextView checkInsYearTV, @NonNull CalendarView checkinCalV,
      @NonNull ImageButton checkinNavYearMinusIV, @NonNull ImageButton checkinNavYearPlusIV,
      @NonNull TextView checkinYearVPTV, @NonNull ViewPager2 checkinsVP2,
      @NonNull ConstraintLayout constraintLayout, @NonNull LargeSubToolbarBinding include) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.checkInsLastMonthTV = checkInsLastMonthTV;
    this.checkInsMonthTV = checkInsMonthTV;
    this.checkInsProgressArrowMonthIV = checkInsProgressArrowMonthIV;
    this.checkInsProgressArrowYearIV = checkInsProgressArrowYearIV;
    this.checkInsYearLabel = checkInsYearLabel;
    this.checkInsYearLabel2 = checkInsYearLabel2;
    this.checkInsYearLabel3 = checkInsYearLabel3;
    this.checkInsYearTV = checkInsYearTV;
    this.checkinCalV = checkinCalV;
    this.checkinNavYearMinusIV = checkinNavYearMinusIV;
    this.checkinNavYearPlusIV = checkinNavYearPlusIV;
    this.checkinYearVPTV = checkinYearVPTV;
    this.checkinsVP2 = checkinsVP2;
    this.constraintLayout = constraintLayout;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; the manual addView below attaches the root and needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkInsLastMonthTV;
      TextView checkInsLastMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (checkInsLastMonthTV == null) {
        break missingId;
      }

      // Each typed assignment casts the found view to the declared class, so a wrong view type
      // throws ClassCastException here rather than falling into the missing-id path below.
      id = R.id.checkInsMonthTV;
      TextView checkInsMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (checkInsMonthTV == null) {
        break missingId;
      }

      id = R.id.checkInsProgressArrowMonthIV;
      ImageView checkInsProgressArrowMonthIV = ViewBindings.findChildViewById(rootView, id);
      if (checkInsProgressArrowMonthIV == null) {
        break missingId;
      }

      id = R.id.checkInsProgressArrowYearIV;
      ImageView checkInsProgressArrowYearIV = ViewBindings.findChildViewById(rootView, id);
      if (checkInsProgressArrowYearIV == null) {
        break missingId;
      }

      id = R.id.checkInsYearLabel;
      TextView checkInsYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInsYearLabel == null) {
        break missingId;
      }

      id = R.id.checkInsYearLabel2;
      TextView checkInsYearLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (checkInsYearLabel2 == null) {
        break missingId;
      }

      id = R.id.checkInsYearLabel3;
      TextView checkInsYearLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (checkInsYearLabel3 == null) {
        break missingId;
      }

      id = R.id.checkInsYearTV;
      TextView checkInsYearTV = ViewBindings.findChildViewById(rootView, id);
      if (checkInsYearTV == null) {
        break missingId;
      }

      id = R.id.checkinCalV;
      // This is the applandeo CalendarView, not android.widget.CalendarView; a view of the
      // platform class under this id would fail the typed assignment with ClassCastException.
      CalendarView checkinCalV = ViewBindings.findChildViewById(rootView, id);
      if (checkinCalV == null) {
        break missingId;
      }

      id = R.id.checkinNavYearMinusIV;
      ImageButton checkinNavYearMinusIV = ViewBindings.findChildViewById(rootView, id);
      if (checkinNavYearMinusIV == null) {
        break missingId;
      }

      id = R.id.checkinNavYearPlusIV;
      ImageButton checkinNavYearPlusIV = ViewBindings.findChildViewById(rootView, id);
      if (checkinNavYearPlusIV == null) {
        break missingId;
      }

      id = R.id.checkinYearVPTV;
      TextView checkinYearVPTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinYearVPTV == null) {
        break missingId;
      }

      id = R.id.checkinsVP2;
      ViewPager2 checkinsVP2 = ViewBindings.findChildViewById(rootView, id);
      if (checkinsVP2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include's root is found by id; its inner views are resolved by
      // LargeSubToolbarBinding.bind after all fifteen earlier lookups pass.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      // The cast requires the layout root to be a ConstraintLayout; the constraintLayout field is
      // a different, inner view.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, cardView2,
          checkInsLastMonthTV, checkInsMonthTV, checkInsProgressArrowMonthIV,
          checkInsProgressArrowYearIV, checkInsYearLabel, checkInsYearLabel2, checkInsYearLabel3,
          checkInsYearTV, checkinCalV, checkinNavYearMinusIV, checkinNavYearPlusIV, checkinYearVPTV,
          checkinsVP2, constraintLayout, binding_include);
    }
    // Reports one id per failure: if cardView2 and checkinsVP2 are both absent, cardView2 is named
    // because it is checked first, and checkinsVP2 is reported only once cardView2 is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
