/*
 * Base for caps drawn from a path style. It picks the custom start cap for reversed drawing and
 * the custom end cap for forward drawing, then hands the segment location and offset to
 * drawSegment. The shared transformX and transformY map cap-local points into the segment's frame.
 */
package com.aspose.slides.internal.renderers;

import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.layout.SegmentInfo;
import com.aspose.slides.internal.segments2.Segment;

abstract public class ShapeRenderer implements Segment {
    protected  final ClampedPath pathContext;

    /**
     * Together with transformY, this multiplies the local point by the vector (widthOff,
     * heightOff) as a rotation plus scale and then adds the base. For example, with vector (0,2),
     * point (1,0) maps to (X, Y+2) and point (0,1) maps to (X-2, Y).
     */
    protected float transformX(float X, float widthOff, float heightOff, float widthScale, float heightScale) {
        return X + widthScale * widthOff - heightScale * heightOff;
    }

    protected float transformY(float Y, float widthOff, float heightOff, float widthScale, float heightScale) {
        return Y + widthScale * heightOff + heightScale * widthOff;
    }

    @Override
    public void drawReversed(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        PathStyle style = pathContext.getPath().getCustomStartCap();
        float x = segmentInfo.location.getX();
        float y = segmentInfo.location.getY();

        ItemBounds bounds = segmentInfo.bounds;
        // Negated offsets make the start cap face the opposite way from an end cap.
        drawSegment(sink, style, x, y,
                -bounds.offsetX,
                -bounds.offsetY);
    }

    @Override
    public void drawForward(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        PathStyle style = pathContext.getPath().getCustomEndCap();
        float x = segmentInfo.location.getX();
        float y = segmentInfo.location.getY();

        ItemBounds bounds = segmentInfo.bounds;
        drawSegment(sink, style, x, y,
                bounds.offsetX,
                bounds.offsetY);
    }

    protected ShapeRenderer(ClampedPath context) {
        pathContext = context;
    }

    abstract protected void drawSegment(PathSink sink, PathStyle style, float x, float y, float offsetX, float offsetY);
}
