/*
 * Collects card details and sends them to the user data object, either adding a new card or
 * updating the stored one depending on the update type argument. newInstance stores that type, and
 * onCreate reads it back and captures the MainActivity host. onCreateView builds the form and
 * fills the month and year spinners. It then shows either the add rows and button, or a masked
 * summary of the stored card with the edit button. The card type is picked in a dialog where taps
 * change only a pending value and Save commits it. Both submit buttons require the agreement
 * checkbox and show a loading view while the request runs; on failure they restore the form, and
 * on success they pop this destination.
 */
package com.lanmetor.movati.ui.purchasableservices;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.time.LocalDate;
import java.util.ArrayList;

public class CardOnFileFragment extends Fragment {
    /**
     * Values for the update_type argument. onCreateView treats any value other than
     * UPDATE_TYPE_ADD as edit mode.
     */
    public static final int UPDATE_TYPE_ADD = 0;
    public static final int UPDATE_TYPE_EDIT = 1;

    private static final String UPDATE_TYPE = "update_type";

    MainActivity mainActivity;
    /**
     * Stays at add when the fragment was created without arguments.
     */
    private int mUpdateType = UPDATE_TYPE_ADD;

    int currentDest = R.id.navigation_card_on_file;

    /**
     * Committed card type, which the add request sends. It starts as the literal "Card Type", so
     * that string is what AddPaymentInfo receives if the dialog is never saved.
     */
    String cardType = "Card Type";
    /**
     * Pending choice inside the open dialog. It is reset to cardType each time the dialog opens,
     * so closing with the dismiss button leaves cardType unchanged.
     */
    String cardTypeTemp = "Visa";
    TextView cardTypeTV;


    /**
     * Loading view and form are toggled as a pair: the loading view is visible while a request is
     * in flight, and the form is visible otherwise.
     */
    FrameLayout creditCardLoadingView;
    ScrollView creditCardLoadedView;
    
    public CardOnFileFragment() {
        // Required empty public constructor
    }

