/*
 * Builds the ordered list of calendar spotlight steps. Each step pairs one or two SpotlightTarget
 * entries, all made from the same binding, with a title and a description string resource, a
 * ShapeType and two sizes. Every call creates new step and target objects, so one call's list
 * shares no step with another's.
 */
package unnamed;

import android.app.Activity;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds only the static factory method and keeps no state between calls.
 */
public abstract class CalendarSpotlightFactory {
    /**
     * Builds the fourteen calendar spotlight steps. The returned list keeps the order written
     * here, so moving an entry changes its position in the result. Circle steps pass 0.0f as the
     * second float and rounded rectangles pass a nonzero one. A null seventh argument means the step has no second SpotlightTarget.
     */
    public static List createSpotlightSteps(Activity activity, CalendarBinding binding) {
        // Kotlin's listOf gives a read-only List. The int passed to each SpotlightTarget is not
        // the step's position: the adjust tab and sub steps, eleventh and twelfth, use 1 to 4, and
        // the layout sub step pairs 16 with 10. Tab steps use CIRCLE with 4.0f and 0.0f. Sub steps
        // use ROUNDED_RECTANGLE with 12.0f or 14.0f. The eighth argument is null in every step.
        // The export step is the only circle step with no second target.
        return CollectionsKt.listOf(new SpotlightStep(new SpotlightTarget(binding, 0), R.string.spotlight_cal_canvas_title, R.string.spotlight_cal_canvas_desc, ShapeType.ROUNDED_RECTANGLE, 2.0f, 10.0f, null, null, 704), new SpotlightStep(new SpotlightTarget(binding, 8), R.string.spotlight_cal_docbar_title, R.string.spotlight_cal_docbar_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 320), new SpotlightStep(new SpotlightTarget(binding, 9), R.string.spotlight_cal_tab_date_title, R.string.spotlight_cal_tab_date_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 11), null, 928), new SpotlightStep(new SpotlightTarget(binding, 12), R.string.spotlight_cal_sub_date_title, R.string.spotlight_cal_sub_date_desc, ShapeType.ROUNDED_RECTANGLE, 5.0f, 14.0f, new SpotlightTarget(binding, 13), null, 384), new SpotlightStep(new SpotlightTarget(binding, 14), R.string.spotlight_cal_tab_layout_title, R.string.spotlight_cal_tab_layout_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 15), null, 928), new SpotlightStep(new SpotlightTarget(binding, 16), R.string.spotlight_cal_sub_layout_title, R.string.spotlight_cal_sub_layout_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, new SpotlightTarget(binding, 10), null, 256), new SpotlightStep(new SpotlightTarget(binding, 17), R.string.spotlight_cal_tab_theme_title, R.string.spotlight_cal_tab_theme_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 18), null, 928), new SpotlightStep(new SpotlightTarget(binding, 19), R.string.spotlight_cal_sub_theme_title, R.string.spotlight_cal_sub_theme_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, new SpotlightTarget(binding, 20), null, 256), new SpotlightStep(new SpotlightTarget(binding, 21), R.string.spotlight_cal_tab_filters_title, R.string.spotlight_cal_tab_filters_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 22), null, 928), new SpotlightStep(new SpotlightTarget(binding, 23), R.string.spotlight_cal_sub_filters_title, R.string.spotlight_cal_sub_filters_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, new SpotlightTarget(binding, 24), null, 256), new SpotlightStep(new SpotlightTarget(binding, 1), R.string.spotlight_cal_tab_adjust_title, R.string.spotlight_cal_tab_adjust_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 2), null, 928), new SpotlightStep(new SpotlightTarget(binding, 3), R.string.spotlight_cal_sub_adjust_title, R.string.spotlight_cal_sub_adjust_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, new SpotlightTarget(binding, 4), null, 256), new SpotlightStep(new SpotlightTarget(binding, 5), R.string.spotlight_cal_export_title, R.string.spotlight_cal_export_desc, ShapeType.CIRCLE, 4.0f, 0.0f, null, null, 992), new SpotlightStep(new SpotlightTarget(binding, 6), R.string.spotlight_cal_print_title, R.string.spotlight_cal_print_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new SpotlightTarget(binding, 7), null, 928));
    }
}
