package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.projects.model.StudioType;

/**
 * Opens the studio of a StudioType, and carries what the studio hub shows when it is next shown.
 */
public final class StudioIntents {
    /** Set to switch the studio hub to its saved tab the next time it resumes. */
    public static Boolean pendingSavedTab;

    /** A project the saved tab scrolls to and highlights once its list holds it. */
    public static Long pendingProjectId;

    private StudioIntents() {
    }

    /** The studio of [type]; a positive projectId opens that saved project, -1 a new one. */
    public static Intent create(Context context, StudioType type, long projectId) {
        Class target;
        switch (type) {
            case POSTER:
                target = ActivityPosterStudio.class;
                break;
            case FRAME:
                target = ActivityFrameStudio.class;
                break;
            case CALENDAR:
                target = ActivityCalendarStudio.class;
                break;
            case LABEL:
                target = ActivityLabelStudio.class;
                break;
            case MULTI_PHOTO:
                target = ActivityMultiPhotoStudio.class;
                break;
            case CUSTOM_PRINT:
                target = ActivityCustomPrintStudio.class;
                break;
            default:
                target = ActivityQuizCreate.class;
                break;
        }
        Intent intent = new Intent(context, target);
        if (projectId > 0) {
            intent.putExtra("extra_project_id", projectId);
        }
        return intent;
    }

    /** The studio of [type] with a new project. */
    public static Intent createIntent(Context context, StudioType type) {
        return create(context, type, -1L);
    }
}
