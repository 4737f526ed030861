/*
 * Implements both callback shapes. The no-argument invoke only redraws. invoke(value) casts the
 * value to the type its kind expects, stores it on the studio, then marks the sheet changed and
 * redraws. Kinds 7 and 8 return early and skip that shared tail.
 */
package unnamed;

import com.garrenex.printer.model.LabelShapeType;
import com.garrenex.printer.photos.ActivityLabelStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The label studio's value callbacks; kind picks the control: 0 label spacing, 1 border width, 2
 * corner radius, 3 page margin (sliders), 4 border colour, 5 page colour, 6 photo filter, 7 a
 * transform change of the photo (no value), 8 a label shape.
 */
public final class StudioEventListener implements Function1, Function0 {
    public final ActivityLabelStudio studio;
    public final int kind;

    public StudioEventListener(ActivityLabelStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    /**
     * Redraws without marking the sheet unsaved, whatever kind this listener was built with.
     */
    @Override
    public Object invoke() {
        studio.renderLabelPreview();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        ActivityLabelStudio studio = this.studio;
        switch (kind) {
            case 0:
                // Slider values arrive as Number, so any boxed numeric type works; a value of
                // another type throws ClassCastException.
                studio.labelSpacing = ((Number) value).floatValue();
                break;
            case 1:
                studio.borderWidth = ((Number) value).floatValue();
                break;
            case 2:
                studio.cornerRadius = ((Number) value).floatValue();
                break;
            case 3:
                studio.pageMargin = ((Number) value).floatValue();
                break;
            case 4:
                studio.borderColor = ((Number) value).intValue();
                break;
            case 5:
                studio.pageBgColor = ((Number) value).intValue();
                // Besides being stored in the field, the colour is pushed to the canvas container
                // right away.
                studio.binding.canvasContainer.setPaperBackgroundColor(studio.pageBgColor);
                break;
            case 6:
                studio.previewQuality = (FilterType) value;
                // filterAdapter may be null; then only the field changes, and the mark-unsaved and
                // redraw steps below still run.
                if (studio.filterAdapter != null) {
                    studio.filterAdapter.updateThumbnails(studio.sourceBitmap, studio.previewQuality);
                }
                break;
            case 7:
                // Kind 7 returns before markUnsaved, so a photo transform change redraws but does
                // not mark the sheet unsaved here.
                studio.renderLabelPreview();
                return Unit.INSTANCE;
            default:
                // selectShape redraws and marks the sheet changed itself.
                studio.selectShape((LabelShapeType) value, true);
                return Unit.INSTANCE;
        }
        // Kinds 0 to 6 all reach this tail. The change is marked unsaved first, then the preview
        // is redrawn with the new field value.
        studio.markUnsaved();
        studio.renderLabelPreview();
        return Unit.INSTANCE;
    }
}
