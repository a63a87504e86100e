/*
 * Gives typed access to the views of the profile screen layout, either by inflating that layout or
 * by wrapping a view tree that already exists. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up every required child by id in a fixed order. It either returns an
 * instance with all references filled in or throws, naming the first id it could not find. The
 * references are final and set once, so each instance stays tied to the one tree it was built
 * from.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanmetor.movati.R;

/**
 * Instances exist only through bind, since the constructor is private, so a caller never holds one
 * with a view left unset.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is LinearLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accInfoNotificationsLabelTV;

  @NonNull
  public final LinearLayout accInfoPushNotificationsLL;

  /**
   * Declared as the appcompat SwitchCompat, so the view with this id in the layout must be that
   * class or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final SwitchCompat accInfoPushNotificationsSwitch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView lookingToChangeDescTV;

  /**
   * Three of the fields use ShapeableImageView rather than plain ImageView, and the layout's view
   * types must match them.
   */
  @NonNull
  public final ShapeableImageView lookingToChangeIV;

  @NonNull
  public final ImageView lookingToChangeLogoIV;

  @NonNull
  public final TextView lookingToChangeTitleTV;

  @NonNull
  public final MaterialCardView profileAccInfoCV;

  @NonNull
  public final TextView profileAccInfoNameTV;

  @NonNull
  public final TextView profileAccInfoNameTV2;

  @NonNull
  public final TextView profileAccInfoTV;

  @NonNull
  public final MaterialCardView profileAgreementDetailsCV;

  @NonNull
  public final TextView profileAgreementDetailsTV;

  @NonNull
  public final ImageView profileBG;

  @NonNull
  public final ImageView profileIV;

  @NonNull
  public final MaterialCardView profileImageCV;

  @NonNull
  public final MaterialCardView profileLookingToChangeCV;

  @NonNull
  public final MaterialCardView profileMainCV;

  @NonNull
  public final TextView profileNameTV;

  @NonNull
  public final TextView profilePPTV;

  @NonNull
  public final MaterialCardView profilePurchaseCV;

  @NonNull
  public final TextView profilePurchaseDescTV;

  @NonNull
  public final ShapeableImageView profilePurchaseIV;

  @NonNull
  public final ImageView profilePurchaseLogoIV;

  @NonNull
  public final TextView profilePurchaseTitleTV;

  @NonNull
  public final MaterialCardView profileSupportCV;

  @NonNull
  public final TextView profileSupportDescTV;

  @NonNull
  public final ShapeableImageView profileSupportIV;

  @NonNull
  public final ImageView profileSupportLogoIV;

  @NonNull
  public final TextView profileSupportTitleTV;

  @NonNull
  public final TextView profileVersionTV;

  @NonNull
  public final Button profileViewCheckInHistoryButton;

  /**
   * Parameters follow the same order as the fields and as the argument list built in bind. Many of
   * them share a type, so swapping two TextView arguments still compiles but wires the wrong
   * views. Adding a view means changing the field, this parameter, the assignment and the bind
   * call together.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accInfoNotificationsLabelTV,
      @NonNull LinearLayout accInfoPushNotificationsLL,
      @NonNull SwitchCompat accInfoPushNotificationsSwitch, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull Button logoutButton,
      @NonNull TextView lookingToChangeDescTV,
      @NonNull ShapeableImageView lookingToChangeIV,
      @NonNull ImageView lookingToChangeLogoIV,
      @NonNull TextView lookingToChangeTitleTV,
      @NonNull MaterialCardView profileAccInfoCV, @NonNull TextView profileAccInfoNameTV,
      @NonNull TextView profileAccInfoNameTV2, @NonNull TextView profileAccInfoTV,
      @NonNull MaterialCardView profileAgreementDetailsCV,
      @NonNull TextView profileAgreementDetailsTV, @NonNull ImageView profileBG,
      @NonNull ImageView profileIV, @NonNull MaterialCardView profileImageCV,
      @NonNull MaterialCardView profileLookingToChangeCV,
      @NonNull MaterialCardView profileMainCV, @NonNull TextView profileNameTV,
      @NonNull TextView profilePPTV, @NonNull MaterialCardView profilePurchaseCV,
      @NonNull TextView profilePurchaseDescTV,
      @NonNull ShapeableImageView profilePurchaseIV,
      @NonNull ImageView profilePurchaseLogoIV, @NonNull TextView profilePurchaseTitleTV,
      @NonNull MaterialCardView profileSupportCV, @NonNull TextView profileSupportDescTV,
      @NonNull ShapeableImageView profileSupportIV, @NonNull ImageView profileSupportLogoIV,
      @NonNull TextView profileSupportTitleTV, @NonNull TextView profileVersionTV,
      @NonNull Button profileViewCheckInHistoryButton) {
    this.rootView = rootView;
    this.accInfoNotificationsLabelTV = accInfoNotificationsLabelTV;
    this.accInfoPushNotificationsLL = accInfoPushNotificationsLL;
    this.accInfoPushNotificationsSwitch = accInfoPushNotificationsSwitch;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.logoutButton = logoutButton;
    this.lookingToChangeDescTV = lookingToChangeDescTV;
    this.lookingToChangeIV = lookingToChangeIV;
    this.lookingToChangeLogoIV = lookingToChangeLogoIV;
    this.lookingToChangeTitleTV = lookingToChangeTitleTV;
    this.profileAccInfoCV = profileAccInfoCV;
    this.profileAccInfoNameTV = profileAccInfoNameTV;
    this.profileAccInfoNameTV2 = profileAccInfoNameTV2;
    this.profileAccInfoTV = profileAccInfoTV;
    this.profileAgreementDetailsCV = profileAgreementDetailsCV;
    this.profileAgreementDetailsTV = profileAgreementDetailsTV;
    this.profileBG = profileBG;
    this.profileIV = profileIV;
    this.profileImageCV = profileImageCV;
    this.profileLookingToChangeCV = profileLookingToChangeCV;
    this.profileMainCV = profileMainCV;
    this.profileNameTV = profileNameTV;
    this.profilePPTV = profilePPTV;
    this.profilePurchaseCV = profilePurchaseCV;
    this.profilePurchaseDescTV = profilePurchaseDescTV;
    this.profilePurchaseIV = profilePurchaseIV;
    this.profilePurchaseLogoIV = profilePurchaseLogoIV;
    this.profilePurchaseTitleTV = profilePurchaseTitleTV;
    this.profileSupportCV = profileSupportCV;
    this.profileSupportDescTV = profileSupportDescTV;
    this.profileSupportIV = profileSupportIV;
    this.profileSupportLogoIV = profileSupportLogoIV;
    this.profileSupportTitleTV = profileSupportTitleTV;
    this.profileVersionTV = profileVersionTV;
    this.profileViewCheckInHistoryButton = profileViewCheckInHistoryButton;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. No parent is then available to turn the root element's
   * layout_* attributes into layout params, so the caller must attach the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind would
    // then search and cast the wrong view. The non-null parent is still used here to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added to the parent. If a required view is missing, the
    // exception is thrown with the root already attached.
    return bind(root);
  }

  /**
   * Accepts any view tree, but it succeeds only if all 37 required ids are found below rootView
   * and rootView itself is a LinearLayout. The cast to LinearLayout is checked only after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block has two exits. The success path returns from inside it. Any failed lookup
    // breaks out with id still holding the id that failed, which the code after the block reports.
    // Checks run in a fixed order, so only the first absent view is named. For example, if
    // logoutButton and profileNameTV are both absent, the message names logoutButton because it is
    // checked earlier.
    missingId: {
      id = R.id.accInfoNotificationsLabelTV;
      // The generic result is cast to the declared variable type at this assignment. A view that
      // exists under this id but has an unrelated class therefore throws ClassCastException here,
      // not the missing-view exception.
      TextView accInfoNotificationsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (accInfoNotificationsLabelTV == null) {
        break missingId;
      }

      id = R.id.accInfoPushNotificationsLL;
      LinearLayout accInfoPushNotificationsLL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPushNotificationsLL == null) {
        break missingId;
      }

      id = R.id.accInfoPushNotificationsSwitch;
      // A plain framework Switch under this id would fail the cast to SwitchCompat, even though
      // the view is present.
      SwitchCompat accInfoPushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accInfoPushNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.lookingToChangeDescTV;
      TextView lookingToChangeDescTV = ViewBindings.findChildViewById(rootView, id);
      if (lookingToChangeDescTV == null) {
        break missingId;
      }

      id = R.id.lookingToChangeIV;
      // A plain ImageView under this id fails the cast here, because the variable requires
      // ShapeableImageView.
      ShapeableImageView lookingToChangeIV = ViewBindings.findChildViewById(rootView, id);
      if (lookingToChangeIV == null) {
        break missingId;
      }

      id = R.id.lookingToChangeLogoIV;
      ImageView lookingToChangeLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (lookingToChangeLogoIV == null) {
        break missingId;
      }

      id = R.id.lookingToChangeTitleTV;
      TextView lookingToChangeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (lookingToChangeTitleTV == null) {
        break missingId;
      }

      // The cards are looked up separately from the views inside them, so a card that is present
      // does not ensure its inner text and image views are.
      id = R.id.profileAccInfoCV;
      MaterialCardView profileAccInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (profileAccInfoCV == null) {
        break missingId;
      }

      id = R.id.profileAccInfoNameTV;
      TextView profileAccInfoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileAccInfoNameTV == null) {
        break missingId;
      }

      // This is a separate id from profileAccInfoNameTV, and both must be present, each resolving
      // to a TextView.
      id = R.id.profileAccInfoNameTV2;
      TextView profileAccInfoNameTV2 = ViewBindings.findChildViewById(rootView, id);
      if (profileAccInfoNameTV2 == null) {
        break missingId;
      }

      id = R.id.profileAccInfoTV;
      TextView profileAccInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (profileAccInfoTV == null) {
        break missingId;
      }

      id = R.id.profileAgreementDetailsCV;
      MaterialCardView profileAgreementDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (profileAgreementDetailsCV == null) {
        break missingId;
      }

      id = R.id.profileAgreementDetailsTV;
      TextView profileAgreementDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (profileAgreementDetailsTV == null) {
        break missingId;
      }

      id = R.id.profileBG;
      ImageView profileBG = ViewBindings.findChildViewById(rootView, id);
      if (profileBG == null) {
        break missingId;
      }

      id = R.id.profileIV;
      ImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.profileImageCV;
      MaterialCardView profileImageCV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCV == null) {
        break missingId;
      }

      id = R.id.profileLookingToChangeCV;
      MaterialCardView profileLookingToChangeCV = ViewBindings.findChildViewById(rootView, id);
      if (profileLookingToChangeCV == null) {
        break missingId;
      }

      id = R.id.profileMainCV;
      MaterialCardView profileMainCV = ViewBindings.findChildViewById(rootView, id);
      if (profileMainCV == null) {
        break missingId;
      }

      id = R.id.profileNameTV;
      TextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTV == null) {
        break missingId;
      }

      id = R.id.profilePPTV;
      TextView profilePPTV = ViewBindings.findChildViewById(rootView, id);
      if (profilePPTV == null) {
        break missingId;
      }

      id = R.id.profilePurchaseCV;
      MaterialCardView profilePurchaseCV = ViewBindings.findChildViewById(rootView, id);
      if (profilePurchaseCV == null) {
        break missingId;
      }

      id = R.id.profilePurchaseDescTV;
      TextView profilePurchaseDescTV = ViewBindings.findChildViewById(rootView, id);
      if (profilePurchaseDescTV == null) {
        break missingId;
      }

      id = R.id.profilePurchaseIV;
      ShapeableImageView profilePurchaseIV = ViewBindings.findChildViewById(rootView, id);
      if (profilePurchaseIV == null) {
        break missingId;
      }

      id = R.id.profilePurchaseLogoIV;
      ImageView profilePurchaseLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (profilePurchaseLogoIV == null) {
        break missingId;
      }

      id = R.id.profilePurchaseTitleTV;
      TextView profilePurchaseTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (profilePurchaseTitleTV == null) {
        break missingId;
      }

      id = R.id.profileSupportCV;
      MaterialCardView profileSupportCV = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportCV == null) {
        break missingId;
      }

      id = R.id.profileSupportDescTV;
      TextView profileSupportDescTV = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportDescTV == null) {
        break missingId;
      }

      id = R.id.profileSupportIV;
      ShapeableImageView profileSupportIV = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportIV == null) {
        break missingId;
      }

      id = R.id.profileSupportLogoIV;
      ImageView profileSupportLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportLogoIV == null) {
        break missingId;
      }

      id = R.id.profileSupportTitleTV;
      TextView profileSupportTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (profileSupportTitleTV == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern, and the final button check is the last
      // point at which the block can break out.
      id = R.id.profileVersionTV;
      TextView profileVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (profileVersionTV == null) {
        break missingId;
      }

      id = R.id.profileViewCheckInHistoryButton;
      Button profileViewCheckInHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (profileViewCheckInHistoryButton == null) {
        break missingId;
      }

      // Reached only when all 37 local references are non-null. The cast then requires the
      // layout's root element to be a LinearLayout; any other root class throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentProfileBinding((LinearLayout) rootView, accInfoNotificationsLabelTV,
          accInfoPushNotificationsLL, accInfoPushNotificationsSwitch, imageView10, imageView12,
          imageView3, linearLayout2, logoutButton, lookingToChangeDescTV, lookingToChangeIV,
          lookingToChangeLogoIV, lookingToChangeTitleTV, profileAccInfoCV, profileAccInfoNameTV,
          profileAccInfoNameTV2, profileAccInfoTV, profileAgreementDetailsCV,
          profileAgreementDetailsTV, profileBG, profileIV, profileImageCV, profileLookingToChangeCV,
          profileMainCV, profileNameTV, profilePPTV, profilePurchaseCV, profilePurchaseDescTV,
          profilePurchaseIV, profilePurchaseLogoIV, profilePurchaseTitleTV, profileSupportCV,
          profileSupportDescTV, profileSupportIV, profileSupportLogoIV, profileSupportTitleTV,
          profileVersionTV, profileViewCheckInHistoryButton);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName turns
    // it into the readable package:type/entry form, and it throws Resources.NotFoundException if
    // the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a fully wired instance or an
    // exception naming the missing view, and never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
