/*
 * Feeds paths into a PathSink, either from a Point's path iterator or from a PathItems list in
 * forward or reverse order. Apart from a null path, which is ignored, each route calls finish on
 * the sink once after the last segment, so sinks can treat finish as end of input.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;

import java.util.Iterator;

public class PathDispatcher {

    public static void dispatchClipPath(GraphicsPath clipPath, PathSink endSink) {
        dispatchPath(clipPath.getNative(), endSink);
    }

    public static void dispatchGeometry(PathItems result, PathSink endSink) {
        dispatchAll(result.forwardIterator(), endSink);
    }

    public static void dispatchPath(Point bridge, PathSink endSink) {
        // A null path returns at once, and the sink's finish is not called.
        if (bridge == null)
            return;
        dispatchIterator(bridge.getPathIterator(null), endSink);
    }

    /**
     * The buffer holds up to three points and only the pairs a segment kind uses are passed on;
     * kinds outside 0 to 4 fall through the switch and are skipped.
     */
    public static void dispatchIterator(PathIterator iterator, PathSink endSink) {
        float[] coords = new float[6];
        for (; !iterator.isDone(); iterator.next()) {
            // segment kinds: 0 move, 1 line, 2 quad, 3 cubic, 4 close
            switch (iterator.currentSegment(coords)) {
            case 0:
                endSink.moveTo(coords[0], coords[1]);
                break;
            case 1:
                endSink.lineTo(coords[0], coords[1]);
                break;
            case 2:
                endSink.quadTo(coords[0], coords[1], coords[2], coords[3]);
                break;
            case 3:
                endSink.cubicTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                break;
            case 4:
                endSink.closeFigure();
                break;
            }
        }
        endSink.finish();
    }

    /**
     * Each item writes itself to the sink through sendTo, so the iterator's order decides the
     * order of drawing calls.
     */
    private static void dispatchAll(Iterator<PathItem> results, PathSink endSink) {
        while (results.hasNext()) {
            PathItem item = results.next();
            item.sendTo(endSink);
        }
        endSink.finish();
    }

    /**
     * Like dispatchGeometry but walks the items from last to first.
     */
    public static void dispatchSegments(PathItems result, PathSink endSink) {
        dispatchAll(result.reverseIterator(), endSink);
    }

}
