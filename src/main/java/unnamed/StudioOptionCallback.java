package unnamed;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.photos.ActivityPosterStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The poster studio's chip and toolbar callbacks (item, index); kind picks the control: 0 the
 * orientation chip, 1 the page size chip, 2 the bottom toolbar.
 */
public final class StudioOptionCallback implements Function2 {
    public final ActivityPosterStudio studio;
    public final int kind;

    public StudioOptionCallback(ActivityPosterStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object index) {
        switch (kind) {
            case 0:
                studio.setLandscape((Boolean) ((OptionItem) item).value, true);
                studio.renderPreview();
                break;
            case 1:
                studio.setPageSize((LabelPageSize) ((OptionItem) item).value, true);
                studio.renderPreview();
                break;
            default:
                studio.showTool(((ToolItem) item).id);
                break;
        }
        return Unit.INSTANCE;
    }
}
