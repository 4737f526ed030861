/*
 * An arrowhead drawn as a closed triangle through the two bounds points and the point from
 * computeArrowPoint, all shifted by the pen position.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.outline.PathSink;

public class LineArrowHead extends ArrowHead {
    public LineArrowHead(float width, Matrix2 layout) {
        super(width, layout);
    }

    @Override
    protected void drawArrowHead(PathSink sink, float narX, float narY, float embX, float embY, float enbX, float enbY, float padx, float pady, boolean reverse) {
        // The tip depends on both the anchor direction and reverse, so start and end arrows can
        // use different conic intersections.
        PointF2 hit = computeArrowPoint(padx, pady, reverse);
        sink.moveTo(embX + narX, embY + narY);
        sink.lineTo(hit.getX() + narX, hit.getY() + narY);
        sink.lineTo(enbX + narX, enbY + narY);
        sink.closeFigure();
    }
}
