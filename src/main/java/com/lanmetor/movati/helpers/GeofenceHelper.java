/*
 * Builds the geofence, the request and the PendingIntent needed to register a geofence with
 * location services, and turns geofencing ApiExceptions into readable names. Transitions are
 * delivered as broadcasts to GeofenceBroadcastReceiver.
 */
package com.lanmetor.movati.helpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;

public class GeofenceHelper extends ContextWrapper {
    private static final String TAG = "GeofenceHelper";
    PendingIntent pendingIntent;
    public GeofenceHelper(Context base) {
        super(base);
    }

    /**
     * Wraps exactly one geofence in a request.
     */
    public GeofencingRequest getGeofencingRequest(Geofence geofence) {
        return new GeofencingRequest.Builder()
                .addGeofence(geofence).build();
    }

    /**
     * The loitering delay is 5000 ms and applies to dwell transitions. The 2000000000 ms expiry is
     * about 23 days, after which the geofence is removed.
     */
    public Geofence getGeofence(String id, LatLng latLng, float radius, int transitionTypes) {
        return new Geofence.Builder()
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setRequestId(id)
                .setTransitionTypes(transitionTypes)
                .setLoiteringDelay(5000)
                .setExpirationDuration(2000000000)
                .build();
    }

    /**
     * The intent is cached per helper, so repeated registrations reuse the same PendingIntent
     * object.
     */
    public PendingIntent getPendingIntent() {
        if(pendingIntent != null) {
            return pendingIntent;
        }

        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);

        // It is mutable because location services add the geofencing event to the intent when they
        // fire it.
        pendingIntent = PendingIntent.getBroadcast(this, 2607, intent, PendingIntent.FLAG_MUTABLE);

        return pendingIntent;
    }

    /**
     * Only three status codes get names; other ApiExceptions and every other exception fall back
     * to toString().
     */
    public String getErrorString(Exception e) {
        if(e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            switch (apiException.getStatusCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    return "GEOFENCE_NOT_AVAILABLE";
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    return "GEOFENCE_TOO_MANY_GEOFENCES";
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    return "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            }
        }
        return e.toString();
    }
}
