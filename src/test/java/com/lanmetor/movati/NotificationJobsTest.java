/*
 * Exercises notifications end to end under Robolectric: the in-app message list with its unread
 * badge, swipe and clear-all deletions checked against the stub server, push messages posted as
 * system notifications, and intents that carry an action extra or a deep link. It also covers the
 * connection banner and what the app hands to FirebaseAnalytics. setUp stores a member token
 * before every test, so each launch starts signed in unless a test clears it. atClub,
 * openNotifications and destinationAfter do the navigation. titles reads rows by binding fresh
 * view holders, while prefs and serverMessages expose the two places messages live, local
 * preferences and the server. The RecordingAnalytics shadow is switched on per test through Config
 * and keeps what it records in static fields, which each such test clears first.
 */
package com.lanmetor.movati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.lanmetor.movati.datasets.MovatiNotificationData;
import com.lanmetor.movati.helpers.MyFirebaseMessagingService;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12 and 22: notifications, push messages, intent actions, connection banner, analytics. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    @Rule
    public final AppRun.StubServer server = new AppRun.StubServer();

    @Before
    public void setUp() {
        // Runs before every test; the guest test below clears the User preferences to undo it.
        AppRun.signIn("token-alice");
    }

    @Test
    public void theBellListsTheMessagesClearsTheUnreadBadgeAndAMessageOpensItsScreen() {
        // A null intent means a plain launch, with no action extra.
        MainActivity activity = atClub(null);
        View badge = activity.findViewById(R.id.profileNotifBadge);
        // The badge shows only once the messages have loaded, so the test waits for it.
        AppRun.waitFor("badge", badge::isShown);
        // The badge counts the four messages the list shows next.
        assertEquals("4", ((TextView) activity.findViewById(R.id.profileNotifBadgeTV)).getText().toString());

        RecyclerView list = openNotifications(activity);
        // Order matters here: list equality compares position by position.
        assertEquals(List.of("New classes this week", "Bring a friend", "How are we doing?", "Welcome!"), titles(list));
        // Opening the list marks everything read: the unread key holds an empty JSON array, while
        // the messages themselves stay cached under notifications.
        assertEquals("[]", prefs().getString("notifications_unread", null));
        assertTrue(prefs().getString("notifications", "").contains("Bring a friend"));
        // loading them again, as the next start does, keeps them
        new MovatiNotificationData(activity);
        assertTrue(prefs().getString("notifications", "").contains("Bring a friend"));

        // Going back to the club home must hide the badge, since nothing is unread any more.
        activity.navController.popBackStack();
        AppRun.waitForDestination(activity, R.id.navigation_club);
        AppRun.waitFor("badge gone", () -> !badge.isShown());

        list = openNotifications(activity);
        // A row opens the screen that its message's action names; this message leads to the promos
        // screen.
        AppRun.row(list, "Bring a friend").performClick();
        AppRun.waitForDestination(activity, R.id.navigation_promos);
    }

    @Test
    public void aSwipedMessageAndClearAllAreDeletedOnTheServerToo() throws Exception {
        MainActivity activity = atClub(null);
        RecyclerView list = openNotifications(activity);

        // The swipe handler is the list's item decoration at index 1, and its callback field is
        // private, so reflection reaches mCallback to run a swipe without a touch gesture.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(1);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(AppRun.row(list, "Bring a friend")), ItemTouchHelper.RIGHT);
        // serverMessages returns the raw server response, so a quoted id vanishing from it means
        // the server deleted that message; Bring a friend is m3, and m2 must remain.
        AppRun.waitFor("m3 deleted", () -> !serverMessages().contains("\"m3\""));
        assertFalse(titles(list).contains("Bring a friend"));
        assertTrue(serverMessages().contains("\"m2\""));
        // the next swipe deletes its own message, not the first one again
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(AppRun.row(list, "How are we doing?")), ItemTouchHelper.RIGHT);
        AppRun.waitFor("m4 deleted", () -> !serverMessages().contains("\"m4\""));

        Toolbar toolbar = activity.findViewById(R.id.myCheckinToolbar);
        // Fires the clear-all menu item as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.menuNotifsClear, 0);
        assertEquals("Cleared Notifications!", ShadowToast.getTextOfLatestToast());
        // With every message deleted, no id key is left in the server's response.
        AppRun.waitFor("all deleted", () -> !serverMessages().contains("\"id\""));
        // The local list must be empty as well, not only the server.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void eachPushMessageIsPostedAsANotificationCarryingItsOwnAction() {
        // Granted first, so the service is allowed to post the notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The gcm.n.* keys are how RemoteMessage carries notification fields in its data; action
        // goes as a plain data entry that the service copies onto the intent a tap opens.
        service.onMessageReceived(new RemoteMessage.Builder("club@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Class tonight")
                .addData("gcm.n.body", "Spin at 7 has room.").addData("action", "Classes").build());
        service.onMessageReceived(new RemoteMessage.Builder("club@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Deals")
                .addData("gcm.n.body", "A friend trains free.").addData("action", "Promo").build());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Maps each notification's "title: body" to the action on the intent it opens, so the map
        // differs if a notification's tap intent carries the other message's action.
        Map<String, String> actions = new HashMap<>();
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
            actions.put(posted.extras.getString(Notification.EXTRA_TITLE_BIG) + ": " + posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT), opens.getStringExtra("action"));
        }
        // Map equality ignores order, so it doesn't matter in which order the manager returns the
        // notifications.
        assertEquals(Map.of("Class tonight: Spin at 7 has room.", "Classes", "Deals: A friend trains free.", "Promo"), actions);
    }

    @Test
    public void aPushFromTheDevicesMessagingServiceReachesTheAppsServiceAndIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // a high-priority push comes as a foreground broadcast, and the receiver starts the messaging service
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "club@fcm.googleapis.com")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Class tonight")
                .putExtra("gcm.n.body", "Spin at 7 has room.").putExtra("action", "Classes"));
        // Robolectric records started services rather than running them, so the test waits for the
        // start to be recorded.
        AppRun.waitFor("the messaging service", () -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        // The recorded intent has to resolve, through the package manager, to the app's own
        // messaging service.
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        // Runs the service by hand with the recorded intent, which is what delivers the push to
        // onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        AppRun.waitFor("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Class tonight: Spin at 7 has room.", posted.extras.getString(Notification.EXTRA_TITLE_BIG) + ": " + posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        assertEquals("Classes", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("action"));
    }

    @Test
    public void theIntentActionsAndTheDeepLinkLeadToTheirScreens() {
        // Each destinationAfter call uses a fresh activity and destroys it afterwards, so one
        // launch can't affect the next.
        assertEquals(R.id.navigation_promos, destinationAfter(withAction("Promo")));
        assertEquals(R.id.navigation_workouts, destinationAfter(withAction("Classes")));
        assertEquals(R.id.navigation_app_feedback, destinationAfter(withAction("Feedback")));
        // A VIEW intent for this link leads to the same feedback screen as the Feedback action.
        assertEquals(R.id.navigation_app_feedback, destinationAfter(new Intent(Intent.ACTION_VIEW, Uri.parse("http://fitnessapp.example/open"))));
    }

    @Test
    public void anExternalLinkOpensOneCustomTabForHttpOnly() {
        // A javascript: URL must start no activity at all.
        MainActivity activity = atClub(withAction("External Link").putExtra("url", "javascript:alert(1)"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An https URL starts one VIEW intent for exactly that URL; getNextStartedActivity
        // consumes what it returns, so the null on the second call proves no second tab was
        // opened.
        activity = atClub(withAction("External Link").putExtra("url", "https://fitness-club.example/holiday-hours"));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://fitness-club.example/holiday-hours", tab.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBannerShowsNoConnectionThenBackOnlineAndFades() {
        MainActivity activity = atClub(null);
        View banner = activity.findViewById(R.id.connectionLL);
        assertFalse(banner.isShown());
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);

        // Turning the default network off must bring up the no-connection text inside the banner.
        shadowOf(cm).setDefaultNetworkActive(false);
        AppRun.waitFor("no connection", () -> activity.findViewById(R.id.noConectionTV).isShown());
        View backOnline = activity.findViewById(R.id.backOnlineTV);
        // A one-element array lets the lambda set a flag; it records whether the back-online text
        // was ever visible while the fade ran, since by the end it is hidden again.
        boolean[] shownWhileFading = {false};
        // Attached before reconnecting, so the listener is already in place when the fade starts.
        backOnline.animate().setUpdateListener(animation -> shownWhileFading[0] |= backOnline.isShown());
        shadowOf(cm).setDefaultNetworkActive(true);
        // disconnected turns false once the app has seen the network come back.
        AppRun.waitFor("back online", () -> !activity.disconnected);
        AppRun.waitFor("banner faded", () -> !banner.isShown());
        assertTrue(shownWhileFading[0]);
        assertFalse(activity.findViewById(R.id.noConectionTV).isShown());
    }

    /**
     * Launches with the given intent, or plainly for null, and waits for the club home.
     */
    private static MainActivity atClub(Intent intent) {
        MainActivity activity = AppRun.launch(intent).get();
        AppRun.waitForDestination(activity, R.id.navigation_club);
        return activity;
    }

    private static Intent withAction(String action) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("action", action);
    }

    /**
     * Launches with the intent and waits until navigation has left the splash and club screens and
     * moveToScreen reads -1, then returns the destination it reached. The activity is paused,
     * stopped and destroyed before the call returns, so the next call starts clean.
     */
    private static int destinationAfter(Intent intent) {
        ActivityController<MainActivity> controller = AppRun.launch(intent);
        MainActivity activity = controller.get();
        AppRun.waitFor("leaving the club screen", () -> activity.navController.getCurrentDestination() != null
                && AppRun.destination(activity) != R.id.postSplashFragment && AppRun.destination(activity) != R.id.navigation_club
                && activity.moveToScreen == -1);
        int destination = AppRun.destination(activity);
        controller.pause().stop().destroy();
        return destination;
    }

    /** Records what reaches FirebaseAnalytics, which under Robolectric collects nothing itself. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        /**
         * Static because Robolectric creates the shadow instances itself; the tests reach the
         * records through the class and clear them before use.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Records "name id", using ITEM_ID when present and SCREEN_NAME otherwise; a screen
            // view of the Club screen becomes "screen_view Club".
            events.add(name + " " + params.getString(FirebaseAnalytics.Param.ITEM_ID, params.getString(FirebaseAnalytics.Param.SCREEN_NAME)));
        }

        static final Map<String, String> properties = new HashMap<>();
        /**
         * Stays null unless the app sets a user id.
         */
        static String userId;

        @Implementation
        protected void setUserProperty(String name, String value) {
            properties.put(name, value);
        }

        @Implementation
        protected void setUserId(String id) {
            userId = id;
        }
    }

    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void screenViewsAndTapsReachFirebaseAnalytics() {
        // The list is static and shared across tests, so it is cleared before this run.
        RecordingAnalytics.events.clear();
        MainActivity activity = atClub(null);
        openNotifications(activity);
        assertTrue(RecordingAnalytics.events.toString(), RecordingAnalytics.events.contains("screen_view Club"));
        assertTrue(RecordingAnalytics.events.toString(), RecordingAnalytics.events.contains("select_content Notifications Icon"));
    }

    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void theMembersPropertiesReachFirebaseAnalyticsAfterTheUserRefresh() {
        RecordingAnalytics.properties.clear();
        RecordingAnalytics.userId = null;
        // Seeds the home club that the user refresh reports as HomeClub.
        RuntimeEnvironment.getApplication().getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit()
                .putString("club_number", "1101").putString("club_name", "Harbourfront").commit();
        atClub(null);
        AppRun.waitFor("user properties", () -> RecordingAnalytics.properties.containsKey("Gender"));
        // Whole years from the stub member's birth date to today, recomputed on every run so the
        // expected age stays right.
        String age = String.valueOf(Period.between(LocalDate.of(1990, 5, 15), LocalDate.now()).getYears());
        assertEquals("M1001", RecordingAnalytics.userId);
        // One joined string checks all eight properties at once, each in its slot; the leading
        // space belongs to the UserID value, as in the guest test.
        assertEquals(" M1001 Harbourfront Female " + age + " Premium alice.martin@example.com 6135550111 " + LocalDate.now(),
                String.join(" ", RecordingAnalytics.properties.get("UserID"), RecordingAnalytics.properties.get("HomeClub"),
                        RecordingAnalytics.properties.get("Gender"), RecordingAnalytics.properties.get("UserAge"), RecordingAnalytics.properties.get("MembershipType"),
                        RecordingAnalytics.properties.get("UserEmail"), RecordingAnalytics.properties.get("UserPhone"),
                        RecordingAnalytics.properties.get("LastSessionDate")));
    }

    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void aGuestIsRecordedAsAPropertyButNotAsTheAnalyticsUserId() {
        RecordingAnalytics.properties.clear();
        RecordingAnalytics.userId = null;
        // Undoes setUp's sign-in, so the launch stops on the landing screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity activity = AppRun.launch();
        AppRun.waitForDestination(activity, R.id.navigation_landing);
        // The skip button enters as a guest.
        activity.findViewById(R.id.skipButton).performClick();
        AppRun.waitFor("user properties", () -> RecordingAnalytics.properties.containsKey("UserID"));
        assertEquals(" GUEST", RecordingAnalytics.properties.get("UserID"));
        // A guest sets the UserID property but no analytics user id, and no age.
        assertNull(RecordingAnalytics.userId);
        assertNull(RecordingAnalytics.properties.get("UserAge"));
    }

    /**
     * Opens the message list through the bell and waits until the list is on screen.
     */
    private static RecyclerView openNotifications(MainActivity activity) {
        activity.findViewById(R.id.notificationsButton).performClick();
        AppRun.waitForDestination(activity, R.id.navigation_notifications);
        RecyclerView list = activity.findViewById(R.id.notificationsRecyclerView);
        AppRun.waitFor("the list", list::isShown);
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binds each position into a new view holder of type 0 instead of reading laid-out
            // children, so rows off screen are read too; this relies on every row using view type
            // 0.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.notificationRowTitleTV)).getText().toString());
        }
        return titles;
    }

    private static android.content.SharedPreferences prefs() {
        // The preference file where the app caches messages and the unread list.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE);
    }

    /** The member's messages as the server holds them. */
    private String serverMessages() {
        // Asks the stub server for the member's messages with the same token setUp stored,
        // returning the raw response text.
        return AppRun.request("/api/usermessagesauth", "token-alice", "");
    }
}
