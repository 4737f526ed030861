/*
 * Emits closed triangular cap outlines around a segment's location from the bounds' offset and
 * extent. The reversed form negates both vectors, which mirrors the triangle through the location.
 */
package com.aspose.slides.internal.io;

import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.layout.SegmentInfo;

public class LineSegmentDrawer implements SegmentDrawer {

    /**
     * The corners are location+(dx1,dy1), that vector turned a quarter turn to
     * location+(-dy1,dx1), and location+(dx2,dy2). For example, location (0,0) with (1,0) and
     * (-1,0) gives the triangle (1,0), (0,1), (-1,0).
     */
    private void drawLinePath(PathSink sink, float x, float y, float dx1, float dy1, float dx2, float dy2) {
        sink.moveTo(x + dx1, y + dy1);
        sink.lineTo(x - dy1, y + dx1);
        sink.lineTo(x + dx2, y + dy2);
        sink.closeFigure();
    }

    @Override
    public void drawForward(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        float x = segmentInfo.location.getX();
        float y = segmentInfo.location.getY();

        ItemBounds bounds = segmentInfo.bounds;
        drawLinePath(sink, x, y,
                bounds.offsetX,
                bounds.offsetY,
                bounds.extentX,
                bounds.extentY);
    }

    @Override
    public void drawReversed(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        float x = segmentInfo.location.getX();
        float y = segmentInfo.location.getY();

        ItemBounds bounds = segmentInfo.bounds;
        drawLinePath(sink, x, y,
                -bounds.offsetX,
                -bounds.offsetY,
                -bounds.extentX,
                -bounds.extentY);
    }
}
