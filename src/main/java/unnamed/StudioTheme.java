package unnamed;

import com.garrenex.printer.photos.ActivityMultiPhotoStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The collage studio's value callbacks; kind picks the control: 0 a grid from the grid list, 1
 * photo spacing, 2 page margin, 3 corner radius, 4 border width (sliders), 5 border colour, 6
 * page colour, 7 the selected slot's photo filter.
 */
public final class StudioTheme implements Function1 {
    public final ActivityMultiPhotoStudio studio;
    public final int kind;

    public StudioTheme(ActivityMultiPhotoStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ActivityMultiPhotoStudio studio = this.studio;
        switch (kind) {
            case 0:
                // setGridMode redraws and marks the project changed itself.
                studio.setGridMode((GridLayoutStyle) value, true);
                return Unit.INSTANCE;
            case 1:
                studio.photoSpacing = ((Number) value).floatValue();
                break;
            case 2:
                studio.pageMargin = ((Number) value).floatValue();
                break;
            case 3:
                studio.cornerRadius = ((Number) value).floatValue();
                break;
            case 4:
                studio.borderWidth = ((Number) value).floatValue();
                break;
            case 5:
                studio.borderColor = ((Number) value).intValue();
                break;
            case 6:
                studio.pageBgColor = ((Number) value).intValue();
                ((com.garrenex.printer.view.StudioPaperViewportLayout) studio.binding.flCanvasContainer).setPaperBackgroundColor(studio.pageBgColor);
                break;
            default: {
                int slot = studio.selectedSlot;
                if (slot < 0 || slot >= studio.gridMode.slotCount) {
                    return Unit.INSTANCE;
                }
                studio.slotSettings.get(slot).filter = (FilterType) value;
                studio.refreshFilterList();
                break;
            }
        }
        studio.markDirty();
        studio.redrawPreview();
        return Unit.INSTANCE;
    }
}
