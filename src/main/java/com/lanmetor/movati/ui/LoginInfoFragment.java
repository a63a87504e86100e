/*
 * Collects a member's first name, last name and barcode for a chosen club. It then asks the shared
 * user data to create a user from that barcode, moving to the login-code screen on success or to
 * the club-not-found screen on failure. The club shown is the activity's selected club, looked up
 * in the club list map and written into the user data before it is displayed. The barcode field
 * can be typed in or filled by a camera scan, whose result is cut down to letters and digits. All
 * shared state is reached through the host MainActivity captured in onCreate, so onCreate must run
 * before onCreateView.
 */
package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.MyCaptureActivity;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

public class LoginInfoFragment extends Fragment {

    /**
     * Host activity set in onCreate; it holds the user data, club list, nav controller and
     * navigation helpers used by every handler here.
     */
    MainActivity mainActivity;
    /**
     * Passed as the source destination to navigateOnDest so each route is resolved from this
     * screen.
     */
    int currentDest = R.id.navigation_login_info;
    EditText firstNameText, lastNameText, barcodeText;
    /**
     * Last scan text after every non-alphanumeric character is removed, e.g. "12-34 56" becomes
     * "123456".
     */
    String barcodeResult;
    boolean setBarcodeNumber = false;
    ProgressBar progressBar;

    public static LoginInfoFragment newInstance() {
        LoginInfoFragment fragment = new LoginInfoFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_info, container, false);
        // Bottom padding equal to the navigation bar height keeps the layout's lower content above
        // the system bar.
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        MyFirebaseAnalyticsService mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
        String label = "find_user_page";
        String page_class = "viewed";
        // Fixed screen-view event; a second one using the nav destination label is logged at the
        // end when a nav controller exists.
        mFirebaseAnalyticsService.logScreenView(label, page_class);

        firstNameText = view.findViewById(R.id.firstNameEditInput);
        lastNameText = view.findViewById(R.id.lastNameEditInput);
        barcodeText = view.findViewById(R.id.barcodeEditInput);

        progressBar = view.findViewById(R.id.loginInfoPB);
        TextView clubNameText = view.findViewById(R.id.clubSelectedTV);
        // Name and number are overwritten only when a club has been picked; otherwise the club
        // name already held in the user data is shown.
        if (mainActivity.selectedMovatiClub != null) {
            // If the map has no entry for the selected club, getClubName is called on null and
            // throws; the catch prints it and keeps the old name, while the club number below is
            // still updated.
            try {
                mainActivity.getLanmeTorUserData().setClubName(
                    mainActivity.getMovatiClubListData().clubLocationPojosMap
                        .get(mainActivity.selectedMovatiClub)
                        .getClubName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mainActivity.getLanmeTorUserData().setClubNumber(mainActivity.selectedMovatiClub);
        }
        clubNameText.setText(mainActivity.getLanmeTorUserData().getClubName());

        LinearLayout selectClubLL = view.findViewById(R.id.clubSectionLL);
        selectClubLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.navigateOnDest(currentDest, R.id.route_select_club);
            }
        });

        LinearLayout findBarcodeLL = view.findViewById(R.id.findBarcodeLL);
        findBarcodeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageView loginInfoBarCodeIV = view.findViewById(R.id.loginInfoBarcodeIV);
        loginInfoBarCodeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts every barcode format, beeps, keeps the scanned image and uses the custom
                // capture activity; the result arrives in barcodeLauncher.
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
                options.setPrompt("Scan a Barcode or QR code");
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(MyCaptureActivity.class);

                barcodeLauncher.launch(options);
            }
        });

        Button continueButton = view.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must be non-empty; text is not trimmed, so a field holding only
                // spaces passes.
                if (!firstNameText.getText().toString().isEmpty() &&
                    !lastNameText.getText().toString().isEmpty() &&
                    !barcodeText.getText().toString().isEmpty()) {
                    String firstName = firstNameText.getText().toString();
                    String lastName = lastNameText.getText().toString();
                    String barcodeNumber = barcodeText.getText().toString();
                    // The first name is stored through setNickname.
                    mainActivity.getLanmeTorUserData().setNickname(firstName);
                    mainActivity.getLanmeTorUserData().setLastName(lastName);
                    mainActivity.getLanmeTorUserData().setBarcodeNumber(barcodeNumber);

                    // Showing the progress bar and hiding the button stops repeat taps while the
                    // request runs; neither is restored because both callbacks navigate away.
                    progressBar.setVisibility(View.VISIBLE);
                    continueButton.setVisibility(View.INVISIBLE);
                    // Club number sent is the one set above from selectedMovatiClub, or the one
                    // the user data already held.
                    mainActivity.getLanmeTorUserData().CreateUserFromBarcode(
                        getContext(),
                        new LanmeTorUserData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                mainActivity.navigateOnDest(currentDest, R.id.route_login_code);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                mainActivity.navigateOnDest(currentDest, R.id.route_club_not_found);
                            }
                        }, barcodeNumber,
                        mainActivity.getLanmeTorUserData().getClubNumber()
                    );
                } else {
                    Toast.makeText(
                        mainActivity,
                        "All fields must be populated!",
                        Toast.LENGTH_SHORT)
                        .show();
                }

            }
        });

        // Second screen view, using the current destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
            label = mainActivity.navController.getCurrentDestination().getLabel().toString();
            page_class = this.getClass().getSimpleName();
            mFirebaseAnalyticsService.logScreenView(label, page_class);
        }

        return view;
    }

    /**
     * Registered as a field initializer, so registration happens when the fragment is constructed,
     * before it is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
        result -> {
            // Null contents means the scan was cancelled; the barcode field is left unchanged.
            if(result.getContents() == null) {
                Toast toast = Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG);
                toast.show();
            } else {
                barcodeResult = result.getContents();
                barcodeResult = barcodeResult.replaceAll("[^A-Za-z0-9]", "");
                barcodeText.setText(barcodeResult);
                // The toast shows the raw scanned text while the field receives the cleaned value.
                Toast toast = Toast.makeText(getActivity(), "Scanned: " + result.getContents(), Toast.LENGTH_LONG);
                toast.show();
            }
        });
}
