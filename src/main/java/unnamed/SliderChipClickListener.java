/*
 * Routes a slider chip's taps by kind. Kind 0 toggles the chip's popup; any other kind resets the
 * chip to its default value and then reports that value to the chip's finished callback, if one is
 * set.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.view.StudioSliderChipView;

import kotlin.jvm.functions.Function1;

/** Taps of a slider chip: 0 the chip (opens or closes its popup), 1 the popup's reset button. */
public final class SliderChipClickListener implements View.OnClickListener {
    public final StudioSliderChipView chip;
    public final int kind;

    public SliderChipClickListener(StudioSliderChipView chip, int kind) {
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            StudioSliderChipView.togglePopup(chip);
            return;
        }
        // The finished callback gets the value read back after setValue, so listeners that act
        // only on completed changes also see the reset.
        chip.setValue(chip.defaultValue, true);
        Function1 finished = chip.getOnValueChangeFinished();
        if (finished != null) {
            finished.invoke(chip.getValue());
        }
    }
}
