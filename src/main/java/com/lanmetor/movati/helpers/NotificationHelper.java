/*
 * Creates a high-importance notification channel when constructed and posts big-text notifications
 * on it under the MOVATI Athletic summary. The three send methods differ only in the tap action:
 * none, opening a URI, or launching an intent from the caller. Each builds its notification first
 * and then silently drops it when POST_NOTIFICATIONS is not granted or when the recieve_push
 * preference in LanmeTor is false.
 */
package com.lanmetor.movati.helpers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanmetor.movati.R;

import java.util.Random;

public class NotificationHelper extends ContextWrapper {
    private static final String TAG = "NotificationHelper";
    private String CHANNEL_NAME = "High priority channel";
    /**
     * The two strings are joined without a separator, giving com.example.notificationsHigh
     * priority channel, and changing either string makes a new channel id.
     */
    private String CHANNEL_ID = "com.example.notifications" + CHANNEL_NAME;
    SharedPreferences rpPreferences;

    public NotificationHelper(Context base) {
        super(base);
        // The channel is created and the preferences are loaded on every construction, before any
        // send method can run.
        createChannels();
    }

    private void createChannels() {
        // Re-creating a channel with an existing id leaves that channel's behaviour settings, such
        // as lights and vibration, unchanged.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setDescription("This is the description of the channel.");
        channel.setLightColor(Color.RED);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);

        // rpPreferences is set only here, and the send methods read recieve_push from it.
        rpPreferences = getSharedPreferences("LanmeTor", Context.MODE_PRIVATE);
    }

    /**
     * Posts a notification with no content intent, so tapping it opens nothing.
     */
    public void sendHighPriorityNotification(String title, String message) {
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.movatilogo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setSummaryText("MOVATI Athletic")
                        .setBigContentTitle(title)
                        .bigText(message))
                .setAutoCancel(true)
                .build();

        // The notification is built before this check, so a missing permission drops it without
        // any log or error.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A missing recieve_push key counts as true, so notifications are posted until the key is
        // stored as false.
        if(rpPreferences.getBoolean("recieve_push", true)) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(this);
            // A new random id is used each time, so repeated notifications normally stack instead
            // of replacing one another.
            compat.notify(new Random().nextInt(), notification);
        }
    }

    public void sendHighPriorityNotification(String title, String message, Uri uri) {
        // ACTION_VIEW lets whichever app handles the URI open it when the notification is tapped.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The notification id is the request code too, so each notification keeps its own intent.
        int id = new Random().nextInt();
        // Immutable, so the wrapped intent cannot be filled in or changed when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.movatilogo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setSummaryText("MOVATI Athletic")
                        .setBigContentTitle(title)
                        .bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if(rpPreferences.getBoolean("recieve_push", true)) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(this);
            compat.notify(id, notification);
        }
    }

    /**
     * Works like the URI variant but launches an intent built by the caller, so the target and the
     * extras are whatever the caller set.
     */
    public void sendFirebaseNotification(String title, String body, Intent intent) {
        // Tapping the notification launches the given intent. The notification id is the request
        // code too, so each notification keeps its own intent and extras.
        int id = new Random().nextInt();
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.movatilogo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setSummaryText("MOVATI Athletic")
                        .setBigContentTitle(title)
                        .bigText(body))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if(rpPreferences.getBoolean("recieve_push", true)) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(this);
            compat.notify(id, notification);
        }
    }
}
