package com.aspose.slides.internal.paths2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;

/**
 * Records sink commands into PathItems and drops line segments that end within 0.001 of the
 * previous point.
 */
public class PathBuilder implements PathSink {
    private final PathItems items = new PathItems();
    /**
     * Only moveTo and lineTo update this point. After a curve it still holds the point before that
     * curve, and the next lineTo is compared against it.
     */
    public final PointF2 lastPoint = new PointF2();

    public static PathItems buildPath(GraphicsPath graphicsPath) {
        PathBuilder builder = new PathBuilder();
        PathDispatcher.dispatchClipPath(graphicsPath, builder);
        return builder.getItems();
    }

    @Override
    public void finish() {

    }

    @Override
    public void closeFigure() {
        items.addLast(PathItem.closePath());
    }

    @Override
    public void lineTo(float x, float y) {
        PointF2 endPoint = new PointF2(x, y);
        // skip degenerate segments ending where the previous one ended
        if (GeometryUtils.nearlyEqual(lastPoint, endPoint, 0.001F))
            return;
        items.addLast(PathItem.lineTo(x, y));
        lastPoint.setX(x);
        lastPoint.setY(y);
    }

    @Override
    public void moveTo(float x, float y) {
        items.addLast(PathItem.moveTo(x, y));
        lastPoint.setX(x);
        lastPoint.setY(y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        items.addLast(PathItem.quadTo(x1, y1, x2, y2));
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        items.addLast(PathItem.cubicTo(x1, y1, x2, y2, x3, y3));
    }

    public PathItems getItems() {
        return items;
    }
}
