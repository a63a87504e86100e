/*
 * Renders a string as a Bitmap, either as a CODE_128 barcode copied pixel by pixel from a ZXing
 * BitMatrix or as a text QR code made by QRGEncoder. Both methods print the stack trace and return
 * null when encoding throws.
 */
package com.lanmetor.movati.helpers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeGenerator {

    public static Bitmap GenerateBarcode(String data, int width, int height) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.CODE_128, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // Each matrix cell becomes one pixel, so the bitmap has exactly the requested width
            // and height, and set cells are black.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap GenerateQRCode(String data, int width, int height) {
        int smallerDimension = width < height ? width : height;
        // The QR side comes from the smaller dimension: 400 by 600 gives 300 above SDK 26 and 200
        // otherwise.
        smallerDimension = Build.VERSION.SDK_INT > 26 ? smallerDimension * 3 / 4 : smallerDimension / 2;
        QRGEncoder qrgEncoder = new QRGEncoder(data, null,
                QRGContents.Type.TEXT,
                smallerDimension);
        // Black and white are swapped, so the code is drawn white on black.
        qrgEncoder.setColorBlack(Color.WHITE);
        qrgEncoder.setColorWhite(Color.BLACK);

        try {
            return qrgEncoder.getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
