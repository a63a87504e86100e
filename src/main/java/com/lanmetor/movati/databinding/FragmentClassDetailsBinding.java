/*
 * Keeps typed references to the views of the fragment_class_details layout, whose top-level
 * element is a FrameLayout. Either inflate overload creates the view tree and hands its root to
 * bind, which may also be given a tree inflated elsewhere. bind resolves twenty-four required view
 * IDs in a fixed sequence, wraps the view with ID include in a TransparentToolbarBinding, and
 * returns a new instance only when all are present. If any lookup finds nothing, it throws with
 * the resource name of the first absent ID, and every reference set in the private constructor is
 * final.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

public final class FragmentClassDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to FrameLayout, so it must be handed
   * the layout's top-level view, or the cast throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bookAClassAddToCalenderButton;

  @NonNull
  public final TextView bookAClassAvailableTV;

  /**
   * This layout holds two ConstraintLayout references, bookAClassButtonsCL and bookAClassCL, each
   * bound from its own ID.
   */
  @NonNull
  public final ConstraintLayout bookAClassButtonsCL;

  @NonNull
  public final ConstraintLayout bookAClassCL;

  @NonNull
  public final Button bookAClassCancelButton;

  @NonNull
  public final TextView bookAClassClassNameTV;

  @NonNull
  public final TextView bookAClassClassStudioTV;

  @NonNull
  public final CardView bookAClassDateCellCV;

  /**
   * The field name differs from its resource ID, bookAClass_dayOfMonthTV, and
   * bookAClassDayOfWeekTV likewise comes from bookAClass_dayOfWeekTV. Searching the layout for the
   * field name will not find these views.
   */
  @NonNull
  public final TextView bookAClassDayOfMonthTV;

  @NonNull
  public final TextView bookAClassDayOfWeekTV;

  @NonNull
  public final TextView bookAClassDescTV;

  @NonNull
  public final TextView bookAClassDurationTV;

  @NonNull
  public final Button bookAClassEttiquetteButton;

  @NonNull
  public final TextView bookAClassExtraFeeTV;

  @NonNull
  public final ImageView bookAClassHeaderIV;

  @NonNull
  public final LinearLayout bookAClassInfoLL;

  @NonNull
  public final TextView bookAClassInstructorLabelTV;

  @NonNull
  public final TextView bookAClassInstructorTV;

  @NonNull
  public final LinearLayout bookAClassMainLL;

  /**
   * One of two ProgressBar references here, the other being loadingSpotsPB; each is found by its
   * own ID, so neither can stand in for the other.
   */
  @NonNull
  public final ProgressBar bookAClassPB;

  @NonNull
  public final Button bookAClassReserveButton;

  @NonNull
  public final TextView bookAClassSpotsLeftTV;

  @NonNull
  public final TextView bookAClassStartEndTV;

  /**
   * Holds a binding for the included layout, not the included view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final TransparentToolbarBinding include;

  @NonNull
  public final ProgressBar loadingSpotsPB;

  /**
   * Private so that instances come only from bind, which has null-checked every view argument
   * before calling it.
   */
  private FragmentClassDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button bookAClassAddToCalenderButton, @NonNull TextView bookAClassAvailableTV,
      @NonNull ConstraintLayout bookAClassButtonsCL, @NonNull ConstraintLayout bookAClassCL,
      @NonNull Button bookAClassCancelButton, @NonNull TextView bookAClassClassNameTV,
      @NonNull TextView bookAClassClassStudioTV, @NonNull CardView bookAClassDateCellCV,
      @NonNull TextView bookAClassDayOfMonthTV, @NonNull TextView bookAClassDayOfWeekTV,
      @NonNull TextView bookAClassDescTV, @NonNull TextView bookAClassDurationTV,
      @NonNull Button bookAClassEttiquetteButton, @NonNull TextView bookAClassExtraFeeTV,
      @NonNull ImageView bookAClassHeaderIV, @NonNull LinearLayout bookAClassInfoLL,
      @NonNull TextView bookAClassInstructorLabelTV, @NonNull TextView bookAClassInstructorTV,
      @NonNull LinearLayout bookAClassMainLL, @NonNull ProgressBar bookAClassPB,
      @NonNull Button bookAClassReserveButton, @NonNull TextView bookAClassSpotsLeftTV,
      @NonNull TextView bookAClassStartEndTV, @NonNull TransparentToolbarBinding include,
      @NonNull ProgressBar loadingSpotsPB) {
    this.rootView = rootView;
    this.bookAClassAddToCalenderButton = bookAClassAddToCalenderButton;
    this.bookAClassAvailableTV = bookAClassAvailableTV;
    this.bookAClassButtonsCL = bookAClassButtonsCL;
    this.bookAClassCL = bookAClassCL;
    this.bookAClassCancelButton = bookAClassCancelButton;
    this.bookAClassClassNameTV = bookAClassClassNameTV;
    this.bookAClassClassStudioTV = bookAClassClassStudioTV;
    this.bookAClassDateCellCV = bookAClassDateCellCV;
    this.bookAClassDayOfMonthTV = bookAClassDayOfMonthTV;
    this.bookAClassDayOfWeekTV = bookAClassDayOfWeekTV;
    this.bookAClassDescTV = bookAClassDescTV;
    this.bookAClassDurationTV = bookAClassDurationTV;
    this.bookAClassEttiquetteButton = bookAClassEttiquetteButton;
    this.bookAClassExtraFeeTV = bookAClassExtraFeeTV;
    this.bookAClassHeaderIV = bookAClassHeaderIV;
    this.bookAClassInfoLL = bookAClassInfoLL;
    this.bookAClassInstructorLabelTV = bookAClassInstructorLabelTV;
    this.bookAClassInstructorTV = bookAClassInstructorTV;
    this.bookAClassMainLL = bookAClassMainLL;
    this.bookAClassPB = bookAClassPB;
    this.bookAClassReserveButton = bookAClassReserveButton;
    this.bookAClassSpotsLeftTV = bookAClassSpotsLeftTV;
    this.bookAClassStartEndTV = bookAClassStartEndTV;
    this.include = include;
    this.loadingSpotsPB = loadingSpotsPB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built from a parent and the returned root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose: with a parent it still yields
    // LayoutParams for the root, and the call returns the layout root rather than parent.
    // Attachment, when asked for, is done just below.
    View root = inflater.inflate(R.layout.fragment_class_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can read the ID of the lookup that
    // failed.
    int id;
    // Every lookup stores its ID in id before searching and breaks out of this block on null,
    // skipping the return. The first failure in this fixed order decides the message: with both
    // bookAClassPB and loadingSpotsPB absent, only bookAClassPB is reported.
    missingId: {
      id = R.id.bookAClassAddToCalenderButton;
      // findChildViewById searches rootView's descendants for the ID and returns null if no view
      // has it.
      Button bookAClassAddToCalenderButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassAddToCalenderButton == null) {
        break missingId;
      }

      id = R.id.bookAClassAvailableTV;
      TextView bookAClassAvailableTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassAvailableTV == null) {
        break missingId;
      }

      id = R.id.bookAClassButtonsCL;
      ConstraintLayout bookAClassButtonsCL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassButtonsCL == null) {
        break missingId;
      }

      id = R.id.bookAClassCL;
      ConstraintLayout bookAClassCL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassCL == null) {
        break missingId;
      }

      id = R.id.bookAClassCancelButton;
      Button bookAClassCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassCancelButton == null) {
        break missingId;
      }

      id = R.id.bookAClassClassNameTV;
      TextView bookAClassClassNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassClassNameTV == null) {
        break missingId;
      }

      id = R.id.bookAClassClassStudioTV;
      TextView bookAClassClassStudioTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassClassStudioTV == null) {
        break missingId;
      }

      id = R.id.bookAClassDateCellCV;
      CardView bookAClassDateCellCV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassDateCellCV == null) {
        break missingId;
      }

      // The lookup uses the underscore ID, so a missing view here is reported as
      // bookAClass_dayOfMonthTV rather than by the field name.
      id = R.id.bookAClass_dayOfMonthTV;
      TextView bookAClassDayOfMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassDayOfMonthTV == null) {
        break missingId;
      }

      id = R.id.bookAClass_dayOfWeekTV;
      TextView bookAClassDayOfWeekTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassDayOfWeekTV == null) {
        break missingId;
      }

      id = R.id.bookAClassDescTV;
      TextView bookAClassDescTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassDescTV == null) {
        break missingId;
      }

      id = R.id.bookAClassDurationTV;
      TextView bookAClassDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassDurationTV == null) {
        break missingId;
      }

      id = R.id.bookAClassEttiquetteButton;
      Button bookAClassEttiquetteButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassEttiquetteButton == null) {
        break missingId;
      }

      id = R.id.bookAClassExtraFeeTV;
      TextView bookAClassExtraFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassExtraFeeTV == null) {
        break missingId;
      }

      id = R.id.bookAClassHeaderIV;
      ImageView bookAClassHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassHeaderIV == null) {
        break missingId;
      }

      id = R.id.bookAClassInfoLL;
      LinearLayout bookAClassInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInfoLL == null) {
        break missingId;
      }

      id = R.id.bookAClassInstructorLabelTV;
      TextView bookAClassInstructorLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInstructorLabelTV == null) {
        break missingId;
      }

      id = R.id.bookAClassInstructorTV;
      TextView bookAClassInstructorTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInstructorTV == null) {
        break missingId;
      }

      id = R.id.bookAClassMainLL;
      LinearLayout bookAClassMainLL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassMainLL == null) {
        break missingId;
      }

      id = R.id.bookAClassPB;
      ProgressBar bookAClassPB = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassPB == null) {
        break missingId;
      }

      id = R.id.bookAClassReserveButton;
      Button bookAClassReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassReserveButton == null) {
        break missingId;
      }

      id = R.id.bookAClassSpotsLeftTV;
      TextView bookAClassSpotsLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassSpotsLeftTV == null) {
        break missingId;
      }

      id = R.id.bookAClassStartEndTV;
      TextView bookAClassStartEndTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassStartEndTV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include view is found, before loadingSpotsPB
      // is looked up.
      TransparentToolbarBinding binding_include = TransparentToolbarBinding.bind(include);

      id = R.id.loadingSpotsPB;
      ProgressBar loadingSpotsPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpotsPB == null) {
        break missingId;
      }

      // Only reachable after all lookups succeed.
      return new FragmentClassDetailsBinding((FrameLayout) rootView, bookAClassAddToCalenderButton,
          bookAClassAvailableTV, bookAClassButtonsCL, bookAClassCL, bookAClassCancelButton,
          bookAClassClassNameTV, bookAClassClassStudioTV, bookAClassDateCellCV,
          bookAClassDayOfMonthTV, bookAClassDayOfWeekTV, bookAClassDescTV, bookAClassDurationTV,
          bookAClassEttiquetteButton, bookAClassExtraFeeTV, bookAClassHeaderIV, bookAClassInfoLL,
          bookAClassInstructorLabelTV, bookAClassInstructorTV, bookAClassMainLL, bookAClassPB,
          bookAClassReserveButton, bookAClassSpotsLeftTV, bookAClassStartEndTV, binding_include,
          loadingSpotsPB);
    }
    // getResourceName yields the full "package:type/entry" name. For example, a missing spots
    // label gives "Missing required view with ID: com.lanmetor.movati:id/bookAClassSpotsLeftTV".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
