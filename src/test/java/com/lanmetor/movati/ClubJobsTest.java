/*
 * Robolectric tests of the club screens as a member, a guest and a user with no member signed in.
 * They check the club home's hours, promos, class pager and terms dialog; changing the home club
 * and the favourite clubs, which must persist across restarts done with AppRun.launch; the guest's
 * club list; the searchable club select list and the copy kept for offline starts; the club info
 * page's hours and outgoing intents; and the toolbar title for a long club name. Hours are
 * compared with the HARBOURFRONT and WESTGATE lists, indexed by today's weekday.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;

import java.time.LocalDate;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4-6: clubs (home club, favourites, the club list), the club home and club info. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {
    /** Harbourfront's and Westgate's weekly hours in seed.json, Sunday first. */
    static final List<String> HARBOURFRONT = List.of("7:00 AM - 8:00 PM", "5:00 AM - 11:00 PM", "5:00 AM - 11:00 PM",
            "5:00 AM - 11:00 PM", "5:00 AM - 11:00 PM", "5:00 AM - 10:00 PM", "7:00 AM - 8:00 PM");
    /**
     * Westgate opens later and closes earlier than Harbourfront, so a home-club change shows up in
     * the hours as well as the name.
     */
    static final List<String> WESTGATE = List.of("8:00 AM - 6:00 PM", "5:30 AM - 10:00 PM", "5:30 AM - 10:00 PM",
            "5:30 AM - 10:00 PM", "5:30 AM - 10:00 PM", "5:30 AM - 9:00 PM", "8:00 AM - 6:00 PM");

    /**
     * The rule's server is reached through server.get(), which one test uses to stop it.
     */
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Test
    public void theClubHomeShowsTodaysHoursPromosTilesAndTheTermsDialogUntilSigned() {
        MainActivity activity = AppRun.atClub("token-alice");
        // The promo progress bar reaching GONE marks the promos as loaded.
        AppRun.waitFor("promos", () -> activity.findViewById(R.id.clubPromoPB).getVisibility() == View.GONE);

        // getValue runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0 to fit the Sunday-first
        // list; a Wednesday gives index 3, "5:00 AM - 11:00 PM".
        String today = HARBOURFRONT.get(LocalDate.now().getDayOfWeek().getValue() % 7);
        assertEquals("MOVATI Harbourfront", text(activity, R.id.locationTV));
        assertEquals(today, text(activity, R.id.openTimeTV));
        assertEquals("FITCLUB Harbourfront", text(activity, R.id.clubHomeClubInfoTitleTV));
        assertEquals(today, text(activity, R.id.clubHomeClubInfoHoursTV));
        assertEquals("100 Quay Street. Ottawa, ON. K1P 1A1", text(activity, R.id.clubHomeClubInfoAddressTV));
        // the promos running now for every club and for Harbourfront
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.clubPromoTabL)).getTabCount());
        List<String> shown = AppRun.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("Bring a Friend Week"));
        // the pager: my classes (none booked), then all classes of the club
        assertTrue(shown.contains("You have no upcoming classes booked."));
        AppRun.waitFor("the pager's tabs", () -> activity.findViewById(R.id.clubVPButtonsFL).isShown());
        // The pager's second tab lists all of the club's classes, three rows prefixed with the
        // club name.
        activity.findViewById(R.id.clubVPItem2).performClick();
        AppRun.waitFor("all classes", () -> AppRun.visibleTexts(activity.getWindow().getDecorView()).stream()
                .filter(t -> t.startsWith("Harbourfront - ")).count() == 3);

        activity.findViewById(R.id.clubBlogCV).performClick();
        // The blog card starts an activity whose data is the blog URL.
        assertEquals("https://fitclub.example/blog/", shadowOf(activity).getNextStartedActivity().getDataString());

        // The terms dialog is showing because this member has not signed the terms.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(AppRun.visibleTexts(terms.getWindow().getDecorView()).contains("Terms of Use"));
        terms.findViewById(R.id.dialogAcceptTaCButton).performClick();
        AppRun.waitFor("nothing", () -> true);
        // Accepting without ticking the box must leave the dialog open.
        assertTrue("accept does nothing until the box is ticked", terms.isShowing());
        ((CheckBox) terms.findViewById(R.id.dialogAcceptTaCCB)).setChecked(true);
        terms.findViewById(R.id.dialogAcceptTaCButton).performClick();
        AppRun.waitFor("terms signed", () -> !terms.isShowing());

        MainActivity again = AppRun.launch();
        AppRun.waitForDestination(again, R.id.navigation_club);
        AppRun.waitFor("home shown", () -> again.findViewById(R.id.clubHomeClubInfoTitleTV) != null);
        // The latest dialog is still the earlier terms instance, so the restart showed no new
        // dialog.
        assertSame("no terms dialog once signed", terms, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMemberSetsAnotherHomeClubWhichTheToolbarShowsAndKeepsAcrossRestarts() {
        MainActivity activity = AppRun.atClub("token-alice");
        activity.findViewById(R.id.clubHomeClubInfoCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_info);
        activity.findViewById(R.id.clubInfoSeeOtherClubsButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_favourite);

        RecyclerView included = activity.findViewById(R.id.clubFavRecyclerView);
        // Waits for all four seeded clubs to be laid out.
        AppRun.waitFor("club rows", () -> included.getChildCount() == 4);
        // The home-club card on the Westgate row makes Westgate the home club.
        AppRun.row(included, "Westgate").findViewById(R.id.clubHomeItemCV).performClick();
        toolbarBack(activity);
        AppRun.waitForDestination(activity, R.id.navigation_club_info);
        assertEquals("MOVATI Westgate", text(activity, R.id.clubInfoClubNameTV));
        toolbarBack(activity);
        AppRun.waitForDestination(activity, R.id.navigation_club);

        // The club home must now show Westgate's hours for today, using the same weekday index.
        String today = WESTGATE.get(LocalDate.now().getDayOfWeek().getValue() % 7);
        assertEquals("MOVATI Westgate", text(activity, R.id.locationTV));
        assertEquals(today, text(activity, R.id.openTimeTV));
        assertEquals("FITCLUB Westgate", text(activity, R.id.clubHomeClubInfoTitleTV));

        MainActivity again = AppRun.launch();
        AppRun.waitForDestination(again, R.id.navigation_club);
        assertEquals("MOVATI Westgate", text(again, R.id.locationTV));
        assertEquals(today, text(again, R.id.openTimeTV));

        // a home club that is no longer listed gets the offline club card
        again.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().putString("club_number", "1199").commit();
        // commit writes synchronously, so this launch reads club number 1199, which the club list
        // does not hold.
        MainActivity unlisted = AppRun.launch();
        AppRun.waitForDestination(unlisted, R.id.navigation_club);
        assertTrue(text(unlisted, R.id.clubHomeClubInfoAddressTV).startsWith("Please go online then restart app to see club info."));
    }

    @Test
    public void aMemberPicksFavouriteClubsForTheScheduleWhichAreKeptAcrossRestarts() {
        MainActivity activity = AppRun.atClub("token-alice");
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_workouts);
        AppRun.waitForDestination(activity, R.id.navigation_workouts);
        activity.findViewById(R.id.filtersButtonCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_filters);
        ((CollapsibleList) activity.findViewById(R.id.favClubsColList)).getCardView().performClick();
        AppRun.waitForDestination(activity, R.id.navigation_favourite);

        RecyclerView included = activity.findViewById(R.id.clubFavRecyclerView);
        AppRun.waitFor("club rows", () -> included.getChildCount() == 4);
        View westgate = AppRun.row(included, "Westgate");
        westgate.findViewById(R.id.clubFavCV).performClick();
        // The favourite card toggles the star icon on that row.
        assertTrue(westgate.findViewById(R.id.clubFavItem_favIV).isShown());
        toolbarBack(activity);
        AppRun.waitForDestination(activity, R.id.navigation_filters);
        // After going back, the filter section names Westgate as the viewing location.
        assertTrue(AppRun.visibleTexts(activity.findViewById(R.id.favClubsColList)).contains("Viewing Location - Westgate"));

        MainActivity again = AppRun.launch();
        AppRun.waitForDestination(again, R.id.navigation_club);
        // After a restart, the member's favourites hold one club number, the one kept for
        // Westgate.
        assertEquals(List.of("1102"), again.getLanmeTorUserData().favouriteClubs);
    }

    @Test
    public void aGuestSeesEveryClubInOneListAndPicksOneToView() {
        MainActivity activity = AppRun.asGuest();
        activity.findViewById(R.id.clubHomeClubInfoCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_info);
        activity.findViewById(R.id.clubInfoSeeOtherClubsButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_favourite);

        RecyclerView list = activity.findViewById(R.id.clubFavRecyclerView);
        AppRun.waitFor("club rows", () -> list.getChildCount() == 4);
        // A guest sees no included-clubs heading, and rows hide the home-club card.
        assertFalse(activity.findViewById(R.id.clubFavClubsIncludedTV).isShown());
        assertFalse(AppRun.row(list, "Westgate").findViewById(R.id.clubHomeItemCV).isShown());
        // Tapping a row's card takes the guest to that club's info page.
        AppRun.row(list, "Northfield").findViewById(R.id.clubFavCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_info);
        assertEquals("MOVATI Northfield", text(activity, R.id.clubInfoClubNameTV));
    }

    @Test
    public void theClubListIsSearchedAndTheChosenClubGoesToTheLogin() {
        MainActivity activity = AppRun.launch();
        RecyclerView list = clubSelectList(activity);
        // Counts adapter items rather than children, so rows off screen are counted too.
        AppRun.waitFor("club rows", () -> list.getAdapter().getItemCount() == 4);
        ((android.widget.SearchView) activity.findViewById(R.id.clubSelectSV)).setQuery("NORTH", false);
        AppRun.waitFor("filtered", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        AppRun.row(list, "Northfield").performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_info);
        assertEquals("Northfield", text(activity, R.id.clubSelectedTV));

        // offline, the list saved by the last start is still shown
        server.get().stop();
        RecyclerView saved = clubSelectList(AppRun.launch());
        AppRun.waitFor("saved club rows", () -> saved.getAdapter().getItemCount() == 4);
    }

    /** From the landing page of a start with no member, through the login to the club list. */
    private static RecyclerView clubSelectList(MainActivity activity) {
        // Starts from the landing page, then goes through the login info screen's club section to
        // the club select list.
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        activity.findViewById(R.id.loginButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_login_info);
        activity.findViewById(R.id.clubSectionLL).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_select);
        return activity.findViewById(R.id.clubSelectRecyclerView);
    }

    @Test
    public void clubInfoShowsHoursWithHolidaysAndOpensDialerMapsAndSocials() {
        MainActivity activity = AppRun.atClub("token-alice");
        activity.findViewById(R.id.clubHomeClubInfoCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club_info);

        assertEquals("100 Quay Street", text(activity, R.id.clubInfoRow1TV));
        assertEquals("Ottawa • ON • K1P 1A1", text(activity, R.id.clubInfoRow2TV));
        ViewGroup days = activity.findViewById(R.id.clubHoursLL);
        // Row i is the day i days from today.
        for (int i = 0; i < days.getChildCount(); i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            List<String> row = AppRun.visibleTexts(days.getChildAt(i));
            // seed: Closed in 3 days; the holiday in 4 days is not to be shown
            List<String> expected = i == 3 ? List.of("Holiday Hours", row.get(1), "Closed")
                    : List.of(row.get(0), HARBOURFRONT.get(day.getDayOfWeek().getValue() % 7));
            assertEquals(expected, row);
            // The date text ends with a space and the unpadded day of month, for example " 7" on
            // the seventh.
            assertTrue(row.get(i == 3 ? 1 : 0).endsWith(" " + day.getDayOfMonth()));
        }

        activity.findViewById(R.id.clubInfoPhoneCV).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone card starts a dial intent with the club's number as a tel URI.
        assertEquals("tel:613-555-0101", dial.getDataString());
        activity.findViewById(R.id.clubInfoDirectionsCV).performClick();
        // The directions URL joins street, city and province with '+', and the spaces inside the
        // street are kept as they are.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=100 Quay Street+Ottawa+ON",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.clubInfoFacebookIV).performClick();
        assertEquals("https://social.example/facebook/harbourfront", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aClubNameTooLongForThePrefixShowsAloneInTheToolbar() {
        // The stored club name is overwritten with a longer one; the toolbar must show it without
        // the "MOVATI " prefix.
        AppRun.signIn("token-alice");
        RuntimeEnvironment.getApplication().getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit()
                .putString("club_number", "1101").putString("club_name", "Harbourfront Quay").commit();
        MainActivity activity = AppRun.launch();
        AppRun.waitForDestination(activity, R.id.navigation_club);
        assertEquals("Harbourfront Quay", text(activity, R.id.locationTV));
    }

    private static String text(MainActivity activity, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void toolbarBack(MainActivity activity) {
        // Finds the checkin toolbar in the first child fragment of the primary navigation
        // fragment, that is, the screen being shown.
        Toolbar bar = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getFragments().get(0).requireView().findViewById(R.id.myCheckinToolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar, which includes the navigation up
            // button.
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
    }
}
