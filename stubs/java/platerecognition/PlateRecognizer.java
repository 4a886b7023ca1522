// Stand-in for the licence-plate recognition SDK the app's web bridge calls (its package is not
// known, and no registry serves one): the engine is not rebuilt, so it finds no plates.
package platerecognition;

import android.content.Context;
import android.graphics.Bitmap;

public final class PlateRecognizer {
    /** One plate found in a picture: its number. */
    public static final class Plate {
        private final String code;

        public Plate(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private static final PlateRecognizer INSTANCE = new PlateRecognizer();
    private boolean ready;

    public static PlateRecognizer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ready = true;
    }

    /** The plates in the picture (rotation in quarter turns, format of the picture's pixels). */
    public Plate[] plateRecognition(Bitmap bitmap, int rotation, int format) {
        if (!ready) throw new IllegalStateException("PlateRecognizer.init was not called");
        return new Plate[0];
    }
}
