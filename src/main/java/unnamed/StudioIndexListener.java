package unnamed;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The collage studio's chip and toolbar callbacks (item, index); kind picks the control: 0
 * orientation, 1 page size, 2 the paper frame was laid out again, 3 bottom toolbar, 4 the
 * selected slot's fit mode.
 */
public final class StudioIndexListener implements Function2 {
    public final ActivityMultiPhotoStudio studio;
    public final int kind;

    public StudioIndexListener(ActivityMultiPhotoStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object index) {
        ActivityMultiPhotoStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.setOrientation((Boolean) ((OptionItem) item).value, true);
                break;
            case 1:
                studio.pageSize = (LabelPageSize) ((OptionItem) item).value;
                studio.applyPaperSize();
                studio.markDirty();
                break;
            case 2:
                studio.redrawPreview();
                break;
            case 3: {
                // The tools are grid, borders, adjust and filters, the panel order of showPanel.
                int position = ((Number) index).intValue();
                studio.showPanel(position);
                break;
            }
            default: {
                int slot = studio.selectedSlot;
                if (slot >= 0 && slot < studio.gridMode.slotCount) {
                    studio.slotSettings.get(slot).scaleMode = (SlotScaleMode) ((OptionItem) item).value;
                    studio.markDirty();
                    studio.redrawPreview();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
