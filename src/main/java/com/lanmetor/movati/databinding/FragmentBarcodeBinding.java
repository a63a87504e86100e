/*
 * Binds the barcode fragment layout: a ConstraintLayout root holding text views, an ImageView, and
 * two included sub-layouts that are exposed as their own binding objects instead of as plain
 * views. bind looks up each child in order. For the two included ones, it finds the included root
 * as a View, passes it to the bind method of that layout's binding class, and stores the result. A
 * child missing from the tree stops bind with a NullPointerException naming it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object for the included layout, not the view itself; it is built from the view found
   * under the id addToGoogleWallet.
   */
  @NonNull
  public final AddToGooglewalletButtonBinding addToGoogleWallet;

  @NonNull
  public final TextView barcodeTaglineTV;

  @NonNull
  public final ImageView imageBarcode;

  /**
   * Binding for the layout included under the id include, built in bind the same way as
   * addToGoogleWallet.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final TextView memberNameTV;

  @NonNull
  public final TextView textBarcodeId;

  private FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddToGooglewalletButtonBinding addToGoogleWallet,
      @NonNull TextView barcodeTaglineTV, @NonNull ImageView imageBarcode,
      @NonNull LargeSubToolbarBinding include, @NonNull TextView memberNameTV,
      @NonNull TextView textBarcodeId) {
    this.rootView = rootView;
    this.addToGoogleWallet = addToGoogleWallet;
    this.barcodeTaglineTV = barcodeTaglineTV;
    this.imageBarcode = imageBarcode;
    this.include = include;
    this.memberNameTV = memberNameTV;
    this.textBarcodeId = textBarcodeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addToGoogleWallet;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View addToGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (addToGoogleWallet == null) {
        break missingId;
      }
      // Binds the included layout straight away, before any later child of this layout is looked
      // up.
      AddToGooglewalletButtonBinding binding_addToGoogleWallet = AddToGooglewalletButtonBinding.bind(addToGoogleWallet);

      id = R.id.barcodeTaglineTV;
      TextView barcodeTaglineTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTaglineTV == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.include;
      // As with addToGoogleWallet, this view is only checked for null here and then handed to
      // LargeSubToolbarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.memberNameTV;
      TextView memberNameTV = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTV == null) {
        break missingId;
      }

      id = R.id.text_barcode_id;
      TextView textBarcodeId = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeId == null) {
        break missingId;
      }

      // Passes the two nested binding objects, not the raw included views, and casts rootView to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new FragmentBarcodeBinding((ConstraintLayout) rootView, binding_addToGoogleWallet,
          barcodeTaglineTV, imageBarcode, binding_include, memberNameTV, textBarcodeId);
    }
    // Reached only after a break; id still holds the lookup that returned null, e.g.
    // R.id.image_barcode if the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
