package com.lanmetor.movati;

import android.content.Context;
import android.content.Intent;
import android.graphics.Interpolator;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.stubserver.ClubApiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as a person would under Robolectric, against the club API stand-in at `domain`. */
public final class AppRun {
    private AppRun() {}

    /** Robolectric leaves the native side of android.graphics.Interpolator empty, so a scroll
     *  bar's fade never ends: its ScrollView asks for a new frame on each frame, and
     *  idleMainLooper never returns. Named in robolectric.properties, this ends each fade at once. */
    @Implements(Interpolator.class)
    public static final class EndedInterpolator {
        @Implementation
        protected Interpolator.Result timeToValues(int msec, float[] values) {
            return Interpolator.Result.FREEZE_END;
        }
    }

    /** A fresh stand-in server on the port that the `domain` setting names. Other work on this
     *  machine may hold that port for a while, so the start waits for it. */
    public static ClubApiServer startServer() {
        String domain = RuntimeEnvironment.getApplication().getString(R.string.domain);
        for (int i = 0; ; i++) {
            try {
                return ClubApiServer.start(Uri.parse(domain).getPort());
            } catch (IllegalStateException busy) {
                if (i > 1200) throw busy;
                try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
    }

    /** A fresh stand-in server for each test, stopped after it. */
    public static final class StubServer extends ExternalResource {
        private ClubApiServer server;

        @Override
        protected void before() {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }

        public ClubApiServer get() {
            return server;
        }

        /** The members the stand-in holds, by member id. */
        public Map<?, ?> members() {
            return (Map<?, ?>) field(field(server, "store"), "members");
        }

        /** What the forms sent to the stand-in, by form name. */
        @SuppressWarnings("unchecked")
        public Map<String, List<JSONObject>> forms() {
            return (Map<String, List<JSONObject>>) field(field(server, "store"), "forms");
        }
    }

    /** A request to the stand-in server from outside the app, with the bearer token: a POST of the
     *  form when there is one, else a GET. Its body, which must come with status 200. */
    public static String request(String path, String token, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(
                    RuntimeEnvironment.getApplication().getString(R.string.domain) + path).openConnection();
            http.setRequestProperty("Authorization", "Bearer " + token);
            if (form != null) {
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (http.getResponseCode() != 200) throw new AssertionError(path + " answered " + http.getResponseCode());
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** A member signed in before this start, as the app keeps one: the token and the server's
     *  user object in the "User" preferences. */
    public static void signIn(String token) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            String user = new JSONObject(request("/api/userinfoauth", token, null))
                    .getJSONObject("success").getJSONObject("user").toString();
            app.getSharedPreferences("User", Context.MODE_PRIVATE).edit()
                    .putString("token", token).putString("user", user).commit();
        } catch (Exception | AssertionError e) {
            throw new AssertionError("could not sign in " + token, e);
        }
    }

    /** The app started with that member signed in, once it shows the club home. */
    public static MainActivity atClub(String token) {
        signIn(token);
        MainActivity activity = launch();
        waitForDestination(activity, R.id.navigation_club);
        return activity;
    }

    public static MainActivity launch() {
        return launch(null).get();
    }

    /** Starts MainActivity, by the given intent if there is one. */
    public static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class).setup()
                : Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Robolectric's window manager never tells this window that the app is visible; without
        // that no frame is drawn, and the splash screen's condition is not polled again
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return controller;
    }

    /** Lets the main looper run (its clock moving on, so animations end) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    public static int destination(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    public static void waitForDestination(MainActivity activity, int destination) {
        waitFor("destination " + activity.getResources().getResourceEntryName(destination),
                () -> activity.navController.getCurrentDestination() != null && destination(activity) == destination);
    }

    /** The app started with no stored user, entered as a guest, at the club home. */
    public static MainActivity asGuest() {
        MainActivity activity = launch();
        waitForDestination(activity, R.id.navigation_landing);
        activity.findViewById(R.id.skipButton).performClick();
        pastThePermissionRequests(activity);
        return activity;
    }

    /** A new member or guest is first asked about notifications, then about location, then sees
     *  the club home; this declines both. */
    public static void pastThePermissionRequests(MainActivity activity) {
        waitForDestination(activity, R.id.navigation_request_notifications);
        activity.findViewById(R.id.rejectNotificationButton).performClick();
        waitForDestination(activity, R.id.navigation_request_location);
        activity.findViewById(R.id.rejectLocationButton).performClick();
        waitForDestination(activity, R.id.navigation_club);
    }

    /** Opens a collapsible list and taps its entry starting with that text. */
    public static void tick(MainActivity activity, int listId, String entry) {
        View list = activity.findViewById(listId);
        list.findViewById(R.id.colList).performClick();
        RecyclerView rows = list.findViewById(R.id.colListRecycler);
        waitFor("rows of the list", () -> rows.getChildCount() > 0 && rows.getChildCount() == rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.colListCellLabelTV)).getText().toString().startsWith(entry)) {
                rows.getChildAt(i).findViewById(R.id.colListCell).performClick();
                waitFor("tick", () -> true);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The texts of the views a person sees now, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** A field of an object whose state is package-private (the stand-in's store, the activity's
     *  lists), read by reflection. */
    public static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    /** The row of a list that shows that text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
