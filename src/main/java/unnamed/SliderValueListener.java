package unnamed;

import com.garrenex.printer.printables.ActivityPrintablePreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Value listener of a CircularThumbSlider. kind 1 is the grid-size slider of the printable
 * preview: the picked size (in mm) is applied through setGridSize, which also moves the preset
 * chips and redraws the preview.
 */
public final class SliderValueListener implements Function1<Float, Unit> {
    public final Object target;
    public final int kind;

    public SliderValueListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float value) {
        if (kind == 1) {
            ((ActivityPrintablePreview) target).setGridSize(value);
        }
        return Unit.INSTANCE;
    }
}
