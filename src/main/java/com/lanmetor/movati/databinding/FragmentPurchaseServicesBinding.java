/*
 * Gives typed access to the twenty-one views of the purchase services layout, among them a
 * CollapsibleList and a nested toolbar binding. Callers either inflate the layout, which feeds the
 * new tree into bind, or call bind on a tree they already have. bind looks up the IDs one at a
 * time in a fixed order and creates the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. Every public field is
 * final and set once by the private constructor, and getRoot returns the top LinearLayout.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

public final class FragmentPurchaseServicesBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the view itself, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final Button purchaseServiceRemoveCardButton;

  @NonNull
  public final Button purchaseServicesAddCardButton;

  /**
   * Typed as the app's CollapsibleList view class, so the layout must place exactly that type, or
   * a subclass, under this ID.
   */
  @NonNull
  public final CollapsibleList purchaseServicesClubColList;

  @NonNull
  public final LinearLayout purchaseServicesCreditCardLL;

  @NonNull
  public final ImageView purchaseServicesCreditEditIV;

  @NonNull
  public final TextView purchaseServicesCreditExpTV;

  @NonNull
  public final LinearLayout purchaseServicesCreditInfoLL;

  @NonNull
  public final TextView purchaseServicesCreditLabelTV;

  @NonNull
  public final TextView purchaseServicesCreditSectionLabelTV;

  @NonNull
  public final TextView purchaseServicesCreditTV;

  @NonNull
  public final TextView purchaseServicesDisclaimerTV;

  /**
   * Both the scroll view and the loading frame below are held together; this class sets no
   * visibility on either, so switching between them is left to the code that uses the binding.
   */
  @NonNull
  public final ScrollView purchaseServicesLoadedView;

  @NonNull
  public final ProgressBar purchaseServicesLoadingPB;

  @NonNull
  public final FrameLayout purchaseServicesLoadingView;

  @NonNull
  public final TextView purchaseServicesNoCreditTV;

  @NonNull
  public final RecyclerView purchaseServicesRV;

  @NonNull
  public final Button purchaseServicesRequestButton;

  @NonNull
  public final TextView purchaseServicesTitleDescTV;

  /**
   * Named by its layout ID as it stands; like every other field, bind requires it to be present.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups have succeeded; the
   * references are stored as given.
   */
  private FragmentPurchaseServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LargeSubToolbarBinding include, @NonNull Button purchaseServiceRemoveCardButton,
      @NonNull Button purchaseServicesAddCardButton,
      @NonNull CollapsibleList purchaseServicesClubColList,
      @NonNull LinearLayout purchaseServicesCreditCardLL,
      @NonNull ImageView purchaseServicesCreditEditIV,
      @NonNull TextView purchaseServicesCreditExpTV,
      @NonNull LinearLayout purchaseServicesCreditInfoLL,
      @NonNull TextView purchaseServicesCreditLabelTV,
      @NonNull TextView purchaseServicesCreditSectionLabelTV,
      @NonNull TextView purchaseServicesCreditTV, @NonNull TextView purchaseServicesDisclaimerTV,
      @NonNull ScrollView purchaseServicesLoadedView,
      @NonNull ProgressBar purchaseServicesLoadingPB,
      @NonNull FrameLayout purchaseServicesLoadingView,
      @NonNull TextView purchaseServicesNoCreditTV, @NonNull RecyclerView purchaseServicesRV,
      @NonNull Button purchaseServicesRequestButton, @NonNull TextView purchaseServicesTitleDescTV,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.include = include;
    this.purchaseServiceRemoveCardButton = purchaseServiceRemoveCardButton;
    this.purchaseServicesAddCardButton = purchaseServicesAddCardButton;
    this.purchaseServicesClubColList = purchaseServicesClubColList;
    this.purchaseServicesCreditCardLL = purchaseServicesCreditCardLL;
    this.purchaseServicesCreditEditIV = purchaseServicesCreditEditIV;
    this.purchaseServicesCreditExpTV = purchaseServicesCreditExpTV;
    this.purchaseServicesCreditInfoLL = purchaseServicesCreditInfoLL;
    this.purchaseServicesCreditLabelTV = purchaseServicesCreditLabelTV;
    this.purchaseServicesCreditSectionLabelTV = purchaseServicesCreditSectionLabelTV;
    this.purchaseServicesCreditTV = purchaseServicesCreditTV;
    this.purchaseServicesDisclaimerTV = purchaseServicesDisclaimerTV;
    this.purchaseServicesLoadedView = purchaseServicesLoadedView;
    this.purchaseServicesLoadingPB = purchaseServicesLoadingPB;
    this.purchaseServicesLoadingView = purchaseServicesLoadingView;
    this.purchaseServicesNoCreditTV = purchaseServicesNoCreditTV;
    this.purchaseServicesRV = purchaseServicesRV;
    this.purchaseServicesRequestButton = purchaseServicesRequestButton;
    this.purchaseServicesTitleDescTV = purchaseServicesTitleDescTV;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches through the inflater, so the returned root is the
    // layout itself and its layout params match the parent's type.
    View root = inflater.inflate(R.layout.fragment_purchase_services, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseServicesBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the failing ID; the final value
    // is used only on the failure path.
    int id;
    // Labelled block: the first null lookup breaks out to the exception below, and only a complete
    // pass reaches the return inside.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar is bound before the other lookups, so a fault inside
      // LargeSubToolbarBinding.bind is raised before any later ID is checked, and it is not caught
      // here.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.purchaseServiceRemoveCardButton;
      Button purchaseServiceRemoveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServiceRemoveCardButton == null) {
        break missingId;
      }

      id = R.id.purchaseServicesAddCardButton;
      Button purchaseServicesAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesAddCardButton == null) {
        break missingId;
      }

      id = R.id.purchaseServicesClubColList;
      // findChildViewById returns null only when the ID is absent; if a view of another type holds
      // this ID, the assignment throws ClassCastException instead of reaching the missing-ID
      // message.
      CollapsibleList purchaseServicesClubColList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesClubColList == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditCardLL;
      LinearLayout purchaseServicesCreditCardLL = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditCardLL == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditEditIV;
      ImageView purchaseServicesCreditEditIV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditEditIV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditExpTV;
      TextView purchaseServicesCreditExpTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditExpTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditInfoLL;
      LinearLayout purchaseServicesCreditInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditInfoLL == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditLabelTV;
      TextView purchaseServicesCreditLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditLabelTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditSectionLabelTV;
      TextView purchaseServicesCreditSectionLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditSectionLabelTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesCreditTV;
      TextView purchaseServicesCreditTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesCreditTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesDisclaimerTV;
      TextView purchaseServicesDisclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesDisclaimerTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesLoadedView;
      // Held as ScrollView, so the view under this ID must be a ScrollView or a subclass of it.
      ScrollView purchaseServicesLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesLoadedView == null) {
        break missingId;
      }

      id = R.id.purchaseServicesLoadingPB;
      ProgressBar purchaseServicesLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesLoadingPB == null) {
        break missingId;
      }

      id = R.id.purchaseServicesLoadingView;
      FrameLayout purchaseServicesLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesLoadingView == null) {
        break missingId;
      }

      id = R.id.purchaseServicesNoCreditTV;
      TextView purchaseServicesNoCreditTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesNoCreditTV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesRV;
      RecyclerView purchaseServicesRV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesRV == null) {
        break missingId;
      }

      id = R.id.purchaseServicesRequestButton;
      Button purchaseServicesRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesRequestButton == null) {
        break missingId;
      }

      id = R.id.purchaseServicesTitleDescTV;
      TextView purchaseServicesTitleDescTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServicesTitleDescTV == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // even when all children were found.
      return new FragmentPurchaseServicesBinding((LinearLayout) rootView, binding_include,
          purchaseServiceRemoveCardButton, purchaseServicesAddCardButton,
          purchaseServicesClubColList, purchaseServicesCreditCardLL, purchaseServicesCreditEditIV,
          purchaseServicesCreditExpTV, purchaseServicesCreditInfoLL, purchaseServicesCreditLabelTV,
          purchaseServicesCreditSectionLabelTV, purchaseServicesCreditTV,
          purchaseServicesDisclaimerTV, purchaseServicesLoadedView, purchaseServicesLoadingPB,
          purchaseServicesLoadingView, purchaseServicesNoCreditTV, purchaseServicesRV,
          purchaseServicesRequestButton, purchaseServicesTitleDescTV, textView4, textView5);
    }
    // Converts the failing numeric ID into its full resource name, for example
    // com.lanmetor.movati:id/textView5 when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
