/*
 * Converts dp to whole pixels using the activity's default display density and rounds up, so 10 dp
 * at density 2.625 gives ceil(26.25) = 27.
 */
package com.lanmetor.movati.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ConversionHelper {
    public static int dpToPixelValue(Activity context, int dpValue) {
        int pixelValue;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        pixelValue = (int) Math.ceil(dpValue * metrics.density);

        return pixelValue;
    }
}
