package unnamed;

import android.view.View;

import com.garrenex.printer.photos.ActivityLabelStudio;

/**
 * Posted on the label sheet's paper frame: kind 0 redraws after a paper size change, kind 1
 * retries a preview that found the frame unmeasured.
 */
public final class StudioFrameRunnable implements Runnable {
    public final ActivityLabelStudio studio;
    public final int kind;

    public StudioFrameRunnable(ActivityLabelStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (studio.isFinishing() || studio.isDestroyed()) {
            return;
        }
        View paper = studio.binding.canvasContainer.getCvPaperFrame();
        // A frame laid out at zero size (hidden) is not retried again.
        if (kind == 1 && paper.isLaidOut() && (paper.getWidth() <= 0 || paper.getHeight() <= 0)) {
            return;
        }
        studio.renderLabelPreview();
    }
}
