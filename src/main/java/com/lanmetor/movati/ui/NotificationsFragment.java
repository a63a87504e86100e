/*
 * Shows the member's notifications newest first in a RecyclerView, filled first from the locally
 * held list and then refreshed by FetchNotifications. Tapping an item logs a selection event and
 * acts on its action string: it switches a bottom-nav tab, opens a link in a Custom Tab, or
 * navigates to promos or feedback. Swiping right sends a one-id delete to the server and removes
 * the row from the adapter. The toolbar's clear item empties the adapter and sends a delete with
 * an empty id array. Swipe positions come from the adapter but are looked up in the notifications
 * field, so both must always be built from the same reversed list.
 */
package com.lanmetor.movati.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiNotificationData;
import com.lanmetor.movati.datasets.MovatiServicesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.NotificationPojo;
import com.lanmetor.movati.recycleradapters.NotificationsRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * A fragment representing a list of Notifications.
 */
public class NotificationsFragment extends Fragment {
    /**
     * Bundle keys for the two strings stored by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    MainActivity mainActivity;
    /**
     * Reversed copy of the data object's list, replaced after each successful fetch.
     */
    ArrayList<NotificationPojo> notifications;
    NotificationsRecyclerAdapter adapter;

    public static NotificationsFragment newInstance(String param1, String param2) {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is built without newInstance; both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        view.setPadding(0,0,0,mainActivity.getNavBarHeight());

        ProgressBar PB = view.findViewById(R.id.notificationsLoadingPB);
        RecyclerView rv = view.findViewById(R.id.notificationsRecyclerView);

        // Vertical list with a divider between rows.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(mainActivity, LinearLayoutManager.VERTICAL));

        MovatiNotificationData movatiNotificationsData = mainActivity.getMovatiNotificationsData();
        // Copying before reversing leaves the data object's own list order unchanged; the last
        // stored item shows first, e.g. [a, b, c] displays c, b, a.
        notifications = new ArrayList<>(movatiNotificationsData.notifications);
        Collections.reverse(notifications);
        adapter = new NotificationsRecyclerAdapter(
            notifications,
            mainActivity,
            mainActivity,
            new NotificationsRecyclerAdapter.OnNotificationPressed() {
                @Override
                public void onClick(NotificationPojo pojo) {
                    MyFirebaseAnalyticsService mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
                    String item_name = pojo.getTitle();
                    String category = mainActivity.navController.getCurrentDestination().getLabel().toString();
                    String subCategory = "Notification List";
                    mFirebaseAnalyticsService.logSelectContent(
                        "Notification",
                        item_name,
                        category,
                        subCategory);

                    String action = pojo.getAction();
                    // Upper-casing makes the match case-insensitive, e.g. "promo" hits PROMO; any
                    // action not listed does nothing.
                    switch (action.toUpperCase()) {
                        // HOME and CLASSES pop the notifications screen first, then select the
                        // bottom-nav tab.
                        case "HOME":
                            mainActivity.popOnDest(R.id.navigation_notifications);
                            mainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_club);
                            break;
                        case "CLASSES":
                            mainActivity.popOnDest(R.id.navigation_notifications);
                            mainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_workouts);
                            break;
                        case "EXTERNAL LINK":
                            try {
                                String linkUrl = pojo.getLink();
                                // Only an empty string switches to the fallback URL; any error
                                // parsing or launching the link is caught and printed.
                                if (Objects.equals(linkUrl, "")) {
                                    linkUrl = "https://www.google.com";
                                }
                                Uri deepUrl = Uri.parse(linkUrl);
                                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                                intent.launchUrl(mainActivity, deepUrl);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "PROMO":
                            mainActivity.navigateOnDest(R.id.navigation_notifications, R.id.navigation_promos);
                            break;
                        case "FEEDBACK":
                            mainActivity.navigateOnDest(R.id.navigation_notifications, R.id.navigation_app_feedback);
                            break;
                        default:
                            break;
                    }
                }
            }
        );

        // Debug builds print how many notifications the data object held when the view was built.
        if (mainActivity.isDebugMode()){
            System.out.println("NOTIFS SIZE " + movatiNotificationsData.notifications.size());
        }

