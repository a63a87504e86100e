/*
 * Robolectric tests for the member's profile tab, covering its cards, account dialogs, agreement
 * details and support screens. Each test first calls openProfile or openSupport, which sets the
 * shared activity field. The view, text, click, dialogClick and rp helpers all read that field.
 * The tests drive the app by clicking views found by id. They then check what the screen shows,
 * what the app keeps in SharedPreferences, and what the StubServer rule recorded in its members
 * and forms.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15-18: the profile tab, account information, agreement details, support and feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * JUnit builds a new instance of this class for every test method, so each test gets its own
     * StubServer. The tests read its members() and forms() to see what the app sent.
     */
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();
    /**
     * Null until openProfile runs, so every helper below needs one of the open methods to have
     * been called first.
     */
    MainActivity activity;

    @Test
    public void profileTabShowsTheMemberAndEachCardOpensItsScreen() {
        // Logs in with the token of member M1001 and lands on the profile tab.
        openProfile();
        // The root view is searched so the member's name and email are found wherever the profile
        // screen places them.
        List<String> texts = AppRun.visibleTexts(view(R.id.profileMainCV).getRootView());
        assertTrue(texts.toString(), texts.contains("Alice Martin") && texts.contains("alice.martin@example.com"));
        assertEquals("Version 1.0", text(R.id.profileVersionTV));

        // Each pair holds a card or button id and the navigation destination that clicking it
        // should reach.
        int[][] cardsAndScreens = {
                {R.id.profileAccInfoCV, R.id.navigation_acc_info},
                {R.id.profileAgreementDetailsCV, R.id.navigation_agreement_details},
                {R.id.profileSupportCV, R.id.navigation_support},
                {R.id.profilePurchaseCV, R.id.navigation_purchasable_services},
                {R.id.profileLookingToChangeCV, R.id.navigation_request_trainer},
                {R.id.profileViewCheckInHistoryButton, R.id.navigation_history}};
        for (int[] cardAndScreen : cardsAndScreens) {
            click(cardAndScreen[0]);
            AppRun.waitForDestination(activity, cardAndScreen[1]);
            // Returning to the profile screen before the next pair makes every card get clicked
            // from the profile screen, not from the screen the previous card opened.
            activity.navController.popBackStack();
            AppRun.waitForDestination(activity, R.id.navigation_profile);
        }
    }

    // Robolectric's drawing slows down with each animated switch toggle, so each test toggles
    // it at most three times.
    @Test
    public void pushSwitchAsksBeforeOptingOut() throws Exception {
        openProfile();
        SwitchCompat push = (SwitchCompat) view(R.id.accInfoPushNotificationsSwitch);
        click(R.id.accInfoPushNotificationsSwitch);
        // Cancelling the confirm dialog must leave the switch on and the member's pushOptIn on the
        // server still true.
        dialogClick(R.id.dialogRemovePushConfirmCancelButton);
        assertTrue(push.isChecked() && (boolean) AppRun.field(alice(), "pushOptIn"));

        click(R.id.accInfoPushNotificationsSwitch);
        dialogClick(R.id.dialogRemovePushConfirmButton);
        // The opt-out is kept under "recieve_push" in the "LanmeTor" preferences. The default of
        // true means a missing key does not end the wait.
        AppRun.waitFor("opt-out kept", () -> !rp().getBoolean("recieve_push", true));
        assertFalse((boolean) AppRun.field(alice(), "pushOptIn"));
    }

    @Test
    public void pushSwitchOptsBackIn() {
        // Stores an opted-out member before the app starts, so the switch begins unchecked.
        // commit() writes synchronously, so the value is in place before openProfile launches the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().putBoolean("recieve_push", false).commit();
        openProfile();
        assertFalse(((SwitchCompat) view(R.id.accInfoPushNotificationsSwitch)).isChecked());
        // Opting back in is a single click with no dialog. The wait's default of false means only
        // a stored true ends it.
        click(R.id.accInfoPushNotificationsSwitch);
        AppRun.waitFor("opt-in kept", () -> rp().getBoolean("recieve_push", false));
    }

    @Test
    public void aPhotoTakenBecomesTheProfilePicture() {
        openProfile();
        click(R.id.profilePPTV);
        dialogClick(R.id.dialogChangePPTakeImageButton);
        // Robolectric records the activity started for a result instead of launching a camera, so
        // the test reads the intent back and answers it itself.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A 40 by 40 bitmap of one colour, returned under the "data" extra as the camera result.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The picture is kept as a string under "profile_img". The empty default keeps the wait
        // going until something is stored.
        AppRun.waitFor("photo stored", () -> !rp().getString("profile_img", "").isEmpty());
        // Once a picture is set, the circle's text is expected to be empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.profileCircleTV)).getText().toString());
    }

    @Test
    public void logOutClearsTheMemberAndShowsTheLandingScreen() {
        openProfile();
        click(R.id.logoutButton);
        dialogClick(R.id.dialogLogoutConfirmButton);
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        // Logging out must remove the token from the "User" preferences.
        assertNull(activity.getSharedPreferences("User", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void accountInformationShowsTheMemberAndSavesContactAndAddress() throws Exception {
        openProfile();
        click(R.id.profileAccInfoCV);
        AppRun.waitFor("account info", () -> view(R.id.accInfoSV).isShown());
        // The address shows on one line, with street, city, province code and postal code
        // separated by spaces. The contact shows as name, a newline, then phone.
        assertEquals("12 Elm Street Ottawa ON K1S 2B3", text(R.id.accInfoAddressTV));
        assertEquals("Paul Martin\n6135550199", text(R.id.accInfoContactTV));

        click(R.id.accInfoContactEditIV);
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editContactDialogue_nameInputET)).setText("Jo Martin");
        ((EditText) contact.findViewById(R.id.editContactDialogue_phoneInputET)).setText("6135550123");
        ((EditText) contact.findViewById(R.id.editContactDialogue_extInputET)).setText("12");
        // The contact dialog's save button reuses the editCardTypeSaveButton id, so it is looked
        // up by that id.
        contact.findViewById(R.id.editCardTypeSaveButton).performClick();
        AppRun.waitFor("contact saved", () -> !contact.isShowing());
        // A non-empty extension is appended after the phone as " +" followed by the extension.
        assertEquals("Jo Martin\n6135550123 +12", text(R.id.accInfoContactTV));

        click(R.id.accInfoAddressEditIV);
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.editAddressDialogue_streetInputET)).setText("5 Rue Principale");
        ((EditText) address.findViewById(R.id.editAddressDialogue_cityInputET)).setText("Gatineau");
        ((EditText) address.findViewById(R.id.editAddressDialogue_postalInputET)).setText("J8X 1A1");
        View provinces = address.findViewById(R.id.editAddressDialogue_provinceCL);
        // Clicking colList opens the province list. The wait then holds until the RecyclerView has
        // bound a view holder at adapter position 10.
        provinces.findViewById(R.id.colList).performClick();
        AppRun.waitFor("provinces listed", () -> ((RecyclerView) provinces.findViewById(R.id.colListRecycler)).findViewHolderForAdapterPosition(10) != null);
        ((RecyclerView) provinces.findViewById(R.id.colListRecycler)).findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.colListCell).performClick();
        address.findViewById(R.id.editAddressSaveButton).performClick();
        AppRun.waitFor("address saved", () -> !address.isShowing());
        assertEquals("5 Rue Principale Gatineau QC J8X 1A1", text(R.id.accInfoAddressTV));

        // The server-side member record must hold the saved emergency phone, extension, province
        // code and city.
        JSONObject info = (JSONObject) AppRun.field(alice(), "info");
        assertEquals("6135550123 12 QC Gatineau", info.getString("emergency_phone") + " " + info.getString("emergency_ext")
                + " " + info.getString("province") + " " + info.getString("city"));
    }

    @Test
    public void agreementDetailsShowThePlanAndTheNextPayment() {
        openProfile();
        click(R.id.profileAgreementDetailsCV);
        AppRun.waitFor("payment info", () -> view(R.id.agreementDetailsPaymentDetailsLL).isShown());
        assertEquals("$49.99", text(R.id.profileNextPaymentDueAmountTV));
        // The next payment is expected on the first day of next month, in ISO form. On the 17th of
        // any month, withDayOfMonth(1) gives the 1st of that month and plusMonths(1) the 1st of
        // the following one.
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(), text(R.id.profileNextPaymentDateTV));
        assertEquals("Agreement: A-51001", text(R.id.agreementDetails_agreementIDTV));
        assertEquals("Premium All Clubs Monthly", text(R.id.agreementDetailsTypeTV));
        // Only the club name before the first newline is checked. The rest of the home-club text
        // is left open.
        assertTrue(text(R.id.agreementDetailsHomeClubTV).startsWith("Harbourfront\n"));
    }

    @Test
    public void appFeedbackNeedsAMessageAndKeepsItToFiveHundredCharacters() throws Exception {
        openSupport(R.id.supportAppLL, R.id.navigation_app_feedback);
        click(R.id.sendAppSupportButton);
        // Sending with an empty message shows the general error. forms().get returns null because
        // no "app_issues" form reached the server.
        assertTrue(view(R.id.appSupportErrorGeneralTV).isShown());
        assertNull(server.forms().get("app_issues"));

        ((EditText) view(R.id.appSupportMessageET)).setText("x".repeat(600));
        assertEquals("0 characters remaining.", text(R.id.appSupportCharLimitTV));
        click(R.id.sendAppSupportButton);
        AppRun.waitForDestination(activity, R.id.navigation_support);
        assertEquals("Successfully sent feedback!", ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.forms().get("app_issues").get(0).getJSONObject("form");
        assertEquals(500, sent.getString("comments").length());
        // No category was picked, so the form carries the screen's default.
        assertEquals("Log in", sent.getString("category"));
    }

    @Test
    public void clubFeedbackSendsTheStarRatingAndGoesToTheChosenClub() throws Exception {
        openSupport(R.id.supportClubFeedbackLL, R.id.navigation_feedback);
        // no star tapped: five stars
        ((EditText) view(R.id.clubFeedbackMessageET)).setText("Clean lockers.");
        click(R.id.sendClubFeedbackButton);
        // The wait ends as soon as a form arrives or the send button is on screen. The assertion
        // after it then reports a missing send by message rather than by a timeout.
        AppRun.waitFor("the answer", () -> server.forms().get("club_feedback") != null || view(R.id.sendClubFeedbackButton) != null && view(R.id.sendClubFeedbackButton).isShown());
        assertNotNull("sent", server.forms().get("club_feedback"));
        AppRun.waitForDestination(activity, R.id.navigation_support);
        JSONObject sent = server.forms().get("club_feedback").get(0).getJSONObject("form");
        // Expects five stars, the member's own club 1101 and the typed comment, joined by spaces.
        assertEquals("5 1101 Clean lockers.", sent.getInt("numstars") + " " + sent.getString("clubid") + " " + sent.getString("comments"));

        click(R.id.supportClubFeedbackLL);
        AppRun.waitForDestination(activity, R.id.navigation_feedback);
        ((EditText) view(R.id.clubFeedbackMessageET)).setText("Great showers.");
        // Tapping the third star image gives a label of GREAT!, and 4 is sent. The first star
        // image gives 2, and no tap gives 5.
        click(R.id.clubFeedbackStarIV3);
        assertEquals("GREAT!", text(R.id.clubFeedbackRatingLabelTV));
        // Picks the Westgate entry in the club list, which is expected to send club id 1102.
        AppRun.tick(activity, R.id.clubFeedbackClubColList, "Westgate");
        click(R.id.sendClubFeedbackButton);
        AppRun.waitForDestination(activity, R.id.navigation_support);
        sent = server.forms().get("club_feedback").get(1).getJSONObject("form");
        assertEquals("4 1102 Great showers.", sent.getInt("numstars") + " " + sent.getString("clubid") + " " + sent.getString("comments"));

        click(R.id.supportClubFeedbackLL);
        AppRun.waitForDestination(activity, R.id.navigation_feedback);
        // The club label opens the favourite-club screen. Picking a row there returns to the
        // feedback screen with that club chosen.
        click(R.id.clubFeedbackColListLabelTV);
        AppRun.waitForDestination(activity, R.id.navigation_favourite);
        RecyclerView clubs = (RecyclerView) view(R.id.clubFavRecyclerView);
        AppRun.waitFor("club rows", () -> AppRun.visibleTexts(clubs).contains("Northfield"));
        AppRun.row(clubs, "Northfield").findViewById(R.id.clubFavCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_feedback);
        assertEquals("Northfield", text(R.id.clubFeedbackDescTV));
        click(R.id.clubFeedbackStarIV1);
        ((EditText) view(R.id.clubFeedbackMessageET)).setText("Cold pool.");
        click(R.id.sendClubFeedbackButton);
        AppRun.waitForDestination(activity, R.id.navigation_support);
        sent = server.forms().get("club_feedback").get(2).getJSONObject("form");
        // The first star sends 2 stars, and the club picked on the favourite screen sends 1103.
        assertEquals("2 1103 Cold pool.", sent.getInt("numstars") + " " + sent.getString("clubid") + " " + sent.getString("comments"));
    }

    @Test
    public void fixItReportsEquipmentAtTheChosenClub() throws Exception {
        openSupport(R.id.supportFixItLL, R.id.navigation_fix_it);
        ((EditText) view(R.id.fixItMessageET)).setText("Treadmill 4 belt slips.");
        click(R.id.sendfixItButton);
        AppRun.waitForDestination(activity, R.id.navigation_support);
        assertEquals("Successfully sent request!", ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.forms().get("equipment_issues").get(0).getJSONObject("form");
        // With no club picked, the fix-it form goes to the member's club 1101.
        assertEquals("1101 Treadmill 4 belt slips.", sent.getString("clubid") + " " + sent.getString("comments"));
    }

    @Test
    public void chatWithUsOpensTheContactPage() {
        openSupport(R.id.supportChatLL, R.id.navigation_generic_web_view);
        WebView page = (WebView) view(R.id.genericWV);
        // Robolectric's WebView shadow records the last URL it was asked to load, so the page is
        // checked by URL alone.
        assertEquals("https://fitness-club.example/contact-us/", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Logs in through AppRun.atClub with M1001's token and switches to the profile tab through the
     * bottom navigation. It then waits until that destination is current.
     */
    private void openProfile() {
        activity = AppRun.atClub("token-alice");
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
        AppRun.waitForDestination(activity, R.id.navigation_profile);
    }

    /**
     * Goes profile, then support, then the given tile, waiting on each destination. The tile must
     * be a view on the support screen.
     */
    private void openSupport(int tile, int screen) {
        openProfile();
        click(R.id.profileSupportCV);
        AppRun.waitForDestination(activity, R.id.navigation_support);
        click(tile);
        AppRun.waitForDestination(activity, screen);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The always-true condition ends the wait at its first check. The call follows every click so
     * the app's response runs before the test goes on.
     */
    private void click(int id) {
        view(id).performClick();
        AppRun.waitFor("click", () -> true);
    }

    /**
     * Clicks inside whichever dialog was shown last, so it must follow the click that opened that
     * dialog.
     */
    private void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppRun.waitFor("click", () -> true);
    }

    /**
     * The app's own preferences file, where the push choice and the profile picture are kept.
     */
    private android.content.SharedPreferences rp() {
        return activity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE);
    }

    /**
     * The server's record for member M1001. Its type is left as Object, and its fields are read by
     * name through AppRun.field.
     */
    private Object alice() {
        return server.members().get("M1001");
    }
}
