package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.photos.ActivityLabelStudio;

/**
 * Start intent of the label studio for a new project; the studio then asks for a photo.
 */
public abstract class LabelStudioIntents {
    public static Intent create(Context context) {
        return new Intent(context, ActivityLabelStudio.class);
    }
}
