/*
 * Wraps the purchasable_service_item layout, a LinearLayout holding a buy button and label and
 * price text views, in typed fields. bind looks up the three children by ID, in order, and reuses
 * the root itself as purchasableServiceItemLL. As a result, getRoot() and that field return the
 * same object. The inflate overloads inflate the layout and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class PurchasableServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button purchasableServiceItemBuyButton;

  /**
   * Same object as rootView; bind sets it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final LinearLayout purchasableServiceItemLL;

  @NonNull
  public final TextView purchasableServiceItemLabelTV;

  @NonNull
  public final TextView purchasableServiceItemPriceTV;

  /**
   * Private, so instances only come from bind with every view already checked.
   */
  private PurchasableServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button purchasableServiceItemBuyButton,
      @NonNull LinearLayout purchasableServiceItemLL,
      @NonNull TextView purchasableServiceItemLabelTV,
      @NonNull TextView purchasableServiceItemPriceTV) {
    this.rootView = rootView;
    this.purchasableServiceItemBuyButton = purchasableServiceItemBuyButton;
    this.purchasableServiceItemLL = purchasableServiceItemLL;
    this.purchasableServiceItemLabelTV = purchasableServiceItemLabelTV;
    this.purchasableServiceItemPriceTV = purchasableServiceItemPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasableServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here, because no parent is passed to the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasableServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.purchasable_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasableServiceItemBinding bind(@NonNull View rootView) {
    // Records the ID being checked so the exception after a break names the first missing child,
    // for example R.id.purchasableServiceItemPriceTV when only the price text is absent.
    int id;
    missingId: {
      id = R.id.purchasableServiceItemBuyButton;
      Button purchasableServiceItemBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasableServiceItemBuyButton == null) {
        break missingId;
      }

      // No lookup is made because this ID belongs to the root, which findChildViewById does not
      // search. A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout purchasableServiceItemLL = (LinearLayout) rootView;

      id = R.id.purchasableServiceItemLabelTV;
      TextView purchasableServiceItemLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (purchasableServiceItemLabelTV == null) {
        break missingId;
      }

      id = R.id.purchasableServiceItemPriceTV;
      TextView purchasableServiceItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (purchasableServiceItemPriceTV == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so both references end up pointing to the
      // same LinearLayout.
      return new PurchasableServiceItemBinding((LinearLayout) rootView,
          purchasableServiceItemBuyButton, purchasableServiceItemLL, purchasableServiceItemLabelTV,
          purchasableServiceItemPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
