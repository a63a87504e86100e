/*
 * Binds the promos list layout. inflate builds the view tree and passes it to bind, which looks up
 * the toolbar include, a progress bar, the frame around it and a RecyclerView. The binding is
 * built only when all four are found; a missing ID ends in a NullPointerException that names it,
 * and getRoot returns the top LinearLayout.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentPromosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final ProgressBar promosPB;

  @NonNull
  public final FrameLayout promosPBFL;

  @NonNull
  public final RecyclerView promosRV;

  private FragmentPromosBinding(@NonNull LinearLayout rootView,
      @NonNull LargeSubToolbarBinding include, @NonNull ProgressBar promosPB,
      @NonNull FrameLayout promosPBFL, @NonNull RecyclerView promosRV) {
    this.rootView = rootView;
    this.include = include;
    this.promosPB = promosPB;
    this.promosPBFL = promosPBFL;
    this.promosRV = promosRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without being attached, so its layout params come from
    // parent; addView attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure path reports the exact ID that was
      // missing; the checks run in the order include, promosPB, promosPBFL, promosRV.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.promosPB;
      ProgressBar promosPB = ViewBindings.findChildViewById(rootView, id);
      if (promosPB == null) {
        break missingId;
      }

      id = R.id.promosPBFL;
      FrameLayout promosPBFL = ViewBindings.findChildViewById(rootView, id);
      if (promosPBFL == null) {
        break missingId;
      }

      id = R.id.promosRV;
      RecyclerView promosRV = ViewBindings.findChildViewById(rootView, id);
      if (promosRV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentPromosBinding((LinearLayout) rootView, binding_include, promosPB,
          promosPBFL, promosRV);
    }
    // For example, a missing list gives the message "Missing required view with ID:
    // com.lanmetor.movati:id/promosRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
