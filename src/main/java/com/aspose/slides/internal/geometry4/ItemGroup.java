/*
 * Builds a group of path elements from points, rectangles and arc geometry, adding each one as a
 * child through the inherited addChild. Straight runs become PolyPath children and curves become
 * BezierShape children. The static factories create a group, set its compound flag and fill it in
 * one call, and the instance add methods can keep extending it afterwards. Visiting wraps the base
 * class's visit in group start and end events, and copy rebuilds the group child by child.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.visiting.VisitContext;

public class ItemGroup extends ElementGroup {
    private boolean compound;

    public final boolean getCompound() {
        return compound;
    }

    public final void setCompound(boolean value) {
        compound = value;
    }

    // The names the group's callers use: a closed group is a compound one (as fromBounds makes it).
    public final void setClosed(boolean value) {
        setCompound(value);
    }

    public final void addPath(PolyPath path) {
        addChild(path);
    }

    public final void addSegment(BezierShape segment) {
        addChild(segment);
    }

    public final void addElement(BezierShape segment) {
        addChild(segment);
    }

    public final void addArc(ArcGeometry geometry) {
        addAll(geometry);
    }

    public final void addBezierPoints(PointF2[] points) {
        addQuads(points);
    }

    public final void addLinePoints(PointF2[] points) {
        addItems(points);
    }

    /**
     * Starts a group with the given compound flag and one PolyPath child built from the items.
     */
    public static ItemGroup ofItemsCompound(PointF2[] items, boolean compound) {
        ItemGroup group = new ItemGroup();
        group.setCompound(compound);
        group.addItems(items);
        return group;
    }

    public final void addItems(PointF2[] items) {
        addChild(new PolyPath(items));
    }

    /**
     * Reads the points as chained cubic curves through addQuads, not as a polyline, and leaves the
     * group non-compound.
     */
    public static ItemGroup ofItems(PointF2[] points) {
        ItemGroup item = new ItemGroup();
        item.setCompound(false);
        item.addQuads(points);
        return item;
    }

    // Consecutive curves share their end point, so each step advances by three points.
    public final void addQuads(PointF2[] points) {
        // The bound of length minus three keeps iq + 3 in range. With 7 points this gives curves
        // 0–3 and 3–6; with 8 points it gives the same two curves and drops the last point; with
        // fewer than 4 points it adds nothing.
        for (int iq = 0, nq = points.length - 3; iq < nq; iq += 3) {
            addChild(new BezierShape(points[iq].copy(), points[iq + 1].copy(), points[iq + 2].copy(), points[iq + 3].copy()));
        }
    }

    public static ItemGroup ofPair(PointF2 p1, PointF2 p2) {
        ItemGroup item = new ItemGroup();
        item.addPair(p1.copy(), p2.copy());
        return item;
    }

    public final void addPair(PointF2 p1, PointF2 p2) {
        PolyPath section = new PolyPath();
        section.getPoints().addItem(p1.copy());
        section.getPoints().addItem(p2.copy());
        addChild(section);
    }

    public static ItemGroup fromBounds(RectangleF bounds) {
        ItemGroup item = new ItemGroup();
        item.setCompound(true);
        item.addBounds(bounds.cloneRect());
        return item;
    }

    /**
     * Adds the rectangle as one four-point PolyPath in the order top-left, top-right,
     * bottom-right, bottom-left, with no closing point that repeats the first corner.
     */
    public final void addBounds(RectangleF bounds) {
        PolyPath section = new PolyPath();
        section.getPoints().addItem(new PointF2(bounds.getLeft(), bounds.getTop()));
        section.getPoints().addItem(new PointF2(bounds.getRight(), bounds.getTop()));
        section.getPoints().addItem(new PointF2(bounds.getRight(), bounds.getBottom()));
        section.getPoints().addItem(new PointF2(bounds.getLeft(), bounds.getBottom()));
        addChild(section);
    }

    /**
     * Adds one BezierShape per segment, in the order getSegments yields them, and each is built
     * from a copy of the segment.
     */
    public final void addAll(ArcGeometry geometry) {
        for (BezierCurve segment : geometry.getSegments()) {
            addChild(new BezierShape(segment.copy()));
        }
    }

    /**
     * Every child must be a FormatRun, or the cast throws ClassCastException when the loop reaches
     * it, after earlier children have already taken the format.
     */
    public final void applyFormat(PdfByteString format) {
        for (int i = 0; i < getChildCount(); ++i) {
            ((FormatRun) getChild(i)).setFormat(format);
        }
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context) {
        visitor.visitItemGroupStart(this);
        super.accept(visitor, context);
        visitor.visitItemGroupEnd(this);
    }

    /**
     * Carries over the compound flag. Every child must be a Vertex, and the new group takes
     * each child's copy().
     */
    public final ItemGroup copy() {
        ItemGroup result = new ItemGroup();
        result.setCompound(getCompound());
        for (int i = 0; i < getChildCount(); ++i) {
            result.addChild(((Vertex) getChild(i)).copy());
        }
        return result;
    }
}
