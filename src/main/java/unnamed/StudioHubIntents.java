package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;

/**
 * Opens the studio hub (the template browser), on one studio's templates or, for null, on all.
 */
public final class StudioHubIntents {
    private StudioHubIntents() {
    }

    public static Intent createIntent(Context context, StudioType type) {
        Intent intent = new Intent(context, ActivityStudioHub.class);
        if (type != null) {
            intent.putExtra("extra_studio_type", type.name());
        }
        return intent;
    }
}
