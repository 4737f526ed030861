package unnamed;

import android.graphics.RectF;

/** Where a fitted image is drawn and the scale it is drawn at. */
public final class FitResult {
    public final RectF rect;
    public final float scale;

    public FitResult(RectF rect, float scale) {
        this.rect = rect;
        this.scale = scale;
    }
}
