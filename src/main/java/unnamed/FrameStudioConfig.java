package unnamed;

import com.garrenex.printer.photos.ActivityFrameStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The frame studio's value callbacks; kind picks the control: 0 photo filter, 1 frame style (from
 * the style list), 2 frame thickness, 3 corner radius, 4 page margin (sliders), 5 frame colour, 6
 * page colour, 7 a tap on the paper (no value: opens the adjust tools when a photo is loaded).
 */
public final class FrameStudioConfig implements Function1, Function0 {
    public final ActivityFrameStudio studio;
    public final int kind;

    public FrameStudioConfig(ActivityFrameStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (studio.sourceBitmap != null) {
            studio.binding.bottomToolbarFrame.selectToolById("adjust");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        ActivityFrameStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.sourceMode = (FilterType) value;
                if (studio.filterAdapter != null) {
                    studio.filterAdapter.updateThumbnails(studio.sourceBitmap, studio.sourceMode);
                }
                break;
            case 1:
                // setFrameStyle redraws and marks the project changed itself.
                studio.setFrameStyle((PhotoFrameStyle) value, true);
                return Unit.INSTANCE;
            case 2:
                studio.frameThickness = ((Number) value).floatValue();
                break;
            case 3:
                studio.cornerRadius = ((Number) value).floatValue();
                break;
            case 4:
                studio.pageMargin = ((Number) value).floatValue();
                break;
            case 5:
                studio.frameColor = ((Number) value).intValue();
                break;
            case 6:
                studio.pageColor = ((Number) value).intValue();
                studio.binding.flCanvasContainer.setPaperBackgroundColor(studio.pageColor);
                break;
            default:
                return invoke();
        }
        studio.markUnsaved();
        studio.renderPreview();
        return Unit.INSTANCE;
    }
}
