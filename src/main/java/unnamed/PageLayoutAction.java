/*
 * Function0 used for several Print Studio callbacks. Kind 0 returns the list of tour steps. Every
 * other kind first checks that the activity is still alive and returns Unit: kind 6 finishes the
 * screen, and any other kind starts a print job.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.photos.ActivityPageLayout;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Print Studio callbacks: 0 the steps of the "page_setup_studio" tour (the page preview, the page
 * options, share/export and print), 6 the password of an encrypted PDF was not given (close the
 * screen), 8 "print" on the images-saved dialog.
 */
@SuppressWarnings("rawtypes")
public final class PageLayoutAction implements Function0 {
    private final ActivityPageLayout activity;
    private final int kind;

    public PageLayoutAction(ActivityPageLayout activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ActivityPageLayoutBinding binding = activity.binding;
            // The options row is the paper-size chip's grandparent, so changing the layout nesting
            // moves the highlighted area.
            View options = (View) binding.chipCyclePaperSize.getParent().getParent();
            // Each step gets its target through a lambda, so the view is looked up when the tour
            // reaches that step; all four steps share the same shape and numeric settings.
            return CollectionsKt.listOf(
                    new SpotlightStep(() -> binding.rvPagePreviewPager, R.string.spotlight_studio_canvas_title, R.string.spotlight_page_preview_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                    new SpotlightStep(() -> options, R.string.spotlight_studio_docbar_title, R.string.spotlight_studio_docbar_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                    new SpotlightStep(() -> binding.btnShareExport, R.string.spotlight_studio_export_title, R.string.spotlight_page_export_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960),
                    new SpotlightStep(() -> binding.fabPrint, R.string.spotlight_studio_print_title, R.string.spotlight_studio_print_desc, ShapeType.ROUNDED_RECTANGLE, 4.0f, 12.0f, null, null, 960));
        }
        // Kind 0 returns before this check, so only the action kinds are guarded.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            activity.finish();
        } else {
            // Reached by kind 8 and by any kind other than 0 and 6.
            activity.startPrintJob(false);
        }
        return Unit.INSTANCE;
    }
}
