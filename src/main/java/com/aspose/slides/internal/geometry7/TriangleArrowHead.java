/*
 * An arrowhead drawn as a closed four-point figure: the two bounds points at the pen position, and
 * the same two points moved by the point from computeArrowPoint. Because isMultiSegment returns
 * true, a group node gets one arrowhead per child.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.outline.PathSink;

public class TriangleArrowHead extends ArrowHead {
    public TriangleArrowHead(float width, Matrix2 matrix) {
        super(width, matrix);
    }

    @Override
    protected void drawArrowHead(PathSink sink, float narX, float nawY, float embX, float embY, float enbX, float enbY, float padx, float pady, boolean reverse) {
        PointF2 hit = computeArrowPoint(padx, pady, reverse);
        float dX = hit.getX();
        float dY = hit.getY();

        // The pen shifted by the arrow point; both far corners are built on this base.
        float narr_dx = dX + narX;
        float narr_dy = dY + nawY;
        sink.moveTo(narX + embX, nawY + embY);

        sink.lineTo(embX + narr_dx, embY + narr_dy);
        sink.lineTo(narr_dx + enbX, narr_dy + enbY);
        sink.lineTo(narX + enbX, nawY + enbY);
        sink.closeFigure();
    }

    @Override
    protected boolean isMultiSegment() {
        return true;
    }
}
