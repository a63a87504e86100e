/*
 * Robolectric tests that drive MainActivity's class schedule as the member behind token-alice
 * against a stub server. They cover the day list and date picker, each kind of filter with its
 * chips and saved state, class details with booking, calendar export and cancelling, and the
 * server refusing an overlapping booking and waitlisting a full class. Each test starts from
 * openSchedule, and the private helpers move between screens by clicking views and waiting for
 * navigation destinations before reading texts back. Server-side bookings are checked apart from
 * the UI by calling the stub server's schedule endpoint through booked.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.helpers.HorizontalDatePicker.HorizontalDatePicker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-9: the class schedule and its filters, class details and booking, my booked classes. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets a fresh
     * StubServer rule object.
     */
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Test
    public void theScheduleListsTheHomeClubsClassesAndThePickerJumpsToTheChosenDay() {
        MainActivity activity = openSchedule();
        // Only texts of rows that are laid out are collected, so the checks cover the visible part
        // of the home club's schedule.
        List<String> shown = AppRun.visibleTexts(activity.findViewById(R.id.scheduleRecycler));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Harbourfront - ")));
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Westgate")));

        // Three days ahead, so the picker has to move off the cell it starts on.
        LocalDate day = LocalDate.now().plusDays(3);
        View first = pickDay(activity, day);
        // The header uses the full weekday, the full month name and a two-digit day, the same
        // pattern pickDay waits for.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd")), text(first, R.id.classItemDateHeaderTV));
    }

    @Test
    public void eachFilterKindNarrowsTheScheduleClearEmptiesThem() {
        MainActivity activity = openSchedule();
        // Each row holds the filter list to tick in, the entry to tick, and a predicate that every
        // title shown afterwards must meet; the Evening row lists the four evening titles by name.
        Object[][] kinds = {
                {R.id.timeDayColList, "Afternoon", (Predicate<String>) t -> t.startsWith("Open Gym Tour") || t.startsWith("HIIT Blast")},
                {R.id.timeDayColList, "Evening", (Predicate<String>) t -> List.of("Strength Basics (B)", "Aqua Fit (E)", "Boxing Bootcamp $ (I/A)", "CANCELED - Zumba (E)").contains(t)},
                {R.id.experienceColList, "Beginner", (Predicate<String>) t -> t.contains("(B)")},
                {R.id.categoryColList, "Aquatics", (Predicate<String>) t -> t.equals("Aqua Fit (E)")},
                {R.id.nameColList, "Power Yoga (I/A)", (Predicate<String>) t -> t.equals("Power Yoga (I/A)")},
                {R.id.instructorColList, "Jordan", (Predicate<String>) t -> t.startsWith("HIIT Blast") || t.startsWith("Boxing Bootcamp")},
                {R.id.studioColList, "Pool", (Predicate<String>) t -> t.equals("Aqua Fit (E)")}};
        // Each kind is tried on its own; the reset at the end of the loop brings the badge back to
        // 0, so the next kind starts unfiltered.
        for (Object[] kind : kinds) {
            openFilters(activity);
            AppRun.tick(activity, (int) kind[0], (String) kind[1]);
            activity.findViewById(R.id.applyClassFiltersButton).performClick();
            List<String> titles = titlesShown(activity);
            // Needed because allMatch on an empty list is true, which would let a filter that
            // hides everything pass.
            assertFalse(kind[1] + " shows nothing", titles.isEmpty());
            assertTrue(kind[1] + ": " + titles, titles.stream().allMatch((Predicate<String>) kind[2]));
            // The badge on the filters button counts the entries ticked, one here.
            assertEquals("1", text(activity.findViewById(R.id.filtersButtonCV), R.id.filtersButtonNumber));

            openFilters(activity);
            // The reset item is fired straight from the sub toolbar's menu, and the app goes back
            // to the schedule and shows a toast.
            clickMenu(activity, R.id.menuClassFiltersReset);
            AppRun.waitForDestination(activity, R.id.navigation_workouts);
            assertEquals("Cleared all filters!", ShadowToast.getTextOfLatestToast());
            assertEquals("0", text(activity.findViewById(R.id.filtersButtonCV), R.id.filtersButtonNumber));
        }
    }

    @Test
    public void setFiltersShowAsChipsAndATappedChipRemovesItsFilter() {
        MainActivity activity = openSchedule();
        // With no filters set, the chip bar stays hidden.
        assertFalse(activity.findViewById(R.id.scheduleFilterCV).isShown());
        openFilters(activity);
        AppRun.tick(activity, R.id.categoryColList, "Aquatics");
        AppRun.tick(activity, R.id.timeDayColList, "Evening");
        activity.findViewById(R.id.applyClassFiltersButton).performClick();
        titlesShown(activity);
        RecyclerView chips = activity.findViewById(R.id.scheduleFiltersRecycler);
        // One chip per ticked entry; Aquatics comes first.
        AppRun.waitFor("two chips", () -> chips.isShown() && chips.getChildCount() == 2);
        assertEquals("Aquatics", text(chips.getChildAt(0), R.id.chipCellTV));
        // Row count with both filters set, kept to show that removing one widens the list.
        int both = activity.<RecyclerView>findViewById(R.id.scheduleRecycler).getAdapter().getItemCount();

        // Tapping the Aquatics chip's card removes that filter, leaving only the Evening chip.
        chips.getChildAt(0).findViewById(R.id.chipCardCV).performClick();
        AppRun.waitFor("one chip", () -> chips.getChildCount() == 1);
        assertEquals("Evening", text(chips.getChildAt(0), R.id.chipCellTV));
        assertEquals("1", text(activity.findViewById(R.id.filtersButtonCV), R.id.filtersButtonNumber));
        // Strictly more rows, because only the Evening filter is left.
        assertTrue(activity.<RecyclerView>findViewById(R.id.scheduleRecycler).getAdapter().getItemCount() > both);
        List<String> titles = titlesShown(activity);
        assertTrue(titles.toString(), titles.stream().allMatch(t -> List.of("Strength Basics (B)", "Aqua Fit (E)", "Boxing Bootcamp $ (I/A)", "CANCELED - Zumba (E)").contains(t)));
        // The saved filters in the MovatiFilters preferences are a JSON array of title objects,
        // now holding only Evening.
        assertEquals("[{\"title\":\"Evening\"}]", activity.getSharedPreferences("MovatiFilters", android.content.Context.MODE_PRIVATE).getString("filters", ""));
    }

    @Test
    public void backOutOfTheFiltersKeepsTheSetOnesAndTheyStayAfterARestart() {
        MainActivity activity = openSchedule();
        openFilters(activity);
        AppRun.tick(activity, R.id.experienceColList, "Beginner");
        activity.findViewById(R.id.applyClassFiltersButton).performClick();
        titlesShown(activity);

        // Entries are ticked in the filter screen but apply is never pressed, so going back must
        // leave the applied Beginner filter as it was.
        openFilters(activity);
        AppRun.tick(activity, R.id.experienceColList, "Beginner");
        AppRun.tick(activity, R.id.timeDayColList, "Morning");
        activity.getOnBackPressedDispatcher().onBackPressed();
        List<String> titles = titlesShown(activity);
        assertTrue(titles.toString(), !titles.isEmpty() && titles.stream().allMatch(t -> t.contains("(B)")));

        // A second openSchedule launches a fresh activity; the Beginner filter and the badge count
        // of 1 must still be there.
        MainActivity restarted = openSchedule();
        titles = titlesShown(restarted);
        assertTrue(titles.toString(), !titles.isEmpty() && titles.stream().allMatch(t -> t.contains("(B)")));
        assertEquals("1", text(restarted.findViewById(R.id.filtersButtonCV), R.id.filtersButtonNumber));
    }

    @Test
    public void aBookedClassShowsInMyClassesGoesToTheCalendarAndACancelledOneIsGone() {
        MainActivity activity = openSchedule();
        openClass(activity, LocalDate.now().plusDays(1), "Sunrise Spin (E)");
        // The studio name is searched in the info layout first, then in the whole window.
        assertTrue(AppRun.visibleTexts(activity.findViewById(R.id.bookAClassInfoLL)).contains("Cycle Studio")
                || AppRun.visibleTexts(activity.getWindow().getDecorView()).contains("Cycle Studio"));
        activity.findViewById(R.id.bookAClassReserveButton).performClick();
        // Reserve opens a confirm dialog, and confirming leads to the booked screen.
        click(ShadowDialog.getLatestDialog(), R.id.dialogBookConfirmButton);
        AppRun.waitForDestination(activity, R.id.navigation_booked);
        List<String> shown = AppRun.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("YOU'RE BOOKED!") && shown.contains("Sunrise Spin (E)"));
        // The stub server must now hold exactly this booking for the member.
        assertEquals(List.of("Sunrise Spin (E)"), booked("token-alice"));

        // Both calendar permissions are granted before the tap, and the next started activity is
        // expected to be an ACTION_EDIT intent titled with the class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        activity.findViewById(R.id.bookedCalendarButton).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        assertEquals("Sunrise Spin (E)", calendar.getStringExtra(CalendarContract.Events.TITLE));

        // The club tab's pager lists the member's classes, and the new booking must appear there.
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_club);
        AppRun.waitForDestination(activity, R.id.navigation_club);
        RecyclerView mine = activity.findViewById(R.id.classVPRecyclerView);
        AppRun.waitFor("my classes", () -> AppRun.visibleTexts(mine).contains("Sunrise Spin (E)"));

        // The booking is the only entry, so the first row is it; tapping it opens the class
        // details.
        mine.getChildAt(0).findViewById(R.id.classBgCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_book_a_class);
        activity.findViewById(R.id.bookAClassCancelButton).performClick();
        // Cancelling asks for a confirmation in a dialog and then returns to the club screen.
        click(ShadowDialog.getLatestDialog(), R.id.dialogBookCancelButton);
        AppRun.waitForDestination(activity, R.id.navigation_club);
        assertEquals(List.of(), booked("token-alice"));
        RecyclerView mineNow = activity.findViewById(R.id.classVPRecyclerView);
        // Once the server list is empty, the club pager shows its no-classes view.
        AppRun.waitFor("class gone", () -> activity.findViewById(R.id.classVPNoClassesCL).isShown());
        assertFalse(AppRun.visibleTexts(mineNow).contains("Sunrise Spin (E)"));
    }

    @Test
    public void anOverlappingBookingIsRefusedAndAClassThatFillsPutsTheMemberOnItsWaitlist() throws Exception {
        MainActivity activity = openSchedule();
        // Moves forward to the first Monday to Friday (getValue 1 to 5) whose 17:30 is more than
        // ten minutes from now. For example, on a Saturday it lands on Monday, and on a Wednesday
        // at 17:25 it lands on Thursday, because 17:30 is not after 17:35.
        LocalDate weekday = LocalDate.now();
        while (weekday.getDayOfWeek().getValue() > 5 || !weekday.atTime(17, 30).isAfter(LocalDateTime.now().plusMinutes(10))) weekday = weekday.plusDays(1);
        openClass(activity, weekday, "Strength Basics (B)");
        book(activity);
        AppRun.waitForDestination(activity, R.id.navigation_booked);

        // Two back presses go from the booked screen to the details, then to the schedule;
        // titlesShown waits for the list to come back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitForDestination(activity, R.id.navigation_book_a_class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        titlesShown(activity);
        // Aqua Fit is at the same time as the Strength Basics booking on that day, so the server
        // refuses it.
        openClass(activity, weekday, "Aqua Fit (E)");
        book(activity);
        // Waits until the latest dialog is the error dialog, the one with a title view.
        AppRun.waitFor("overlap error", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitleTV) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Error 86401", text(error.findViewById(android.R.id.content), R.id.dialogTitleTV));
        assertEquals("You are already booked in Strength Basics (B) at this time.", text(error.findViewById(android.R.id.content), R.id.dialogContentTV));
        // The refused booking leaves the server holding only the first class.
        assertEquals(List.of("Strength Basics (B)"), booked("token-alice"));
        click(error, R.id.dialogCloseButton);

        // the last spot of tomorrow's HIIT Blast goes to another member while Alice looks at it
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitForDestination(activity, R.id.navigation_workouts);
        openClass(activity, LocalDate.now().plusDays(1), "HIIT Blast (I/A)");
        // Ben takes a spot through the stub server's add endpoint, using the class ID of the class
        // Alice is viewing, so Alice's booking that follows goes to the waitlist.
        AppRun.request("/api/addordeleteusertoclassauth", "token-ben", "classid=" + activity.getMovatiClassesData().getViewingClassDetailsOf().getClassID() + "&operation=add");
        book(activity);
        AppRun.waitForDestination(activity, R.id.navigation_booked);
        // Alice's schedule must hold two entries, Strength Basics and HIIT Blast, in no fixed
        // order, so the HIIT entry is found by its name prefix.
        JSONArray mine = new JSONObject(AppRun.request("/api/getscheduleforuserauth", "token-alice", "")).optJSONArray("success");
        assertEquals(2, mine.length());
        JSONObject hiit = mine.optJSONObject(0).optJSONObject("brief").optString("name").startsWith("HIIT") ? mine.optJSONObject(0) : mine.optJSONObject(1);
        assertEquals("HIIT Blast (I/A)", hiit.optJSONObject("brief").optString("name"));
        // waitlistBooked is 1 for the HIIT class, showing the booking went to its waitlist.
        assertEquals(1, hiit.optJSONObject("bookingDetails").optInt("waitlistBooked"));
    }

    // --- driving the screens ---

    private MainActivity openSchedule() {
        // Starts at the club screen for the given token, switches to the workouts tab and waits
        // until the schedule has rows or its no-data text, so callers can read the list at once.
        MainActivity activity = AppRun.atClub("token-alice");
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_workouts);
        AppRun.waitForDestination(activity, R.id.navigation_workouts);
        titlesShown(activity);
        return activity;
    }

    private static List<String> titlesShown(MainActivity activity) {
        AppRun.waitForDestination(activity, R.id.navigation_workouts);
        RecyclerView list = activity.findViewById(R.id.scheduleRecycler);
        // Returns once rows are laid out or the no-data text shows; in the second case the list
        // returned is empty.
        AppRun.waitFor("classes", () -> list.getChildCount() > 0 || activity.findViewById(R.id.scheduleNoDataFoundTV).isShown());
        List<String> titles = new java.util.ArrayList<>();
        // Reads titles only from attached child views, which are the laid-out rows rather than
        // every item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i), R.id.classItemWorkoutTitleTV));
        return titles;
    }

    /** Taps the day in the date picker; returns the first row then shown. */
    private static View pickDay(MainActivity activity, LocalDate day) {
        RecyclerView picker = activity.findViewById(R.id.horizontalDatePickerRV);
        // The picker is indexed by days from today, so today is cell 0; a day three days ahead is
        // cell 3.
        int cell = (int) ChronoUnit.DAYS.between(LocalDate.now(), day);
        // the selected day's cell takes no tap, so a member taps the next day first
        if (((HorizontalDatePicker) activity.findViewById(R.id.scheduleHDP)).getCurrentDate().toLocalDate().equals(day)) tapDay(picker, cell + 1);
        tapDay(picker, cell);
        RecyclerView list = activity.findViewById(R.id.scheduleRecycler);
        String header = day.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd"));
        // The day is confirmed only when the first visible row's date header reads that day in the
        // same pattern.
        AppRun.waitFor("list at " + day, () -> {
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            return first != null && header.equals(text(first.itemView, R.id.classItemDateHeaderTV));
        });
        return list.findViewHolderForAdapterPosition(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition()).itemView;
    }

    private static void tapDay(RecyclerView picker, int cell) {
        // Scrolling first lets the picker bind the cell; the wait covers the layout pass before
        // the holder exists.
        picker.scrollToPosition(cell);
        AppRun.waitFor("day cell " + cell, () -> picker.findViewHolderForAdapterPosition(cell) != null);
        picker.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.horizontalDatePickerCellCV).performClick();
    }

    /** Opens the details of the class of that title on that day. */
    private static void openClass(MainActivity activity, LocalDate day, String title) {
        pickDay(activity, day);
        RecyclerView list = activity.findViewById(R.id.scheduleRecycler);
        // Scans down from the first visible row with no upper bound and returns at the first row
        // whose title matches; each row is scrolled to and waited for before it is read.
        for (int p = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition(); ; p++) {
            list.scrollToPosition(p);
            // Copied into a final local so the lambda can capture the position.
            int at = p;
            AppRun.waitFor("row " + p, () -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            if (title.equals(text(row, R.id.classItemWorkoutTitleTV))) {
                row.findViewById(R.id.classBgCV).performClick();
                AppRun.waitForDestination(activity, R.id.navigation_book_a_class);
                return;
            }
        }
    }

    private static void book(MainActivity activity) {
        View reserve = activity.findViewById(R.id.bookAClassReserveButton);
        // A disabled reserve button fails here with a message instead of a click that does
        // nothing.
        assertTrue("reserve enabled", reserve.isEnabled());
        reserve.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialogBookConfirmButton);
    }

    private static void openFilters(MainActivity activity) {
        activity.findViewById(R.id.filtersButtonCV).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_filters);
    }

    private static void clickMenu(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.mySubToolbar);
        // performIdentifierAction runs the item as though it was chosen, without opening the
        // overflow menu.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Goes through AppRun.waitFor after the click with a condition that is already true.
        AppRun.waitFor("click", () -> true);
    }

    private static String text(View parent, int id) {
        // Throws if the view is missing or is not a TextView, which fails the calling test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Names of the classes the server holds for the member, booked or waitlisted. */
    private static List<String> booked(String token) {
        JSONArray classes;
        try {
            // The checked JSONException becomes an AssertionError, so callers need no throws
            // clause and the test fails with its cause.
            classes = new JSONObject(AppRun.request("/api/getscheduleforuserauth", token, "")).getJSONArray("success");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        List<String> names = new java.util.ArrayList<>();
        // optString returns an empty string when an entry has no name.
        for (int i = 0; i < classes.length(); i++) names.add(classes.optJSONObject(i).optJSONObject("brief").optString("name"));
        return names;
    }
}
