package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.storage.ActivityFile;

/** Start intents of the file browser (ActivityFile): a list mode ("FileType") and an optional start folder. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(Context context, int fileMode, FilePath path) {
        Intent intent = new Intent(context, ActivityFile.class);
        intent.putExtra("FileType", fileMode);
        if (path != null) {
            // FileListFragment reads the folder back from JSON.
            intent.putExtra("KeyModelPath", new Gson().toJson(path));
        }
        return intent;
    }

    public static Intent createIntent(Context context, int fileMode, FilePath path) {
        return create(context, fileMode, path);
    }
}
