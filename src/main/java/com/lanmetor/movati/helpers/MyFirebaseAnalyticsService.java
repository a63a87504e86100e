/*
 * Sends user properties and analytics events to Firebase Analytics, packing each event's
 * parameters into a Bundle. getInstance keeps one instance in a static field, created from the
 * first context it receives; later contexts are ignored. The constructor is also public, so other
 * instances can still be made. Each log method fetches the FirebaseAnalytics instance again from
 * the stored context before logging.
 */
package com.lanmetor.movati.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmetor.movati.pojos.AnalyticsUser;

import java.time.LocalDate;

public class MyFirebaseAnalyticsService {
    private FirebaseAnalytics firebaseAnalytics;
    private Context context;
    public static MyFirebaseAnalyticsService instance;

    public MyFirebaseAnalyticsService(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }

    /**
     * Synchronized so that two threads calling it first at the same time create only one instance.
     */
    public static synchronized MyFirebaseAnalyticsService getInstance(Context context) {
        if(instance == null) {
            instance = new MyFirebaseAnalyticsService(context);
        }

        return instance;
    }

    public void setUserProperties(AnalyticsUser user) {
        // Null and GUEST ids are not set as the Firebase user id, but the UserID property below
        // still records them.
        if(user.getUserID() != null && !user.getUserID().equals("GUEST")) {
            firebaseAnalytics.setUserId(user.getUserID());
        }

        // The leading space turns any value into a string, so GUEST becomes " GUEST" and null
        // becomes " null".
        firebaseAnalytics.setUserProperty("UserID", " " + user.getUserID());
        firebaseAnalytics.setUserProperty("HomeClub", user.getHomeClub());
        firebaseAnalytics.setUserProperty("UserPhone", user.getPhone());
        firebaseAnalytics.setUserProperty("UserEmail", user.getEmail());
        firebaseAnalytics.setUserProperty("MembershipType", user.getMembershipType());
        firebaseAnalytics.setUserProperty("UserAge", user.getAge());
        firebaseAnalytics.setUserProperty("Gender", user.getGender());
        // Today's date in the device's default time zone, in ISO year-month-day form.
        firebaseAnalytics.setUserProperty("LastSessionDate", LocalDate.now().toString());
    }

    /**
     * Logs a manual screen_view event with the given screen name and class.
     */
    public void logScreenView(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void logSelectContent(String contentType, String itemId, String fromPage, String contentArea) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // The item id is sent twice, under the standard ITEM_ID key and under a custom key.
        bundle.putString("exposed_content_id", itemId);
        bundle.putString("FromPage", fromPage);
        bundle.putString("ContentArea", contentArea);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logSelectPromotion(String promotionName, String promotionId, String locationId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName);
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, promotionId);
        bundle.putString(FirebaseAnalytics.Param.LOCATION_ID, locationId);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle);
    }

    public void logPurchase(double paymentValue, String transactionID, String paymentItem) {
        Bundle bundle = new Bundle();
        // Currency is always CAD and shipping is always 0.0, so only the value and the transaction
        // id vary per purchase.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "CAD");
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, paymentValue);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionID);
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0);

        Bundle items = new Bundle();
        items.putString(FirebaseAnalytics.Param.ITEM_NAME, paymentItem);
        items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Services");

        // The purchase carries exactly one item, and its category is fixed to Services.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {items});

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public void logError(String errorID, String errorMessage, String errorType) {
        Bundle bundle = new Bundle();
        // These are custom keys under a custom on_error event, not a predefined Firebase event.
        bundle.putString("on_error_id", errorID);
        bundle.putString("on_error_msg", errorMessage);
        bundle.putString("on_error_type", errorType);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        firebaseAnalytics.logEvent("on_error", bundle);
    }
}
