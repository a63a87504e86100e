// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry
// serves. Written from this app's callers only; it is not the real library.
package androidmads.library.qrgenearator;

/**
 * Kinds of content a QRGEncoder can encode; the app only uses plain text.
 */
public class QRGContents {
    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }

    private QRGContents() {
    }
}
