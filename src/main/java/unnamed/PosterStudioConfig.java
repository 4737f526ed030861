package unnamed;

import com.garrenex.printer.photos.ActivityPosterStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The poster studio's value callbacks; kind picks the action: 0 a grid preset from the preset
 * list, 1 the column slider, 2 the row slider, 3 the overlap slider (mm), 4 the page colour, 5 a
 * photo filter, 6 a gesture starting on the photo (redraws with the snap guides).
 */
public final class PosterStudioConfig implements Function1, Function0 {
    public final ActivityPosterStudio studio;
    public final int kind;

    public PosterStudioConfig(ActivityPosterStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        studio.renderPreview();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        ActivityPosterStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.setGridPreset((PosterGridStyle) value, true);
                studio.renderPreview();
                break;
            case 1:
                // The sliders only show while the preset is CUSTOM.
                studio.customCols = Math.round(((Number) value).floatValue());
                studio.updateDimensionInfo();
                studio.updateSubtitle();
                studio.markDirty();
                studio.renderPreview();
                break;
            case 2:
                studio.customRows = Math.round(((Number) value).floatValue());
                studio.updateDimensionInfo();
                studio.updateSubtitle();
                studio.markDirty();
                studio.renderPreview();
                break;
            case 3:
                studio.overlap = ((Number) value).floatValue();
                studio.markDirty();
                studio.renderPreview();
                break;
            case 4:
                studio.pageBgColor = ((Number) value).intValue();
                studio.binding.flCanvasContainer.setPaperBackgroundColor(studio.pageBgColor);
                studio.markDirty();
                studio.renderPreview();
                break;
            case 5:
                studio.filterMode = (FilterType) value;
                if (studio.filterAdapter != null) {
                    studio.filterAdapter.updateThumbnails(studio.sourceBitmap, studio.filterMode);
                }
                studio.markDirty();
                studio.renderPreview();
                break;
            default:
                studio.renderPreview();
                break;
        }
        return Unit.INSTANCE;
    }
}
