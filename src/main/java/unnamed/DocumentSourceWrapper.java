package unnamed;

import android.graphics.Bitmap;

/** A document that a print job reads from; it may offer a thumbnail. */
public interface DocumentSourceWrapper {
    Bitmap getThumbnail();
}
