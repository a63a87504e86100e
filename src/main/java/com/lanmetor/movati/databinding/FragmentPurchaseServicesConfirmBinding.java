/*
 * Holds typed references to the views of the fragment_purchase_services_confirm layout, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by ID, wraps the included toolbar in a SubToolbarBinding, and passes
 * everything to the private constructor. Since bind is the only path to that constructor, an
 * instance either has every field set to a non-null view or is never made. getRoot hands back the
 * top LinearLayout of the tree.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lanmetor.movati.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was bound to; a new tree needs a fresh bind call.
 */
public final class FragmentPurchaseServicesConfirmBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind casts the passed root to this type, so a layout whose
   * top element is another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPurchaseErrorTOCTV;

  @NonNull
  public final ScrollView confirmPurchaseLoadedView;

  @NonNull
  public final ProgressBar confirmPurchaseLoadingPB;

  @NonNull
  public final FrameLayout confirmPurchaseLoadingView;

  @NonNull
  public final TextView confirmPurchasePPTV;

  @NonNull
  public final TextView confirmPurchaseServiceCostTV;

  @NonNull
  public final TextView confirmPurchaseServiceCreditHeaderTV;

  @NonNull
  public final TextView confirmPurchaseServiceDescTV;

  @NonNull
  public final TextView confirmPurchaseServiceHeaderTV;

  @NonNull
  public final TextView confirmPurchaseServiceInfoHeaderTV;

  @NonNull
  public final TextView confirmPurchaseServiceNameTV;

  @NonNull
  public final CheckBox confirmPurchaseServicePrivacyPolicyCB;

  @NonNull
  public final TextView confirmPurchaseServiceSessionsTV;

  @NonNull
  public final TextView confirmPurchaseServiceSignatureLabelTV;

  /**
   * The signature widget from the SignaturePad library; bind assigns the looked-up view to this
   * type, so a view of another class under this ID would throw ClassCastException there.
   */
  @NonNull
  public final SignaturePad confirmPurchaseServiceSignatureSP;

  @NonNull
  public final TextView confirmPurchaseServiceSummaryTV;

  @NonNull
  public final CheckBox confirmPurchaseServiceToCCB;

  @NonNull
  public final Button confirmPurchaseServicesButton;

  @NonNull
  public final Button confirmPurchaseServicesClearButton;

  @NonNull
  public final TextView confirmPurchaseServicesCreditExpTV;

  @NonNull
  public final LinearLayout confirmPurchaseServicesCreditInfoLL;

  @NonNull
  public final TextView confirmPurchaseServicesCreditTV;

  @NonNull
  public final TextView confirmPurchaseServicesCreditTypeTV;

  @NonNull
  public final TextView confirmPurchaseToCTV;

  /**
   * Not a view but the nested binding for the included toolbar layout; the raw included view is
   * reached only through that binding's own root.
   */
  @NonNull
  public final SubToolbarBinding include;

  /**
   * Private so that only bind builds an instance, after it has checked every argument for null;
   * the constructor itself only copies references and checks nothing.
   */
  private FragmentPurchaseServicesConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPurchaseErrorTOCTV, @NonNull ScrollView confirmPurchaseLoadedView,
      @NonNull ProgressBar confirmPurchaseLoadingPB, @NonNull FrameLayout confirmPurchaseLoadingView,
      @NonNull TextView confirmPurchasePPTV, @NonNull TextView confirmPurchaseServiceCostTV,
      @NonNull TextView confirmPurchaseServiceCreditHeaderTV,
      @NonNull TextView confirmPurchaseServiceDescTV, @NonNull TextView confirmPurchaseServiceHeaderTV,
      @NonNull TextView confirmPurchaseServiceInfoHeaderTV,
      @NonNull TextView confirmPurchaseServiceNameTV,
      @NonNull CheckBox confirmPurchaseServicePrivacyPolicyCB,
      @NonNull TextView confirmPurchaseServiceSessionsTV,
      @NonNull TextView confirmPurchaseServiceSignatureLabelTV,
      @NonNull SignaturePad confirmPurchaseServiceSignatureSP,
      @NonNull TextView confirmPurchaseServiceSummaryTV, @NonNull CheckBox confirmPurchaseServiceToCCB,
      @NonNull Button confirmPurchaseServicesButton,
      @NonNull Button confirmPurchaseServicesClearButton,
      @NonNull TextView confirmPurchaseServicesCreditExpTV,
      @NonNull LinearLayout confirmPurchaseServicesCreditInfoLL,
      @NonNull TextView confirmPurchaseServicesCreditTV,
      @NonNull TextView confirmPurchaseServicesCreditTypeTV, @NonNull TextView confirmPurchaseToCTV,
      @NonNull SubToolbarBinding include) {
    this.rootView = rootView;
    this.confirmPurchaseErrorTOCTV = confirmPurchaseErrorTOCTV;
    this.confirmPurchaseLoadedView = confirmPurchaseLoadedView;
    this.confirmPurchaseLoadingPB = confirmPurchaseLoadingPB;
    this.confirmPurchaseLoadingView = confirmPurchaseLoadingView;
    this.confirmPurchasePPTV = confirmPurchasePPTV;
    this.confirmPurchaseServiceCostTV = confirmPurchaseServiceCostTV;
    this.confirmPurchaseServiceCreditHeaderTV = confirmPurchaseServiceCreditHeaderTV;
    this.confirmPurchaseServiceDescTV = confirmPurchaseServiceDescTV;
    this.confirmPurchaseServiceHeaderTV = confirmPurchaseServiceHeaderTV;
    this.confirmPurchaseServiceInfoHeaderTV = confirmPurchaseServiceInfoHeaderTV;
    this.confirmPurchaseServiceNameTV = confirmPurchaseServiceNameTV;
    this.confirmPurchaseServicePrivacyPolicyCB = confirmPurchaseServicePrivacyPolicyCB;
    this.confirmPurchaseServiceSessionsTV = confirmPurchaseServiceSessionsTV;
    this.confirmPurchaseServiceSignatureLabelTV = confirmPurchaseServiceSignatureLabelTV;
    this.confirmPurchaseServiceSignatureSP = confirmPurchaseServiceSignatureSP;
    this.confirmPurchaseServiceSummaryTV = confirmPurchaseServiceSummaryTV;
    this.confirmPurchaseServiceToCCB = confirmPurchaseServiceToCCB;
    this.confirmPurchaseServicesButton = confirmPurchaseServicesButton;
    this.confirmPurchaseServicesClearButton = confirmPurchaseServicesClearButton;
    this.confirmPurchaseServicesCreditExpTV = confirmPurchaseServicesCreditExpTV;
    this.confirmPurchaseServicesCreditInfoLL = confirmPurchaseServicesCreditInfoLL;
    this.confirmPurchaseServicesCreditTV = confirmPurchaseServicesCreditTV;
    this.confirmPurchaseServicesCreditTypeTV = confirmPurchaseServicesCreditTypeTV;
    this.confirmPurchaseToCTV = confirmPurchaseToCTV;
    this.include = include;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type than the interface's
   * View spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent there is no container to turn the
   * root's layout_ attributes into LayoutParams, and the result is attached nowhere.
   */
  @NonNull
  public static FragmentPurchaseServicesConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseServicesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true: the parent only supplies LayoutParams
    // for the root, and attaching is done by hand below because inflate with attach set would
    // return the parent rather than the inflated layout.
    View root = inflater.inflate(R.layout.fragment_purchase_services_confirm, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; rootView must be a LinearLayout with every listed ID
   * among its descendants. Either returns a complete binding or throws NullPointerException, so no
   * partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentPurchaseServicesConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out past the return, leaving id holding the ID that just failed; the
    // later local String may share the name missingId because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.confirmPurchaseErrorTOCTV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, returning null when nothing matches; its generic result is cast to TextView on
      // assignment.
      TextView confirmPurchaseErrorTOCTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseErrorTOCTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseLoadedView;
      ScrollView confirmPurchaseLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseLoadedView == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseLoadingPB;
      ProgressBar confirmPurchaseLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseLoadingPB == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseLoadingView;
      FrameLayout confirmPurchaseLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseLoadingView == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several views are absent only the first in sequence
      // is reported: if confirmPurchasePPTV and confirmPurchaseToCTV are both missing, the message
      // names confirmPurchasePPTV.
      id = R.id.confirmPurchasePPTV;
      TextView confirmPurchasePPTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchasePPTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceCostTV;
      TextView confirmPurchaseServiceCostTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceCostTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceCreditHeaderTV;
      TextView confirmPurchaseServiceCreditHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceCreditHeaderTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceDescTV;
      TextView confirmPurchaseServiceDescTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceDescTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceHeaderTV;
      TextView confirmPurchaseServiceHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceHeaderTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceInfoHeaderTV;
      TextView confirmPurchaseServiceInfoHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceInfoHeaderTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceNameTV;
      TextView confirmPurchaseServiceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceNameTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicePrivacyPolicyCB;
      CheckBox confirmPurchaseServicePrivacyPolicyCB = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicePrivacyPolicyCB == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceSessionsTV;
      TextView confirmPurchaseServiceSessionsTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceSessionsTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceSignatureLabelTV;
      TextView confirmPurchaseServiceSignatureLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceSignatureLabelTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceSignatureSP;
      SignaturePad confirmPurchaseServiceSignatureSP = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceSignatureSP == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceSummaryTV;
      TextView confirmPurchaseServiceSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceSummaryTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServiceToCCB;
      CheckBox confirmPurchaseServiceToCCB = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServiceToCCB == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesButton;
      Button confirmPurchaseServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesButton == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesClearButton;
      Button confirmPurchaseServicesClearButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesClearButton == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesCreditExpTV;
      TextView confirmPurchaseServicesCreditExpTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesCreditExpTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesCreditInfoLL;
      LinearLayout confirmPurchaseServicesCreditInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesCreditInfoLL == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesCreditTV;
      TextView confirmPurchaseServicesCreditTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesCreditTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseServicesCreditTypeTV;
      TextView confirmPurchaseServicesCreditTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseServicesCreditTypeTV == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseToCTV;
      TextView confirmPurchaseToCTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseToCTV == null) {
        break missingId;
      }

      // The include is checked last and then passed to SubToolbarBinding.bind to bind the views
      // inside the included layout; only that nested binding goes to the constructor.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      // Reached only when all lookups found a view; the cast to LinearLayout is where a root of
      // another type would throw.
      return new FragmentPurchaseServicesConfirmBinding((LinearLayout) rootView,
          confirmPurchaseErrorTOCTV, confirmPurchaseLoadedView, confirmPurchaseLoadingPB,
          confirmPurchaseLoadingView, confirmPurchasePPTV, confirmPurchaseServiceCostTV,
          confirmPurchaseServiceCreditHeaderTV, confirmPurchaseServiceDescTV,
          confirmPurchaseServiceHeaderTV, confirmPurchaseServiceInfoHeaderTV,
          confirmPurchaseServiceNameTV, confirmPurchaseServicePrivacyPolicyCB,
          confirmPurchaseServiceSessionsTV, confirmPurchaseServiceSignatureLabelTV,
          confirmPurchaseServiceSignatureSP, confirmPurchaseServiceSummaryTV,
          confirmPurchaseServiceToCCB, confirmPurchaseServicesButton,
          confirmPurchaseServicesClearButton, confirmPurchaseServicesCreditExpTV,
          confirmPurchaseServicesCreditInfoLL, confirmPurchaseServicesCreditTV,
          confirmPurchaseServicesCreditTypeTV, confirmPurchaseToCTV, binding_include);
    }
    // Reached only through a break; getResourceName turns the failing int into a name of the form
    // package:id/entry, such as ending in id/confirmPurchaseLoadingPB, and throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required ID surfaces as a crash at bind time instead of
    // as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
