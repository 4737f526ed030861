/*
 * Drawable that draws its base shape with a rectangular hole cut out of it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class RoundedDrawable extends ShapeDrawableBase {
    public static final int flags;
    public ClipState state;

    static {
        flags = 0;
    }

    @Override
    public final void drawClipped(Canvas canvas) {
        // An empty cutout means there is nothing to exclude, so the base drawing runs unclipped.
        if (this.state.cutoutBounds.isEmpty()) {
            super.drawClipped(canvas);
            return;
        }
        // save and restore bracket the clip so the excluded area does not leak into later drawing
        // on the same canvas.
        canvas.save();
        // clipOutRect exists from API 26. Older versions reach the same effect with a DIFFERENCE
        // clip.
        if (Build.VERSION.SDK_INT >= 26) {
            ClipState clipState = this.state;
            CanvasApi.clipOutRect(canvas, clipState.cutoutBounds);
        } else {
            ClipState clipState2 = this.state;
            canvas.clipRect(clipState2.cutoutBounds, Region.Op.DIFFERENCE);
        }
        super.drawClipped(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own ClipState object, so later setClipBounds calls on it write
        // to that object.
        this.state = new ClipState(this.state);
        return this;
    }

    public final void setClipBounds(float f, float f1, float f2, float f3) {
        RectF rectF = this.state.cutoutBounds;
        // Unchanged bounds return early to avoid a needless redraw.
        if (f == rectF.left && f1 == rectF.top && f2 == rectF.right && f3 == rectF.bottom) {
            return;
        }
        rectF.set(f, f1, f2, f3);
        invalidateSelf();
    }

    public RoundedDrawable(ShapeDrawableState shapeDrawableState) {
        super(shapeDrawableState);
    }
}
