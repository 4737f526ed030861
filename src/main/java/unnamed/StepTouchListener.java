/*
 * Repeat stepping runs through one Runnable posted on the chip's handler. The down event steps
 * once and schedules it, the runnable re-posts itself after each step, and up or cancel removes it
 * before reporting the value.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.garrenex.printer.view.StudioSliderChipView;

import kotlin.jvm.functions.Function1;

/**
 * Minus and plus buttons of a slider chip: a press steps once, holding repeats the step (after
 * 400 ms, then every 80 ms), and the release reports the final value.
 */
public final class StepTouchListener implements View.OnTouchListener {
    public final StudioSliderChipView chip;
    public final int direction;
    /**
     * A single Runnable instance is reused so that removeCallbacks on release cancels exactly the
     * pending repeat. Because it re-posts itself, it would keep stepping without that removal.
     */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            chip.stepBy(direction);
            chip.handler.postDelayed(this, 80L);
        }
    };

    public StepTouchListener(StudioSliderChipView chip, int direction) {
        this.chip = chip;
        this.direction = direction;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A disabled button returns false, so the event is not consumed and no repeat starts.
        if (!view.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                chip.stepBy(direction);
                chip.handler.postDelayed(repeat, 400L);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like up, so a gesture taken over by a parent, such as a scroll,
            // still stops the repeat and reports the value.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                chip.handler.removeCallbacks(repeat);
                Function1 finished = chip.getOnValueChangeFinished();
                if (finished != null) {
                    finished.invoke(chip.getValue());
                }
                return true;
            // Returning true for moves and other actions keeps the gesture's events routed to this
            // listener until up or cancel.
            default:
                return true;
        }
    }
}
