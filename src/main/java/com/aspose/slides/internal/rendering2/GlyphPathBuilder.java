/*
 * Builds styled shapes from a stream of path commands, keeping at most one shape open at a time.
 * moveTo or quadTo opens a shape, taking its order from the shared orderer, while addPoint,
 * cubicTo and closePath act only on an open shape and are ignored otherwise. strokePath, fillPath
 * and endPath each finish the open shape: they append it to the path list and clear it, so the
 * next command starts a new shape. Only endPath records the finished shape as the last path.
 */
package com.aspose.slides.internal.rendering2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.pattern2.PatternData;
import com.aspose.slides.internal.paint.LinearGradient;
import com.aspose.slides.internal.paint.RadialGradient;
import com.aspose.slides.internal.paint.StyledShape;

public class GlyphPathBuilder implements PathSink {
    private List<StyledShape> paths;
    private StyledShape currentPath;
    private StyledShape lastPath;
    private final IOrderer orderer;

    @Override
    public final List<StyledShape> getPaths() {
        return paths;
    }

    @Override
    public final StyledShape getLastPath() {
        return lastPath;
    }

    private void setPaths(List<StyledShape> value) {
        paths = value;
    }

    @Override
    public final void addPoint(PointF2 point) {
        // With no open shape the point is dropped silently.
        if (currentPath != null) {
            currentPath.renderTo(point.copy());
        }
    }

    private void setLastPath(StyledShape value) {
        lastPath = value;
    }

    @Override
    public final void moveTo(PointF2 point) {
        // Opening takes the point as the start, and the same point is then also passed to fillTo.
        if (currentPath == null) {
            int order = orderer.nextOrder();
            currentPath = new StyledShape(point.copy(), order);
        }
        currentPath.fillTo(point.copy());
    }

    @Override
    public final void quadTo(PointF2 vertex, float x, float y) {
        // A quadratic command may open a shape on its own.
        if (currentPath == null) {
            int order = orderer.nextOrder();
            currentPath = new StyledShape(vertex.copy(), x, y, order);
        } else {
            currentPath.appendSegment(vertex.copy(), x, y);
        }
    }

    @Override
    public final void cubicTo(PointF2 vertex1, PointF2 vertex2, PointF2 vertex3) {
        if (currentPath != null) {
            currentPath.appendCurve(vertex1.copy(), vertex2.copy(), vertex3.copy());
        }
    }

    @Override
    public final void strokePath(Color2 color, float lineWidth, int lineCap, int lineJoin, PatternData pattern) {
        // The color check runs even when no shape is open.
        if (color == null) {
            throw new ArgumentNullException("Color instance for StrokePath method can not be null.");
        }
        if (currentPath != null) {
            currentPath.setStrokeStyle(color.copy(), lineWidth, lineCap, lineJoin, pattern);
            getPaths().addItem(currentPath);

            currentPath = null;
            // Clearing the last path means getLastPath reports only a shape finished by endPath.
            setLastPath(null);
        }
    }

    @Override
    public final void fillPath(Color2 color, int fillingRule, LinearGradient linearGradient, RadialGradient radialGradient, FormatImage formatImage) {
        if (currentPath != null) {
            currentPath.setFillStyle(color.copy(), fillingRule, linearGradient, radialGradient, formatImage);
            getPaths().addItem(currentPath);

            currentPath = null;
            setLastPath(null);
        }
    }

    public GlyphPathBuilder(IOrderer orderer) {
        if (orderer == null) {
            throw new ArgumentNullException("IOrderer instance can not be null.");
        }
        this.orderer = orderer;
        setPaths(new List<StyledShape>());
    }

    @Override
    public final void closePath() {
        if (currentPath != null) {
            currentPath.flush();
        }
    }

    @Override
    public final void endPath() {
        if (currentPath != null) {
            // Shapes finished by endPath are marked as stroked, with no color or fill style set
            // here.
            currentPath.setStroked(true);
            getPaths().addItem(currentPath);

            setLastPath(currentPath);
            currentPath = null;
        }
    }

    @Override
    public final void reset() {
        // Clears shapes and state but does not rewind the orderer, so order numbers keep rising
        // after a reset.
        currentPath = null;
        setLastPath(null);
        getPaths().clear();
    }
}
