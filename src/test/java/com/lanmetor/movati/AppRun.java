package com.lanmetor.movati;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmetor.movati.stubserver.ClubApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as a person would under Robolectric, against the club API stand-in at `domain`. */
public final class AppRun {
    private AppRun() {}

    /** A fresh stand-in server on the port that the `domain` setting names. */
    public static ClubApiServer startServer() {
        String domain = RuntimeEnvironment.getApplication().getString(R.string.domain);
        return ClubApiServer.start(Uri.parse(domain).getPort());
    }

    public static MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Lets the main looper run (its clock moving on, so animations end) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper(Duration.ofMillis(100));
    }

    public static int destination(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    public static void waitForDestination(MainActivity activity, int destination) {
        waitFor("destination " + activity.getResources().getResourceEntryName(destination),
                () -> activity.navController.getCurrentDestination() != null && destination(activity) == destination);
    }

    /** The texts of the views a person sees now, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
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
