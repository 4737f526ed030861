package unnamed;

import android.print.PrintAttributes;

/** What a print job puts on the page, and the media size it was laid out for. */
public class MediaConfig {
    public PrintAttributes.MediaSize mediaSize;

    public final PrintAttributes.MediaSize getMediaSize() {
        return mediaSize;
    }
}
