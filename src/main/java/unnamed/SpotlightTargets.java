/*
 * Builds the guided tour for the collage printer screen as an ordered list of eleven SpotlightStep
 * entries. Each step picks its target view through a StudioViewProvider over the binding plus an
 * index, and sets a title and description string, a highlight shape and two float sizes. Tab
 * buttons use circles with 0.0 as the second float, while panels and bars use rounded rectangles
 * with 12.0. Some steps also take a second provider over a different index.
 */
package unnamed;

import android.app.Activity;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no state; the tour is rebuilt from the binding on each call.
 */
public abstract class SpotlightTargets {
    /**
     * Returns a new list each call, and the tour runs in array order, so a new step goes at its
     * position in the array. The list holds the canvas, document bar, photos tab and panel, adjust
     * tab and panel, filters tab and panel, clear, export and print steps.
     */
    public static List buildSpotlightTargets(Activity activity, MultiPhotoBinding activityCollagePrinterBinding) {
        // Throws NullPointerException for a null binding before any provider is created.
        activityCollagePrinterBinding.getClass();

        // Target provider indexes are 0, 17, 1, 3, 5, 7, 9, 11, 13, 14 and 15 in step order; the
        // second providers use 2, 4, 6, 8, 10, 12 and 16 and belong to the photos, adjust and
        // filters tab and panel steps and to the print step. Every step uses 4.0 as its first
        // float.
        return CollectionsKt.listOf(new SpotlightStep[]{
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 0),
                        R.string.spotlight_cp_canvas_title,
                        R.string.spotlight_cp_canvas_desc,
                        ShapeType.ROUNDED_RECTANGLE,
                        4.0f,
                        12.0f,
                        null,
                        null,
                        960
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 17),
                        R.string.spotlight_cp_docbar_title,
                        R.string.spotlight_cp_docbar_desc,
                        ShapeType.ROUNDED_RECTANGLE,
                        4.0f,
                        12.0f,
                        null,
                        null,
                        320
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 1),
                        R.string.spotlight_cp_tab_photos_title,
                        R.string.spotlight_cp_tab_photos_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 2),
                        null,
                        928
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 3),
                        R.string.spotlight_cp_sub_photos_title,
                        R.string.spotlight_cp_sub_photos_desc,
                        ShapeType.ROUNDED_RECTANGLE,
                        4.0f,
                        12.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 4),
                        null,
                        256
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 5),
                        R.string.spotlight_cp_tab_adjust_title,
                        R.string.spotlight_cp_tab_adjust_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 6),
                        null,
                        928
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 7),
                        R.string.spotlight_cp_sub_adjust_title,
                        R.string.spotlight_cp_sub_adjust_desc,
                        ShapeType.ROUNDED_RECTANGLE,
                        4.0f,
                        12.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 8),
                        null,
                        256
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 9),
                        R.string.spotlight_cp_tab_filters_title,
                        R.string.spotlight_cp_tab_filters_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 10),
                        null,
                        928
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 11),
                        R.string.spotlight_cp_sub_filters_title,
                        R.string.spotlight_cp_sub_filters_desc,
                        ShapeType.ROUNDED_RECTANGLE,
                        4.0f,
                        12.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 12),
                        null,
                        256
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 13),
                        R.string.spotlight_cp_tab_clear_title,
                        R.string.spotlight_cp_tab_clear_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        null,
                        null,
                        992
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 14),
                        R.string.spotlight_cp_export_title,
                        R.string.spotlight_cp_export_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        null,
                        null,
                        992
                ),
                new SpotlightStep(
                        new StudioViewProvider(activityCollagePrinterBinding, 15),
                        R.string.spotlight_cp_print_title,
                        R.string.spotlight_cp_print_desc,
                        ShapeType.CIRCLE,
                        4.0f,
                        0.0f,
                        new StudioViewProvider(activityCollagePrinterBinding, 16),
                        null,
                        928
                )
        });
    }
}
