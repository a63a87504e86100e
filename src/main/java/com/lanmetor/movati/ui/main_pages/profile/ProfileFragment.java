/*
 * Builds the profile tab for a signed-in member, or a members-only page when the stored token is
 * "GUEST". Each card hands a route to MainActivity.navigateOnDest, with currentDest as the screen
 * it leaves from. The push switch is read from the "LanmeTor" preferences, but the new value is
 * written only after the server accepts the opt-in or opt-out in pushCallBack. A new photo goes
 * from the camera preview or the content picker through readImage and saveProfileImage into the
 * user data as Base64 text, and showProfileImage decodes it back into the view. The shared binding
 * is null for guests and after onDestroyView, so later callbacks check it before use.
 */
package com.lanmetor.movati.ui.main_pages.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.databinding.FragmentMembersOnlyBinding;
import com.lanmetor.movati.databinding.FragmentProfileBinding;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Profile tab: the member's name, the cards to account information, agreement details, support,
 * purchases and training, check-in history, the push notifications switch (kept under
 * "recieve_push" in the LanmeTor preferences, which NotificationHelper reads), the profile photo
 * and log out.
 */
public class ProfileFragment extends Fragment {

    /**
     * Passed as the leaving screen to every navigateOnDest call in this class, including the one
     * made on log out.
     */
    int currentDest = R.id.navigation_profile;
    /**
     * Set in onCreate, so the launcher callbacks and click handlers below can only use it once
     * onCreate has run.
     */
    MainActivity mainActivity;
    /**
     * Stays null on the guest path and is cleared in onDestroyView; showProfileImage and the push
     * failure callback test for null before touching it.
     */
    FragmentProfileBinding binding;