    /**
     * Only the type int is stored. onCreate reads it back under UPDATE_TYPE.
     */
    public static CardOnFileFragment newInstance(int updateType) {
        CardOnFileFragment fragment = new CardOnFileFragment();
        Bundle args = new Bundle();
        args.putInt(UPDATE_TYPE, updateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUpdateType = getArguments().getInt(UPDATE_TYPE);
        }

        // The cast requires the host to be MainActivity. All listeners and the padding and toolbar
        // setup dereference this field, which is assigned before onCreateView runs.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_card_on_file, container, false);
        // Bottom padding equal to the navigation bar height keeps the end of the form clear of
        // that bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        creditCardLoadingView = view.findViewById(R.id.creditCardLoadingView);
        creditCardLoadedView = view.findViewById(R.id.creditCardLoadedView);

        EditText firstNameTV = view.findViewById(R.id.creditCardFirstNameTV);
        EditText lastNameTV = view.findViewById(R.id.creditCardLastNameTV);
        
        LinearLayout cardTypeEdit = view.findViewById(R.id.creditCardTypeEditLL);
        cardTypeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog and a freshly inflated layout are built on every tap, so only
                // cardType and cardTypeTemp carry over between openings.
                final AlertDialog dialogueBuilder = new AlertDialog.Builder(mainActivity).create();
                View editCardTypeDialog = inflater.inflate(R.layout.edit_card_type_dialog, null);
                cardTypeTemp = cardType;
                dialogueBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                CollapsibleList li = editCardTypeDialog.findViewById(R.id.editCardTypeDialogueCL);
                ArrayList<CollapsibleListPojo> elements = new ArrayList<>();
                elements.add(new CollapsibleListPojo("Visa"));
                elements.add(new CollapsibleListPojo("Mastercard"));
                // Radio mode with the card's own type initially checked (Visa when none is set).
                // Only checked items update the pending value, so unchecking one item never
                // overwrites it.
                li.setElements(elements, CollapsibleList.ColListModes.MODE_RADIO, new int[] {cardType.equals("Mastercard") ? 1 : 0}, new CollapsibleList.ListItemStateChangedListener() {
                    @Override
                    public void onChange(CollapsibleListPojo item) {
                        if (item.isChecked()) {
                            cardTypeTemp = item.getTitle();
                        }
                    }
                });

                Button buttonEditPhoneSave = editCardTypeDialog.findViewById(R.id.editCardTypeSaveButton);
                buttonEditPhoneSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commit step: only Save copies the pending choice into cardType and
                        // refreshes the label. For example, opening with Visa checked, tapping
                        // Mastercard and then dismissing leaves cardType as it was.
                        cardType = cardTypeTemp;
                        cardTypeTV.setText(cardType);
                        dialogueBuilder.dismiss();
                    }
                });

                Button buttonEditPassControlsDismiss = editCardTypeDialog.findViewById(R.id.editCardTypeDismissButton);
                buttonEditPassControlsDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogueBuilder.dismiss();
                    }
                });

                dialogueBuilder.setView(editCardTypeDialog);
                dialogueBuilder.show();
            }
        });
        // Assigned before onCreateView returns, so the field is already set by the time any Save
        // click inside the dialog reads it.
        cardTypeTV = view.findViewById(R.id.creditCardTypeTV);

        EditText cardNumber = view.findViewById(R.id.creditCardNumberTV);
        EditText secCode = view.findViewById(R.id.creditCardSecCodeTV);

        Spinner expDateMonth = view.findViewById(R.id.creditCardExpDateMonthSpinner);
        // Zero-padded strings are sent as they are to the payment request; for example, choosing
        // the third entry sends "03".
        String[] monthInts = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_spinner_item, monthInts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expDateMonth.setAdapter(adapter);

        Spinner expDateYear = view.findViewById(R.id.creditCardExpDateYearSpinner);
        // Ten consecutive years starting at the current one. If the current year is Y, the entries
        // run from Y to Y+9, so no earlier year can be picked.
        String[] yearInts = new String[10];
        for (int i = 0; i < 10; i++) {
            yearInts[i] = String.valueOf(LocalDate.now().getYear() + i);
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_spinner_item, yearInts);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expDateYear.setAdapter(yearAdapter);

        // The agreement checkbox gates both submit buttons. While it is unchecked, a tap only
        // reveals the error text and sends no request.
        CheckBox finePrint = view.findViewById(R.id.creditCardAgreementCB);

        Button addCard = view.findViewById(R.id.creditCardAddCard);
        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finePrint.isChecked()) {
                    // The form is hidden behind the loading view before the request starts. The
                    // button therefore stays out of reach until a callback restores the form or
                    // pops the screen.
                    creditCardLoadingView.setVisibility(View.VISIBLE);
                    creditCardLoadedView.setVisibility(View.GONE);
                    
                    // After the callback the arguments are, in order: card number, the committed
                    // cardType, month, year, first name and last name.
                    mainActivity.getLanmeTorUserData().AddPaymentInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.d("SUCCESS", "Card Added");
                            Toast.makeText(mainActivity, "Successfully added card!", Toast.LENGTH_SHORT).show();
                            // Success leaves the loading view showing and pops this destination
                            // instead of restoring the form.
                            mainActivity.popOnDest(currentDest);
                        }

                        @Override
                        public void onFailure(int statusCode) {
                            // Failure ignores statusCode and brings back the form with the entered
                            // values still in place, so the user can correct them and retry.
                            creditCardLoadingView.setVisibility(View.GONE);
                            creditCardLoadedView.setVisibility(View.VISIBLE);
                            Toast.makeText(mainActivity, "Something went wrong! Please check info and try again.", Toast.LENGTH_SHORT).show();
                            Log.e("FAILURE", "Something went wrong when adding card");
                        }
                    }, cardNumber.getText().toString(), cardType, expDateMonth.getSelectedItem().toString(), expDateYear.getSelectedItem().toString(), firstNameTV.getText().toString(), lastNameTV.getText().toString());
                    // The error text is hidden as soon as the request is issued, before either
                    // callback fires.
                    view.findViewById(R.id.creditCardUncheckedAgreementErrorTV).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.creditCardUncheckedAgreementErrorTV).setVisibility(View.VISIBLE);
                }
            }
        });

        Button editCard = view.findViewById(R.id.creditCardEditCard);
        editCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finePrint.isChecked()) {
                    creditCardLoadingView.setVisibility(View.VISIBLE);
                    creditCardLoadedView.setVisibility(View.GONE);
                    
                    // The update sends only the expiry month and year plus the first and last
                    // name; the card number and type are not part of this call.
                    mainActivity.getLanmeTorUserData().UpdatePaymentInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.d("SUCCESS", "Card Updated");
                            Toast.makeText(mainActivity, "Successfully updated card!", Toast.LENGTH_SHORT).show();
                            mainActivity.popOnDest(currentDest);
                        }

                        @Override
                        public void onFailure(int statusCode) {
                            creditCardLoadingView.setVisibility(View.GONE);
                            creditCardLoadedView.setVisibility(View.VISIBLE);
                            Toast.makeText(mainActivity, "Something went wrong! Please check info and try again.", Toast.LENGTH_SHORT).show();
                            Log.e("FAILURE", "Something went wrong when adding card");
                        }
                    }, expDateMonth.getSelectedItem().toString(), expDateYear.getSelectedItem().toString(), firstNameTV.getText().toString(), lastNameTV.getText().toString());
                    view.findViewById(R.id.creditCardUncheckedAgreementErrorTV).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.creditCardUncheckedAgreementErrorTV).setVisibility(View.VISIBLE);
                }
            }
        });
        
        // Add mode shows the type and number rows with the add button. Edit mode hides those rows
        // plus the security code and name rows, and shows the masked summary with the edit button.
        if (mUpdateType == UPDATE_TYPE_ADD) {
            view.findViewById(R.id.creditCardTypeLL).setVisibility(View.VISIBLE);
            view.findViewById(R.id.creditCardNumberLL).setVisibility(View.VISIBLE);
            view.findViewById(R.id.creditCardEditingLL).setVisibility(View.GONE);

            addCard.setVisibility(View.VISIBLE);
            editCard.setVisibility(View.GONE);
        } else { // UPDATE_TYPE_EDIT
            view.findViewById(R.id.creditCardTypeLL).setVisibility(View.GONE);
            view.findViewById(R.id.creditCardNumberLL).setVisibility(View.GONE);
            view.findViewById(R.id.creditCardSecCodeLL).setVisibility(View.GONE);
            view.findViewById(R.id.creditCardFirstNameLL).setVisibility(View.GONE);
            view.findViewById(R.id.creditCardLastNametLL).setVisibility(View.GONE);
            // Setting the auto-text to x out card
            view.findViewById(R.id.creditCardEditingLL).setVisibility(View.VISIBLE);

            addCard.setVisibility(View.GONE);
            editCard.setVisibility(View.VISIBLE);

            // The summary is the stored card type, a fixed mask and the last four digits. For
            // example, a type of Visa with last four 1234 gives "Visa **** **** **** 1234".
            String summaryPass = mainActivity.getLanmeTorUserData().getcType() + " **** **** **** " + mainActivity.getLanmeTorUserData().getLastFour();
            ((TextView) view.findViewById(R.id.creditCardEditingTV)).setText(summaryPass);
        }

        // A screen view is logged only when the host's navController exists. It uses the current
        // destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar mainToolbar = view.findViewById(R.id.mySubToolbar);

        mainToolbar.setTitle("Change Card");
        mainToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_dark);
        // The cast assumes a FrameLayout parent, and a top margin equal to the status bar height
        // places the toolbar below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        mainToolbar.setLayoutParams(params);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow passes this screen's destination id to the host's popOnDest, the
                // same call a successful submit makes.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
