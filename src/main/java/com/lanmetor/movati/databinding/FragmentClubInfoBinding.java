/*
 * Wraps the view tree of the club information screen in one object whose final fields point
 * straight at its named child views, so callers reach them without repeated lookups. Control
 * enters through inflate, which builds the tree from R.layout.fragment_club_info and hands it to
 * bind, or through bind directly with a tree built elsewhere. bind looks up each required view by
 * id in a fixed order and wraps the included toolbar layout in its own binding. It then passes
 * everything to the private constructor. The first lookup that finds nothing ends binding with an
 * exception naming that id, so an instance is created only after every lookup has succeeded.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.R;

/**
 * The class is final and its constructor private, so instances come only from bind; both inflate
 * overloads end in a call to bind.
 */
public final class FragmentClubInfoBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, cast to ConstraintLayout; getRoot
   * exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final LinearLayout clubHoursLL;

  @NonNull
  public final TextView clubHoursLabelTV;

  /**
   * Weekday1TV through Weekday7TV form a set of seven text views. The seven WeekdayLabel and seven
   * WeekdayHolidayLabel fields below are two more sets of seven, so there are three parallel sets
   * numbered by slot.
   */
  @NonNull
  public final TextView clubHoursWeekday1TV;

  @NonNull
  public final TextView clubHoursWeekday2TV;

  @NonNull
  public final TextView clubHoursWeekday3TV;

  @NonNull
  public final TextView clubHoursWeekday4TV;

  @NonNull
  public final TextView clubHoursWeekday5TV;

  @NonNull
  public final TextView clubHoursWeekday6TV;

  @NonNull
  public final TextView clubHoursWeekday7TV;

  /**
   * In this set and in the WeekdayLabel set, the first member carries no digit and the rest are
   * numbered 2 to 7. Code that picks these fields by number must treat the unnumbered one as slot
   * 1.
   */
  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel2;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel3;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel4;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel5;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel6;

  @NonNull
  public final TextView clubHoursWeekdayHolidayLabel7;

  @NonNull
  public final TextView clubHoursWeekdayLabel;

  @NonNull
  public final TextView clubHoursWeekdayLabel2;

  @NonNull
  public final TextView clubHoursWeekdayLabel3;

  @NonNull
  public final TextView clubHoursWeekdayLabel4;

  @NonNull
  public final TextView clubHoursWeekdayLabel5;

  @NonNull
  public final TextView clubHoursWeekdayLabel6;

  @NonNull
  public final TextView clubHoursWeekdayLabel7;

  @NonNull
  public final TextView clubInfoClubNameTV;

  @NonNull
  public final CardView clubInfoDirectionsCV;

  @NonNull
  public final CardView clubInfoEmailCV;

  @NonNull
  public final ImageView clubInfoFacebookIV;

  @NonNull
  public final ImageView clubInfoInstagramIV;

  @NonNull
  public final WebView clubInfoMapWV;

  @NonNull
  public final CardView clubInfoPhoneCV;

  @NonNull
  public final TextView clubInfoRow1TV;

  @NonNull
  public final TextView clubInfoRow2TV;

  @NonNull
  public final Button clubInfoSeeOtherClubsButton;

  @NonNull
  public final TextView clubInfoSeeOtherClubsTV;

  @NonNull
  public final TextView clubInfoSocialTV;

  @NonNull
  public final ImageView clubInfoTikTokIV;

  @NonNull
  public final ImageView clubInfoTwitterIV;

  @NonNull
  public final ImageView clubInfoYoutubeIV;

  @NonNull
  public final ImageView directionsIV;

  @NonNull
  public final TextView directionsTV;

  @NonNull
  public final ImageView emailIV;

  @NonNull
  public final TextView emailTV;

  /**
   * This field is not a View but a nested binding over the layout included under R.id.include. Its
   * root and child views are reached through that object.
   */
  @NonNull
  public final LargeSubToolbarBinding include;

  @NonNull
  public final ImageView phoneIV;

  @NonNull
  public final TextView phoneTV;

  /**
   * The constructor stores each reference as given and checks nothing itself. It runs only from
   * bind, after each lookup there has returned non-null.
   */
  private FragmentClubInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView4, @NonNull LinearLayout clubHoursLL,
      @NonNull TextView clubHoursLabelTV, @NonNull TextView clubHoursWeekday1TV,
      @NonNull TextView clubHoursWeekday2TV, @NonNull TextView clubHoursWeekday3TV,
      @NonNull TextView clubHoursWeekday4TV, @NonNull TextView clubHoursWeekday5TV,
      @NonNull TextView clubHoursWeekday6TV, @NonNull TextView clubHoursWeekday7TV,
      @NonNull TextView clubHoursWeekdayHolidayLabel,
      @NonNull TextView clubHoursWeekdayHolidayLabel2,
      @NonNull TextView clubHoursWeekdayHolidayLabel3,
      @NonNull TextView clubHoursWeekdayHolidayLabel4,
      @NonNull TextView clubHoursWeekdayHolidayLabel5,
      @NonNull TextView clubHoursWeekdayHolidayLabel6,
      @NonNull TextView clubHoursWeekdayHolidayLabel7, @NonNull TextView clubHoursWeekdayLabel,
      @NonNull TextView clubHoursWeekdayLabel2, @NonNull TextView clubHoursWeekdayLabel3,
      @NonNull TextView clubHoursWeekdayLabel4, @NonNull TextView clubHoursWeekdayLabel5,
      @NonNull TextView clubHoursWeekdayLabel6, @NonNull TextView clubHoursWeekdayLabel7,
      @NonNull TextView clubInfoClubNameTV, @NonNull CardView clubInfoDirectionsCV,
      @NonNull CardView clubInfoEmailCV, @NonNull ImageView clubInfoFacebookIV,
      @NonNull ImageView clubInfoInstagramIV, @NonNull WebView clubInfoMapWV,
      @NonNull CardView clubInfoPhoneCV, @NonNull TextView clubInfoRow1TV,
      @NonNull TextView clubInfoRow2TV, @NonNull Button clubInfoSeeOtherClubsButton,
      @NonNull TextView clubInfoSeeOtherClubsTV, @NonNull TextView clubInfoSocialTV,
      @NonNull ImageView clubInfoTikTokIV, @NonNull ImageView clubInfoTwitterIV,
      @NonNull ImageView clubInfoYoutubeIV, @NonNull ImageView directionsIV,
      @NonNull TextView directionsTV, @NonNull ImageView emailIV, @NonNull TextView emailTV,
      @NonNull LargeSubToolbarBinding include, @NonNull ImageView phoneIV,
      @NonNull TextView phoneTV) {
    // Every field is final, so the references are fixed for the life of the binding. A view later
    // removed from or replaced in the tree is not reflected here.
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.clubHoursLL = clubHoursLL;
    this.clubHoursLabelTV = clubHoursLabelTV;
    this.clubHoursWeekday1TV = clubHoursWeekday1TV;
    this.clubHoursWeekday2TV = clubHoursWeekday2TV;
    this.clubHoursWeekday3TV = clubHoursWeekday3TV;
    this.clubHoursWeekday4TV = clubHoursWeekday4TV;
    this.clubHoursWeekday5TV = clubHoursWeekday5TV;
    this.clubHoursWeekday6TV = clubHoursWeekday6TV;
    this.clubHoursWeekday7TV = clubHoursWeekday7TV;
    this.clubHoursWeekdayHolidayLabel = clubHoursWeekdayHolidayLabel;
    this.clubHoursWeekdayHolidayLabel2 = clubHoursWeekdayHolidayLabel2;
    this.clubHoursWeekdayHolidayLabel3 = clubHoursWeekdayHolidayLabel3;
    this.clubHoursWeekdayHolidayLabel4 = clubHoursWeekdayHolidayLabel4;
    this.clubHoursWeekdayHolidayLabel5 = clubHoursWeekdayHolidayLabel5;
    this.clubHoursWeekdayHolidayLabel6 = clubHoursWeekdayHolidayLabel6;
    this.clubHoursWeekdayHolidayLabel7 = clubHoursWeekdayHolidayLabel7;
    this.clubHoursWeekdayLabel = clubHoursWeekdayLabel;
    this.clubHoursWeekdayLabel2 = clubHoursWeekdayLabel2;
    this.clubHoursWeekdayLabel3 = clubHoursWeekdayLabel3;
    this.clubHoursWeekdayLabel4 = clubHoursWeekdayLabel4;
    this.clubHoursWeekdayLabel5 = clubHoursWeekdayLabel5;
    this.clubHoursWeekdayLabel6 = clubHoursWeekdayLabel6;
    this.clubHoursWeekdayLabel7 = clubHoursWeekdayLabel7;
    this.clubInfoClubNameTV = clubInfoClubNameTV;
    this.clubInfoDirectionsCV = clubInfoDirectionsCV;
    this.clubInfoEmailCV = clubInfoEmailCV;
    this.clubInfoFacebookIV = clubInfoFacebookIV;
    this.clubInfoInstagramIV = clubInfoInstagramIV;
    this.clubInfoMapWV = clubInfoMapWV;
    this.clubInfoPhoneCV = clubInfoPhoneCV;
    this.clubInfoRow1TV = clubInfoRow1TV;
    this.clubInfoRow2TV = clubInfoRow2TV;
    this.clubInfoSeeOtherClubsButton = clubInfoSeeOtherClubsButton;
    this.clubInfoSeeOtherClubsTV = clubInfoSeeOtherClubsTV;
    this.clubInfoSocialTV = clubInfoSocialTV;
    this.clubInfoTikTokIV = clubInfoTikTokIV;
    this.clubInfoTwitterIV = clubInfoTwitterIV;
    this.clubInfoYoutubeIV = clubInfoYoutubeIV;
    this.directionsIV = directionsIV;
    this.directionsTV = directionsTV;
    this.emailIV = emailIV;
    this.emailTV = emailTV;
    this.include = include;
    this.phoneIV = phoneIV;
    this.phoneTV = phoneTV;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This builds a detached tree with no parent. Without a parent the inflater has no container
   * from which to create LayoutParams, so the root's layout attributes from the XML are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentClubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match the parent's
    // type. Attachment is always false here, so the call returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_club_info, parent, false);
    // Attachment happens by hand, after inflation and before bind runs. If bind then throws, the
    // inflated tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any tree that contains these ids, for example one inflated elsewhere. If the root
   * is not a ConstraintLayout, every lookup still runs and the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentClubInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error code. A
    // successful pass never reaches the lines after the block, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup, not after it, so at any break it already holds the id
      // of the view that was not found. Lookups run in a fixed order, so when several views are
      // absent only the first one in this sequence is reported.
      id = R.id.cardView4;
      // The generic result is cast to the declared variable type on assignment. A view that has
      // this id but belongs to another class throws ClassCastException here instead of producing
      // null.
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      // A null from findChildViewById means no view under rootView has this id. That null is the
      // only failure signal used, and it skips every lookup that follows.
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.clubHoursLL;
      LinearLayout clubHoursLL = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursLL == null) {
        break missingId;
      }

      id = R.id.clubHoursLabelTV;
      TextView clubHoursLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursLabelTV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday1TV;
      TextView clubHoursWeekday1TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday1TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday2TV;
      TextView clubHoursWeekday2TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday2TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday3TV;
      TextView clubHoursWeekday3TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday3TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday4TV;
      TextView clubHoursWeekday4TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday4TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday5TV;
      TextView clubHoursWeekday5TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday5TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday6TV;
      TextView clubHoursWeekday6TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday6TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekday7TV;
      TextView clubHoursWeekday7TV = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekday7TV == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel;
      TextView clubHoursWeekdayHolidayLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel2;
      TextView clubHoursWeekdayHolidayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel2 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel3;
      TextView clubHoursWeekdayHolidayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel3 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel4;
      TextView clubHoursWeekdayHolidayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel4 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel5;
      TextView clubHoursWeekdayHolidayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel5 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel6;
      TextView clubHoursWeekdayHolidayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel6 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayHolidayLabel7;
      TextView clubHoursWeekdayHolidayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayHolidayLabel7 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel;
      TextView clubHoursWeekdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel2;
      TextView clubHoursWeekdayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel2 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel3;
      TextView clubHoursWeekdayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel3 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel4;
      TextView clubHoursWeekdayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel4 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel5;
      TextView clubHoursWeekdayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel5 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel6;
      TextView clubHoursWeekdayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel6 == null) {
        break missingId;
      }

      id = R.id.clubHoursWeekdayLabel7;
      TextView clubHoursWeekdayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (clubHoursWeekdayLabel7 == null) {
        break missingId;
      }

      id = R.id.clubInfoClubNameTV;
      TextView clubInfoClubNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoClubNameTV == null) {
        break missingId;
      }

      id = R.id.clubInfoDirectionsCV;
      CardView clubInfoDirectionsCV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoDirectionsCV == null) {
        break missingId;
      }

      id = R.id.clubInfoEmailCV;
      CardView clubInfoEmailCV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoEmailCV == null) {
        break missingId;
      }

      id = R.id.clubInfoFacebookIV;
      ImageView clubInfoFacebookIV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoFacebookIV == null) {
        break missingId;
      }

      id = R.id.clubInfoInstagramIV;
      ImageView clubInfoInstagramIV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoInstagramIV == null) {
        break missingId;
      }

      id = R.id.clubInfoMapWV;
      WebView clubInfoMapWV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoMapWV == null) {
        break missingId;
      }

      id = R.id.clubInfoPhoneCV;
      CardView clubInfoPhoneCV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoPhoneCV == null) {
        break missingId;
      }

      id = R.id.clubInfoRow1TV;
      TextView clubInfoRow1TV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRow1TV == null) {
        break missingId;
      }

      id = R.id.clubInfoRow2TV;
      TextView clubInfoRow2TV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRow2TV == null) {
        break missingId;
      }

      id = R.id.clubInfoSeeOtherClubsButton;
      Button clubInfoSeeOtherClubsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoSeeOtherClubsButton == null) {
        break missingId;
      }

      id = R.id.clubInfoSeeOtherClubsTV;
      TextView clubInfoSeeOtherClubsTV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoSeeOtherClubsTV == null) {
        break missingId;
      }

      id = R.id.clubInfoSocialTV;
      TextView clubInfoSocialTV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoSocialTV == null) {
        break missingId;
      }

      id = R.id.clubInfoTikTokIV;
      ImageView clubInfoTikTokIV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoTikTokIV == null) {
        break missingId;
      }

      id = R.id.clubInfoTwitterIV;
      ImageView clubInfoTwitterIV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoTwitterIV == null) {
        break missingId;
      }

      id = R.id.clubInfoYoutubeIV;
      ImageView clubInfoYoutubeIV = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoYoutubeIV == null) {
        break missingId;
      }

      id = R.id.directionsIV;
      ImageView directionsIV = ViewBindings.findChildViewById(rootView, id);
      if (directionsIV == null) {
        break missingId;
      }

      id = R.id.directionsTV;
      TextView directionsTV = ViewBindings.findChildViewById(rootView, id);
      if (directionsTV == null) {
        break missingId;
      }

      id = R.id.emailIV;
      ImageView emailIV = ViewBindings.findChildViewById(rootView, id);
      if (emailIV == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout's root is fetched as a plain View, because only its binding is kept,
      // not its concrete type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The wrap happens right after the null check and before the remaining lookups. Any
      // exception thrown from LargeSubToolbarBinding.bind therefore surfaces before phoneIV and
      // phoneTV are checked.
      LargeSubToolbarBinding binding_include = LargeSubToolbarBinding.bind(include);

      id = R.id.phoneIV;
      ImageView phoneIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneIV == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      // This return is reached only when every check above has passed. The arguments must follow
      // the constructor's parameter order exactly; many parameters share the type TextView, so a
      // swap would compile and silently put views into the wrong fields.
      return new FragmentClubInfoBinding((ConstraintLayout) rootView, cardView4, clubHoursLL,
          clubHoursLabelTV, clubHoursWeekday1TV, clubHoursWeekday2TV, clubHoursWeekday3TV,
          clubHoursWeekday4TV, clubHoursWeekday5TV, clubHoursWeekday6TV, clubHoursWeekday7TV,
          clubHoursWeekdayHolidayLabel, clubHoursWeekdayHolidayLabel2, clubHoursWeekdayHolidayLabel3,
          clubHoursWeekdayHolidayLabel4, clubHoursWeekdayHolidayLabel5, clubHoursWeekdayHolidayLabel6,
          clubHoursWeekdayHolidayLabel7, clubHoursWeekdayLabel, clubHoursWeekdayLabel2,
          clubHoursWeekdayLabel3, clubHoursWeekdayLabel4, clubHoursWeekdayLabel5,
          clubHoursWeekdayLabel6, clubHoursWeekdayLabel7, clubInfoClubNameTV, clubInfoDirectionsCV,
          clubInfoEmailCV, clubInfoFacebookIV, clubInfoInstagramIV, clubInfoMapWV, clubInfoPhoneCV,
          clubInfoRow1TV, clubInfoRow2TV, clubInfoSeeOtherClubsButton, clubInfoSeeOtherClubsTV,
          clubInfoSocialTV, clubInfoTikTokIV, clubInfoTwitterIV, clubInfoYoutubeIV, directionsIV,
          directionsTV, emailIV, emailTV, binding_include, phoneIV, phoneTV);
    }
    // Worked case: if clubHoursLL is absent, id still holds R.id.clubHoursLL from the step before
    // its lookup. getResourceName turns that into the full name, in package:id/clubHoursLL form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException instead of returning null, which keeps the @NonNull
    // contract of bind and of both inflate methods. The inflate methods pass the exception through
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
