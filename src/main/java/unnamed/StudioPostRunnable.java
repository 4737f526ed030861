package unnamed;

import com.garrenex.printer.photos.ActivityMultiPhotoStudio;

/**
 * Posted on the collage studio's views: kind 0 opens the photo picker for the first slot of a new
 * empty collage, 1 redraws after a paper size change, 2 redraws once the first layout is done, 3
 * retries a preview that found the frame unmeasured.
 */
public final class StudioPostRunnable implements Runnable {
    public final ActivityMultiPhotoStudio studio;
    public final int kind;

    public StudioPostRunnable(ActivityMultiPhotoStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (studio.isFinishing() || studio.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            studio.selectedSlot = 0;
            studio.updateSlotControls();
            studio.pickPhotoForSlot(0);
            return;
        }
        android.view.View paper = ((com.garrenex.printer.view.StudioPaperViewportLayout) studio.binding.flCanvasContainer).getCvPaperFrame();
        // A frame laid out at zero size (hidden) is not retried again.
        if (kind == 3 && paper.isLaidOut() && (paper.getWidth() <= 0 || paper.getHeight() <= 0)) {
            return;
        }
        studio.redrawPreview();
    }
}
