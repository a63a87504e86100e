/*
 * Holds typed references to the views of the fragment_purchase_success layout. These are a
 * FrameLayout root, two CardView groups whose children carry purchaseSuccess and purchaseError
 * prefixes, the bookAClass views, and a nested TransparentToolbarBinding for the included toolbar.
 * The inflate overloads feed the new tree to bind. bind looks up each required child by ID in a
 * fixed order and calls the private constructor only when all are found. A missing ID ends binding
 * with a NullPointerException, so callers get either a binding with every field set or none.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

/**
 * Every field is final and assigned once, so the binding refers to one view tree for its whole
 * life; rebinding means calling bind again on a new root.
 */
public final class FragmentPurchaseSuccessBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; a layout whose top element is another
   * class throws ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bookAClassCL;

  @NonNull
  public final LinearLayout bookAClassInfoLL;

  @NonNull
  public final ImageView bookedCategoryIV;

  /**
   * A nested binding, not a view: the included toolbar's own views are reached through it, and the
   * raw included view only through its root.
   */
  @NonNull
  public final TransparentToolbarBinding include;

  @NonNull
  public final TextView purchaseErrorCodeTV;

  @NonNull
  public final TextView purchaseErrorHeaderTV;

  @NonNull
  public final TextView purchaseErrorItemNameTV;

  /**
   * The two CardView fields purchaseErrorLayout and purchaseSuccessLayout are looked up like the
   * rest, so both must exist in the layout even if only one is shown at a time.
   */
  @NonNull
  public final CardView purchaseErrorLayout;

  @NonNull
  public final TextView purchaseErrorLocationTV;

  @NonNull
  public final TextView purchaseErrorMessageTV;

  @NonNull
  public final Button purchaseErrorReturnButton;

  @NonNull
  public final TextView purchaseSuccessCodeTV;

  @NonNull
  public final TextView purchaseSuccessHeaderTV;

  @NonNull
  public final TextView purchaseSuccessItemNameTV;

  @NonNull
  public final CardView purchaseSuccessLayout;

  @NonNull
  public final TextView purchaseSuccessLocationTV;

  @NonNull
  public final TextView purchaseSuccessMessageTV;

  @NonNull
  public final TextView purchaseSuccessMessageTV2;

  @NonNull
  public final TextView purchaseSuccessMessageTV3;

  @NonNull
  public final Button purchaseSuccessReturnButton;

  /**
   * Private, so the only caller is bind, which has already found every argument; nothing is
   * checked here.
   */
  private FragmentPurchaseSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bookAClassCL, @NonNull LinearLayout bookAClassInfoLL,
      @NonNull ImageView bookedCategoryIV, @NonNull TransparentToolbarBinding include,
      @NonNull TextView purchaseErrorCodeTV, @NonNull TextView purchaseErrorHeaderTV,
      @NonNull TextView purchaseErrorItemNameTV, @NonNull CardView purchaseErrorLayout,
      @NonNull TextView purchaseErrorLocationTV, @NonNull TextView purchaseErrorMessageTV,
      @NonNull Button purchaseErrorReturnButton, @NonNull TextView purchaseSuccessCodeTV,
      @NonNull TextView purchaseSuccessHeaderTV, @NonNull TextView purchaseSuccessItemNameTV,
      @NonNull CardView purchaseSuccessLayout, @NonNull TextView purchaseSuccessLocationTV,
      @NonNull TextView purchaseSuccessMessageTV, @NonNull TextView purchaseSuccessMessageTV2,
      @NonNull TextView purchaseSuccessMessageTV3, @NonNull Button purchaseSuccessReturnButton) {
    this.rootView = rootView;
    this.bookAClassCL = bookAClassCL;
    this.bookAClassInfoLL = bookAClassInfoLL;
    this.bookedCategoryIV = bookedCategoryIV;
    this.include = include;
    this.purchaseErrorCodeTV = purchaseErrorCodeTV;
    this.purchaseErrorHeaderTV = purchaseErrorHeaderTV;
    this.purchaseErrorItemNameTV = purchaseErrorItemNameTV;
    this.purchaseErrorLayout = purchaseErrorLayout;
    this.purchaseErrorLocationTV = purchaseErrorLocationTV;
    this.purchaseErrorMessageTV = purchaseErrorMessageTV;
    this.purchaseErrorReturnButton = purchaseErrorReturnButton;
    this.purchaseSuccessCodeTV = purchaseSuccessCodeTV;
    this.purchaseSuccessHeaderTV = purchaseSuccessHeaderTV;
    this.purchaseSuccessItemNameTV = purchaseSuccessItemNameTV;
    this.purchaseSuccessLayout = purchaseSuccessLayout;
    this.purchaseSuccessLocationTV = purchaseSuccessLocationTV;
    this.purchaseSuccessMessageTV = purchaseSuccessMessageTV;
    this.purchaseSuccessMessageTV2 = purchaseSuccessMessageTV2;
    this.purchaseSuccessMessageTV3 = purchaseSuccessMessageTV3;
    this.purchaseSuccessReturnButton = purchaseSuccessReturnButton;
  }

  /**
   * Returns the same FrameLayout each time; the narrower return type saves callers a cast from
   * View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes produce no
   * LayoutParams and the view is left unattached.
   */
  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: parent only lends LayoutParams here, and the manual
    // addView below keeps root pointing at the inflated layout rather than at parent.
    View root = inflater.inflate(R.layout.fragment_purchase_success, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other means; rootView must be a FrameLayout holding every listed ID
   * below it, and the result is a new binding each call.
   */
  @NonNull
  public static FragmentPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps past the return to the code after this block with id still set to
    // the failing ID; the label and the later String local share a name legally since labels live
    // in their own namespace.
    missingId: {
      id = R.id.bookAClassCL;
      // findChildViewById searches beneath rootView, excluding rootView itself, and yields null on
      // no match; the assignment casts the result to ConstraintLayout.
      ConstraintLayout bookAClassCL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassCL == null) {
        break missingId;
      }

      id = R.id.bookAClassInfoLL;
      LinearLayout bookAClassInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInfoLL == null) {
        break missingId;
      }

      id = R.id.bookedCategoryIV;
      ImageView bookedCategoryIV = ViewBindings.findChildViewById(rootView, id);
      if (bookedCategoryIV == null) {
        break missingId;
      }

      // Unlike the other file's include, this one is checked fourth, so if both include and
      // purchaseSuccessReturnButton are missing, the reported ID is include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // TransparentToolbarBinding.bind binds the views inside the included layout; only the
      // resulting binding is kept.
      TransparentToolbarBinding binding_include = TransparentToolbarBinding.bind(include);

      id = R.id.purchaseErrorCodeTV;
      TextView purchaseErrorCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorCodeTV == null) {
        break missingId;
      }

      id = R.id.purchaseErrorHeaderTV;
      TextView purchaseErrorHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorHeaderTV == null) {
        break missingId;
      }

      id = R.id.purchaseErrorItemNameTV;
      TextView purchaseErrorItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorItemNameTV == null) {
        break missingId;
      }

      id = R.id.purchaseErrorLayout;
      CardView purchaseErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorLayout == null) {
        break missingId;
      }

      id = R.id.purchaseErrorLocationTV;
      TextView purchaseErrorLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorLocationTV == null) {
        break missingId;
      }

      id = R.id.purchaseErrorMessageTV;
      TextView purchaseErrorMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorMessageTV == null) {
        break missingId;
      }

      id = R.id.purchaseErrorReturnButton;
      Button purchaseErrorReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseErrorReturnButton == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessCodeTV;
      TextView purchaseSuccessCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessCodeTV == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessHeaderTV;
      TextView purchaseSuccessHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessHeaderTV == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessItemNameTV;
      TextView purchaseSuccessItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessItemNameTV == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessLayout;
      CardView purchaseSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessLayout == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessLocationTV;
      TextView purchaseSuccessLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessLocationTV == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessMessageTV;
      TextView purchaseSuccessMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessMessageTV == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessMessageTV2;
      TextView purchaseSuccessMessageTV2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessMessageTV2 == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessMessageTV3;
      TextView purchaseSuccessMessageTV3 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessMessageTV3 == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessReturnButton;
      Button purchaseSuccessReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessReturnButton == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast to FrameLayout is the last point where a
      // mismatched root type can fail.
      return new FragmentPurchaseSuccessBinding((FrameLayout) rootView, bookAClassCL,
          bookAClassInfoLL, bookedCategoryIV, binding_include, purchaseErrorCodeTV,
          purchaseErrorHeaderTV, purchaseErrorItemNameTV, purchaseErrorLayout,
          purchaseErrorLocationTV, purchaseErrorMessageTV, purchaseErrorReturnButton,
          purchaseSuccessCodeTV, purchaseSuccessHeaderTV, purchaseSuccessItemNameTV,
          purchaseSuccessLayout, purchaseSuccessLocationTV, purchaseSuccessMessageTV,
          purchaseSuccessMessageTV2, purchaseSuccessMessageTV3, purchaseSuccessReturnButton);
    }
    // Reached only by a break; getResourceName gives a name of the form package:id/entry, such as
    // one ending in id/purchaseErrorCodeTV, and throws Resources.NotFoundException for an ID
    // absent from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception naming the ID, so a mismatch between layout and binding stops at bind
    // time rather than leaving a null view for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
