/*
 * Hosts the app's single-activity shell. It holds the shared data objects that fragments reach
 * through its getters, owns the NavController with the bottom bar and top toolbar around it, and
 * decides when the splash screen may end. onCreate reads launch extras into moveToScreen, caps the
 * font scale, builds the data objects and wires up navigation. A splash keep-on condition then
 * runs the club fetch, the terms check and the user info fetch in that order, and posts the
 * leavingSplashScreen fragment result. A destination listener refreshes the toolbar on top-level
 * screens, a 15-second timer shows connectivity banners, and the wallet activity result triggers
 * geofences around the home club and its nearest clubs.
 */
package com.lanmetor.movati;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmetor.movati.databinding.ActivityMainBinding;
import com.lanmetor.movati.datasets.MovatiCheckInData;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.datasets.MovatiClubListData;
import com.lanmetor.movati.datasets.MovatiNotificationData;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.datasets.LanmeTorUserData;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.helpers.GeofenceHelper;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by either callback of the terms check in the splash condition; the login step there
     * waits until it is true.
     */
    boolean checkedTaC = false;
    /**
     * Set once the splash condition has started the user info fetch. onResume refetches user info
     * only when this is true and the splash has ended, so a resume during the splash does nothing
     * here.
     */
    boolean loggedIn = false;
    boolean appOpened = false;
    /**
     * This flag and requestNotification are cleared when shouldShowRequestPermissionRationale
     * returns false during the splash login step. They are exposed through the get and set methods
     * further down.
     */
    boolean requestLocation = true;
    boolean requestNotification = true;
    LanmeTorUserData lanmeTorUserData;
    MovatiNotificationData movatiNotificationData;
    MovatiClubListData movatiClubListData;
    MovatiClassesData movatiClassesData;
    MovatiServicesData movatiServicesData;
    MovatiCheckInData movatiCheckInData;
    /**
     * Shared by onRequestPermissionsResult and onActivityResult. A permission result with this
     * code opens the club screen; an activity result with it drives the wallet toasts and the
     * geofence setup.
     */
    final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 1000;
    /**
     * Radius passed for every geofence that createMOVATIGeofences registers.
     */
    private float GEOFENCE_RADIUS = 200;
    private String GEOFENCE_ID = "RED_PISTON";
    private String GEOFENCE_HP = "HOME_POINT";
    /**
     * Request IDs of the nearby-club geofences, rebuilt on each createMOVATIGeofences call as
     * GEOFENCE_NEARBY_1 up to GEOFENCE_NEARBY_10.
     */
    private ArrayList<String> nearbyClubsToHP = new ArrayList<>();
    /**
     * Every listed club other than the home club. The list is sorted nearest-first to the home
     * club, and then the first ten get geofences.
     */
    private ArrayList<Location> clubLocations = new ArrayList<>();
    /**
     * geofencingClient and geofenceHelper stay null until createMOVATIGeofences sets them, so
     * addGeofence must only run after that method.
     */
    private GeofencingClient geofencingClient;
    private GeofenceHelper geofenceHelper;
    private ActivityMainBinding binding;
    public BottomNavigationView bottomNavigationView;
    public NavController navController;
    private LocationManager locationManager;
    TextView profileCircleTV;
    ImageView profileCircleIV;
    TextView profileNotifBadgeTV;
    CardView profileNotifBadgeCV;
    int movatiClassesState = -1;
    /**
     * Reset to an empty string each time the destination listener shows a top-level screen.
     */
    public String selectedMovatiClub = "";
    /**
     * Guards the club list fetch in the splash condition, so the request is issued on the first
     * poll only.
     */
    boolean fetchClubData = true;
    /**
     * Stays true until the club list fetch answers. The splash condition and onResume both wait
     * for it to turn false.
     */
    public boolean keepOnSplashScreen = true;
    private FirebaseAnalytics firebaseAnalytics;
    MainActivity mainActivity = this;
    /**
     * Destination id chosen from the launch intent's action or data, where -1 means none. onResume
     * navigates to it after a successful user info fetch for an active user.
     */
    public int moveToScreen = -1;
    private boolean debugMode = true;
    /**
     * Set from the Play update check in onCreate when an immediate in-app update is available;
     * this class only sets it.
     */
    public boolean showUpdateAlert = false;
    TextView noConnection;
    TextView backOnline;
    /**
     * Banner that is shown and then faded on entering the workouts screen while
     * changedFavouriteClub is true.
     */
    public TextView changedClub;
    LinearLayout connectionLayout;
    /**
     * Consumed by the destination listener. The first arrival at the workouts screen after this is
     * set shows the club-changed banner and clears the flag.
     */
    public boolean changedFavouriteClub = false;
    boolean successfullyGrabbedClubDataFromRestart = false;
    /**
     * Last connectivity state the timer showed, so each banner appears once per transition rather
     * than on every 15-second tick.
     */
    boolean disconnected = false;
    /**
     * Kept so onDestroy can cancel the repeating connectivity task, which Timer runs on its own
     * background thread.
     */
    private Timer connectionTimer;

    /**
     * Judges connectivity from the active network's transport type alone. It returns true for
     * Wi-Fi, cellular or Ethernet. It returns false when there is no active network, when the
     * network has no capabilities, or when the network has only some other transport.
     */
    public boolean InternetIsConnected() {
        boolean result = false;
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);

        if (networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        ) {
            result = true;
        }

        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asks Play for update info. The listener runs later, so showUpdateAlert may still be
        // false while the rest of onCreate runs, and nothing here starts an update.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                showUpdateAlert = true;
            }
        });

        // Launch routing: a specific data URI or an "action" extra selects moveToScreen, and an
        // External Link action opens its url in a Custom Tab straight away.
        if (getIntent() != null) {
            Bundle b = this.getIntent().getExtras();
            try {
                // getDataString returns null for launches without data. The equals call then
                // throws, and the catch leaves moveToScreen unchanged.
                String dataUri = getIntent().getDataString();
                System.out.println("DATA STRING : " + dataUri);

                if (dataUri.equals("http://fitnessapp.example/open"))
                {
                    moveToScreen = R.id.navigation_app_feedback;
                }

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            // With no extras or no action extra, the first getString(...).equals throws. The catch
            // then skips the rest of this block, including the replaceExtras call.
            try {
                if (mainActivity.isDebugMode()) {
                    System.out.println("INTENT DATA: " + b.getString("action"));
                }

                if (b.getString("action").equals("Promo")) {
                    moveToScreen = R.id.navigation_promos;
                }

                if (b.getString("action").equals("Classes")) {
                    moveToScreen = R.id.navigation_workouts;
                }

                if (b.getString("action").equals("Feedback")) {
                    moveToScreen = R.id.navigation_app_feedback;
                }

                // An empty url falls back to a fixed default page, and a null url makes Uri.parse
                // throw into the catch just below. Only http and https schemes are opened; any
                // other scheme is ignored.
                if (b.getString("action").equals("External Link")) {
                    String link = b.getString("url");

                    try {
                        Uri webpageUri = Uri.parse("".equals(link) ? "https://www.google.com" : link);
                        String scheme = webpageUri.getScheme();
                        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(mainActivity, webpageUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Clearing the extras once they are handled makes getString return null in
                // onResume. Its equals then throws into its catch, so this intent's action is not
                // applied a second time there.
                this.getIntent().replaceExtras(new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Firebase is initialised before the topic subscription on the next statement uses it.
        FirebaseApp.initializeApp(this);

        // Subscribes this device to the "Test" topic; the outcome is only printed when isDebugMode
        // is true.
        FirebaseMessaging.getInstance().subscribeToTopic("Test")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "Firebase Messaging : Done";
                        if (!task.isSuccessful()) {
                            msg = "Firebase Messaging : Failed";
                        }
                        if (mainActivity.isDebugMode()) {
                            System.out.println(msg);
                        }
                    }
                });

        // The SplashScreen library requires installSplashScreen to be called before
        // super.onCreate, so the splash is set up before the activity's own content.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        // The cap is applied before the layout is inflated, so the inflated views use the capped
        // value. Example: a system scale of 2.0 with density 3.0 becomes fontScale 1.3 and
        // scaledDensity 3.9, while a scale of 1.15 is left as it is.
        Configuration configuration = getResources().getConfiguration();
//cap at 130%
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = (float) 1.3;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

        // Lets content draw behind the system bars; the destination listener later pads the
        // toolbar by getStatusBarHeight to make up for it.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The data holders are created eagerly here. The getters below also create them lazily if
        // they are still null.
        movatiClubListData = new MovatiClubListData(this);
        lanmeTorUserData = new LanmeTorUserData(this);
        movatiNotificationData = new MovatiNotificationData(this);
        movatiClassesData = new MovatiClassesData(this);
        movatiServicesData = new MovatiServicesData(this);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);

        // Bottom bar item selection drives navController, and the bar follows navController's
        // current destination.
        NavigationUI.setupWithNavController(binding.navView, navController);

        bottomNavigationView = findViewById(R.id.nav_view);

        // A non-null state means the activity is being recreated. The classes data is marked with
        // FORCE_FETCH and timestamp -1, and the app goes straight to postSplashFragment instead of
        // the landing flow.
        if (savedInstanceState != null) {
            mainActivity.getMovatiClassesData().dataStateClasses = MovatiClassesData.FORCE_FETCH;
            mainActivity.getMovatiClassesData().lastCallTimeStamp = -1;
            this.setTheme(R.style.Theme_MOVATIAthletic_MySplash);
            navController.navigate(R.id.postSplashFragment);
        }

        // The toolbar starts hidden, and only the destination listener shows it, on top-level
        // screens.
        Toolbar toolbar = findViewById(R.id.myToolbar);
        toolbar.setVisibility(View.GONE);
        ImageView barcodeButton = findViewById(R.id.barcodeButton);
        ImageView notificationsButton = findViewById(R.id.notificationsButton);

        // Picks the route action that matches the current top-level screen. From any other screen
        // sourceDest stays 0 and no navigation happens.
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Barcode Icon", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");

                int sourceDest = 0;
                if (navController.getCurrentDestination().getId() == R.id.navigation_club)
                    sourceDest = R.id.route_barcode_from_club;
                if (navController.getCurrentDestination().getId() == R.id.navigation_training)
                    sourceDest = R.id.route_barcode_from_progress;
                if (navController.getCurrentDestination().getId() == R.id.navigation_workouts)
                    sourceDest = R.id.route_barcode_from_workouts;
                if (navController.getCurrentDestination().getId() == R.id.navigation_profile)
                    sourceDest = R.id.route_barcode_from_profile;
                if (sourceDest != 0)
                    navController.navigate(sourceDest);
            }
        });

        // Logs the tap, then opens notifications from whichever screen is current, since
        // navigateOnDest is given the current id.
        notificationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Notifications Icon", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                navigateOnDest(navController.getCurrentDestination().getId(), R.id.navigation_notifications);
            }
        });

        noConnection = findViewById(R.id.noConectionTV);
        backOnline = findViewById(R.id.backOnlineTV);
        changedClub = findViewById(R.id.clubRefreshTV);

        connectionLayout = findViewById(R.id.connectionLL);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Runs on every destination change. It forces full screen brightness on the barcode screen
        // and restores the system setting elsewhere, then shows or hides the toolbar and bottom
        // bar by destination.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {
                bottomNavigationView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (navDestination.getId() == R.id.navigation_barcode) {
                    WindowManager.LayoutParams lp = mainActivity.getWindow().getAttributes();
                    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                    mainActivity.getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = mainActivity.getWindow().getAttributes();
                    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                    mainActivity.getWindow().setAttributes(lp);
                }
                // The landing screen hides both bars and clears the status bar colour. The five
                // listed top-level screens show and refresh the toolbar, and all other screens
                // hide both bars.
                if (navDestination.getId() == R.id.navigation_landing) {
                    bottomNavigationView.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    getWindow().setStatusBarColor(getColor(R.color.transparent));
                } else if (navDestination.getId() == R.id.navigation_club || navDestination.getId() == R.id.navigation_profile || navDestination.getId() == R.id.navigation_training || navDestination.getId() == R.id.navigation_workouts || navDestination.getId() == R.id.navigation_members_only) {
                    if (navDestination.getId() == R.id.navigation_workouts && changedFavouriteClub) {
                        changedClub.setVisibility(View.VISIBLE);
                        connectionLayout.setVisibility(View.VISIBLE);
                        AnimatorHelper.fadeOut(changedClub, 0, 500, 4000, AnimatorHelper.ANIMATION_FROM_X, 0f);
                        AnimatorHelper.fadeOut(connectionLayout, 0, 500, 4000, AnimatorHelper.ANIMATION_FROM_X, 0f);
                        changedFavouriteClub = false;
                    }



                    // Guest sessions, whose token is the literal "GUEST", get the two buttons
                    // INVISIBLE rather than GONE. They keep their space, so the toolbar layout
                    // doesn't shift.
                    if (!lanmeTorUserData.getToken().equals("GUEST")) {
                        barcodeButton.setVisibility(View.VISIBLE);
                        notificationsButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        barcodeButton.setVisibility(View.INVISIBLE);
                        notificationsButton.setVisibility(View.INVISIBLE);
                    }


                    selectedMovatiClub = "";

                    // Looks up the user's current club in the map; a club number missing from the
                    // map gives null.
                    movatiClubListData.viewingDetailsOfClub = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(mainActivity.getLanmeTorUserData().getClubNumber());

                    // When no home club number is stored yet, the signing club is copied in as the
                    // club number, then resetHomeClub is called on the user data.
                    if (!mainActivity.getLanmeTorUserData().getSigningClub().isEmpty() && mainActivity.getLanmeTorUserData().getClubNumber().isEmpty()) {
                        mainActivity.getLanmeTorUserData().setClubNumber(mainActivity.getLanmeTorUserData().getSigningClub());
                        lanmeTorUserData.resetHomeClub();
                    }

                    // Pads the toolbar frame by the visible-frame top so it sits below the status
                    // bar, because the decor no longer fits system windows.
                    findViewById(R.id.mainToolbarFL).setPadding(0, getStatusBarHeight(), 0, 0);
                    TextView helloTV = toolbar.findViewById(R.id.helloTV);
                    String lastName = getLanmeTorUserData().getLastName();
                    // Shows the first name plus the last initial. For example, "Alex" and "Smith"
                    // give "Alex S.", and an empty last name gives just "Alex".
                    helloTV.setText(lanmeTorUserData.getFirstName() + (lastName.isEmpty() ? "" : " " + lastName.charAt(0) + "."));
                    helloTV.setSelected(true);
                    CardView profileButton = toolbar.findViewById(R.id.profileButton);
                    profileButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Profile", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                            bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
                        }
                    });
                    profileCircleTV = toolbar.findViewById(R.id.profileCircleTV);
                    profileCircleIV = toolbar.findViewById(R.id.profileCircleIV);
                    profileNotifBadgeTV = toolbar.findViewById(R.id.profileNotifBadgeTV);
                    try {
                        // Pre-fills the badge count from the cached unread notifications. If that
                        // collection is null, the call throws and is caught; setProfileImage below
                        // refreshes the count after fetching.
                        profileNotifBadgeTV.setText(String.valueOf(movatiNotificationData.unreadNotifications.size()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    profileNotifBadgeCV = toolbar.findViewById(R.id.profileNotifBadge);
                    // This call also starts a notification fetch, so each arrival at a top-level
                    // screen refetches notifications.
                    setProfileImage();

                    LinearLayout nameAndPlanTypeLL = toolbar.findViewById(R.id.nameAndPlanTypeLL);
                    nameAndPlanTypeLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Icon", "Profile", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Top Bar");
                            bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
                        }
                    });

                    TextView planTypeTV = toolbar.findViewById(R.id.planTypeTV);
                    planTypeTV.setText(lanmeTorUserData.getMembershipType());

                    TextView locationTV = toolbar.findViewById(R.id.locationTV);

                    lanmeTorUserData.setClubName(lanmeTorUserData.getClubName());

                    // Uses "MOVATI " plus the club name, unless that exceeds 23 characters, in
                    // which case the club name alone is used. "Lakeside" gives "MOVATI Lakeside"
                    // at 15 characters. "Example Club North" would give 25, so the name alone is
                    // shown.
                    String titleString = "MOVATI " + lanmeTorUserData.getClubName();
                    titleString = titleString.length() > 23 ? lanmeTorUserData.getClubName() : titleString;
                    locationTV.setText(titleString);
                    locationTV.setSelected(true);

                    // Drops the cached check-in data; getMovatiCheckInData builds a new instance
                    // on its next call.
                    resetMovatiCheckInData();

                    TextView openTimeTV = toolbar.findViewById(R.id.openTimeTV);
                    ClubLocationPojo pojo;

                    // With no clubs loaded, a placeholder club is shown whose text asks the user
                    // to go online and restart.
                    if (movatiClubListData.clubLocationPojosMap.isEmpty()) {
                        pojo = new ClubLocationPojo("Offline", "0000", 0.0, 0.0,new ArrayList<String>(),"","","","","","","Please go online then restart app to see club info","","","","","");
                    }
                    else {
                        pojo = movatiClubListData.clubLocationPojosMap.get(lanmeTorUserData.getClubNumber());
                    }

                    String todayClubsHours = "";

                    try {
                        // Hours are indexed Sunday-first. getValue gives Monday 1 up to Sunday 7,
                        // and % 7 maps Sunday to 0, so Wednesday reads index 3. A null pojo or a
                        // short hours list throws, and the catch keeps the text empty.
                        todayClubsHours = pojo.getClubHours().get(LocalDate.now().getDayOfWeek().getValue() % 7);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    openTimeTV.setText(todayClubsHours);

                    toolbar.setVisibility(View.VISIBLE);
                    bottomNavigationView.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.GONE);
                    bottomNavigationView.setVisibility(View.GONE);
                }
            }
        });

        // The splash library polls this repeatedly, and returning true keeps the splash visible.
        // The first poll starts the club fetch. Once that answers, a user without stored data
        // leaves at once; other users wait for the terms check, then the user info fetch is
        // started and the splash leaves.
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                if (fetchClubData) {
                    movatiClubListData.FetchData(getBaseContext(), new MovatiClubListData.VolleyCallBack() {
                        @Override
                        public void onSuccess() {
                            // keepOnSplashScreen is cleared on success and on failure alike. A
                            // failed club fetch still lets the splash end, and the toolbar later
                            // falls back to the saved clubs, else to the offline placeholder club.
                            keepOnSplashScreen = false;
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            keepOnSplashScreen = false;
                        }
                    });
                    fetchClubData = false;
                }

                // Both exits below post the "leavingSplashScreen" fragment result before returning
                // false, which ends the splash.
                if (!keepOnSplashScreen && lanmeTorUserData != null && movatiClassesData != null && movatiServicesData != null
                && movatiNotificationData != null && movatiClubListData != null) {
                    // No stored user data, so the terms check and the login step are skipped
                    // entirely.
                    if (!lanmeTorUserData.doesDataExist()) {
                        Bundle result = new Bundle();
                        getSupportFragmentManager().setFragmentResult("leavingSplashScreen", result);
                        return false;
                    }
                    // Starts the terms check. A failure is treated as terms not accepted, and both
                    // callbacks set checkedTaC so a later poll can go on.
                    if (!checkedTaC) {
                        lanmeTorUserData.HasSignedTerms(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                checkedTaC = true;
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                checkedTaC = true;
                                lanmeTorUserData.setAcceptedTerms(false);
                            }
                        });
                    }
                    // Runs once, because loggedIn is set before the fetch starts and later polls
                    // therefore don't begin a second user info request.
                    if (!loggedIn && checkedTaC) {
                        // shouldShowRequestPermissionRationale returns false when no rationale is
                        // due, for example before the first request or after a permanent denial;
                        // the matching flag is cleared in that case.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                        {
                            requestLocation = false;
                        }

                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                        {
                            requestNotification = false;
                        }

                        loggedIn = true;

                        // An inactive account wipes both the "User" and "LanmeTor" preferences and
                        // returns to landing; a failed fetch is ignored.
                        lanmeTorUserData.FetchUserInfo(mainActivity, new LanmeTorUserData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                if (!lanmeTorUserData.isActive()) {
                                    getSharedPreferences("User", MODE_PRIVATE).edit().clear().commit();
                                    getSharedPreferences("LanmeTor", MODE_PRIVATE).edit().clear().commit();
                                    navigateOnDest(navController.getCurrentDestination().getId(), R.id.navigation_landing);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode) {
                            }
                        });

                        Bundle result = new Bundle();
                        getSupportFragmentManager().setFragmentResult("leavingSplashScreen", result);
                        return false;
                    }
                }
                // Still waiting on the club fetch, the terms check or a data holder, so the splash
                // stays.
                return true;
            }
        });

        // Checks connectivity at once and then every 15 seconds, switching to the UI thread before
        // touching the banner views.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            // Banners change only on a state transition, tracked by disconnected.
                            // Going offline shows the no-connection text, which stays up; coming
                            // back shows the back-online text and fades it out.
                            if (InternetIsConnected()) {
                                if (disconnected)
                                {
                                    noConnection.setVisibility(View.GONE);
                                    backOnline.setVisibility(View.VISIBLE);
                                    connectionLayout.setVisibility(View.VISIBLE);
                                    AnimatorHelper.fadeOut(backOnline, 0, 100, 2000, AnimatorHelper.ANIMATION_FROM_X, 0f);
                                    AnimatorHelper.fadeOut(connectionLayout, 0, 100, 2000, AnimatorHelper.ANIMATION_FROM_X, 0f);
                                    disconnected = false;
                                }
                            }
                            else {
                                if (!disconnected)
                                {
                                    connectionLayout.setVisibility(View.VISIBLE);
                                    noConnection.setVisibility(View.VISIBLE);
                                    backOnline.setVisibility(View.GONE);
                                    disconnected = true;
                                }
                            }
                    }
                });

            }
        };
        timer.scheduleAtFixedRate(timerTask, 0, 15000);
        // Stored so onDestroy can cancel it; otherwise the task would keep posting to a destroyed
        // activity.
        connectionTimer = timer;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Repeats onCreate's action routing on each resume. It only takes effect while the intent
        // still carries an action extra.
        if (getIntent() != null) {
            Bundle b = this.getIntent().getExtras();
            try {
                if (mainActivity.isDebugMode()) {
                    System.out.println("INTENT DATA: " + b.getString("action"));
                }

                if (b.getString("action").equals("Promo")) {
                    moveToScreen = R.id.navigation_promos;
                }

                if (b.getString("action").equals("Classes")) {
                    moveToScreen = R.id.navigation_workouts;
                }

                if (b.getString("action").equals("Feedback")) {
                    moveToScreen = R.id.navigation_app_feedback;
                }

                if (b.getString("action").equals("External Link")) {
                    String link = b.getString("url");

                    try {
                        Uri webpageUri = Uri.parse("".equals(link) ? "https://www.google.com" : link);
                        String scheme = webpageUri.getScheme();
                        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(mainActivity, webpageUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs only after the splash flow has logged in. It refetches user info and signs out an
        // inactive account; otherwise it navigates to moveToScreen when one was set.
        if (loggedIn && !keepOnSplashScreen) {
            lanmeTorUserData.FetchUserInfo(this, new LanmeTorUserData.VolleyCallBack() {
                @Override
                public void onSuccess() {
                    if (!lanmeTorUserData.isActive()) {
                        getSharedPreferences("User", MODE_PRIVATE).edit().clear().commit();
                        getSharedPreferences("LanmeTor", MODE_PRIVATE).edit().clear().commit();
                        navigateOnDest(navController.getCurrentDestination().getId(), R.id.navigation_landing);
                    } else if (moveToScreen != -1) {
                        navigateOnDest(navController.getCurrentDestination().getId(), moveToScreen);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                }
            });
        }
    }

    /**
     * Lazily creates the classes data if onCreate hasn't done so yet, so callers get an instance
     * even before that point.
     */
    public MovatiClassesData getMovatiClassesData() {
        if (movatiClassesData == null)
            movatiClassesData = new MovatiClassesData(this);
        return movatiClassesData;
    }

    /**
     * Unlike the other getters, this returns the field as it is, which is null until onCreate
     * assigns it.
     */
    public MovatiNotificationData getMovatiNotificationsData() {
        return movatiNotificationData;
    }

    /**
     * Hands intents that arrive while the activity is running to the navigation graph as deep
     * links.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        navController.handleDeepLink(intent);
    }

    public MovatiClubListData getMovatiClubListData() {
        if (movatiClubListData == null)
            movatiClubListData = new MovatiClubListData(this);
        return movatiClubListData;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isAppOpened() {
        return appOpened;
    }

    public void setAppOpened(boolean appOpened) {
        this.appOpened = appOpened;
    }

    /**
     * Callback shape for passing an ActivityResult on success or signalling failure.
     */
    public interface OnResultCallback {
        void success(ActivityResult result);

        void failure();
    }

    public LanmeTorUserData getLanmeTorUserData() {
        if (lanmeTorUserData == null)
            lanmeTorUserData = new LanmeTorUserData(this);
        return lanmeTorUserData;
    }

    /**
     * Replaces any cached check-in data with a fresh instance, whereas the getter keeps an
     * existing one.
     */
    public void createMovatiCheckInData() {
        movatiCheckInData = new MovatiCheckInData(this);
    }

    public void resetMovatiCheckInData() {
        movatiCheckInData = null;
    }

    public MovatiCheckInData getMovatiCheckInData() {
        if (movatiCheckInData == null)
            movatiCheckInData = new MovatiCheckInData(this);
        return movatiCheckInData;
    }

    public MovatiServicesData getMovatiServicesData() {
        if (movatiServicesData == null)
            movatiServicesData = new MovatiServicesData(this);
        return movatiServicesData;
    }

    /**
     * Only the wallet request code is handled, by opening the club screen; other codes just reach
     * the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE) {
            navController.navigate(R.id.navigation_club);
        }
    }

    public boolean getRequestLocation() {
        return requestLocation;
    }

    public void setRequestLocation(boolean hasRequested) {
        this.requestLocation = hasRequested;
    }

    public boolean getRequestNotification() {
        return requestNotification;
    }

    public void setRequestNotification(boolean hasRequested) {
        this.requestNotification = hasRequested;
    }

    /**
     * Handles the result of the wallet save flow. OK and cancel both go on to register geofences,
     * the two error codes only report, and any other result code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mainActivity.isDebugMode()) {
            System.out.println(resultCode);
        }
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(this, "Added to google wallet", Toast.LENGTH_LONG).show();
                    createMOVATIGeofences();
                    Log.d("SUCCESS GOOGLE WALLET", "Successfully added pass to google wallet!");
                    // Handle successful add
                    break;
                case Activity.RESULT_CANCELED:
                    if (mainActivity.isDebugMode()) {
                        System.out.println("Request for wallet pass cancelled.");
                    }
                    createMOVATIGeofences();
                    // Handle cancel
                    break;
                case 2:
                    // Save error
                    if (data != null) {
                        String apiErrorMessage = data.getStringExtra("extra_api_error_message");
                        Log.e("GOOGLE WALLET ERROR", apiErrorMessage);

                    }
                    break;
                case 3:
                    // Wallet API unavailable
                    Toast.makeText(this, "Google Wallet service unavailable. Try again later.", Toast.LENGTH_SHORT).show();
                    Log.e("GOOGLE WALLET ERROR", "API Unavailable");
                    break;
            }
        }
    }



    /**
     * Registers one geofence that fires on entry only, and only when both fine location and
     * notification permissions are granted; otherwise it returns silently. It needs geofenceHelper
     * and geofencingClient to be set by createMOVATIGeofences, and success or failure is only
     * logged.
     */
    private void addGeofence(LatLng latLng, float radius, String geofenceID){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Geofence geofence = geofenceHelper.getGeofence(geofenceID, latLng, radius, Geofence.GEOFENCE_TRANSITION_ENTER);
            GeofencingRequest geofencingRequest = geofenceHelper.getGeofencingRequest(geofence);
            PendingIntent pendingIntent = geofenceHelper.getPendingIntent();



            geofencingClient.addGeofences(geofencingRequest, pendingIntent)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Log.d("SUCCESS", "onSuccess: Geofence Added...");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.d("FAILURE", "onFailure: " + geofenceHelper.getErrorString(e));
                        }
                    });
        }
    }

    /**
     * Sorts the given list in place by straight-line distance to HPLoc, nearest first, and returns
     * that same list. For example, clubs 3 km, 0.5 km and 8 km away come out in the order 0.5, 3,
     * 8.
     */
    public ArrayList<Location> sortLocations(Location HPLoc, ArrayList<Location> allLocations) {
        allLocations.sort(new Comparator<Location>() {
            @Override
            public int compare(Location o1, Location o2) {
                return Float.compare(o1.distanceTo(HPLoc), o2.distanceTo(HPLoc));
            }
        });

        return allLocations;
    }

    /**
     * Rebuilds every geofence from the club list: the home club found by club number, a fixed
     * point, and up to ten of the nearest other clubs. Each call clears both lists and creates a
     * new client and helper before adding any geofence.
     */
    public void createMOVATIGeofences() {
        geofencingClient = LocationServices.getGeofencingClient(this);
        geofenceHelper = new GeofenceHelper(this);
        clubLocations.clear();
        nearbyClubsToHP.clear();

        Location homePoint = new Location("Home");
        double clubLat = 0;
        double clubLong = 0;

        // The club whose id equals the user's club number becomes the home point, and every other
        // club goes into clubLocations. With no match, clubLat and clubLong stay 0.
        for (ClubLocationPojo clubLocationPojo: getMovatiClubListData().clubLocationPojos) {
            if (Objects.equals(clubLocationPojo.getClubID(), getLanmeTorUserData().getClubNumber())) {
                clubLat = clubLocationPojo.getLat();
                clubLong = clubLocationPojo.getLon();
                homePoint.setLatitude(clubLat);
                homePoint.setLongitude(clubLong);
            } else {
                Location temp = new Location(clubLocationPojo.getClubID());
                temp.setLatitude(clubLocationPojo.getLat());
                temp.setLongitude(clubLocationPojo.getLon());
                clubLocations.add(temp);
            }
        }

        // Adds a geofence at fixed coordinates under GEOFENCE_ID, then one around the home club
        // under GEOFENCE_HP.
        addGeofence(new LatLng(42.3205196, -83.03122441), GEOFENCE_RADIUS, GEOFENCE_ID);
        addGeofence(new LatLng(clubLat, clubLong), GEOFENCE_RADIUS, GEOFENCE_HP);

        clubLocations = sortLocations(homePoint, clubLocations);

        // Adds up to ten geofences for the nearest clubs, with IDs numbered from 1. For example,
        // 14 other clubs yield GEOFENCE_NEARBY_1 to _10, and 3 clubs yield only _1 to _3.
        // nearbyClubsToHP.get(i) reads the ID added just before it.
        for (int i = 0; i < 10; i++) {
            if (clubLocations.size() > i) {
                nearbyClubsToHP.add("GEOFENCE_NEARBY_"+String.valueOf(i+1));
                addGeofence(new LatLng(clubLocations.get(i).getLatitude(), clubLocations.get(i).getLongitude()), GEOFENCE_RADIUS, nearbyClubsToHP.get(i));
            }
        }
    }

    /**
     * Hides the soft keyboard, then navigates only if the current destination still equals
     * currentDestinationId. A call made for one screen therefore does nothing once the user has
     * moved on, and passing the current id makes the navigation unconditional.
     */
    public void navigateOnDest(int currentDestinationId, int newDestinationId) {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (navController != null && navController.getCurrentDestination().getId() == currentDestinationId) {
            navController.navigate(newDestinationId);
        }
    }

    /**
     * Same keyboard hiding and destination guard as the overload above, but passes bundle as the
     * new destination's arguments.
     */
    public void navigateOnDest(int currentDestinationId, int newDestinationId, Bundle bundle) {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (navController.getCurrentDestination().getId() == currentDestinationId) {
            navController.navigate(newDestinationId, bundle);
        }
    }

    /**
     * Hides the keyboard and pops one back-stack entry, only while currentDestinationId is the
     * current destination.
     */
    public void popOnDest(int currentDestinationId) {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (navController.getCurrentDestination().getId() == currentDestinationId) {
            navController.popBackStack();
        }
    }

    /**
     * Pops back until newDestinationId is on top, keeping that entry since inclusive is false.
     * This only happens while currentDestinationId is the current destination.
     */
    public void popOnDest(int currentDestinationId, int newDestinationId) {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (navController.getCurrentDestination().getId() == currentDestinationId) {
            navController.popBackStack(newDestinationId, false);
        }
    }

    /**
     * Uses the top of the window's visible display frame as the status bar height, which with the
     * decor drawing behind the bars is the status bar inset. The value is logged on every call.
     */
    public int getStatusBarHeight()
    {
        Rect rectangle = new Rect();
        Window window = this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        Log.d("STATUS BAR HEGHT", String.valueOf( rectangle.top));
        return rectangle.top;
    }

    public int getWindowHeight()
    {
        return getWindow().getDecorView().getHeight();
    }

    /**
     * Gives the height of whatever sits below the visible frame: decor height minus the frame's
     * bottom, for example 2400 - 2274 = 126 pixels.
     */
    public int getNavBarHeight()
    {
        Rect rectangle = new Rect();
        Window window = this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        if (mainActivity.isDebugMode()) {
            System.out.println("NAV BAR HEIGHT " + (window.getDecorView().getHeight() - rectangle.bottom));
        }
        return window.getDecorView().getHeight() - rectangle.bottom;
    }

    /**
     * Starts from the navigation_bar_height dimension, then prefers the bottom bar's measured
     * height. If the bar has not been measured yet (height 0), the dimension is used only on the
     * club screen; elsewhere 0 is returned.
     */
    public int getNavViewHeight() {

        BottomNavigationView navigationView = findViewById(R.id.nav_view);
        int result = (int) getResources().getDimension(R.dimen.navigation_bar_height);

        if (navigationView != null) {
            result = navigationView.getMeasuredHeight();
            if (result <= 0 && navController.getCurrentDestination().getId() == R.id.navigation_club) {
                result = (int) getResources().getDimension(R.dimen.navigation_bar_height);
            }
        }
        return result;
    }

    /**
     * Shows the first-name initial when no image is stored, or else decodes the Base64 image into
     * the circle. It then fetches notifications and shows the unread badge unless the list is
     * empty, contains an empty entry, or the user is a guest. It relies on the profile views that
     * the destination listener assigns just before calling it.
     */
    public void setProfileImage() {
        if (lanmeTorUserData.getProfileImgByes().isEmpty()) {
            String firstNameLetter = String.valueOf(lanmeTorUserData.getFirstName().charAt(0));
            profileCircleTV.setText(firstNameLetter);
        } else {
            profileCircleTV.setText("");
            byte[] decodedString = Base64.decode(getLanmeTorUserData().getProfileImgByes(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profileCircleIV.setImageBitmap(decodedByte);
        }
        getMovatiNotificationsData().FetchNotifications(mainActivity, new MovatiServicesData.VolleyCallBack() {
            @Override
            public void onSuccess() {
                if (movatiNotificationData.unreadNotifications.contains("") || movatiNotificationData.unreadNotifications.isEmpty() || mainActivity.getLanmeTorUserData().getToken().equals("GUEST"))
                    profileNotifBadgeCV.setVisibility(View.GONE);
                else {
                    try {
                        profileNotifBadgeTV.setText(String.valueOf(movatiNotificationData.unreadNotificationsAmount.getValue()));
                        profileNotifBadgeCV.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                Log.e("ERROR", "Could not fetch notifications!");
            }
        });
    }

    /**
     * Returns the first calendar row with a non-null _ID from the calendar provider, closing the
     * cursor on every path. With no rows, or a null cursor, it falls back to "1".
     */
    public String getCalendarID() {
        final String[] EVENT_PROJECTION = new String[]{

                CalendarContract.Calendars._ID,                           // 0
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME          // 1

        };

        Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");

        Cursor cursor = getContentResolver().query(calendarUri, EVENT_PROJECTION, null,
                null, null);

        if (cursor != null && cursor.moveToFirst()) {
            String calID;
            int idIndex = cursor.getColumnIndex(EVENT_PROJECTION[0]);
            do {
                calID = cursor.getString(idIndex);

                if (calID != null) {
                    cursor.close();
                    return calID;
                }

            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }
        return "1";
    }

    /**
     * Cancels the connectivity timer before the activity goes away, so its task stops posting UI
     * updates.
     */
    @Override
    protected void onDestroy() {
        if (connectionTimer != null) {
            connectionTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Gates the console prints throughout this class.
     */
    public boolean isDebugMode() {
        return debugMode;
    }
}
