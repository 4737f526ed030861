package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One sticker of the editor's StickerOverlayView: a bitmap placed by matrix (overlay coordinates).
 * A text sticker keeps its text, colour, background flag and alignment (1 left, 2 right, else
 * centre) so the text dialog can edit it; a signature sticker is a trimmed signature drawing.
 */
public final class StickerItem {
    public Bitmap bitmap;
    public String text;
    public int color;
    public boolean hasBackground;
    public int alignment;
    public boolean isSignature;
    public final Matrix matrix = new Matrix();
    /** The four corners (top-left, top-right, bottom-right, bottom-left) after the matrix. */
    public final float[] corners = new float[8];
    /** The bitmap's own rectangle, for hit tests of inverse-mapped points. */
    public final RectF bounds = new RectF();

    /** defaultsMask is the compiled default-argument mask of the callers; every value is given. */
    public StickerItem(Bitmap bitmap, String text, int color, boolean hasBackground, int alignment,
            boolean isSignature, int defaultsMask) {
        this.bitmap = bitmap;
        this.text = text;
        this.color = color;
        this.hasBackground = hasBackground;
        this.alignment = alignment;
        this.isSignature = isSignature;
        refreshBounds();
    }

    public void updateCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] src = {0f, 0f, w, 0f, w, h, 0f, h};
        matrix.mapPoints(corners, src);
    }

    /** Call after the bitmap or the matrix changed. */
    public void refreshBounds() {
        bounds.set(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        updateCorners();
    }
}
