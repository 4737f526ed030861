/*
 * Runnable that applies one deferred action to a chip view, chosen by the task id given at
 * construction: id 0 makes the chip visible, and any other id requests a new layout pass.
 */
package unnamed;

import com.garrenex.printer.view.StudioBaseChipView;
import android.view.View;

public final class ChipRefreshTask implements Runnable {
    public final int taskId;
    public final StudioBaseChipView chipView;

    public ChipRefreshTask(StudioBaseChipView studioBaseChipView, int i) {
        this.taskId = i;
        this.chipView = studioBaseChipView;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        StudioBaseChipView chip = this.chipView;
        switch (i) {
            case 0:
                chip.setVisibility(View.VISIBLE);
                return;
            default:
                chip.requestLayout();
                return;
        }
    }
}