        // Drag flags 0 and swipe flag RIGHT allow only right swipes; onMove returns false, so rows
        // cannot be reordered.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(
                @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target
            ) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                try {
                    // Adapter position indexes the notifications field, which matches the adapter
                    // because both hold the same reversed list.
                    String id = notifications.get(viewHolder.getAbsoluteAdapterPosition()).getID();

                    System.out.println("ID " + id);

                    // Server delete for one id, with empty callbacks, so the row is removed
                    // locally whatever the server answers.
                    mainActivity.getMovatiNotificationsData().DeleteNotifications(
                        mainActivity,
                        new String[] {id},
                        new MovatiServicesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(int errorCode) {

                            }
                        }
                    );

                    // Row is removed from the adapter and local notifications cleared; any
                    // exception, such as an out-of-range position, is printed instead of crashing
                    // the swipe.
                    adapter.delete(viewHolder.getAbsoluteAdapterPosition());
                    mainActivity.getMovatiNotificationsData().clearLocalNotifications();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(rv);

        rv.setAdapter(adapter);

        // Server refresh; in both outcomes the list is shown and the progress bar hidden, and on
        // failure the local copy stays on screen.
        mainActivity.getMovatiNotificationsData().FetchNotifications(
            mainActivity,
            new MovatiServicesData.VolleyCallBack() {
                @Override
                public void onSuccess() {
                    rv.setVisibility(View.VISIBLE);
                    PB.setVisibility(View.GONE);

                    MovatiNotificationData movatiNotificationsData = mainActivity.getMovatiNotificationsData();
                    // The swipe handler reads ids from notifications, so it holds the adapter's list.
                    notifications = new ArrayList<>(
                        movatiNotificationsData.notifications);
                    // Same reversal as the initial load, so newest stays first after a refresh.
                    Collections.reverse(notifications);
                    adapter.setRecyclerItems(notifications);
                    // Unread notifications are cleared only after a successful fetch.
                    mainActivity.getMovatiNotificationsData().clearUnreadNotifications();
                }

                @Override
                public void onFailure(int errorCode) {
                    rv.setVisibility(View.VISIBLE);
                    PB.setVisibility(View.GONE);
                }
            });

        // Screen view using the current destination's label and this class's simple name.
        if (mainActivity.navController != null) {
            MyFirebaseAnalyticsService mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
            String label = mainActivity.navController.getCurrentDestination().getLabel().toString();
            String page_class = this.getClass().getSimpleName();
            mFirebaseAnalyticsService.logScreenView(label, page_class);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar topSectionToolbar = view.findViewById(R.id.myCheckinToolbar);
        topSectionToolbar.setTitleTextAppearance(mainActivity, R.style.BoldLargeTextStyle);
        topSectionToolbar.setTitle("NOTIFICATIONS");
        FrameLayout.LayoutParams toolbarLayoutParam = (FrameLayout.LayoutParams)topSectionToolbar.getLayoutParams();
        // Top margin equal to the status bar height pushes the toolbar below it.
        toolbarLayoutParam.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        topSectionToolbar.setLayoutParams(toolbarLayoutParam);
        topSectionToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        // Back press logs a button selection, then pops the nav back stack.
        topSectionToolbar.setNavigationOnClickListener(view1 -> {
            MyFirebaseAnalyticsService mFirebaseAnalyticsService = MyFirebaseAnalyticsService.getInstance(mainActivity);
            String item_name = "Back";
            String category = mainActivity.navController.getCurrentDestination().getLabel().toString();
            String subCategory = "Top Bar";
            mFirebaseAnalyticsService.logSelectContent(
                "Button",
                item_name,
                category,
                subCategory
            );
            mainActivity.navController.popBackStack();
        });
        // Only the clear item acts, but every item click returns true as handled.
        topSectionToolbar.setOnMenuItemClickListener(
            new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.menuNotifsClear) {
                        // Clears the adapter and local data with a toast first, then sends a
                        // delete with an empty id array whose result is ignored.
                        adapter.deleteAll();
                        mainActivity.getMovatiNotificationsData().clearLocalNotifications();
                        Toast.makeText(mainActivity, "Cleared Notifications!", Toast.LENGTH_SHORT).show();
                        mainActivity.getMovatiNotificationsData().DeleteNotifications(
                            mainActivity,
                            new String[] {},
                            new MovatiServicesData.VolleyCallBack() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailure(int errorCode) {

                                }
                            }
                        );
                    }
                    return true;
                }
            }
        );
        // Menu is inflated after the click listener is attached, so the clear item is live as soon
        // as it appears.
        topSectionToolbar.inflateMenu(R.menu.menu_notifs);
    }
}
