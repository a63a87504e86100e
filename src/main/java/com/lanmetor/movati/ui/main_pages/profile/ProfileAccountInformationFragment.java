/*
 * Shows the signed-in member's account details, which are name, email, phone, address and
 * emergency contact. It also lets the member edit the address and the emergency contact through
 * modal dialogs. onCreateView hides the content behind a progress bar, asks the activity's
 * user-data object to fetch the profile, and fills the text views when that callback succeeds. The
 * fetched address and contact parts are kept in fragment fields, which the read-only detail
 * dialogs, the edit dialogs and the save callbacks all read and overwrite, so the fetch callback
 * must run before those dialogs are used. A successful save writes the new values back to the
 * shared user-data object, stores it and redraws the summary text.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.helpers.MyAbbreviator;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.util.ArrayList;

/**
 * Must be hosted by MainActivity, since onCreate casts the host activity to it; every callback
 * reaches user data, analytics and navigation through that reference.
 */
public class ProfileAccountInformationFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    MainActivity mainActivity;
    /**
     * Navigation destination id handed to popOnDest when the toolbar back arrow is pressed.
     */
    int currentDest = R.id.navigation_acc_info;
    /**
     * Last known address and emergency-contact parts, first filled by the fetch callback and
     * replaced by the save callbacks; provTemp holds the province code picked in the edit dialog
     * and, being a field, keeps its value between openings of that dialog.
     */
    String prov, provTemp, address, postal, city, emergencyContactName, emergencyNumber, emergencyExt;
    /**
     * Summary views bound in onCreateView and later updated by the fetch and save callbacks.
     */
    TextView memName, emailTV, phoneTV, addressTV, contactTV;

    /**
     * Puts both strings in the arguments bundle, which the fragment framework keeps across
     * recreation, so onCreate can restore them.
     */
    public static ProfileAccountInformationFragment newInstance(String param1, String param2) {
        ProfileAccountInformationFragment fragment = new ProfileAccountInformationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Cached because onCreateView and every listener use the activity; the cast throws
        // ClassCastException under any other host.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_profile_account_information, container, false);

        // Content starts hidden and the progress bar shown until the profile fetch succeeds; on
        // failure only a toast appears, so the bar stays up and the content stays hidden.
        final ScrollView mSV = v.findViewById(R.id.accInfoSV);
        mSV.setVisibility(View.GONE);

        final ProgressBar mPB = v.findViewById(R.id.accInfoPB);
        mPB.setVisibility(View.VISIBLE);

        memName = v.findViewById(R.id.accInfoMemNameLabelTV);
        emailTV = v.findViewById(R.id.accInfoEmailTV);
        phoneTV = v.findViewById(R.id.accInfoPhoneTV);
        addressTV = v.findViewById(R.id.accInfoAddressTV);
        contactTV = v.findViewById(R.id.accInfoContactTV);

        // Asynchronous fetch; the callback runs after onCreateView has returned the view, which is
        // why it only touches fields and effectively final locals.
        mainActivity.getLanmeTorUserData().FetchUserInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {

                    @Override
                    public void onSuccess() {
                        // Get info
                        String f_name = mainActivity.getLanmeTorUserData().getFirstName();
                        String l_name = mainActivity.getLanmeTorUserData().getLastName();
                        // Joins with one space, e.g. first name 'Pat' and last name 'Lee' give
                        // 'Pat Lee'.
                        String name = f_name + " " + l_name;
                        memName.setText(name);

                        // Copied into fields so the detail and edit dialogs, which open later, see
                        // the same values shown in the summary.
                        prov = mainActivity.getLanmeTorUserData().getProv();
                        address = mainActivity.getLanmeTorUserData().getAddressLine1();
                        postal = mainActivity.getLanmeTorUserData().getPostalCode();
                        city = mainActivity.getLanmeTorUserData().getCity();
                        emergencyContactName = mainActivity.getLanmeTorUserData().getEmergencyContactName();
                        emergencyNumber = mainActivity.getLanmeTorUserData().getEmergencyPhone();
                        emergencyExt = mainActivity.getLanmeTorUserData().getEmergencyExt();

                        // UI
                        emailTV.setText(mainActivity.getLanmeTorUserData().getEmail());
                        phoneTV.setText(mainActivity.getLanmeTorUserData().getPhone());

                        // Parts are joined with single spaces in street, city, province, postal
                        // order, e.g. '12 Main St', 'Ottawa', 'ON', 'K1A 0B1' give '12 Main St
                        // Ottawa ON K1A 0B1'; the same join is repeated in the detail dialog and
                        // after a save.
                        String addressText = address + " " + city + " " + prov + " " + postal;
                        addressTV.setText(addressText);

                        String contactText = "";

                        // The name goes on its own line above the number only when non-empty; a
                        // null name or extension would throw here. E.g. name 'Pat', number
                        // '5550100', ext '12' give 'Pat' then '5550100 +12' on the next line,
                        // while an empty name gives just '5550100 +12'.
                        if (!emergencyContactName.isEmpty()) {
                            contactText = emergencyContactName + "\n" + emergencyNumber;
                        } else {
                            contactText = emergencyNumber;
                        }

                        // The extension is appended after ' +' only when it is non-empty.
                        if (!emergencyExt.isEmpty()) {
                            contactText += " +" + emergencyExt;
                        }

                        contactTV.setText(contactText);

                        // The swap happens only after every view is filled, so the member never
                        // sees half-filled content.
                        mPB.setVisibility(View.GONE);
                        mSV.setVisibility(View.VISIBLE);

                    }// end onSuccess

                    @Override
                    public void onFailure(int statusCode) {
                        // Only a toast is shown; the progress bar keeps spinning and the content
                        // stays hidden.
                        Toast.makeText(mainActivity,"There was a problem. Check connection!", Toast.LENGTH_SHORT).show();
                    }// end onFailure
                }

        );// end FetchUserInfo

        // OnClick LayoutAttachments AND EDITTEXTS

        // START ADDRESS

        LinearLayout accInfoAddressLL = v.findViewById(R.id.accInfoAddressLL);
        // Tapping the address row opens a read-only dialog built from the current fields, so it
        // reflects any saved edit.
        accInfoAddressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                View dialog = inflater.inflate(R.layout.dialog_detail_layout, null);
                // A transparent window means only the inflated layout's own background is drawn.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView dialogTitle = dialog.findViewById(R.id.dialogDetailTitleTV);
                TextView dialogBody = dialog.findViewById(R.id.dialogDetailContentTV);

                String text = address + " " + city + " " + prov + " " + postal;
                dialogTitle.setText("Address");
                dialogBody.setText(text);

                alertDialog.setView(dialog);
                alertDialog.show();
            }// end onClick
        });// end OnClickListener

        // END ADDRESS


        ImageView accInfoAddressEditIV = v.findViewById(R.id.accInfoAddressEditIV);
        // The pencil icon opens a modal edit dialog prefilled from the fields. Because cancelable
        // and cancel-on-outside-touch are both off, the back key and outside taps do not close it,
        // so only the save or dismiss buttons end it.
        accInfoAddressEditIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog alertDialog = new AlertDialog.Builder(mainActivity, R.style.DialogTheme).create();
                final View dialog = inflater.inflate(R.layout.edit_address_dialog, null);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);

                // START PROVINCE

                CollapsibleList provinceCL = dialog.findViewById(R.id.editAddressDialogue_provinceCL);
                // Radio list of thirteen province and territory names; the stored province may be
                // a code or a full name, so both forms are matched below.
                ArrayList<CollapsibleListPojo> provinceList = new ArrayList<>();

                final EditText streetET = dialog.findViewById(R.id.editAddressDialogue_streetInputET);
                streetET.setText(address);

                // Tapping a field only logs an analytics event with the current destination label;
                // it does not change the text.
                streetET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Form Field",
                                        "Edit Address",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );
                    }
                });

                final EditText cityET = dialog.findViewById(R.id.editAddressDialogue_cityInputET);
                cityET.setText(city);

                cityET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Form Field",
                                        "Edit City",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );
                    }
                });

                final EditText postalET = dialog.findViewById(R.id.editAddressDialogue_postalInputET);
                postalET.setText(postal);

                postalET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Form Field",
                                        "Edit Postal",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );
                    }
                });

                // The order sets the indices used by checkedPosition, so inserting or reordering
                // entries changes which index a stored province maps to.
                provinceList.add(new CollapsibleListPojo("Alberta"));
                provinceList.add(new CollapsibleListPojo("British Columbia"));
                provinceList.add(new CollapsibleListPojo("Manitoba"));
                provinceList.add(new CollapsibleListPojo("New Brunswick"));
                provinceList.add(new CollapsibleListPojo("Newfoundland and Labrador"));
                provinceList.add(new CollapsibleListPojo("Northwest Territories"));
                provinceList.add(new CollapsibleListPojo("Nova Scotia"));
                provinceList.add(new CollapsibleListPojo("Nunavut"));
                provinceList.add(new CollapsibleListPojo("Ontario"));
                provinceList.add(new CollapsibleListPojo("Prince Edward Island"));
                provinceList.add(new CollapsibleListPojo("Quebec"));
                provinceList.add(new CollapsibleListPojo("Saskatchewan"));
                provinceList.add(new CollapsibleListPojo("Yukon Territory"));

                // Stays at index 0, Alberta, when no entry matches the stored province.
                int checkedPosition = 0;
                String state = "";

                // Scans every entry; the code-to-name lookup gives the same result on each pass,
                // and if several entries matched, the last one would win. If the map turns the
                // stored value into 'Ontario', index 8 is chosen.
                for (int i = 0; i < provinceList.size(); i++) {
                    try {
                        // Any exception from the lookup is printed and state keeps its previous
                        // value, so matching then relies on comparing the raw stored value.
                        state = MyAbbreviator.stateCodeToNameMap.get(prov);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (provinceList.get(i).getTitle().equals(prov) || provinceList.get(i).getTitle().equals(state)) {
                        checkedPosition = i;
                    }
                }

                // MODE_RADIO with one preselected index; the listener converts the chosen full
                // name back to a code through stateNameToCodeMap and keeps it in provTemp until
                // save.
                provinceCL.setElements(provinceList, CollapsibleList.ColListModes.MODE_RADIO, new int[]{checkedPosition}, new CollapsibleList.ListItemStateChangedListener() {
                    @Override
                    public void onChange(CollapsibleListPojo e) {
                        // Reacts only when an entry becomes checked, so the uncheck of the
                        // previous radio choice is ignored.
                        if (e.isChecked()) {
                            MyFirebaseAnalyticsService.getInstance(mainActivity)
                                    .logSelectContent( "Form Field",
                                            "Edit Province",
                                            mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                            "Form Body"
                                    );
                            // If the name has no entry in the map, provTemp becomes null and the
                            // save falls back to the stored province.
                            provTemp = MyAbbreviator.stateNameToCodeMap.get(e.getTitle());
                        }
                    }
                });

                // END PROVINCE

                Button saveB = dialog.findViewById(R.id.editAddressSaveButton);
                saveB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Button",
                                        "Save Changes",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );

                        // INVISIBLE rather than GONE keeps the form's space, so the dialog keeps
                        // its size while the progress bar shows.
                        dialog.findViewById(R.id.editAddressDialogLL).setVisibility(View.INVISIBLE);
                        dialog.findViewById(R.id.editAddressDialogPB).setVisibility(View.VISIBLE);

                        // If no province was chosen in this or an earlier opening of the dialog,
                        // the province already on record is sent.
                        if (provTemp == null)
                            provTemp = mainActivity.getLanmeTorUserData().getProv();

                        // The second address line is always sent as an empty string; street, city
                        // and postal code go as typed.
                        mainActivity.getLanmeTorUserData().UpdateUserInfo_Address(
                                mainActivity,
                                streetET.getText().toString(),
                                "",
                                cityET.getText().toString(),
                                provTemp,
                                postalET.getText().toString(),
                                new LanmeTorUserData.VolleyCallBack() {

                                    @Override
                                    public void onSuccess() {
                                        // Fields, shared user data and the summary view change
                                        // only after the update succeeds, so a failed save leaves
                                        // all of them as before.
                                        address = streetET.getText().toString();
                                        prov = provTemp;
                                        postal = postalET.getText().toString();
                                        city = cityET.getText().toString();

                                        mainActivity.getLanmeTorUserData().setAddressLine1(address);
                                        mainActivity.getLanmeTorUserData().setProv(prov);
                                        mainActivity.getLanmeTorUserData().setPostalCode(postal);
                                        mainActivity.getLanmeTorUserData().setCity(city);
                                        // Called after all four setters so it sees the new values.
                                        mainActivity.getLanmeTorUserData().storeRPData();

                                        String addressText = address + " " + city + " " + prov + " " + postal;
                                        addressTV.setText(addressText);
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(int statusCode) {
                                        // The dialog closes on failure too, so the entered text is
                                        // discarded and must be typed again.
                                        Toast.makeText(mainActivity,"Could not save info! Check connection!", Toast.LENGTH_SHORT).show();
                                        alertDialog.dismiss();
                                    }
                                }
                        );
                    }
                });

                // Closes without saving and drops edits typed so far, though a province picked in
                // the list stays in provTemp for the next save.
                Button dismissB = dialog.findViewById(R.id.editAddressDismissButton);
                dismissB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.setView(dialog);
                alertDialog.show();
            }
        });


        // START CONTACT

        LinearLayout accInfoContactLL = v.findViewById(R.id.accInfoContactLL);
        // Read-only contact dialog built from the same fields and format as the summary, so it
        // shows any saved edit.
        accInfoContactLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                View dialog = inflater.inflate(R.layout.dialog_detail_layout, null);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView dialogTitle = dialog.findViewById(R.id.dialogDetailTitleTV);
                TextView dialogBody = dialog.findViewById(R.id.dialogDetailContentTV);

                dialogTitle.setText("Contact");

                String contactTextTemp = "";

                if (!emergencyContactName.isEmpty()) {
                    contactTextTemp = emergencyContactName + "\n" + emergencyNumber;
                } else {
                    contactTextTemp = emergencyNumber;
                }

                if (!emergencyExt.isEmpty()) {
                    contactTextTemp += " +" + emergencyExt;
                }

                dialogBody.setText(contactTextTemp);

                alertDialog.setView(dialog);
                alertDialog.show();
            }// end onClick
        });// end OnClickListener

        // END CONTACT


        ImageView accInfoContactEditIV = v.findViewById(R.id.accInfoContactEditIV);
        accInfoContactEditIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same modal setup as the address editor, so only the save or dismiss buttons
                // close it.
                final AlertDialog alertDialog = new AlertDialog.Builder(mainActivity, R.style.DialogTheme).create();
                final View dialog = inflater.inflate(R.layout.edit_contact_dialog, null);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);

                final EditText nameET, phoneET, extET;

                nameET = dialog.findViewById(R.id.editContactDialogue_nameInputET);
                // The name comes from the shared user data, while phone and extension come from
                // the fragment fields; after a successful save both sources hold the same values.
                nameET.setText(mainActivity.getLanmeTorUserData().getEmergencyContactName());

                nameET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Form Field",
                                        "Edit Emergency First Name",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );
                    }
                });

                phoneET = dialog.findViewById(R.id.editContactDialogue_phoneInputET);
                phoneET.setText(emergencyNumber);

                phoneET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Form Field",
                                        "Edit Emergency Phone",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );
                    }
                });

                extET = dialog.findViewById(R.id.editContactDialogue_extInputET);
                extET.setText(emergencyExt);

                Button saveB = dialog.findViewById(R.id.editCardTypeSaveButton);
                saveB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent( "Button",
                                        "Save Changes",
                                        mainActivity.navController.getCurrentDestination().getLabel().toString(),
                                        "Form Body"
                                );

                        // INVISIBLE keeps the form's space while the progress bar takes its place.
                        dialog.findViewById(R.id.editContactDialogLL).setVisibility(View.INVISIBLE);
                        dialog.findViewById(R.id.editContactDialogPB).setVisibility(View.VISIBLE);

                        // Values are sent as typed; an empty name or extension is accepted and
                        // simply left out of the rebuilt summary text.
                        mainActivity.getLanmeTorUserData().UpdateUserInfo_Contact(
                                mainActivity,
                                nameET.getText().toString(),
                                phoneET.getText().toString(),
                                extET.getText().toString(),
                                new LanmeTorUserData.VolleyCallBack() {

                                    @Override
                                    public void onSuccess() {

                                        // Fields are updated before the text rebuild below, which
                                        // reads them.
                                        emergencyNumber = phoneET.getText().toString();
                                        emergencyExt = extET.getText().toString();
                                        emergencyContactName = nameET.getText().toString();

                                        mainActivity.getLanmeTorUserData().setEmergencyContactName(emergencyContactName);
                                        mainActivity.getLanmeTorUserData().setEmergencyPhone(emergencyNumber);
                                        mainActivity.getLanmeTorUserData().setEmergencyExt(emergencyExt);
                                        // Called after the three setters so it sees the new
                                        // values.
                                        mainActivity.getLanmeTorUserData().storeRPData();

                                        String contactTextTemp = "";
                                        if (!emergencyContactName.isEmpty()) {
                                            contactTextTemp = emergencyContactName + "\n" + emergencyNumber;
                                        } else {
                                            contactTextTemp = emergencyNumber;
                                        }

                                        if (!emergencyExt.isEmpty()) {
                                            contactTextTemp += " +" + emergencyExt;
                                        }

                                        contactTV.setText(contactTextTemp);

                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(int statusCode) {
                                        // The dialog closes and the fields keep their old values.
                                        Toast.makeText(mainActivity,"Could not save info! Check connection!", Toast.LENGTH_SHORT).show();
                                        alertDialog.dismiss();
                                    }
                                }
                        );
                    }
                });

                Button dismissB = dialog.findViewById(R.id.editCardTypeDismissButton);
                dismissB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.setView(dialog);
                alertDialog.show();
            }// end onClick
        });// end OnClickListener





        // The screen view is logged only when the nav controller exists, using the current
        // destination label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity)
                    .logScreenView( mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }


        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar mToolbar = view.findViewById(R.id.myCheckinToolbar);
        mToolbar.setTitle("ACCOUNT INFO");
        // The cast requires the toolbar's parent to be a FrameLayout. The top margin equals the
        // status bar height, so the toolbar sits below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(params);

        mToolbar.setTitleTextAppearance(getContext(), R.style.BoldLargeTextStyle);

        mToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow asks the activity to pop navigation at this fragment's
                // destination id.
                mainActivity.popOnDest(currentDest);
            }
        });
    }
}
