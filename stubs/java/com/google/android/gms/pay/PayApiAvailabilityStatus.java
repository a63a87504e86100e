// Stand-in for the Google Pay/Wallet client library's availability statuses, which no registry
// serves; only the status the app compares against is written here.
package com.google.android.gms.pay;

/**
 * The answers of PayClient.getPayApiAvailabilityStatus; the stand-in client answers 0.
 */
public @interface PayApiAvailabilityStatus {
    int AVAILABLE = 0;
}
