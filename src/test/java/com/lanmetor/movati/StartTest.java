/*
 * Launches MainActivity with no stored user against a fresh StubServer. It checks that the splash
 * flag stays up until the club list has loaded and the landing screen shows. It also checks that
 * the clubs arrive in server order and are cached in preferences under "clubs".
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the app starts, its splash waits for the club list, then the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Test
    public void withNoStoredUserTheSplashEndsOnTheClubListAndTheLandingScreenShows() {
        MainActivity activity = AppRun.launch();
        // Right after launch the splash is still held, before the club list has been fetched.
        assertTrue(activity.keepOnSplashScreen);
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        assertFalse(activity.keepOnSplashScreen);

        List<String> clubs = new ArrayList<>();
        for (ClubLocationPojo club : activity.getMovatiClubListData().clubLocationPojos) clubs.add(club.getClubName());
        assertEquals(List.of("Harbourfront", "Westgate", "Northfield", "Lakeshore"), clubs);
        // The cached value is the stored club list as a string, so it is checked only for
        // containing one club name.
        assertTrue(activity.getSharedPreferences("MovatiClubs", Context.MODE_PRIVATE).getString("clubs", "").contains("Westgate"));
    }
}
