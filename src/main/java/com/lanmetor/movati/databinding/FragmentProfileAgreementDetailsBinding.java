/*
 * Gives typed, non-null references to the views of the agreement details layout: labels and values
 * for the agreement's dates, home club, status and type, a payment area with a button,
 * next-payment fields, a progress bar and a nested toolbar binding. Both inflate overloads inflate
 * the layout and pass its root to bind, which can also be called on its own with an already
 * inflated view. bind looks up each required child in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. Only when all are found does it call the
 * private constructor, so an existing instance never holds a null field. Fields are final and are
 * assigned only in that constructor.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentProfileAgreementDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource ID agreementDetails_agreementIDTV, which has an underscore that this
   * field name lacks, so a text search of the layout for the field name will not find it.
   */
  @NonNull
  public final TextView agreementDetailsAgreementIDTV;

  @NonNull
  public final LinearLayout agreementDetailsBeganLL;

  @NonNull
  public final TextView agreementDetailsBeganLabelTV;

  @NonNull
  public final TextView agreementDetailsBeganTV;

  @NonNull
  public final LinearLayout agreementDetailsHomeClubLL;

  @NonNull
  public final TextView agreementDetailsHomeClubLabelTV;

  @NonNull
  public final TextView agreementDetailsHomeClubTV;

  @NonNull
  public final ProgressBar agreementDetailsPB;

  @NonNull
  public final LinearLayout agreementDetailsPaymentDetailsLL;

  @NonNull
  public final FrameLayout agreementDetailsPaymentFL;

  @NonNull
  public final Button agreementDetailsSetPrefferedButton;

  @NonNull
  public final LinearLayout agreementDetailsSinceLL;

  @NonNull
  public final TextView agreementDetailsSinceLabelTV;

  @NonNull
  public final TextView agreementDetailsSinceTV;

  @NonNull
  public final LinearLayout agreementDetailsStatusLL;

  @NonNull
  public final TextView agreementDetailsStatusLabelTV;

  @NonNull
  public final TextView agreementDetailsStatusTV;

  @NonNull
  public final LinearLayout agreementDetailsTypeLL;

  @NonNull
  public final TextView agreementDetailsTypeLabelTV;

  @NonNull
  public final TextView agreementDetailsTypeTV;

  /**
   * Nested binding for the child whose ID is include; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final TextView profileNextPaymentDateTV;

  @NonNull
  public final TextView profileNextPaymentDueAmountTV;

  @NonNull
  public final LinearLayout profileNextPaymentLL;

  @NonNull
  public final TextView profileNextPaymentLabelTV;

  /**
   * Every parameter is positional, and many share the type TextView or LinearLayout. Swapping two
   * arguments in the call from bind would still compile but wire fields to the wrong views, so the
   * argument order there must track this list exactly.
   */
  private FragmentProfileAgreementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementDetailsAgreementIDTV, @NonNull LinearLayout agreementDetailsBeganLL,
      @NonNull TextView agreementDetailsBeganLabelTV, @NonNull TextView agreementDetailsBeganTV,
      @NonNull LinearLayout agreementDetailsHomeClubLL,
      @NonNull TextView agreementDetailsHomeClubLabelTV,
      @NonNull TextView agreementDetailsHomeClubTV, @NonNull ProgressBar agreementDetailsPB,
      @NonNull LinearLayout agreementDetailsPaymentDetailsLL,
      @NonNull FrameLayout agreementDetailsPaymentFL,
      @NonNull Button agreementDetailsSetPrefferedButton,
      @NonNull LinearLayout agreementDetailsSinceLL,
      @NonNull TextView agreementDetailsSinceLabelTV, @NonNull TextView agreementDetailsSinceTV,
      @NonNull LinearLayout agreementDetailsStatusLL,
      @NonNull TextView agreementDetailsStatusLabelTV, @NonNull TextView agreementDetailsStatusTV,
      @NonNull LinearLayout agreementDetailsTypeLL,
      @NonNull TextView agreementDetailsTypeLabelTV, @NonNull TextView agreementDetailsTypeTV,
      @NonNull LargeSubToolbarBinding include, @NonNull TextView profileNextPaymentDateTV,
      @NonNull TextView profileNextPaymentDueAmountTV, @NonNull LinearLayout profileNextPaymentLL,
      @NonNull TextView profileNextPaymentLabelTV) {
    this.rootView = rootView;
    this.agreementDetailsAgreementIDTV = agreementDetailsAgreementIDTV;
    this.agreementDetailsBeganLL = agreementDetailsBeganLL;
    this.agreementDetailsBeganLabelTV = agreementDetailsBeganLabelTV;
    this.agreementDetailsBeganTV = agreementDetailsBeganTV;
    this.agreementDetailsHomeClubLL = agreementDetailsHomeClubLL;
    this.agreementDetailsHomeClubLabelTV = agreementDetailsHomeClubLabelTV;
    this.agreementDetailsHomeClubTV = agreementDetailsHomeClubTV;
    this.agreementDetailsPB = agreementDetailsPB;
    this.agreementDetailsPaymentDetailsLL = agreementDetailsPaymentDetailsLL;
    this.agreementDetailsPaymentFL = agreementDetailsPaymentFL;
    this.agreementDetailsSetPrefferedButton = agreementDetailsSetPrefferedButton;
    this.agreementDetailsSinceLL = agreementDetailsSinceLL;
    this.agreementDetailsSinceLabelTV = agreementDetailsSinceLabelTV;
    this.agreementDetailsSinceTV = agreementDetailsSinceTV;
    this.agreementDetailsStatusLL = agreementDetailsStatusLL;
    this.agreementDetailsStatusLabelTV = agreementDetailsStatusLabelTV;
    this.agreementDetailsStatusTV = agreementDetailsStatusTV;
    this.agreementDetailsTypeLL = agreementDetailsTypeLL;
    this.agreementDetailsTypeLabelTV = agreementDetailsTypeLabelTV;
    this.agreementDetailsTypeTV = agreementDetailsTypeTV;
    this.include = include;
    this.profileNextPaymentDateTV = profileNextPaymentDateTV;
    this.profileNextPaymentDueAmountTV = profileNextPaymentDueAmountTV;
    this.profileNextPaymentLL = profileNextPaymentLL;
    this.profileNextPaymentLabelTV = profileNextPaymentLabelTV;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // the root is not attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only lets layout parameters resolve. Attaching manually
    // below keeps the returned view the inflated root, where inflating with attach true would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_profile_agreement_details, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated and externally supplied views get the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAgreementDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found. With 25 lookups in fixed order, if both agreementDetailsPB and
    // profileNextPaymentLL were absent, the error would name agreementDetailsPB, because it is
    // checked first.
    missingId: {
      id = R.id.agreementDetails_agreementIDTV;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. Its result is cast to the declared type, so a view of a different class under this
      // ID fails with a ClassCastException rather than a missing-view error.
      TextView agreementDetailsAgreementIDTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsAgreementIDTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsBeganLL;
      LinearLayout agreementDetailsBeganLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsBeganLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsBeganLabelTV;
      TextView agreementDetailsBeganLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsBeganLabelTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsBeganTV;
      TextView agreementDetailsBeganTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsBeganTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsHomeClubLL;
      LinearLayout agreementDetailsHomeClubLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsHomeClubLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsHomeClubLabelTV;
      TextView agreementDetailsHomeClubLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsHomeClubLabelTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsHomeClubTV;
      TextView agreementDetailsHomeClubTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsHomeClubTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsPB;
      ProgressBar agreementDetailsPB = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsPB == null) {
        break missingId;
      }

      id = R.id.agreementDetailsPaymentDetailsLL;
      LinearLayout agreementDetailsPaymentDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsPaymentDetailsLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsPaymentFL;
      // The declared FrameLayout type drives the cast, so the view with this ID must be a
      // FrameLayout or a subclass of it; the same holds for the Button looked up next.
      FrameLayout agreementDetailsPaymentFL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsPaymentFL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsSetPrefferedButton;
      Button agreementDetailsSetPrefferedButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsSetPrefferedButton == null) {
        break missingId;
      }

      id = R.id.agreementDetailsSinceLL;
      LinearLayout agreementDetailsSinceLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsSinceLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsSinceLabelTV;
      TextView agreementDetailsSinceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsSinceLabelTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsSinceTV;
      TextView agreementDetailsSinceTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsSinceTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsStatusLL;
      LinearLayout agreementDetailsStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsStatusLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsStatusLabelTV;
      TextView agreementDetailsStatusLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsStatusLabelTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsStatusTV;
      TextView agreementDetailsStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsStatusTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsTypeLL;
      LinearLayout agreementDetailsTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsTypeLL == null) {
        break missingId;
      }

      id = R.id.agreementDetailsTypeLabelTV;
      TextView agreementDetailsTypeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsTypeLabelTV == null) {
        break missingId;
      }

      id = R.id.agreementDetailsTypeTV;
      TextView agreementDetailsTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementDetailsTypeTV == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its children are bound by LargeSubToolbarBinding.bind
      // rather than here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the four profileNextPayment lookups, so if one of those
      // is missing, the toolbar binding already made is dropped when the exception is thrown.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.profileNextPaymentDateTV;
      TextView profileNextPaymentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNextPaymentDateTV == null) {
        break missingId;
      }

      id = R.id.profileNextPaymentDueAmountTV;
      TextView profileNextPaymentDueAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNextPaymentDueAmountTV == null) {
        break missingId;
      }

      id = R.id.profileNextPaymentLL;
      LinearLayout profileNextPaymentLL = ViewBindings.findChildViewById(rootView, id);
      if (profileNextPaymentLL == null) {
        break missingId;
      }

      id = R.id.profileNextPaymentLabelTV;
      TextView profileNextPaymentLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNextPaymentLabelTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws a ClassCastException if the root
      // is not a LinearLayout, and the arguments must stay in the constructor's parameter order.
      return new FragmentProfileAgreementDetailsBinding((LinearLayout) rootView,
          agreementDetailsAgreementIDTV, agreementDetailsBeganLL, agreementDetailsBeganLabelTV,
          agreementDetailsBeganTV, agreementDetailsHomeClubLL, agreementDetailsHomeClubLabelTV,
          agreementDetailsHomeClubTV, agreementDetailsPB, agreementDetailsPaymentDetailsLL,
          agreementDetailsPaymentFL, agreementDetailsSetPrefferedButton, agreementDetailsSinceLL,
          agreementDetailsSinceLabelTV, agreementDetailsSinceTV, agreementDetailsStatusLL,
          agreementDetailsStatusLabelTV, agreementDetailsStatusTV, agreementDetailsTypeLL,
          agreementDetailsTypeLabelTV, agreementDetailsTypeTV, binding_include, profileNextPaymentDateTV, profileNextPaymentDueAmountTV, profileNextPaymentLL, profileNextPaymentLabelTV);
    }
    // Runs only after a break from the block above; getResourceName turns the numeric ID into its
    // full resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
