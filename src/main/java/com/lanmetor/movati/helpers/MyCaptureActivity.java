/*
 * Uses the journeyapps CaptureActivity unchanged under a class in this package.
 */
package com.lanmetor.movati.helpers;

import com.journeyapps.barcodescanner.CaptureActivity;

public class MyCaptureActivity extends CaptureActivity {
}
