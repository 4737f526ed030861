/*
 * Builds the ordered list of SpotlightStep objects for each studio's tour. The label and frame
 * overloads take the same five views from their bindings and hand them to steps, so both tours
 * show five steps in one order. The collage overload builds its own eight-step list through
 * StudioToolbarViewGetter, putting four tool-panel steps between the document bar and export.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Steps of the photo studios' spotlight tour (first open and the help button): the live preview,
 * the page bar, the tools, export and print. CalendarPdfRenderer.showSpotlight shows them.
 */
public abstract class StudioRenderer {

    /**
     * The label studio's views are passed in tour order (canvas, document bar, toolbar, export,
     * print); swapping two arguments would swap those steps in the tour.
     */
    public static List render(Activity activity, LabelStudioBinding binding) {
        return steps(binding.canvasContainer, binding.topDocumentBar, binding.bottomToolbar, binding.btnExport, binding.btnDirectPrint);
    }

    /**
     * Same order for the frame studio, which uses its header export and print buttons.
     */
    public static List render(Activity activity, FrameStudioBinding binding) {
        return steps(binding.flCanvasContainer, binding.llTopDocumentBar, binding.bottomToolbarFrame, binding.btnExportHeader, binding.btnDirectPrintHeader);
    }

    /** The collage studio's tour walks through its four tool panels too. */
    public static List render(Activity activity, MultiPhotoBinding binding) {
        // Each step gets a StudioToolbarViewGetter holding the binding and an index, so the view
        // is fetched when the step runs. The tool steps also pass two more getters and reuse the
        // shared tools description under each panel's own title.
        return CollectionsKt.listOf(
                new SpotlightStep(new StudioToolbarViewGetter(binding, 19), R.string.spotlight_studio_canvas_title, R.string.spotlight_studio_canvas_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 2), R.string.spotlight_studio_docbar_title, R.string.spotlight_studio_docbar_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 3), R.string.tool_grids, R.string.spotlight_studio_tools_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new StudioToolbarViewGetter(binding, 5), new StudioToolbarViewGetter(binding, 4), 928),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 7), R.string.tool_borders, R.string.spotlight_studio_tools_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new StudioToolbarViewGetter(binding, 9), new StudioToolbarViewGetter(binding, 8), 928),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 11), R.string.edit_tool_adjust, R.string.spotlight_studio_tools_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new StudioToolbarViewGetter(binding, 13), new StudioToolbarViewGetter(binding, 12), 928),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 15), R.string.tool_filters, R.string.spotlight_studio_tools_desc, ShapeType.CIRCLE, 4.0f, 0.0f, new StudioToolbarViewGetter(binding, 17), new StudioToolbarViewGetter(binding, 16), 928),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 0), R.string.spotlight_studio_export_title, R.string.spotlight_studio_export_desc, ShapeType.CIRCLE, 4.0f, 0.0f, null, null, 992),
                new SpotlightStep(new StudioToolbarViewGetter(binding, 1), R.string.spotlight_studio_print_title, R.string.spotlight_studio_print_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960));
    }

    /**
     * Each lambda captures the view passed in, so the steps keep pointing at these instances and
     * not at views that later replace them in the layout.
     */
    public static List steps(View canvas, View documentBar, View toolbar, View export, View print) {
        // Rounded-rectangle steps pass 12f as the second float and circle steps pass 0f. Export is
        // the only circle step here, and it carries its own int value.
        return CollectionsKt.listOf(
                new SpotlightStep(() -> canvas, R.string.spotlight_studio_canvas_title, R.string.spotlight_studio_canvas_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> documentBar, R.string.spotlight_studio_docbar_title, R.string.spotlight_studio_docbar_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> toolbar, R.string.spotlight_studio_tools_title, R.string.spotlight_studio_tools_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> export, R.string.spotlight_studio_export_title, R.string.spotlight_studio_export_desc, ShapeType.CIRCLE, 4.0f, 0.0f, null, null, 992),
                new SpotlightStep(() -> print, R.string.spotlight_studio_print_title, R.string.spotlight_studio_print_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960));
    }
}
