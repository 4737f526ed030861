package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.photos.ActivityPosterStudio;

/**
 * Start intent of the poster studio for a new project; the studio then asks for a photo.
 */
public abstract class PosterStudioIntents {
    public static Intent create(Context context) {
        return new Intent(context, ActivityPosterStudio.class);
    }
}
