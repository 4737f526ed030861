/*
 * Maps a StudioType to the drawable shown for a project without a picture; the class only holds
 * this static lookup and cannot be instantiated.
 */
package unnamed;

import com.garrenex.printer.projects.model.StudioType;
import com.weldevex.nilesh.printfromanywhere.R;

/** The icon each studio shows where a project has no picture (the adapters' own choice). */
public final class StudioIcons {
    private StudioIcons() {
    }

    public static int of(StudioType type) {
        // Any type without its own case gets the quizzes icon, and a null type throws
        // NullPointerException at this switch.
        switch (type) {
            case POSTER:
                return R.drawable.ic_adv_poster_studio;
            case FRAME:
                return R.drawable.ic_adv_frame_studio;
            case CALENDAR:
                return R.drawable.ic_menu_calendar;
            case LABEL:
                return R.drawable.ic_menu_label;
            case MULTI_PHOTO:
                return R.drawable.ic_adv_multi_photo;
            case CUSTOM_PRINT:
                return R.drawable.ic_adv_custom_print_studio;
            default:
                return R.drawable.ic_home_quizzes;
        }
    }
}
