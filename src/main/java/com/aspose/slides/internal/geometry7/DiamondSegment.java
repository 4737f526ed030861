/*
 * Draws a closed four-point figure around the pen position from the two offset pairs. Every offset
 * is multiplied by the factor that the constructor's Scaler returns for a unit length.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.scaling.Scaler;

public class DiamondSegment extends ShapeSegment {
    private final Scaler scaler;

    public DiamondSegment(Matrix2 mx, ClampedPath path) {
        this.scaler = new Scaler(mx, path, false);
    }

    @Override
    protected void drawSegment(PathSink sink, float x, float y, float rX, float rY, float cX, float cY) {
        // Computed on each call from the Scaler built once in the constructor, and applied to both
        // offset pairs.
        float sc = scaler.scale(1f);

        float rxS = rX * sc;
        float ryS = rY * sc;

        // The first and third points are the pen position plus and minus the scaled first offset
        // turned a quarter turn, so they lie opposite each other across the pen.
        float xMinus = x - ryS;
        float yPlus = y + rxS;
        sink.moveTo(xMinus, yPlus);

        sink.lineTo(x + rxS, y + ryS);
        float xPlus = x + ryS;
        float yMinus = y - rxS;
        sink.lineTo(xPlus, yMinus);

        sink.lineTo(x + cX * sc, y + cY * sc);
        sink.closeFigure();
    }
}
