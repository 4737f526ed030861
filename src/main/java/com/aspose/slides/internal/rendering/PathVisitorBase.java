/*
 * Builds a GraphicsPath from a shape tree by visiting its parts. visitTextLine creates the path at
 * the line's offset, poly-paths and Bezier curves then add segments, and item groups mark the path
 * dirty at start and close the figure at end when compound. The path field is shared state that
 * the segment visits use directly, so visitTextLine or setPath must run before them.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.ms.System.MathHelper;

public class PathVisitorBase extends ShapeVisitor {
    /**
     * Each visitTextLine replaces this path rather than resetting it; subclasses swap it through
     * setPath.
     */
    private GraphicsPath path;

    @Override
    public void visitPolyPath(PolyPath shape) {
        List<PointF2> points = shape.getPoints();
        boolean shouldShift = false;
        // An empty list or a single point skips the check and is added unchanged.
        PointF2[] pointArray = points.toArray(new PointF2[0]);

        // When every point equals the first one, the last point is moved by half a unit.
        if (pointArray != null && pointArray.length > 1) {
            // Example: the points (3,4), (3,4), (3,4) become (3,4), (3,4), (3.5,4), so the last
            // segment has length 0.5.
            PointF2 first = pointArray[0].copy();
            shouldShift = true;
            for (int i = 1; i < pointArray.length; i++) {
                if (PointF2.notEqual(first, pointArray[i])) {
                    shouldShift = false;
                    break;
                }
            }
            if (shouldShift) {
                pointArray[pointArray.length - 1] = new PointF2(first.getX() + 0.5f, first.getY());
            }
        }

        path.addLines(pointArray);
    }

    public final GraphicsPath getPath() {
        return path;
    }

    @Override
    public void visitNew(BezierShape shape) {
        // The curve becomes a straight line when start, both controls and end are equal after
        // rounding to two digits. For example, start (1.001,2), controls (1.004,2) and end
        // (0.998,2) all round to (1.00,2.00), so only a line from start to end is added.
        if (MathHelper.roundToDigits(shape.getCurve().getStart().getX(), 2) == MathHelper.roundToDigits(shape.getCurve().getControl1().getX(), 2)
                && MathHelper.roundToDigits(shape.getCurve().getStart().getY(), 2) == MathHelper.roundToDigits(shape.getCurve().getControl1().getY(), 2)
                && MathHelper.roundToDigits(shape.getCurve().getControl1().getX(), 2) == MathHelper.roundToDigits(shape.getCurve().getControl2().getX(), 2)
                && MathHelper.roundToDigits(shape.getCurve().getControl1().getY(), 2) == MathHelper.roundToDigits(shape.getCurve().getControl2().getY(), 2)
                && MathHelper.roundToDigits(shape.getCurve().getControl2().getX(), 2) == MathHelper.roundToDigits(shape.getCurve().getEnd().getX(), 2)
                && MathHelper.roundToDigits(shape.getCurve().getControl2().getY(), 2) == MathHelper.roundToDigits(shape.getCurve().getEnd().getY(), 2)) {
            path.addLine(shape.getCurve().getStart().copy(), shape.getCurve().getEnd().copy());
        } else {
            path.addBezier(shape.getCurve().getStart().copy(), shape.getCurve().getControl1().copy(),
                    shape.getCurve().getControl2().copy(), shape.getCurve().getEnd().copy());
        }
    }

    @Override
    public void visitTextLine(TextLine label) {
        path = new GraphicsPath(label.getOffset());
    }

    @Override
    public void visitItemGroupStart(ItemGroup shape) {
        path.markDirty();
    }

    @Override
    public void visitItemGroupEnd(ItemGroup group) {
        // Non-compound groups leave the figure open.
        if (group.getCompound()) {
            path.closeFigure();
        }
    }

    protected final void setPath(GraphicsPath value) {
        path = value;
    }
}
