/*
 * Handles geofence transition broadcasts by showing a toast and reading the stored object_id from
 * the LanmeTor preferences. On an ENTER transition it posts a high-priority notification through
 * NotificationHelper that links to that id. An event with an error is logged and ends the handling
 * before any notification is sent.
 */
package com.lanmetor.movati.helpers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "GeofenceBroadcastReceived";
    SharedPreferences rpPreferences;
    String objectID = "";

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The toast appears for every broadcast before the event is checked, so error events show
        // it too.
        Toast.makeText(context, "Near MOVATI Club!", Toast.LENGTH_SHORT).show();
        // Constructing the helper creates the notification channel, which must exist before
        // anything is posted on it.
        NotificationHelper notificationHelper = new NotificationHelper(context);
        rpPreferences = context.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE);
        objectID = rpPreferences.getString("object_id", "");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if(geofencingEvent.hasError()) {
            Log.d(TAG, "onReceive: Error receiving geofence event...");
            return;
        }

        LocationServices.getGeofencingClient(context);

        List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();

        List<String> triggeringGeofences = new ArrayList<>();
        // Each triggering geofence's request id is logged, in the order the event lists them.
        for(Geofence geofence: geofenceList) {
            Log.d(TAG, "onReceive: " + geofence.getRequestId());
            triggeringGeofences.add(geofence.getRequestId());
        }

        int transitionType = geofencingEvent.getGeofenceTransition();
        // Only ENTER posts a notification; dwell and exit transitions are ignored. Tapping it
        // opens the stored pass in Google Pay.
        switch(transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                notificationHelper.sendHighPriorityNotification("MOVATI WINDSOR", "Show QR Code?", Uri.parse("https://pay.google.com/gp/v/object/" + objectID));
        }
    }
}
