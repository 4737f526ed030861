package com.aspose.slides.internal.paths2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.routing.PathSegmentFactory;

import java.util.Iterator;

public class PathConverter {
    private ClampedPath source;

    public PathConverter(ClampedPath source) {
        this.source = source;
    }

    /**
     * Collects a single closed figure. moveTo only records the start point, and when several
     * arrive the last one wins.
     */
    private static class PathTracer implements PathSink {
        private PathItems items;
        private PointF2 startPoint;

        public PathItems collectPath(GraphicsPath path) {
            items = new PathItems();
            startPoint = null;
            PathDispatcher.dispatchClipPath(path, this);
            // Without any moveTo the figure starts at the origin.
            if (startPoint == null) {
                startPoint = new PointF2(0, 0);
            }
            // If the last item ends on the start point within 0.0001, it is moved to the front and
            // the end point of the item before it is used. At least one item is
            // required, or it.next() throws NoSuchElementException.
            int drop = 0;
            PointF2 lastPoint;
            Iterator<PathItem> it = items.reverseIterator();
            lastPoint = it.next().getEndPoint();
            if (it.hasNext()) {
                if (GeometryUtils.nearlyEqual(lastPoint, startPoint, 0.0001F)) {
                    lastPoint = it.next().getEndPoint();
                    drop++;
                }
            }
            if (GeometryUtils.nearlyEqual(lastPoint, startPoint, 0.0001F)) {
                lastPoint = startPoint;
            }
            it = items.reverseIterator();
            PathItem closing = PathItem.lineTo(startPoint.getX(), startPoint.getY());
            for (int i = 0; i < drop; i++) {
                closing = it.next();
                it.remove();
            }
            // Example: items L(5,0) L(5,5) L(0,0) starting at (0,0) become
            // M(5,5) L(0,0) L(5,0) L(5,5) Z. The figure now opens at the old end, and the moved
            // item, or a line to the start point, leads back to the start.
            items.addFirst(closing);
            items.addFirst(PathItem.moveTo(lastPoint.getX(), lastPoint.getY()));
            items.addLast(PathItem.closePath());
            return items;
        }

        @Override
        public void finish() {
        }

        @Override
        public void closeFigure() {
        }

        @Override
        public void lineTo(float x, float y) {
            items.addLast(PathItem.lineTo(x, y));
        }

        @Override
        public void moveTo(float x, float y) {
            startPoint = new PointF2(x, y);
        }

        @Override
        public void quadTo(float x1, float y1, float x2, float y2) {
            items.addLast(PathItem.quadTo(x1, y1, x2, y2));
        }

        @Override
        public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            items.addLast(PathItem.cubicTo(x1, y1, x2, y2, x3, y3));
        }
    }

    private PathData convertPath(GraphicsPath graphicsPath) {
        // Paths whose source pen has line join 0 are built with PathBuilder, and all others go
        // through the tracer. Both results carry null start and end points.
        boolean needFlatten = source.getPath().getLineJoin() == 0;
        PathItems items;
        if (needFlatten) {
            items = flattenPath(graphicsPath);
        } else {
            PathTracer tracer = new PathTracer();
            items = tracer.collectPath(graphicsPath);
        }
        PathData ptd = new PathData();
        ptd.setPath(items);
        ptd.setEndPoint(null);
        ptd.setStartPoint(null);
        return ptd;
    }

    private PathData convertTransformed(GraphicsPath graphicsPath) {
        PathSegmentFactory pathSegmentFactory = new PathSegmentFactory();
        PathItems items = flattenPath(graphicsPath);
        return pathSegmentFactory.createPathData(source, items);
    }

    private PathItems flattenPath(GraphicsPath graphicsPath) {
        PathItems items = PathBuilder.buildPath(graphicsPath);
        return items;
    }

    public PathData convert(GraphicsPath graphicsPath) {
        PathData ptd;
        // Closed figures are converted directly, while open ones are handed to PathSegmentFactory
        // together with the source.
        if (graphicsPath.hasClosedFigure()) {
            ptd = convertPath(graphicsPath);
        } else {
            ptd = convertTransformed(graphicsPath);
        }
        return ptd;
    }
}
