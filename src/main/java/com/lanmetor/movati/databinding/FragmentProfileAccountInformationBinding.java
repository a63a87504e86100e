/*
 * Gives typed, non-null references to the views of the account information layout, so callers can
 * read and update them without looking each one up. A caller either inflates the layout through
 * one of the inflate overloads or hands an existing view to bind, and both paths end in bind. bind
 * looks up every required child by resource ID, stops with the name of the first ID it cannot
 * find, and only then calls the private constructor. Since that is the only way to build an
 * instance, every public field is set once an object exists. The toolbar child is wrapped in its
 * own LargeSubToolbarBinding rather than kept as a raw view.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentProfileAccountInformationBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accInfoAddressEditIV;

  @NonNull
  public final LinearLayout accInfoAddressLL;

  @NonNull
  public final TextView accInfoAddressLabelTV;

  @NonNull
  public final TextView accInfoAddressTV;

  @NonNull
  public final ImageView accInfoContactEditIV;

  @NonNull
  public final LinearLayout accInfoContactLL;

  @NonNull
  public final TextView accInfoContactLabelTV;

  @NonNull
  public final TextView accInfoContactTV;

  @NonNull
  public final LinearLayout accInfoEmailLL;

  @NonNull
  public final TextView accInfoEmailLabelTV;

  @NonNull
  public final TextView accInfoEmailTV;

  @NonNull
  public final TextView accInfoMemNameLabelTV;

  @NonNull
  public final ProgressBar accInfoPB;

  @NonNull
  public final TextView accInfoPhoneLabelTV;

  @NonNull
  public final TextView accInfoPhoneTV;

  @NonNull
  public final LinearLayout accInfoPhonetLL;

  @NonNull
  public final ScrollView accInfoSV;

  /**
   * Nested binding for the child whose ID is include; the toolbar's own views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private FragmentProfileAccountInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accInfoAddressEditIV, @NonNull LinearLayout accInfoAddressLL,
      @NonNull TextView accInfoAddressLabelTV, @NonNull TextView accInfoAddressTV,
      @NonNull ImageView accInfoContactEditIV, @NonNull LinearLayout accInfoContactLL,
      @NonNull TextView accInfoContactLabelTV, @NonNull TextView accInfoContactTV,
      @NonNull LinearLayout accInfoEmailLL, @NonNull TextView accInfoEmailLabelTV,
      @NonNull TextView accInfoEmailTV, @NonNull TextView accInfoMemNameLabelTV,
      @NonNull ProgressBar accInfoPB, @NonNull TextView accInfoPhoneLabelTV,
      @NonNull TextView accInfoPhoneTV, @NonNull LinearLayout accInfoPhonetLL,
      @NonNull ScrollView accInfoSV, @NonNull LargeSubToolbarBinding include) {
    this.rootView = rootView;
    this.accInfoAddressEditIV = accInfoAddressEditIV;
    this.accInfoAddressLL = accInfoAddressLL;
    this.accInfoAddressLabelTV = accInfoAddressLabelTV;
    this.accInfoAddressTV = accInfoAddressTV;
    this.accInfoContactEditIV = accInfoContactEditIV;
    this.accInfoContactLL = accInfoContactLL;
    this.accInfoContactLabelTV = accInfoContactLabelTV;
    this.accInfoContactTV = accInfoContactTV;
    this.accInfoEmailLL = accInfoEmailLL;
    this.accInfoEmailLabelTV = accInfoEmailLabelTV;
    this.accInfoEmailTV = accInfoEmailTV;
    this.accInfoMemNameLabelTV = accInfoMemNameLabelTV;
    this.accInfoPB = accInfoPB;
    this.accInfoPhoneLabelTV = accInfoPhoneLabelTV;
    this.accInfoPhoneTV = accInfoPhoneTV;
    this.accInfoPhonetLL = accInfoPhonetLL;
    this.accInfoSV = accInfoSV;
    this.include = include;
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
  public static FragmentProfileAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout parameters are not resolved against a
    // container and the root is not attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach; the parent is given only so layout parameters resolve
    // against it. Attaching by hand below keeps the returned view the inflated root, where
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_account_information, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccountInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID of the first view that was not found. Lookups run in the order written, so if
    // both accInfoPB and accInfoSV were absent, the error would name accInfoPB.
    missingId: {
      id = R.id.accInfoAddressEditIV;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. Its result is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException instead.
      ImageView accInfoAddressEditIV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoAddressEditIV == null) {
        break missingId;
      }

      id = R.id.accInfoAddressLL;
      LinearLayout accInfoAddressLL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoAddressLL == null) {
        break missingId;
      }

      id = R.id.accInfoAddressLabelTV;
      TextView accInfoAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoAddressTV;
      TextView accInfoAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoAddressTV == null) {
        break missingId;
      }

      id = R.id.accInfoContactEditIV;
      ImageView accInfoContactEditIV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoContactEditIV == null) {
        break missingId;
      }

      id = R.id.accInfoContactLL;
      LinearLayout accInfoContactLL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoContactLL == null) {
        break missingId;
      }

      id = R.id.accInfoContactLabelTV;
      TextView accInfoContactLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoContactLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoContactTV;
      TextView accInfoContactTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoContactTV == null) {
        break missingId;
      }

      id = R.id.accInfoEmailLL;
      LinearLayout accInfoEmailLL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoEmailLL == null) {
        break missingId;
      }

      id = R.id.accInfoEmailLabelTV;
      TextView accInfoEmailLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoEmailLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoEmailTV;
      TextView accInfoEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoEmailTV == null) {
        break missingId;
      }

      id = R.id.accInfoMemNameLabelTV;
      TextView accInfoMemNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoMemNameLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoPB;
      ProgressBar accInfoPB = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPB == null) {
        break missingId;
      }

      id = R.id.accInfoPhoneLabelTV;
      TextView accInfoPhoneLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPhoneLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoPhoneTV;
      TextView accInfoPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPhoneTV == null) {
        break missingId;
      }

      id = R.id.accInfoPhonetLL;
      LinearLayout accInfoPhonetLL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPhonetLL == null) {
        break missingId;
      }

      id = R.id.accInfoSV;
      ScrollView accInfoSV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoSV == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its children are bound by LargeSubToolbarBinding.bind
      // rather than here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      // Reached only when every lookup has succeeded; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentProfileAccountInformationBinding((LinearLayout) rootView,
          accInfoAddressEditIV, accInfoAddressLL, accInfoAddressLabelTV, accInfoAddressTV,
          accInfoContactEditIV, accInfoContactLL, accInfoContactLabelTV, accInfoContactTV,
          accInfoEmailLL, accInfoEmailLabelTV, accInfoEmailTV, accInfoMemNameLabelTV, accInfoPB,
          accInfoPhoneLabelTV, accInfoPhoneTV, accInfoPhonetLL, accInfoSV, binding_include);
    }
    // Runs only after a break from the block above; getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
