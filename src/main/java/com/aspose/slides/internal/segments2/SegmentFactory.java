/*
 * Chooses the segment that draws a line end from the pen's start or end cap code. It returns null
 * when skip is set, when the code is unlisted, or when building a custom cap renderer throws
 * ArgumentException, so callers must handle null.
 */
package com.aspose.slides.internal.segments2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.outline.GraphicsState;
import com.aspose.slides.internal.renderers.GeometryRenderer;
import com.aspose.slides.internal.renderers.StrokeRenderer;
import com.aspose.slides.internal.geometry7.BulgeSegment;
import com.aspose.slides.internal.geometry7.EllipseSegment;
import com.aspose.slides.internal.geometry7.QuadSegment;
import com.aspose.slides.internal.geometry7.OffsetSegment;
import com.aspose.slides.internal.geometry7.TriangleArrowHead;
import com.aspose.slides.internal.geometry7.HexagonSegment;
import com.aspose.slides.internal.geometry7.LineArrowHead;
import com.aspose.slides.internal.geometry7.DiamondSegment;
import com.aspose.slides.internal.geometry7.TriangleSegment;
import com.aspose.slides.internal.geometry7.RoundedCornerSegment;

public class SegmentFactory {

    public static Segment createSegment(GraphicsState state, boolean skip, boolean isStart) {
        if (skip) {
            return null;
        }
        Pen pen;
        int cap;
        pen = state.getClip().getPath();

        // isStart selects which of the pen's two cap codes decides the segment.
        if (isStart) {
            cap = pen.getStartCap();
        } else {
            cap = pen.getEndCap();
        }

        // For codes 1, 2 and 3, an identity pen transform gets a plain segment. Otherwise the
        // variant built from half the pen width and that transform is returned.
        switch (cap) {
            case 1:
                if (pen.getTransform().isIdentity()) {
                    return new QuadSegment();
                }
                return new TriangleArrowHead(pen.getWidth() / 2.0F, pen.getTransform());
            case 2:
                if (pen.getTransform().isIdentity()) {
                    return new EllipseSegment();
                }
                return new OffsetSegment(pen.getWidth() / 2.0F, pen.getTransform());
            case 3:
                if (pen.getTransform().isIdentity()) {
                    return new TriangleSegment();
                }
                return new LineArrowHead(pen.getWidth() / 2.0F, pen.getTransform());
            case 20:
                return new HexagonSegment();
            case 17:
                return new BulgeSegment();
            case 19:
                return new DiamondSegment(state.getPath(), state.getClip());
            case 18:
                return new RoundedCornerSegment(pen.getWidth());
            // Code 255 defers to the pen's custom cap for the same end. A style with a fill path
            // gets a StrokeRenderer over the whole state, and any other style gets a
            // GeometryRenderer built from the state's path and clip.
            case 255:
                try {
                    if ((isStart ? pen.getCustomStartCap() : pen.getCustomEndCap()).hasFillPath()) {
                        return new StrokeRenderer(state);
                    }
                    return new GeometryRenderer(state.getPath(), state.getClip());
                } catch (ArgumentException e) {
                    return null;
                }
        }
        return null;
    }
}
