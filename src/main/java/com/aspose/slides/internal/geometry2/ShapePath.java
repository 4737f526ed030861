/*
 * Holds one outline as an ordered list of nodes plus nested child outlines, with a winding mode,
 * closed and reversed flags and a bounding box. Callers add points and children, may shift them
 * with offset, drop near-duplicate points with removeCollinear, reorder them with normalizeWinding
 * and merge crossing segments with simplify, then toPath draws the outline and its children. Only
 * offset and removeCollinear refresh the box, so after addPoint it keeps its old value.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public final class ShapePath implements IGenericEnumerable<PathNode> {
    private int winding;
    private List<PathNode> points;
    private List<ShapePath> children;
    private boolean reversed;
    private boolean closed;
    private Vector2 minBox;
    private Vector2 maxBox;

    private void setMaxBox(Vector2 value) {
        this.maxBox = value.copy();
    }

    public final int getWinding() {
        return this.winding;
    }

    public final PathNode getPoint(int index) {
        return this.points.get_Item(index);
    }

    @Override
    public final IGenericEnumerator<PathNode> iterator() {
        return this.points.iterator();
    }

    private void setMinBox(Vector2 v) {
        minBox = v.copy();
    }

    public final void setWinding(int windingNum) {
        winding = windingNum;
    }

    public final boolean isReversed() {
        return this.reversed;
    }

    public final void addPoint(PathNode point) {
        this.points.addItem(point);
    }

    public final void addChild(ShapePath child) {
        this.children.addItem(child);
    }

    private void setReversed(boolean value) {
        reversed = value;
    }

    /**
     * Moves x by -delta.x and mirrors y about delta.y, so point (5, 3) with delta (2, 10) becomes
     * (3, 7).
     */
    public final void offset(Vector2 delta) {
        List.Enumerator<PathNode> enumerator = this.points.iterator();

        try {
            while (enumerator.hasNext()) {
                PathNode p = enumerator.next();
                p.setPosition(new Vector2((p.getPosition().getX() - delta.getX()), (delta.getY() - p.getPosition().getY())));
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        this.updateBounds();
    }

    /**
     * Each consecutive pair of points goes to addLine as (x1,y1,x2,y2), so n points make n−1
     * calls. Children are drawn into the same path after this figure is closed or marked.
     */
    private void draw(GraphicsPath path) {
        int i;
        for (i = 0; i < this.points.size() - 1; ++i) {
            path.addLine(this.points.get_Item(i).getX(), this.points.get_Item(i).getY(), this.points.get_Item(i + 1).getX(), this.points.get_Item(i + 1).getY());
        }

        if (isClosed()) {
            path.closeFigure();
        } else {
            path.markDirty();
        }

        List.Enumerator<ShapePath> enumerator = this.children.iterator();

        try {
            while (enumerator.hasNext()) {
                ShapePath child = enumerator.next();
                child.draw(path);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

    }

    public final boolean isClosed() {
        return this.closed;
    }

    private void setClosed(boolean value) {
        this.closed = value;
    }

    /**
     * True when this outline's box lies strictly inside the other's: (1,1)-(2,2) against
     * (0,0)-(3,3) gives true, and any shared edge coordinate gives false.
     */
    public final boolean contains(ShapePath other) {
        return this.getMinBox().getX() > other.getMinBox().getX() && this.getMinBox().getY() > other.getMinBox().getY() && this.getMaxBox().getX() < other.getMaxBox().getX() && this.getMaxBox().getY() < other.getMaxBox().getY();
    }

    public ShapePath() {
        this.minBox = new Vector2();
        this.maxBox = new Vector2();
        this.points = new List<>();
        this.children = new List<>();
        this.setWinding(0);
        this.setClosed(false);
        this.setReversed(false);
    }

    /**
     * Starts from +infinity and -infinity so that the first node sets both corners; with no points
     * the box stays inverted, with min above max.
     */
    private void updateBounds() {
        this.setMinBox(new Vector2(Float.POSITIVE_INFINITY));
        this.setMaxBox(new Vector2(Float.NEGATIVE_INFINITY));
        if (this.points.size() == 0) {
            return;
        }

        List.Enumerator<PathNode> enumerator = this.points.iterator();

        try {
            while (enumerator.hasNext()) {
                PathNode node = enumerator.next();
                this.setMinBox(new Vector2(MathHelper.min(this.getMinBox().getX(), node.getX()), MathHelper.min(this.getMinBox().getY(), node.getY())));
                this.setMaxBox(new Vector2(MathHelper.max(this.getMaxBox().getX(), node.getX()), MathHelper.max(this.getMaxBox().getY(), node.getY())));
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }
    }

    public final void close() {
        this.setClosed(true);
    }

    public final void normalizeWinding() {
        int i = 0;

        // Shoelace sum: its sign gives the orientation of the outline.
        float area;
        Vector2 current;
        // Sums (x2 − x1)(y2 + y1) over consecutive pairs without wrapping, so the closing edge
        // counts only when the last point repeats the first. For the square
        // (0,0),(1,0),(1,1),(0,1),(0,0) the sum is -2.
        for(area = 0.0F; i < this.points.size() - 1; ++i) {
            current = this.points.get_Item(i).getPosition().copy();
            Vector2 next = this.points.get_Item(i + 1).getPosition().copy();
            area += (next.getX() - current.getX()) * (next.getY() + current.getY());
        }

        // Winding 1 keeps a non-positive sum and winding 2 keeps a non-negative one; otherwise the
        // order is reversed, so the square above is reversed only for winding 2. Other winding
        // values change nothing, and the flag is never cleared.
        if (this.getWinding() == 1 && area > 0.0F || this.getWinding() == 2 && area < 0.0F) {
            this.points.reverse();
            this.setReversed(true);
        }

    }

    /**
     * Drops each point closer than 1 unit to the last kept point, stepping the index back so that
     * the next point is compared with the same predecessor: (0,0),(0.5,0),(0.9,0),(2,0) keeps only
     * (0,0) and (2,0).
     */
    public final void removeCollinear() {
        for(int i = 1; i < this.points.size(); ++i) {
            if (Vector2.subtract(this.points.get_Item(i).getPosition(), this.points.get_Item(i - 1).getPosition()).getLength() < 1.0F) {
                this.points.removeAt(i);
                --i;
            }
        }

        // A closed outline whose ends differ gets a copy of its first position appended; at least
        // one point must remain for get_Item(0).
        if (this.isClosed() && !GeometryUtils.nearlyEquals(this.points.get_Item(0).getPosition().copy(), this.points.get_Item(this.points.size() - 1).getPosition().copy())) {
            this.points.addItem(new PathNode(this.points.get_Item(0).getPosition().copy(), 1));
        }

        this.updateBounds();
    }

    public final void simplify() {
        int count;
        // A closing point that repeats the first is left out of the count, so the wrap-around
        // works over distinct points; the list must not be empty.
        if (!GeometryUtils.nearlyEquals(this.points.get_Item(0).getPosition().copy(), this.points.get_Item(this.points.size() - 1).getPosition().copy())) {
            count = this.points.size();
        } else {
            count = this.points.size() - 1;
        }

        int size = count;
        // Each segment (i, i+1) is tested against (i+2, i+3), with indices taken modulo size; for
        // size 5 and i = 3 these are points 3, 4, 0 and 1.
        if (count >= 4) {

            for(int i = 0; i < size; ++i) {

                Vector2 intersection = new Vector2();
                int second = (i + 1) % size;
                int third = (i + 2) % size;
                int fourth = (i + 3) % size;
                Vector2[] intersectionPtr = new Vector2[]{intersection};
                boolean intersects = GeometryUtils.intersectSegments(this.points.get_Item(i).getPosition().copy(), this.points.get_Item(second).getPosition().copy(), this.points.get_Item(third).getPosition().copy(), this.points.get_Item(fourth).getPosition().copy(), intersectionPtr);
                intersectionPtr[0].copyTo(intersection);
                // On a hit the second point moves to the intersection and the third is dropped,
                // and the working size shrinks so that later indices wrap over the points that
                // remain.
                if (intersects) {
                    this.points.get_Item(second).setPosition(intersection.copy());
                    this.points.removeAt(third);
                    --size;
                }
            }

        }
    }

    public final GraphicsPath toPath() {
        GraphicsPath path = new GraphicsPath();
        this.draw(path);
        return path;
    }

    public final Vector2 getMinBox() {
        return minBox.copy();
    }

    public final Vector2 getMaxBox() {
        return maxBox.copy();
    }

    public final int pointCount() {
        return this.points.size();
    }
}
