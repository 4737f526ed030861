/*
 * Draws a closed triangle from the pen position and both offset pairs. The two far corners share a
 * base point offset from the pen by the first pair turned a quarter turn and scaled by
 * HEXAGON_SCALE.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class HexagonSegment extends ShapeSegment {
    private static final float HEXAGON_SCALE = (float) (Math.sqrt(3) * 2d);

    @Override
    protected void drawSegment(PathSink sink, float fx, float fy, float sx, float sy, float tx, float ty) {
        // The base is the pen plus HEXAGON_SCALE times (sy, -sx). For example, pen (0,0) and
        // offset (1,0) give (0, -3.464).
        float lx = fx + HEXAGON_SCALE * sy;
        float ly = fy - HEXAGON_SCALE * sx;
        sink.moveTo(fx, fy);

        sink.lineTo(lx + 2f * sx, ly + 2f * sy);
        sink.lineTo(lx + 2f * tx, ly + 2f * ty);
        sink.closeFigure();
    }
}
