package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.photos.ActivityPageLayout;

/** Intents that open a local document in Print Studio. */
public final class FileIntentFactory {
    private FileIntentFactory() {
    }

    /** Print Studio for the file at [path] (read as the "filePath" extra when the screen starts). */
    public static Intent createOpenIntent(Context context, String path) {
        Intent intent = new Intent(context, ActivityPageLayout.class);
        intent.putExtra("filePath", path);
        intent.putExtra("KeyIsFromApp", true);
        return intent;
    }
}
