/*
 * Covers the permission screens, geofencing and web views under Robolectric, with the stub server
 * rule. answerPrompt plays the system's part in a permission request: it checks the single
 * permission the screen asked for, grants it in the shadow application when told to, and returns
 * the request code so tests can tell prompts apart. deliverGeofenceEvent builds a geofence
 * transition broadcast for one fence and fires it through the app's own PendingIntent, letting the
 * tests check which transitions post a notification. The web tests check the URL a screen loads or
 * the custom-tab intent it starts.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.lanmetor.movati.helpers.GeofenceHelper;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20-21: the permission screens, the geofences and their notification, web pages and custom tabs. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGeofenceWebJobsTest {
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Answers the permission prompt the screen raised, as the system would. */
    private int answerPrompt(MainActivity activity, String permission, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each prompt must ask for exactly one permission; comparing lists fails if the screen
        // asked for several at once.
        assertEquals(List.of(permission), List.of(request.requestedPermissions));
        // Granting in the shadow as well keeps later checkSelfPermission calls in step with the
        // result passed to the activity.
        if (grant) shadowOf(app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return request.requestCode;
    }

    @Test
    public void withARationaleToShowTheClubHomeAsksForNotificationsAndGrantingGoesBackToIt() {
        // With a rationale to show, the launch stops at the notification request screen instead of
        // the club home.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        AppRun.signIn("token-alice");
        MainActivity activity = AppRun.launch();
        AppRun.waitForDestination(activity, R.id.navigation_request_notifications);
        assertTrue(AppRun.visibleTexts(activity.getWindow().getDecorView()).contains("Stay in the loop"));

        activity.findViewById(R.id.acceptNotificationButton).performClick();
        answerPrompt(activity, Manifest.permission.POST_NOTIFICATIONS, true);
        AppRun.waitForDestination(activity, R.id.navigation_club);
        assertFalse(activity.getRequestNotification());
    }

    @Test
    public void withNoRationaleTheClubHomeShowsAtOnceAndTheLocationScreenGoesBackOnEitherAnswer() {
        // No rationale is set here, so neither request screen is wanted and the club home comes up
        // directly.
        MainActivity activity = AppRun.atClub("token-alice");
        assertFalse(activity.getRequestNotification());
        assertFalse(activity.getRequestLocation());

        // navigateOnDest takes the route from the club home to the location request screen.
        activity.navigateOnDest(R.id.navigation_club, R.id.route_location_pref);
        AppRun.waitForDestination(activity, R.id.navigation_request_location);
        assertTrue(AppRun.visibleTexts(activity.getWindow().getDecorView()).contains("Allow location access"));
        activity.findViewById(R.id.rejectLocationButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_club);

        // Accepted: the fine location prompt, then the background location prompt, before the screen leaves
        activity.navigateOnDest(R.id.navigation_club, R.id.route_location_pref);
        AppRun.waitForDestination(activity, R.id.navigation_request_location);
        activity.findViewById(R.id.acceptLocationButton).performClick();
        int first = answerPrompt(activity, Manifest.permission.ACCESS_FINE_LOCATION, true);
        // The two prompts must have different request codes, so they are separate requests;
        // denying background location still returns to the club home.
        assertNotEquals(first, answerPrompt(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION, false));
        AppRun.waitForDestination(activity, R.id.navigation_club);
    }

    @Test
    public void geofencesAreRegisteredForTheFixedPointTheHomeClubAndAtMostTenNearestClubs() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = AppRun.atClub("token-alice");
        // Thirteen more clubs: 16 others than the home club, of which the ten nearest are fenced
        for (int i = 1; i <= 13; i++) {
            // Latitudes run from 45.1 to 46.3 in steps of 0.1 at one longitude, with club numbers
            // 991 to 9913.
            activity.getMovatiClubListData().clubLocationPojos.add(new ClubLocationPojo("Extra " + i, "99" + i, 45 + i / 10.0, -75.7));
        }
        // Called directly rather than waiting for the app to set up the geofences itself.
        activity.createMOVATIGeofences();
        // Play services are absent: every one of the 1 + 1 + 10 registrations fails and is logged
        AppRun.waitFor("12 failed registrations", () -> ShadowLog.getLogsForTag("FAILURE").size() == 12);
        assertEquals(12, ShadowLog.getLogsForTag("FAILURE").size());
    }

    @Test
    public void nearestClubsAreSortedByDistanceFromHome() {
        MainActivity activity = AppRun.atClub("token-alice");
        Location home = null;
        ArrayList<Location> others = new ArrayList<>();
        for (ClubLocationPojo club : activity.getMovatiClubListData().clubLocationPojos) {
            Location location = new Location(club.getClubName());
            location.setLatitude(club.getLat());
            location.setLongitude(club.getLon());
            // Adding at index 0 reverses the input order, so the expected order can come only from
            // sorting.
            if (club.getClubName().equals("Harbourfront")) home = location;
            else others.add(0, location);
        }
        List<String> order = new ArrayList<>();
        // Each Location's provider was set to its club name, so it serves as a label for the
        // result.
        for (Location location : activity.sortLocations(home, others)) order.add(location.getProvider());
        assertEquals(List.of("Westgate", "Northfield", "Lakeshore"), order);
    }

    private void deliverGeofenceEvent(int transition, int errorCode) {
        // Builds one fence through the app's own helper and marshals it into the list of byte
        // arrays that the geofence_list extra carries.
        Geofence fence = new GeofenceHelper(app).getGeofence("HOME_POINT", new com.google.android.gms.maps.model.LatLng(45.42, -75.69), 200, Geofence.GEOFENCE_TRANSITION_ENTER);
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        // -1 means no error extra; any other value is attached as gms_error_code.
        if (errorCode != -1) event.putExtra("gms_error_code", errorCode);
        try {
            // Sending through the helper's PendingIntent reaches the same receiver the app
            // registered its fences with.
            new GeofenceHelper(app).getPendingIntent().send(app, 0, event);
        } catch (Exception e) {
            // Turns the PendingIntent's checked exception into a test failure.
            throw new AssertionError(e);
        }
        AppRun.waitFor("the broadcast", () -> true);
    }

    @Test
    public void onlyAnEnterEventWithoutErrorNotifiesWithALinkToThePass() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The pass id that the notification's link must point at.
        app.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().putString("object_id", "pass-M1001").commit();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // An exit event still shows the toast, but neither it nor the next event, an enter
        // carrying an error, may post a notification.
        deliverGeofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, -1);
        assertEquals("Near MOVATI Club!", ShadowToast.getTextOfLatestToast());
        deliverGeofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        deliverGeofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, -1);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // Only the error-free enter posts, once, on a high-importance channel.
        assertEquals("MOVATI WINDSOR", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(posted.get(0).getChannelId()).getImportance());
        // tapping it opens the member's pass
        assertEquals(Uri.parse("https://pay.google.com/gp/v/object/pass-M1001"), shadowOf(posted.get(0).contentIntent).getSavedIntent().getData());
    }

    @Test
    public void theWebPageLoadsItsUrlUnderABackBar() {
        MainActivity activity = AppRun.atClub("token-alice");
        Bundle page = new Bundle();
        page.putString("url", "https://fitnessclub.example/privacypolicy/");
        // Passes the page URL in the navigation arguments under the url key.
        activity.navigateOnDest(R.id.navigation_club, R.id.navigation_generic_web_view, page);
        AppRun.waitForDestination(activity, R.id.navigation_generic_web_view);

        WebView web = activity.findViewById(R.id.genericWV);
        assertEquals("https://fitnessclub.example/privacypolicy/", shadowOf(web).getLastLoadedUrl());
        Toolbar bar = activity.findViewById(R.id.mySubToolbar);
        assertEquals("MOVATI Athletic", bar.getTitle().toString());
        // The toolbar's back control is an ImageButton child, so clicking every ImageButton taps
        // it without knowing its id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        AppRun.waitForDestination(activity, R.id.navigation_club);
    }

    @Test
    public void theHomeTilesAndSocialLinksOpenCustomTabs() {
        MainActivity activity = AppRun.atClub("token-alice");
        activity.findViewById(R.id.clubBlogCV).performClick();
        assertCustomTab(activity, "https://fitclub.example/blog/");
        activity.findViewById(R.id.clubHomeClubInfoFacebookIV).performClick();
        assertCustomTab(activity, "https://social.example/facebook/harbourfront");
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call checks the next launch
     * in turn; the SESSION extra marks the intent as a custom tab.
     */
    private void assertCustomTab(MainActivity activity, String url) {
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(url), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
