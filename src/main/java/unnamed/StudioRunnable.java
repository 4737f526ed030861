package unnamed;

import android.view.View;

import com.garrenex.printer.photos.ActivityFrameStudio;

/**
 * Posted on the frame studio's paper frame: kind 0 retries a preview that found the frame
 * unmeasured, kind 1 redraws after a paper size change.
 */
public final class StudioRunnable implements Runnable {
    public final ActivityFrameStudio studio;
    public final int kind;

    public StudioRunnable(ActivityFrameStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (studio.isFinishing() || studio.isDestroyed()) {
            return;
        }
        View paper = studio.binding.flCanvasContainer.getCvPaperFrame();
        // A frame laid out at zero size (hidden) is not retried again.
        if (kind == 0 && paper.isLaidOut() && (paper.getWidth() <= 0 || paper.getHeight() <= 0)) {
            return;
        }
        studio.renderPreview();
    }
}
