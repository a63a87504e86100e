// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry
// serves. Written from this app's callers only; it is not the real library. The encoding itself
// is done by zxing.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Encodes text as a square QR code bitmap of the given side, dark modules in colorBlack and the
 * rest in colorWhite (black on white unless changed).
 */
public class QRGEncoder {
    private final String data;
    private final int dimension;
    private int colorBlack = Color.BLACK;
    private int colorWhite = Color.WHITE;

    /**
     * The data is encoded as given, as text (QRGContents.Type.TEXT, the only type there is); the
     * bundle and the type are not read.
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    public void setColorBlack(int colorBlack) {
        this.colorBlack = colorBlack;
    }

    public void setColorWhite(int colorWhite) {
        this.colorWhite = colorWhite;
    }

    /**
     * Throws WriterException when zxing cannot encode the data, and IllegalArgumentException for
     * empty data or a negative side.
     */
    public Bitmap getBitmap() throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
