package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.model.CustomFile;

/** The image viewer's start intent as the jobs tab builds it (same as ImageViewerIntents). */
public final class ViewerIntentImage {
    private ViewerIntentImage() {
    }

    public static Intent create(Context context, CustomFile file) {
        return ImageViewerIntents.create(context, file);
    }
}
