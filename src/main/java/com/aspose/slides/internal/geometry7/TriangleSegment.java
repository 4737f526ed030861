/*
 * Draws a closed triangle from the pen position and both offset pairs.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class TriangleSegment extends ShapeSegment {
    @Override
    protected void drawSegment(PathSink sink, float x, float y, float x1, float y1, float x2, float y2) {
        sink.moveTo(x + x1, y + y1);

        // (x - y1, y + x1) is the pen plus the first offset turned a quarter turn. For example,
        // offset (3,0) at (0,0) gives (0,3).
        sink.lineTo(x - y1, x1 + y);
        sink.lineTo(x + x2, y + y2);
        sink.closeFigure();
    }
}
