package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.storage.ActivityViewerImage;

/** Start intents of the image viewer: the file as a file Uri, opened from inside the app. */
public final class ImageViewerIntents {
    private ImageViewerIntents() {
    }

    public static Intent create(Context context, CustomFile file) {
        Intent intent = new Intent(context, ActivityViewerImage.class);
        intent.setDataAndType(Uri.fromFile(file.getFile()), file.getMimeType());
        intent.putExtra("KeyIsFromApp", true);
        return intent;
    }

    public static Intent launchImageViewer(Context context, CustomFile file) {
        return create(context, file);
    }
}
