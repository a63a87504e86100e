/*
 * Holds typed references to the views of the booking confirmation layout, which shows class
 * details, calendar and cancel buttons, a progress bar and an included toolbar. inflate inflates
 * R.layout.fragment_booked, optionally attaches it to a parent, and passes the root to bind. bind
 * finds each of the fourteen required children under that root in a fixed order, ending with the
 * toolbar, which it wraps in a TransparentToolbarBinding. The private constructor then stores
 * them. A missing child stops the process with an exception naming its resource ID, so callers
 * never receive a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

/**
 * Created only via bind, because the constructor is private; no field can be reassigned after
 * construction.
 */
public final class FragmentBookedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; bind casts the view it was given to
   * FrameLayout when constructing, so any other root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bookAClassCL;

  @NonNull
  public final LinearLayout bookAClassInfoLL;

  @NonNull
  public final Button bookedCalendarButton;

  @NonNull
  public final Button bookedCancelButton;

  @NonNull
  public final ImageView bookedCategoryIV;

  @NonNull
  public final TextView bookedClassNameTV;

  @NonNull
  public final TextView bookedDateTV;

  @NonNull
  public final TextView bookedEttiquetteTV;

  @NonNull
  public final TextView bookedHaveAGreatWorkoutTV;

  @NonNull
  public final TextView bookedInstructorTV;

  @NonNull
  public final TextView bookedLocationTV;

  @NonNull
  public final ProgressBar bookedPB;

  @NonNull
  public final TextView bookedTimeTV;

  /**
   * Wrapper around the included toolbar layout rather than the raw view; its fields are filled by
   * TransparentToolbarBinding.bind.
   */
  @NonNull
  public final TransparentToolbarBinding include;

  private FragmentBookedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bookAClassCL, @NonNull LinearLayout bookAClassInfoLL,
      @NonNull Button bookedCalendarButton, @NonNull Button bookedCancelButton,
      @NonNull ImageView bookedCategoryIV, @NonNull TextView bookedClassNameTV,
      @NonNull TextView bookedDateTV, @NonNull TextView bookedEttiquetteTV,
      @NonNull TextView bookedHaveAGreatWorkoutTV, @NonNull TextView bookedInstructorTV,
      @NonNull TextView bookedLocationTV, @NonNull ProgressBar bookedPB,
      @NonNull TextView bookedTimeTV, @NonNull TransparentToolbarBinding include) {
    this.rootView = rootView;
    this.bookAClassCL = bookAClassCL;
    this.bookAClassInfoLL = bookAClassInfoLL;
    this.bookedCalendarButton = bookedCalendarButton;
    this.bookedCancelButton = bookedCancelButton;
    this.bookedCategoryIV = bookedCategoryIV;
    this.bookedClassNameTV = bookedClassNameTV;
    this.bookedDateTV = bookedDateTV;
    this.bookedEttiquetteTV = bookedEttiquetteTV;
    this.bookedHaveAGreatWorkoutTV = bookedHaveAGreatWorkoutTV;
    this.bookedInstructorTV = bookedInstructorTV;
    this.bookedLocationTV = bookedLocationTV;
    this.bookedPB = bookedPB;
    this.bookedTimeTV = bookedTimeTV;
    this.include = include;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no container and no
   * parent-derived layout params until the caller places it.
   */
  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is supplied only so layout params from
    // the XML root can be created for it.
    View root = inflater.inflate(R.layout.fragment_booked, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID lookups for both inflate paths, so they fail in the same way when the
    // layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentBookedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break means a lookup returned null; id then still names that view,
    // which the code after the block turns into the error message. For example, if bookedPB and
    // bookedTimeTV are both missing, the break fires at bookedPB, so only bookedPB is reported.
    missingId: {
      id = R.id.bookAClassCL;
      ConstraintLayout bookAClassCL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassCL == null) {
        break missingId;
      }

      id = R.id.bookAClassInfoLL;
      LinearLayout bookAClassInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassInfoLL == null) {
        break missingId;
      }

      id = R.id.bookedCalendarButton;
      Button bookedCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (bookedCalendarButton == null) {
        break missingId;
      }

      id = R.id.bookedCancelButton;
      Button bookedCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bookedCancelButton == null) {
        break missingId;
      }

      id = R.id.bookedCategoryIV;
      ImageView bookedCategoryIV = ViewBindings.findChildViewById(rootView, id);
      if (bookedCategoryIV == null) {
        break missingId;
      }

      id = R.id.bookedClassNameTV;
      TextView bookedClassNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedClassNameTV == null) {
        break missingId;
      }

      id = R.id.bookedDateTV;
      TextView bookedDateTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedDateTV == null) {
        break missingId;
      }

      id = R.id.bookedEttiquetteTV;
      TextView bookedEttiquetteTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedEttiquetteTV == null) {
        break missingId;
      }

      id = R.id.bookedHaveAGreatWorkoutTV;
      TextView bookedHaveAGreatWorkoutTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedHaveAGreatWorkoutTV == null) {
        break missingId;
      }

      id = R.id.bookedInstructorTV;
      TextView bookedInstructorTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedInstructorTV == null) {
        break missingId;
      }

      id = R.id.bookedLocationTV;
      TextView bookedLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedLocationTV == null) {
        break missingId;
      }

      id = R.id.bookedPB;
      ProgressBar bookedPB = ViewBindings.findChildViewById(rootView, id);
      if (bookedPB == null) {
        break missingId;
      }

      id = R.id.bookedTimeTV;
      TextView bookedTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (bookedTimeTV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include lookup comes last, so the nested toolbar binding is built only after the
      // thirteen other views are found; a view missing inside the toolbar is reported by
      // TransparentToolbarBinding.bind instead.
      TransparentToolbarBinding binding_include = TransparentToolbarBinding.bind(include);

      // Runs only if no lookup broke out of the block, so every argument here is non-null.
      return new FragmentBookedBinding((FrameLayout) rootView, bookAClassCL, bookAClassInfoLL,
          bookedCalendarButton, bookedCancelButton, bookedCategoryIV, bookedClassNameTV,
          bookedDateTV, bookedEttiquetteTV, bookedHaveAGreatWorkoutTV, bookedInstructorTV,
          bookedLocationTV, bookedPB, bookedTimeTV, binding_include);
    }
    // The numeric ID is converted to its full resource name so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
