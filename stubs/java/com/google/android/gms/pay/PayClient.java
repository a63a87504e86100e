// Stand-in for the Google Pay/Wallet client library (com.google.android.gms.pay), which no
// registry serves. Written from this app's callers only; it is not the real library. The wallet
// is a device service and is not rebuilt: the stand-in reports it available and hands the save
// to the host, whose answer (RESULT_OK, RESULT_CANCELED or an error code) reaches the activity.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A wallet client whose availability check succeeds and whose save opens the wallet's save
 * screen for a result.
 */
public class PayClient {
    PayClient() {
    }

    /**
     * A successful task with status 0 (available), whatever the request type.
     */
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(0);
    }

    /**
     * Starts the wallet's save screen for a result on the given activity; the intent carries the
     * pass JWT under "jwt".
     */
    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.google.android.gms.pay.SAVE_PASSES").putExtra("jwt", jwt), requestCode);
    }
}
