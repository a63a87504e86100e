// Stand-in for the Google Pay/Wallet client library (com.google.android.gms.pay), which no
// registry serves. Written from this app's callers only; it is not the real library.
package com.google.android.gms.pay;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A wallet client for a host without the wallet service: the availability check fails and no
 * pass is ever saved.
 */
public class PayClient {
    PayClient() {
    }

    /**
     * Always a failed task: the wallet API is unavailable here, whatever the request type.
     */
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forException(new IllegalStateException(
                "Pay API unavailable (request type " + requestType + ")"));
    }

    /**
     * Starts nothing: with the wallet unavailable there is no save screen to return a result.
     */
    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        Log.w("PayClient", "Pay API unavailable; pass not saved (request " + requestCode + ")");
    }
}
