package com.lanmetor.movati.helpers;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanmetor.movati.MainActivity;

import java.util.Map;

/**
 * Turns incoming FCM messages into notifications that open MainActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Log.d("Token", "Refresh Token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // getNotification() is null for data-only messages, so this path needs a notification
        // payload.
        getFirebaseMessage(message.getNotification().getTitle(),
                message.getNotification().getBody(),
                message.getData());
    }

    public void getFirebaseMessage(String title, String body, Map<String, String> data) {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        // action is null when the data has no "action" key. It is passed on unchanged as the
        // MainActivity extra.
        String action = data.get("action");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("action", action);

        notificationHelper.sendFirebaseNotification(title, body, intent);

        try {
            // The unread count only changes when the base context is a MainActivity. Otherwise the
            // cast throws and is caught, leaving the count unchanged.
            MainActivity context = (MainActivity) getBaseContext();

            int unreadNotificationsAmount = context.getMovatiNotificationsData().unreadNotificationsAmount.getValue();
            context.getMovatiNotificationsData().unreadNotificationsAmount.setValue(unreadNotificationsAmount + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
