package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.photos.ActivityFrameStudio;

/**
 * Start intent of the frame studio for a new project; the studio then asks for a photo.
 */
public abstract class FrameStudioIntents {
    public static Intent create(Context context) {
        return new Intent(context, ActivityFrameStudio.class);
    }
}
