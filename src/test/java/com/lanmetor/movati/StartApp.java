package com.lanmetor.movati;

import com.lanmetor.movati.stubserver.ClubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test (surefire's default includes leave it out): starts the club API
 * stand-in, launches MainActivity, lets the splash run through and prints the first screen.
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ClubApiServer server = AppRun.startServer();
        try {
            MainActivity activity = AppRun.launch();
            AppRun.waitFor("the splash to end", () -> !activity.keepOnSplashScreen
                    && AppRun.destination(activity) != R.id.postSplashFragment);
            System.out.println("=== First screen: " + activity.navController.getCurrentDestination().getLabel());
            for (String text : AppRun.visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + text);
        } finally {
            server.stop();
        }
    }
}
