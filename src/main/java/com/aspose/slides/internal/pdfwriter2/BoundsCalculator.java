/*
 * Computes an axis-aligned bounding rectangle for a text line by visiting its shapes. calculate
 * creates a fresh instance and passes it to line.accept, which dispatches each poly path and
 * Bezier shape to the visit methods. Every point those methods see widens the four extreme fields,
 * and calculate then turns the extremes into x, y, width and height.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLine;

public class BoundsCalculator extends ShapeVisitor {
    /**
     * All four extremes start at zero, so the result always contains the origin; points (2,3) and
     * (5,7) give a rectangle at (0,0) of size 5 by 7.
     */
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    @Override
    public void visitPolyPath(PolyPath shape) {
        for (int i = 0; i < shape.getPoints().size(); i++) {
            expandBounds(((PointF2) shape.getPoints().get_Item(i)).copy().copy());
        }
    }

    @Override
    public void visitNew(BezierShape shape) {
        // Both control points are included along with the two ends, so the box encloses the
        // curve's control polygon, and that polygon contains the whole curve.
        expandBounds(shape.getCurve().getStartPoint().copy());
        expandBounds(shape.getCurve().getFirstControlPoint().copy());
        expandBounds(shape.getCurve().getSecondControlPoint().copy());
        expandBounds(shape.getCurve().getEndPoint().copy());
    }

    private void expandBounds(PointF2 point) {
        if (point.getX() > maxX) {
            maxX = point.getX();
        }
        if (point.getY() > maxY) {
            maxY = point.getY();
        }
        if (point.getX() < minX) {
            minX = point.getX();
        }
        if (point.getY() < minY) {
            minY = point.getY();
        }
    }

    private BoundsCalculator() {
    }

    public static RectangleF calculate(TextLine line) {
        BoundsCalculator calculator = new BoundsCalculator();
        line.accept(calculator);
        return new RectangleF(calculator.minX, calculator.minY, calculator.maxX - calculator.minX,
                calculator.maxY - calculator.minY);
    }
}
