/*
 * Drives the app's entry flows under Robolectric against a stub server installed as a JUnit rule:
 * a launch with a stored member token, guest entry, and the member login. That login goes from the
 * landing screen through club selection, the details form, the choice of how the code is sent, and
 * code verification. Each test launches MainActivity through AppRun helpers, acts on views by id,
 * and waits for navigation destinations before asserting, because screen changes land
 * asynchronously. The private helpers chain in order: landing reaches the landing screen,
 * loginInfo builds on it to reach the details form, and fillIn fills in and submits that form.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.lanmetor.movati.helpers.MyCaptureActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-3: the start with a stored user, guest entry and member login, with their error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Key passed to the stub server's lastCode to read the code sent to the member who logs in
     * below.
     */
    static final String ALICE_UUID = "7d3f2a10-1001-4c1e-9b1a-000000001001";
    /**
     * JUnit builds a new test object for every test method, so each test gets its own StubServer
     * instance.
     */
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Test
    public void aStoredActiveMemberLandsOnTheClubHome() throws Exception {
        MainActivity activity = AppRun.atClub("token-alice");
        assertEquals("Alice M.", text(activity, R.id.helloTV));
        assertEquals("MOVATI Harbourfront", text(activity, R.id.locationTV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.barcodeButton).getVisibility());

        // a member with no last name is greeted by first name
        ((JSONObject) AppRun.field(server.members().get("M1001"), "info")).put("last_name", "");
        assertEquals("Alice", text(AppRun.atClub("token-alice"), R.id.helloTV));
    }

    @Test
    public void aStoredInactiveMemberIsClearedAndLandsOnTheLandingScreen() {
        // Stores the token of a member the stub server holds as inactive, then launches; the app
        // must then empty both the User and LanmeTor preference files and route to the landing
        // screen.
        AppRun.signIn("token-carla");
        MainActivity activity = AppRun.launch();
        // The stored user is cleared only after launch, so the test polls for it rather than
        // checking at once.
        AppRun.waitFor("the stored user cleared",
                () -> activity.getSharedPreferences("User", Context.MODE_PRIVATE).getAll().isEmpty());
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        assertTrue(activity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aGuestEntersTheClubHomeWithoutBarcodeAndNotifications() {
        MainActivity activity = AppRun.asGuest();
        // Guest entry stores the literal token GUEST in the slot that holds a member's real token.
        assertEquals("GUEST", activity.getSharedPreferences("User", Context.MODE_PRIVATE).getString("token", ""));
        assertEquals("Guest U.", text(activity, R.id.helloTV));
        // The buttons must be INVISIBLE exactly; GONE or VISIBLE fails the assertEquals.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.barcodeButton).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.notificationsButton).getVisibility());
    }

    @Test
    public void aMemberPicksAClubLogsInWithTheEmailedCodeAndLandsOnTheClubHome() {
        MainActivity activity = loginInfo();
        activity.findViewById(R.id.clubSectionLL).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_select);
        RecyclerView clubs = activity.findViewById(R.id.clubSelectRecyclerView);
        // The club list comes from the stub server, so the row lookup waits until the name is
        // among the visible texts.
        AppRun.waitFor("the club list", () -> AppRun.visibleTexts(clubs).contains("Harbourfront"));
        AppRun.row(clubs, "Harbourfront").performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_info);
        assertEquals("Harbourfront", text(activity, R.id.clubSelectedTV));

        // These three values match the stub server's member, so the app moves on to the code
        // screen showing that member's name, email and phone.
        fillIn(activity, "Alice", "Martin", "2001001001");
        AppRun.waitForDestination(activity, R.id.navigation_login_code);
        List<String> shown = AppRun.visibleTexts(activity.getWindow().getDecorView());
        // Passing the shown list as the message makes a failure print every visible text.
        assertTrue(shown.toString(), shown.containsAll(List.of("Alice", "alice.martin@example.com", "6135550111")));

        activity.findViewById(R.id.loginCodeSendEmailCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_verify);
        String code = server.get().lastCode(ALICE_UUID);
        assertNotNull(code);
        ((TextView) activity.findViewById(R.id.loginVerifyCodeET)).setText(code);
        activity.findViewById(R.id.loginVerifyCodeButton).performClick();
        // After a successful verify the app passes through the permission request screens before
        // the club home; AppRun steps past them.
        AppRun.pastThePermissionRequests(activity);
        assertEquals("Alice M.", text(activity, R.id.helloTV));
        // The pass object id is stored after login completes, not at once, so it is polled for.
        AppRun.waitFor("the barcode token", () -> "pass-M1001".equals(
                activity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).getString("object_id", null)));
        // Tokens issued by the stub server start with tok-, unlike the token-... values seeded by
        // the other tests, so this proves a fresh token was saved.
        assertTrue(activity.getSharedPreferences("User", Context.MODE_PRIVATE).getString("token", "").startsWith("tok-"));
        // After a successful verify, lastCode reads null: the used code is gone from the server.
        assertEquals(null, server.get().lastCode(ALICE_UUID));
    }

    @Test
    public void aWrongTextedCodeGoesToWrongCode() {
        MainActivity activity = loginInfo();
        fillIn(activity, "Alice", "Martin", "2001001001");
        AppRun.waitForDestination(activity, R.id.navigation_login_code);
        activity.findViewById(R.id.loginCodeSendSMSCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_verify);
        // Picks a code that must differ from the one sent: 000001 if the sent code is 000000,
        // otherwise 000000.
        String wrong = server.get().lastCode(ALICE_UUID).equals("000000") ? "000001" : "000000";
        ((TextView) activity.findViewById(R.id.loginVerifyCodeET)).setText(wrong);
        activity.findViewById(R.id.loginVerifyCodeButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_wrong_code);
        assertTrue(AppRun.visibleTexts(activity.getWindow().getDecorView()).contains("Log-In / Sign Up"));
        // A failed verify stores no token; the empty default covers both an absent and an empty
        // value.
        assertEquals("", activity.getSharedPreferences("User", Context.MODE_PRIVATE).getString("token", ""));
    }

    @Test
    public void anUnknownBarcodeGoesToClubNotFoundAndEmptyFieldsAreRefused() {
        MainActivity activity = loginInfo();
        // An empty barcode is refused on the tap itself with a toast, so the destination is
        // checked without waiting.
        fillIn(activity, "Alice", "Martin", "");
        assertEquals("All fields must be populated!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_login_info, AppRun.destination(activity));

        // A barcode the stub server doesn't know leads to the club-not-found screen.
        fillIn(activity, "Alice", "Martin", "9999999999");
        AppRun.waitForDestination(activity, R.id.navigation_club_not_found);
    }

    @Test
    public void aScannedBarcodeFillsTheBarcodeField() {
        MainActivity activity = loginInfo();
        activity.findViewById(R.id.loginInfoBarcodeIV).performClick();
        // The barcode icon starts the capture activity for a result; the test intercepts that
        // request instead of running a scanner.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Returns a scan with a hyphen and a space in it; the field must end up holding only the
        // ten digits, 2001001001.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "2001-001 001"));
        AppRun.waitFor("the scan result", () -> true);
        assertEquals("2001001001", text(activity, R.id.barcodeEditInput));
    }

    /**
     * Launches and waits for the landing screen; loginInfo starts from here.
     */
    private static MainActivity landing() {
        MainActivity activity = AppRun.launch();
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        return activity;
    }

    /**
     * Taps the log-in button on the landing screen and waits for the details form that fillIn
     * writes into.
     */
    private static MainActivity loginInfo() {
        MainActivity activity = landing();
        activity.findViewById(R.id.loginButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_info);
        return activity;
    }

    /**
     * Sets all three fields, then taps continue, so one call both fills and submits; the
     * empty-field check runs on that tap.
     */
    private static void fillIn(MainActivity activity, String first, String last, String barcode) {
        ((EditText) activity.findViewById(R.id.firstNameEditInput)).setText(first);
        ((EditText) activity.findViewById(R.id.lastNameEditInput)).setText(last);
        ((EditText) activity.findViewById(R.id.barcodeEditInput)).setText(barcode);
        activity.findViewById(R.id.continueButton).performClick();
    }

    /**
     * Throws ClassCastException if the id names a view that isn't a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
