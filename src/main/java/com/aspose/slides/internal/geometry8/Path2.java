/*
 * Holds a region as a list of curves and edits it with boolean operations. Any other shape is
 * converted by buildSegments, which turns its path segments into curves and rewrites them with an
 * even-odd or non-zero combiner, chosen by the shape's winding rule. Union, intersection, xor,
 * subtraction and transform each replace the curve list with a fresh result and then drop the
 * cached bounds, so computeBounds recalculates them on next use. Point and rectangle tests first
 * reject by the bounds and then count curve crossings.
 */
package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.shape.Point;
import java.util.Enumeration;
import java.util.Vector;

public class Path2 implements Point, Cloneable {
    /**
     * Shared list used for an empty path, and as the empty second operand when a single shape's
     * curves are combined.
     */
    private static Vector emptySegments = new Vector();
    private Vector segments;
    private RectangleF cachedBounds;

    public Path2() {
        segments = emptySegments;
    }

    public Path2(Point s) {
        // A Path2 source shares its curve list rather than copying it. Edits here only reassign
        // the field and never change the list itself, so neither path alters the other.
        if (s instanceof Path2)
            segments = ((Path2) s).segments;
        else
            segments = buildSegments(s.getPathIterator(null));
    }

    private static Vector buildSegments(PathIterator pi) {
        Vector result = new Vector();
        PathIterator.WindingRule windingRule = pi.getWindingRule();
        double[] coords = new double[23];
        double cx, cy, mx, my, lx, ly, x1, y1;
        // lx, ly hold the end of the previous segment, cx, cy the current point, and mx, my the
        // start of the current subpath.
        cx = cy = mx = my = lx = ly = 0;

        while (!pi.isDone()) {
            int type = pi.currentSegment(coords);
            switch (type) {
                case 0: // move to
                    // A move first closes the previous subpath with a line back to that subpath's
                    // start point.
                    Curve.lineTo(result, cx, cy, mx, my);
                    cx = mx = coords[0];
                    cy = my = coords[1];
                    Curve.moveTo(result, mx, my);
                    break;

                case 1: // line to
                    cx = coords[0];
                    cy = coords[1];
                    Curve.lineTo(result, lx, ly, cx, cy);
                    break;

                case 2: // quadratic curve
                    // The quadratic's end point is its second x,y pair.
                    x1 = coords[2];
                    y1 = coords[3];
                    Curve.quadTo(result, cx, cy, coords);
                    cx = x1;
                    cy = y1;
                    break;

                case 3: // cubic curve
                    cx = coords[4];
                    cy = coords[5];
                    Curve.cubicTo(result, lx, ly, coords);
                    break;

                case 4: // close
                    Curve.lineTo(result, cx, cy, mx, my);
                    cx = mx;
                    cy = my;
                    break;
            }
            lx = cx;
            ly = cy;
            pi.next();
        }
        // Closes the last subpath, as the close case would.
        Curve.lineTo(result, cx, cy, mx, my);

        // Combining against the empty list rewrites the curves to fit the source's winding rule.
        return (windingRule == PathIterator.WindingRule.WIND_EVEN_ODD
                ? new Combiner.EvenOddCombiner()
                : new Combiner.NonZeroCombiner()).combine(result, emptySegments);
    }

    private RectangleF computeBounds() {
        if (cachedBounds != null)
            return cachedBounds;
        RectangleF result = new RectangleF();
        if (segments.size() > 0) {
            Curve c = (Curve) (segments.get(0));
            // The bounds start as the first curve's start point with zero size and grow by every
            // further curve. An empty list yields a default rectangle.
            result.setAll((float) c.getX(), (float) c.getY(), 0, 0);
            for (int i = 1; i < segments.size(); i++) {
                c = (Curve) (segments.get(i));
                c.enlarge(result);
            }
        }
        cachedBounds = result;
        return result;
    }

    private void invalidateCache() {
        cachedBounds = null;
    }

    @Override
    public PathIterator getPathIterator(Matrix2 at) {
        return new SegmentPathIterator(segments, at);
    }

    @Override
    public RectangleF getBounds2D() {
        return computeBounds();
    }

    public Rectangle getRegion() {
        return Rectangle.roundFrom(computeBounds());
    }

    @Override
    public PathIterator getFlattenedIterator(Matrix2 at, double flatness) {
        return new FlatteningIterator(getPathIterator(at), flatness);
    }

    public void unionWith(Path2 o) {
        segments = (new Combiner.UnionCombiner()).combine(
                segments, o.segments);
        invalidateCache();
    }

    public Path2 createTransformed(Matrix2 at) {
        // The copy shares the curve list until transform replaces it, so this path is left as it
        // was.
        Path2 result = new Path2(this);
        result.transform(at);
        return result;
    }

    public void transform(Matrix2 at) {
        if (at == null)
            throw new NullPointerException("transform must not be null");
        // Rebuilds the curves from this path's own iterator with the matrix applied.
        segments = buildSegments(getPathIterator(at));
        invalidateCache();
    }

    public void intersectWith(Path2 o) {
        segments = (new Combiner.IntersectionCombiner()).combine(
                segments, o.segments);
        invalidateCache();
    }

    public void xorWith(Path2 o) {
        segments = (new Combiner.XorCombiner()).combine(segments, o.segments);
        invalidateCache();
    }

    public void subtract(Path2 o) {
        segments = (new Combiner.SubtractionCombiner()).combine(segments, o.segments);
        invalidateCache();
    }

    public boolean containsRectangle(double x, double y, double w, double h) {
        if (w < 0 || h < 0)
            return false;
        if (!computeBounds().containsDouble(x, y, w, h))
            return false;
        Crossings cross = Crossings.getCrossings(segments, x, y, x + w, y + h);
        return cross != null && cross.hasCrossingsInRange(y, y + h);
    }

    public boolean isEmpty() {
        return segments.size() == 0;
    }

    @Override
    public boolean contains(double x, double y) {
        if (!computeBounds().containsPoint((float) x, (float) y))
            return false;
        Enumeration e = segments.elements();
        int crossings = 0;
        while (e.hasMoreElements()) {
            Curve c = (Curve) e.nextElement();
            crossings += c.crossingCount(x, y);
        }
        // An odd total of crossings counts the point as inside. For example, a total of 3 is
        // inside and 2 is outside.
        return ((crossings & 1) == 1);
    }

    @Override
    public boolean intersects(double x, double y, double w, double h) {
        if (w < 0 || h < 0)
            return false;
        if (!computeBounds().overlaps(x, y, w, h))
            return false;
        Crossings cross = Crossings.getCrossings(segments, x, y, x + w, y + h);
        // A null crossings result is also treated as an intersection.
        return cross == null || !cross.isEmpty();
    }

    public boolean containsRectangle(RectangleF r) {
        return containsRectangle(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    @Override
    public Object clone() {
        return new Path2(this);
    }
}
