/*
 * Forwards one label-studio callback to the activity according to kind. The item is cast to
 * OptionItem or ToolItem to match the control, and the index argument is not read.
 */
package unnamed;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.photos.ActivityLabelStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label studio's chip and toolbar callbacks (item, index); kind picks the control: 0 the paper
 * frame was laid out again, 1 orientation, 2 page size, 3 bottom toolbar, 4 photo fit mode.
 */
public final class StudioSelectionListener implements Function2 {
    public final ActivityLabelStudio studio;
    public final int kind;

    public StudioSelectionListener(ActivityLabelStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object index) {
        ActivityLabelStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.renderLabelPreview();
                break;
            case 1:
                studio.setOrientation((Boolean) ((OptionItem) item).value, true);
                studio.renderLabelPreview();
                break;
            case 2:
                // The page size is stored before applyPaperSize so the paper is laid out for the
                // new size. Page size and fit mode call markUnsaved here; orientation does not.
                studio.pageSize = (LabelPageSize) ((OptionItem) item).value;
                studio.applyPaperSize();
                studio.markUnsaved();
                break;
            case 3:
                studio.showToolPanel(((ToolItem) item).id);
                break;
            // Any kind above 3, not only 4, lands here and casts the option value to
            // LabelScaleMode.
            default:
                studio.scaleMode = (LabelScaleMode) ((OptionItem) item).value;
                studio.markUnsaved();
                studio.renderLabelPreview();
                break;
        }
        return Unit.INSTANCE;
    }
}
