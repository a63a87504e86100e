// Stand-in for the Google Pay/Wallet client library (com.google.android.gms.pay), which no
// registry serves. Written from this app's callers only; it is not the real library. The wallet
// is a device service and is not rebuilt: see PayClient.
package com.google.android.gms.pay;

import android.content.Context;

/**
 * Entry point of the stand-in: hands out a PayClient, whose saves the host answers.
 */
public class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
