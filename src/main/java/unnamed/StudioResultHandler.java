/*
 * Activity-result callback for the poster studio. Kind 0 handles a picked image URI and closes the
 * studio when nothing usable is open, while other kinds load a URI from the result data or from an
 * extra string and never close the studio.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garrenex.printer.photos.ActivityPosterStudio;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StudioResultHandler implements ActivityResultCallback {
    public final int kind;
    public final ActivityPosterStudio studio;

    public StudioResultHandler(ActivityPosterStudio studio, int kind) {
        this.kind = kind;
        this.studio = studio;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        int kind = this.kind;
        ActivityPosterStudio activity = this.studio;
        ActivityResult result = (ActivityResult) rawResult;
        switch (kind) {
            case 0:
                // If the result is cancelled or has no data, the studio
                // closes only when it has neither an image nor a project. Otherwise the open
                // session is kept.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    if (activity.sourceBitmap == null && activity.projectId <= 0) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                // The open session check below matches the one for a cancelled result: a missing
                // URI also closes only when there is no bitmap and projectId is 0 or less.
                // Example: sourceBitmap null and projectId 0 gives finish, while projectId 5 keeps
                // the studio open.
                Uri uri = result.getData().getData();
                if (uri != null) {
                    activity.loadFromUri(uri);
                    return;
                } else if (activity.sourceBitmap == null && activity.projectId <= 0) {
                    activity.finish();
                    return;
                } else {
                    return;
                }
            // A result that is not OK is ignored here, and the studio stays open.
            default:
                Intent intent = result.getData();
                Uri pickedUri = null;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Falls back to the extra_selected_uri string when the intent or its data is
                    // missing. Example: data null and the extra set gives that string parsed as
                    // the URI, while neither present loads nothing.
                    if (intent == null || (pickedUri = intent.getData()) == null) {
                        String stringExtra = intent != null ? intent.getStringExtra("extra_selected_uri") : null;
                        pickedUri = stringExtra != null ? Uri.parse(stringExtra) : null;
                    }
                    if (pickedUri != null) {
                        activity.loadFromUri(pickedUri);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
