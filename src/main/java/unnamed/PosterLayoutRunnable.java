package unnamed;

import com.garrenex.printer.photos.ActivityPosterStudio;

/**
 * Posted on the poster's paper frame: kind 0 retries a preview that found the frame unmeasured,
 * kind 1 redraws after the poster size changed the frame.
 */
public final class PosterLayoutRunnable implements Runnable {
    public final ActivityPosterStudio studio;
    public final int kind;

    public PosterLayoutRunnable(ActivityPosterStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (studio.isFinishing() || studio.isDestroyed()) {
            return;
        }
        android.view.View paper = studio.binding.flCanvasContainer.getCvPaperFrame();
        // A frame laid out at zero size (hidden) is not retried again.
        if (kind == 0 && paper.isLaidOut() && (paper.getWidth() <= 0 || paper.getHeight() <= 0)) {
            return;
        }
        studio.renderPreview();
    }
}
