/*
 * Binds the views of the card-on-file layout to typed, final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, or a caller can pass an already inflated
 * root to bind directly. bind looks up each required view by id under the root and wraps the
 * included toolbar in its own SubToolbarBinding. It then builds one instance holding them all. The
 * first id that is not found stops the work with a NullPointerException naming that resource, and
 * the root must be a LinearLayout because bind casts it.
 */
package com.lanmetor.movati.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.movati.R;

/**
 * Each instance holds references into the one view tree it was bound to, and the private
 * constructor means only bind creates instances, after every lookup has succeeded; inflating again
 * yields a new instance over new views.
 */
public final class FragmentCardOnFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, only typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clubSelectorIV2;

  @NonNull
  public final TextView creditCarDisclaimerTV;

  @NonNull
  public final Button creditCardAddCard;

  @NonNull
  public final CheckBox creditCardAgreementCB;

  @NonNull
  public final Button creditCardEditCard;

  @NonNull
  public final LinearLayout creditCardEditingLL;

  @NonNull
  public final TextView creditCardEditingLabelTV;

  @NonNull
  public final TextView creditCardEditingTV;

  @NonNull
  public final LinearLayout creditCardExpDateLL;

  @NonNull
  public final TextView creditCardExpDateLabelTV;

  @NonNull
  public final LinearLayout creditCardExpDateMonthLL;

  @NonNull
  public final Spinner creditCardExpDateMonthSpinner;

  @NonNull
  public final LinearLayout creditCardExpDateYearLL;

  @NonNull
  public final Spinner creditCardExpDateYearSpinner;

  @NonNull
  public final LinearLayout creditCardFirstNameLL;

  @NonNull
  public final TextView creditCardFirstNameLabelTV;

  @NonNull
  public final EditText creditCardFirstNameTV;

  @NonNull
  public final TextView creditCardLastNameLabelTV;

  @NonNull
  public final EditText creditCardLastNameTV;

  @NonNull
  public final LinearLayout creditCardLastNametLL;

  @NonNull
  public final ScrollView creditCardLoadedView;

  @NonNull
  public final ProgressBar creditCardLoadingPB;

  @NonNull
  public final FrameLayout creditCardLoadingView;

  @NonNull
  public final LinearLayout creditCardNumberLL;

  @NonNull
  public final TextView creditCardNumberLabelTV;

  @NonNull
  public final EditText creditCardNumberTV;

  @NonNull
  public final LinearLayout creditCardSecCodeLL;

  @NonNull
  public final TextView creditCardSecCodeLabelTV;

  @NonNull
  public final EditText creditCardSecCodeTV;

  @NonNull
  public final LinearLayout creditCardTypeEditLL;

  @NonNull
  public final LinearLayout creditCardTypeLL;

  @NonNull
  public final TextView creditCardTypeLabelTV;

  @NonNull
  public final TextView creditCardTypeTV;

  @NonNull
  public final TextView creditCardUncheckedAgreementErrorTV;

  /**
   * The nested binding for the included toolbar rather than the raw view, built from the view with
   * id include, so its inner views are reached through this field.
   */
  @NonNull
  public final SubToolbarBinding include;

  @NonNull
  public final TextView textView6;

  /**
   * Parameters follow the exact order of the call at the end of bind, and many share a type
   * (TextView, LinearLayout, EditText), so a swapped argument would compile and silently bind the
   * wrong view to a field.
   */
  private FragmentCardOnFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView clubSelectorIV2,
      @NonNull TextView creditCarDisclaimerTV, @NonNull Button creditCardAddCard,
      @NonNull CheckBox creditCardAgreementCB, @NonNull Button creditCardEditCard,
      @NonNull LinearLayout creditCardEditingLL, @NonNull TextView creditCardEditingLabelTV,
      @NonNull TextView creditCardEditingTV, @NonNull LinearLayout creditCardExpDateLL,
      @NonNull TextView creditCardExpDateLabelTV, @NonNull LinearLayout creditCardExpDateMonthLL,
      @NonNull Spinner creditCardExpDateMonthSpinner, @NonNull LinearLayout creditCardExpDateYearLL,
      @NonNull Spinner creditCardExpDateYearSpinner, @NonNull LinearLayout creditCardFirstNameLL,
      @NonNull TextView creditCardFirstNameLabelTV, @NonNull EditText creditCardFirstNameTV,
      @NonNull TextView creditCardLastNameLabelTV, @NonNull EditText creditCardLastNameTV,
      @NonNull LinearLayout creditCardLastNametLL, @NonNull ScrollView creditCardLoadedView,
      @NonNull ProgressBar creditCardLoadingPB, @NonNull FrameLayout creditCardLoadingView,
      @NonNull LinearLayout creditCardNumberLL, @NonNull TextView creditCardNumberLabelTV,
      @NonNull EditText creditCardNumberTV, @NonNull LinearLayout creditCardSecCodeLL,
      @NonNull TextView creditCardSecCodeLabelTV, @NonNull EditText creditCardSecCodeTV,
      @NonNull LinearLayout creditCardTypeEditLL, @NonNull LinearLayout creditCardTypeLL,
      @NonNull TextView creditCardTypeLabelTV, @NonNull TextView creditCardTypeTV,
      @NonNull TextView creditCardUncheckedAgreementErrorTV, @NonNull SubToolbarBinding include,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.clubSelectorIV2 = clubSelectorIV2;
    this.creditCarDisclaimerTV = creditCarDisclaimerTV;
    this.creditCardAddCard = creditCardAddCard;
    this.creditCardAgreementCB = creditCardAgreementCB;
    this.creditCardEditCard = creditCardEditCard;
    this.creditCardEditingLL = creditCardEditingLL;
    this.creditCardEditingLabelTV = creditCardEditingLabelTV;
    this.creditCardEditingTV = creditCardEditingTV;
    this.creditCardExpDateLL = creditCardExpDateLL;
    this.creditCardExpDateLabelTV = creditCardExpDateLabelTV;
    this.creditCardExpDateMonthLL = creditCardExpDateMonthLL;
    this.creditCardExpDateMonthSpinner = creditCardExpDateMonthSpinner;
    this.creditCardExpDateYearLL = creditCardExpDateYearLL;
    this.creditCardExpDateYearSpinner = creditCardExpDateYearSpinner;
    this.creditCardFirstNameLL = creditCardFirstNameLL;
    this.creditCardFirstNameLabelTV = creditCardFirstNameLabelTV;
    this.creditCardFirstNameTV = creditCardFirstNameTV;
    this.creditCardLastNameLabelTV = creditCardLastNameLabelTV;
    this.creditCardLastNameTV = creditCardLastNameTV;
    this.creditCardLastNametLL = creditCardLastNametLL;
    this.creditCardLoadedView = creditCardLoadedView;
    this.creditCardLoadingPB = creditCardLoadingPB;
    this.creditCardLoadingView = creditCardLoadingView;
    this.creditCardNumberLL = creditCardNumberLL;
    this.creditCardNumberLabelTV = creditCardNumberLabelTV;
    this.creditCardNumberTV = creditCardNumberTV;
    this.creditCardSecCodeLL = creditCardSecCodeLL;
    this.creditCardSecCodeLabelTV = creditCardSecCodeLabelTV;
    this.creditCardSecCodeTV = creditCardSecCodeTV;
    this.creditCardTypeEditLL = creditCardTypeEditLL;
    this.creditCardTypeLL = creditCardTypeLL;
    this.creditCardTypeLabelTV = creditCardTypeLabelTV;
    this.creditCardTypeTV = creditCardTypeTV;
    this.creditCardUncheckedAgreementErrorTV = creditCardUncheckedAgreementErrorTV;
    this.include = include;
    this.textView6 = textView6;
  }

  /**
   * Returns the stored root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the XML root are not
   * resolved against any parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardOnFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOnFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent, when given, is used only to generate the root's layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_on_file, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Performs no inflation: it only resolves views already present under rootView and packs them
   * into a new binding.
   */
  @NonNull
  public static FragmentCardOnFileBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Only the return at the end of this block leaves bind normally; any break falls through to
    // the exception after the block.
    missingId: {
      // Lookups run in the ordinal order of the id names, so when several views are missing the
      // first in that order is reported; for example, with both creditCardEditCard and textView6
      // absent, the message names creditCardEditCard.
      id = R.id.clubSelectorIV2;
      // findChildViewById is generic and the result is cast to the declared local type on
      // assignment, so a view found under the right id but of another class fails with a
      // ClassCastException, not a break.
      ImageView clubSelectorIV2 = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectorIV2 == null) {
        break missingId;
      }

      id = R.id.creditCarDisclaimerTV;
      TextView creditCarDisclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCarDisclaimerTV == null) {
        break missingId;
      }

      id = R.id.creditCardAddCard;
      Button creditCardAddCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAddCard == null) {
        break missingId;
      }

      id = R.id.creditCardAgreementCB;
      CheckBox creditCardAgreementCB = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAgreementCB == null) {
        break missingId;
      }

      id = R.id.creditCardEditCard;
      Button creditCardEditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditCard == null) {
        break missingId;
      }

      id = R.id.creditCardEditingLL;
      LinearLayout creditCardEditingLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditingLL == null) {
        break missingId;
      }

      id = R.id.creditCardEditingLabelTV;
      TextView creditCardEditingLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditingLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardEditingTV;
      TextView creditCardEditingTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditingTV == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateLL;
      LinearLayout creditCardExpDateLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateLL == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateLabelTV;
      TextView creditCardExpDateLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateMonthLL;
      LinearLayout creditCardExpDateMonthLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateMonthLL == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateMonthSpinner;
      Spinner creditCardExpDateMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateMonthSpinner == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateYearLL;
      LinearLayout creditCardExpDateYearLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateYearLL == null) {
        break missingId;
      }

      id = R.id.creditCardExpDateYearSpinner;
      Spinner creditCardExpDateYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpDateYearSpinner == null) {
        break missingId;
      }

      id = R.id.creditCardFirstNameLL;
      LinearLayout creditCardFirstNameLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFirstNameLL == null) {
        break missingId;
      }

      id = R.id.creditCardFirstNameLabelTV;
      TextView creditCardFirstNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFirstNameLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardFirstNameTV;
      EditText creditCardFirstNameTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFirstNameTV == null) {
        break missingId;
      }

      id = R.id.creditCardLastNameLabelTV;
      TextView creditCardLastNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLastNameLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardLastNameTV;
      EditText creditCardLastNameTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLastNameTV == null) {
        break missingId;
      }

      id = R.id.creditCardLastNametLL;
      LinearLayout creditCardLastNametLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLastNametLL == null) {
        break missingId;
      }

      id = R.id.creditCardLoadedView;
      ScrollView creditCardLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLoadedView == null) {
        break missingId;
      }

      id = R.id.creditCardLoadingPB;
      ProgressBar creditCardLoadingPB = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLoadingPB == null) {
        break missingId;
      }

      id = R.id.creditCardLoadingView;
      FrameLayout creditCardLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLoadingView == null) {
        break missingId;
      }

      id = R.id.creditCardNumberLL;
      LinearLayout creditCardNumberLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberLL == null) {
        break missingId;
      }

      id = R.id.creditCardNumberLabelTV;
      TextView creditCardNumberLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardNumberTV;
      EditText creditCardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberTV == null) {
        break missingId;
      }

      id = R.id.creditCardSecCodeLL;
      LinearLayout creditCardSecCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSecCodeLL == null) {
        break missingId;
      }

      id = R.id.creditCardSecCodeLabelTV;
      TextView creditCardSecCodeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSecCodeLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardSecCodeTV;
      EditText creditCardSecCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSecCodeTV == null) {
        break missingId;
      }

      id = R.id.creditCardTypeEditLL;
      LinearLayout creditCardTypeEditLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeEditLL == null) {
        break missingId;
      }

      id = R.id.creditCardTypeLL;
      LinearLayout creditCardTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeLL == null) {
        break missingId;
      }

      id = R.id.creditCardTypeLabelTV;
      TextView creditCardTypeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeLabelTV == null) {
        break missingId;
      }

      id = R.id.creditCardTypeTV;
      TextView creditCardTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeTV == null) {
        break missingId;
      }

      id = R.id.creditCardUncheckedAgreementErrorTV;
      TextView creditCardUncheckedAgreementErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardUncheckedAgreementErrorTV == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because its contents are exposed through
      // the nested binding instead.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; this happens before textView6 is looked up, so
      // the nested bind runs even if textView6 turns out to be missing.
      SubToolbarBinding binding_include = SubToolbarBinding.bind(include);

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, and it throws ClassCastException if
      // rootView is not a LinearLayout even when all ids were found.
      return new FragmentCardOnFileBinding((LinearLayout) rootView, clubSelectorIV2,
          creditCarDisclaimerTV, creditCardAddCard, creditCardAgreementCB, creditCardEditCard,
          creditCardEditingLL, creditCardEditingLabelTV, creditCardEditingTV, creditCardExpDateLL,
          creditCardExpDateLabelTV, creditCardExpDateMonthLL, creditCardExpDateMonthSpinner,
          creditCardExpDateYearLL, creditCardExpDateYearSpinner, creditCardFirstNameLL,
          creditCardFirstNameLabelTV, creditCardFirstNameTV, creditCardLastNameLabelTV,
          creditCardLastNameTV, creditCardLastNametLL, creditCardLoadedView, creditCardLoadingPB,
          creditCardLoadingView, creditCardNumberLL, creditCardNumberLabelTV, creditCardNumberTV,
          creditCardSecCodeLL, creditCardSecCodeLabelTV, creditCardSecCodeTV, creditCardTypeEditLL,
          creditCardTypeLL, creditCardTypeLabelTV, creditCardTypeTV,
          creditCardUncheckedAgreementErrorTV, binding_include, textView6);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name of the form
    // package:id/name, for example ending in id/textView6 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of bind: it either returns a fully populated
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
