package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10-11: promotions, the member barcode and wallet result, check-in history and reports. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCheckinJobsTest {
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();
    MainActivity activity;

    @Before
    public void setUp() {
        // Every test starts at the club home, already signed in.
        activity = AppRun.atClub("token-alice");
    }

    @Test
    public void dealsListTheMembersRunningPromosAndOneOpensWithItsRules() {
        activity.findViewById(R.id.clubDealsPromosCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_promos);
        RecyclerView list = activity.findViewById(R.id.promosRV);
        // Waits until the list is visible and has rows, because the promos arrive asynchronously.
        AppRun.waitFor("promos", () -> list.isShown() && list.getChildCount() > 0);
        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Bring a Friend Week") && texts.contains("Personal Training Starter Pack"));
        // another club's promo, an ended one and one not started yet are left out
        assertFalse(texts.contains("Summer Swim Lessons") || texts.contains("Spring Sale") || texts.contains("Holiday Challenge"));

        // The texts of the first row's detail are then read from the whole window, starting at the
        // root of one detail view.
        list.getChildAt(0).findViewById(R.id.clubPromoCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_promo_detail);
        List<String> detail = AppRun.visibleTexts(activity.findViewById(R.id.promoDetailClassNameTV).getRootView());
        assertTrue(detail.toString(), detail.contains("One friend per visit. Friends must be 18 or older and show photo ID."));
        assertTrue(detail.contains("Friends train free"));
        assertTrue(detail.contains("10 Days Left"));
    }

    @Test
    public void barcodeShowsTheMembersCodeAtFullBrightnessWithTheWalletButtonAndRestoresOnLeaving() {
        openBarcode();
        ImageView code = activity.findViewById(R.id.image_barcode);
        AppRun.waitFor("the code", () -> code.getDrawable() != null);
        // A bitmap of width zero would mean no barcode was drawn.
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("2001001001", ((TextView) activity.findViewById(R.id.text_barcode_id)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addToGoogleWallet).getVisibility());
        // A delta of 0 requires the brightness to be exactly the full override.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.getWindow().getAttributes().screenBrightness, 0f);

        // Uses the toolbar's up button, as a person would; leaving the barcode screen must put the
        // brightness back to no override.
        back();
        AppRun.waitForDestination(activity, R.id.navigation_club);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void addingToTheWalletSetsUpGeofencesOnlyWhenTheWalletAnswersOkOrCancel() throws Exception {
        // Both permissions are granted first, so the wallet result is the only thing that varies
        // across the three answers.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        openBarcode();
        // A result that is neither OK nor CANCELED must show the service toast and leave the
        // nearby club list empty.
        answerWallet(3);
        assertEquals("Google Wallet service unavailable. Try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, nearbyGeofences());

        answerWallet(Activity.RESULT_OK);
        assertEquals("Added to google wallet", ShadowToast.getTextOfLatestToast());
        // The nearby club count after OK is the reference for the rest of the test.
        int afterOk = nearbyGeofences();
        assertTrue(afterOk > 0);
        // the geofence requests (two fixed ones and the nearby clubs) reach the location service;
        // without Play services each one fails with its answer
        AppRun.waitFor("the geofence requests", () -> ShadowLog.getLogsForTag("FAILURE").size() == afterOk + 2);
        // Every FAILURE log line must carry the same ApiException code.
        for (ShadowLog.LogItem failure : ShadowLog.getLogsForTag("FAILURE")) assertTrue(failure.msg, failure.msg.contains("ApiException: 17"));
        // set up again, with each nearby club once
        answerWallet(Activity.RESULT_CANCELED);
        // The log count doubles while the nearby list stays the same size. For example, with 3
        // nearby clubs the test first waits for 5 failures and then for 10, and the list still
        // holds 3.
        AppRun.waitFor("the geofence requests again", () -> ShadowLog.getLogsForTag("FAILURE").size() == 2 * (afterOk + 2));
        assertEquals(afterOk, nearbyGeofences());
    }

    /** Taps add to wallet, and the wallet's save screen answers with that result. */
    private void answerWallet(int result) {
        activity.findViewById(R.id.addToGoogleWallet).performClick();
        // Takes the next activity started for a result, which must be the wallet's save screen,
        // started with request code 1000.
        ShadowActivity.IntentForResult save = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, save.requestCode);
        // Delivers the chosen result code with no data intent.
        shadowOf(activity).receiveResult(save.intent, result, null);
    }

    @Test
    public void historyCountsThisYearAndMonthsAndLoadsEarlierYears() throws Exception {
        openHistory();
        // The year comes from the device clock, the same clock the app reads.
        int year = LocalDate.now().getYear();
        JSONObject thisYear = checkIns(year);
        // The expected yearly total is the server's value under the key of the current year.
        String total = thisYear.getJSONObject("stats").getJSONObject("yearly_totals").getString(String.valueOf(year));
        AppRun.waitFor("the counts", () -> text(R.id.checkInsYearTV).equals(total));
        // The month count must equal the number of entries the server lists for the current month.
        assertEquals(String.valueOf(inMonth(thisYear, LocalDate.now())), text(R.id.checkInsMonthTV));
        // last month, which in January is December of last year
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        assertEquals(String.valueOf(inMonth(checkIns(lastMonth.getYear()), lastMonth)), text(R.id.checkInsLastMonthTV));
        // Waits for the selected-year list, whose label and total load separately from the counts
        // above.
        AppRun.waitFor("this year's list", () -> text(R.id.selectedYearCheckInsLabelTV).equals(year + " Check-Ins"));
        assertEquals(total, text(R.id.selectedYearCheckInsTV));

        // load more: the year before, with its own total
        int shown = year - 1;
        // The minus arrow fetches the previous year from the server.
        activity.findViewById(R.id.checkinNavYearMinusIV).performClick();
        AppRun.waitFor(shown + "'s list", () -> text(R.id.selectedYearCheckInsLabelTV).equals(shown + " Check-Ins"));
        assertEquals(String.valueOf(shown), text(R.id.checkinYearVPTV));
        assertEquals(checkIns(shown).getJSONObject("stats").getJSONObject("yearly_totals").getString(String.valueOf(shown)),
                text(R.id.selectedYearCheckInsTV));
    }

    @Test
    public void reportsAreSentByIntervalOrForADateRangeAndAnEmptyRangeIsRefused() throws Exception {
        openHistory();
        ((Toolbar) activity.findViewById(R.id.myCheckinToolbar)).getMenu().performIdentifierAction(R.id.menuReports, 0);
        AppRun.waitForDestination(activity, R.id.navigation_reports);
        assertEquals("alice.martin@example.com", text(R.id.checkinReportsEmailET));
        // Turns on recurring reports; the default interval is then sent, and the stored report
        // must be "week".
        activity.findViewById(R.id.checkinReportsSetReoccuringSwitch).performClick();
        activity.findViewById(R.id.checkinReportsSendButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_history);
        assertEquals("Success! Your reports will be emailed to you.", ShadowToast.getTextOfLatestToast());
        // The first report stored for member M1001 is the weekly one sent just above.
        JSONObject weekly = reports().get(0);
        assertEquals("week", weekly.getString("interval_type"));
        assertTrue(weekly.getBoolean("reoccuring"));

        // on a device west of UTC, the range still reaches today
        TimeZone zone = TimeZone.getDefault();
        // The zone is switched only while the reports screen is created, so only its date limits
        // are computed as if on a Toronto device.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"));
        ((Toolbar) activity.findViewById(R.id.myCheckinToolbar)).getMenu().performIdentifierAction(R.id.menuReports, 0);
        AppRun.waitForDestination(activity, R.id.navigation_reports);
        TimeZone.setDefault(zone);
        TabLayout tabs = activity.findViewById(R.id.checkinReportsSetTypeTL);
        // Tab 3 is the one that shows the custom date range pickers.
        tabs.getTabAt(3).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.checkinReportsCustomLL).getVisibility());
        DatePicker from = activity.findViewById(R.id.checkinReportsFromDP);
        DatePicker to = activity.findViewById(R.id.checkinReportsToDP);
        ZoneId toronto = ZoneId.of("America/Toronto");
        // The upper limit of the "to" picker must fall on today's date as seen in Toronto.
        assertEquals(LocalDate.now(toronto), Instant.ofEpochMilli(to.getMaxDate()).atZone(toronto).toLocalDate());
        // a range from before the first check-in: the server has nothing to send
        from.updateDate(2020, 0, 1);
        // DatePicker months count from 0, so 0 to 11 covers all of 2020.
        to.updateDate(2020, 11, 31);
        activity.findViewById(R.id.checkinReportsSendButton).performClick();
        AppRun.waitFor("the refusal", () -> "No data found for selected interval!".equals(ShadowToast.getTextOfLatestToast()));
        // A refused range keeps the member on the reports screen.
        assertEquals(R.id.navigation_reports, AppRun.destination(activity));

        int year = LocalDate.now().getYear();
        // Month 2 is March, so the range covers March of last year, from the 1st to the 31st.
        from.updateDate(year - 1, 2, 1);
        to.updateDate(year - 1, 2, 31);
        ((TextView) activity.findViewById(R.id.checkinReportsEmailET)).setText("alice@work.example");
        activity.findViewById(R.id.checkinReportsSendButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_history);
        List<JSONObject> reports = reports();
        // Two reports are stored, the weekly one and this custom one, because the refused range
        // added nothing.
        assertEquals(2, reports.size());
        assertEquals(List.of("custom", (year - 1) + "-03-01", (year - 1) + "-03-31", "alice@work.example"), List.of(reports.get(1).getString("interval_type"),
                reports.get(1).getString("start"), reports.get(1).getString("end"), reports.get(1).getString("sent_to_email")));
    }

    private void openBarcode() {
        activity.findViewById(R.id.barcodeButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_barcode);
    }

    private void openHistory() {
        openBarcode();
        ((Toolbar) activity.findViewById(R.id.myCheckinToolbar)).getMenu().performIdentifierAction(R.id.menuBarcodeHistory, 0);
        AppRun.waitForDestination(activity, R.id.navigation_history);
    }

    private void back() {
        Toolbar toolbar = activity.findViewById(R.id.myCheckinToolbar);
        // Clicks every ImageButton in the toolbar; on this screen that is the up button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The reports the server holds for the member (its store is package-private). */
    @SuppressWarnings("unchecked")
    private List<JSONObject> reports() {
        return (List<JSONObject>) AppRun.field(server.members().get("M1001"), "reports");
    }

    private int nearbyGeofences() {
        // The activity's list of nearby clubs, whose size is the number of nearby geofences set
        // up.
        return ((List<?>) AppRun.field(activity, "nearbyClubsToHP")).size();
    }

    /** The server's answer for one year of the member's check-ins. */
    private JSONObject checkIns(int year) throws Exception {
        // Posts the first day of the year as the date, using Alice's token, to get that whole
        // year's check-ins.
        return new JSONObject(AppRun.request("/api/usercheckinsauth", "token-alice", "date=" + year + "-01-01"));
    }

    private static int inMonth(JSONObject answer, LocalDate day) throws Exception {
        JSONArray groups = answer.getJSONArray("success");
        // The server groups check-ins by month under keys written as the full US month name
        // followed by the year.
        String month = day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        JSONObject all = groups.getJSONObject(0);
        // Only the first group is searched, and a month missing from it counts as 0.
        return all.has(month) ? all.getJSONObject(month).getJSONArray("data").length() : 0;
    }
}