    // Registered at creation, as the activity result API requires.
    final ActivityResultLauncher<Void> takePhoto = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(), bitmap -> {
                // The preview contract hands back null when the camera closes without a picture,
                // and then nothing is stored.
                if (bitmap != null) saveProfileImage(bitmap);
            });
    final ActivityResultLauncher<String> choosePhoto = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // A null uri means the picker was closed without a choice. A uri whose image
                // cannot be read gives a null bitmap, and saveProfileImage answers that with a
                // toast.
                if (uri != null) saveProfileImage(readImage(uri));
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is MainActivity; every later call here goes through this reference.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A guest gets the members-only page, whose button opens join now as the join-now page's
        // does, as the training tab gives a guest the join-now page.
        if (mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {
            // The members-only layout is returned without setting binding, so binding stays null
            // for a guest.
            FragmentMembersOnlyBinding membersOnly = FragmentMembersOnlyBinding.inflate(inflater, container, false);
            membersOnly.memOnlyJoinNowButton.setOnClickListener(v -> {
                try {
                    // Any exception while building or launching the custom tab is only printed,
                    // and the tap then does nothing else.
                    new CustomTabsIntent.Builder().build().launchUrl(mainActivity, Uri.parse("https://fitness-club.example/slider/offers.php"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return membersOnly.getRoot();
        }
        // Only a member reaches this point, so binding is non-null from here until onDestroyView.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Clears the main toolbar and the status bar above, the bottom bar below.
        root.setPadding(0, getResources().getDimensionPixelSize(R.dimen.main_toolbar_height) + mainActivity.getStatusBarHeight(), 0, mainActivity.getNavViewHeight());

        // The full name fills both the header and the account card, and the account card's second
        // line holds the email.
        String name = mainActivity.getLanmeTorUserData().getFirstName() + " " + mainActivity.getLanmeTorUserData().getLastName();
        binding.profileNameTV.setText(name);
        binding.profileAccInfoNameTV.setText(name);
        binding.profileAccInfoNameTV2.setText(mainActivity.getLanmeTorUserData().getEmail());
        try {
            // If the package lookup fails, the version text keeps whatever the layout gives it.
            binding.profileVersionTV.setText("Version " + mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Called here rather than before inflation because it needs binding to be set.
        showProfileImage();

        binding.profileAccInfoCV.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_acc_info));
        binding.profileAgreementDetailsCV.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_agreement_details));
        binding.profileSupportCV.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_to_support));
        binding.profilePurchaseCV.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_profile_to_purchasable_services));
        binding.profileLookingToChangeCV.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_profile_to_training_services));
        binding.profileViewCheckInHistoryButton.setOnClickListener(v -> mainActivity.navigateOnDest(currentDest, R.id.route_navigation_profile_to_navigation_history));

        SharedPreferences rpPreferences = mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE);
        // Defaults to true, so a member who has never changed the switch sees it on.
        binding.accInfoPushNotificationsSwitch.setChecked(rpPreferences.getBoolean("recieve_push", true));
        // Set by a click only, so putting the switch back after a cancel or failure sends nothing.
        binding.accInfoPushNotificationsSwitch.setOnClickListener(v -> {
            // By the time the click listener runs, isChecked already reports the new position, so
            // checked means the member just turned pushes on.
            if (binding.accInfoPushNotificationsSwitch.isChecked()) {
                // Sends the opt-in; pushCallBack(true) stores true on success or turns the switch
                // back off on failure.
                mainActivity.getMovatiNotificationsData().OptInNotifications(mainActivity, pushCallBack(true));
            } else {
                // Turning pushes off first asks for confirmation; nothing is sent until the member
                // confirms.
                confirmRemovePush(inflater);
            }
        });

        // The photo card and the label beside it open the same choice dialog.
        View.OnClickListener changePhoto = v -> selectProfileImage(inflater);
        binding.profileImageCV.setOnClickListener(changePhoto);
        binding.profilePPTV.setOnClickListener(changePhoto);

        binding.logoutButton.setOnClickListener(v -> confirmLogout(inflater));

        if (mainActivity.navController != null) {
            // Logs a screen view under the current navigation label and this class name; it is
            // skipped while navController is unset.
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }
        return root;
    }

    /** Stores the choice once the server took it; otherwise the switch goes back. */
    private MovatiServicesData.VolleyCallBack pushCallBack(boolean receive) {
        // The receive flag is captured, so onSuccess stores exactly the value that was sent and
        // onFailure restores its opposite.
        return new MovatiServicesData.VolleyCallBack() {
            @Override
            public void onSuccess() {
                mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().putBoolean("recieve_push", receive).apply();
            }

            @Override
            public void onFailure(int errorCode) {
                // The view may be gone by the time the reply arrives, hence the null check; the
                // toast still shows.
                if (binding != null) binding.accInfoPushNotificationsSwitch.setChecked(!receive);
                Toast.makeText(mainActivity, "Something went wrong, please check connection!", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void confirmRemovePush(LayoutInflater inflater) {
        AlertDialog dialog = new AlertDialog.Builder(mainActivity).create();
        View dialogView = inflater.inflate(R.layout.dialog_remove_push_confirmation, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel and outside taps both disabled, only the two buttons close the dialog, so
        // the switch cannot be left off without either an opt-out being sent or the switch being
        // put back.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.dialogRemovePushConfirmButton).setOnClickListener(v -> {
            // Sends the opt-out; pushCallBack(false) stores false on success or turns the switch
            // back on.
            mainActivity.getMovatiNotificationsData().OptOutNotifications(mainActivity, pushCallBack(false));
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.dialogRemovePushConfirmCancelButton).setOnClickListener(v -> {
            // setChecked does not fire the click listener, so turning the switch back on here
            // sends no opt-in.
            binding.accInfoPushNotificationsSwitch.setChecked(true);
            dialog.dismiss();
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    private void selectProfileImage(LayoutInflater inflater) {
        AlertDialog dialog = new AlertDialog.Builder(mainActivity).create();
        View dialogView = inflater.inflate(R.layout.dialog_select_profile_pic_option, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.dialogChangePPTakeImageButton).setOnClickListener(v -> {
            dialog.dismiss();
            // TakePicturePreview takes a Void input, so null is the only argument it accepts.
            takePhoto.launch(null);
        });
        dialogView.findViewById(R.id.dialogChangePPSelectImageButton).setOnClickListener(v -> {
            dialog.dismiss();
            // The MIME filter lets the picker offer any image type.
            choosePhoto.launch("image/*");
        });
        dialogView.findViewById(R.id.dialogChangePPCancelButton).setOnClickListener(v -> dialog.dismiss());
        dialog.setView(dialogView);
        dialog.show();
    }

    private Bitmap readImage(Uri uri) {
        // The stream is closed by try-with-resources. Any failure to open or decode returns null,
        // which saveProfileImage turns into a toast.
        try (InputStream in = mainActivity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Keeps the photo as Base64 JPEG text where MainActivity.setProfileImage reads it. */
    private void saveProfileImage(Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(mainActivity, "Could not read that image.", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes the picture as JPEG at quality 80 before storing it, whatever format it came
        // in.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // Base64.DEFAULT inserts line breaks; showProfileImage decodes with the same flag, so it
        // accepts them.
        mainActivity.getLanmeTorUserData().setProfileImgBytes(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        mainActivity.getLanmeTorUserData().storeRPData();
        // The activity's copy is refreshed first, then this tab's own image view.
        mainActivity.setProfileImage();
        showProfileImage();
    }

    private void showProfileImage() {
        String stored = mainActivity.getLanmeTorUserData().getProfileImgByes();
        // An empty stored string means no photo has been saved, and the image view keeps its
        // layout default.
        if (binding != null && !stored.isEmpty()) {
            byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
            binding.profileIV.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /** Log out as MainActivity does for an inactive member: the user's preferences go, then the landing screen. */
    private void confirmLogout(LayoutInflater inflater) {
        AlertDialog dialog = new AlertDialog.Builder(mainActivity).create();
        View dialogView = inflater.inflate(R.layout.dialog_logout_confirmation, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Logging out has nothing to wait for, so the dialog's progress bar is hidden from the
        // start.
        dialogView.findViewById(R.id.dialogLogoutPB).setVisibility(View.GONE);
        dialogView.findViewById(R.id.dialogLogoutConfirmButton).setOnClickListener(v -> {
            dialog.dismiss();
            // commit writes synchronously, so both preference files are already empty by the time
            // the landing screen reads them.
            mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
            mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
            mainActivity.navigateOnDest(currentDest, R.id.navigation_landing);
        });
        dialogView.findViewById(R.id.dialogLogoutCancelButton).setOnClickListener(v -> dialog.dismiss());
        dialog.setView(dialogView);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; any push reply or image callback that arrives later finds
        // binding null.
        binding = null;
    }
}
