package unnamed;

import android.app.Activity;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Steps of the poster studio's spotlight tour (shown once on first open and again from the help
 * button): the live preview, the page bar, the tools, export and print.
 */
public abstract class PosterBundleFactory {
    public static List createBundle(Activity activity, PosterStudioBinding binding) {
        return CollectionsKt.listOf(
                new SpotlightStep(() -> binding.flCanvasContainer, R.string.spotlight_studio_canvas_title, R.string.spotlight_studio_canvas_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> binding.llTopDocumentBar, R.string.spotlight_studio_docbar_title, R.string.spotlight_studio_docbar_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> binding.bottomToolbarPoster, R.string.spotlight_studio_tools_title, R.string.spotlight_studio_tools_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                new SpotlightStep(() -> binding.btnExportHeader, R.string.spotlight_studio_export_title, R.string.spotlight_studio_export_desc, ShapeType.CIRCLE, 4.0f, 0.0f, null, null, 992),
                new SpotlightStep(() -> binding.btnDirectPrintHeader, R.string.spotlight_studio_print_title, R.string.spotlight_studio_print_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960));
    }
}
