package unnamed;

import android.graphics.Path;

/** A finished stroke of DrawingCanvasView with the colour, width and eraser state it was drawn with. */
public final class DrawingStroke {
    public final Path path;
    public final int color;
    public final float width;
    public final boolean eraser;

    public DrawingStroke(Path path, int color, float width, boolean eraser) {
        this.path = path;
        this.color = color;
        this.width = width;
        this.eraser = eraser;
    }
}
