package com.aspose.slides.internal.color;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;

/**
 * Stand-in for the library's drawing Region (not in the tree), written from its callers: an area built from
 * rectangles and paths and combined by intersect, exclude and union. It holds an android.graphics.Region on a grid
 * of 1/64 unit; painting it is left to the renderer.
 */
public class Region {
    private static final float GRID = 64f;
    private final android.graphics.Region area;
    /**
     * Set by the no-argument constructor: the area is the whole plane. Callers also use a Region as a figure builder
     * (startFigure, reset, addRectangle, addPath); the first such call on a whole-plane area starts from an empty one.
     */
    private boolean infinite;

    public Region() {
        area = new android.graphics.Region(-(1 << 30), -(1 << 30), 1 << 30, 1 << 30);
        infinite = true;
    }

    public Region(Rectangle rect) {
        area = toArea(rect.toRectangleF());
    }

    public Region(GraphicsPath path) {
        area = toArea(path);
    }

    public Region(RectangleF rect) {
        area = toArea(rect);
    }

    private Region(android.graphics.Region area) {
        this.area = area;
    }

    private static android.graphics.Region toArea(RectangleF r) {
        return new android.graphics.Region(Math.round(r.getX() * GRID), Math.round(r.getY() * GRID),
                Math.round((r.getX() + r.getWidth()) * GRID), Math.round((r.getY() + r.getHeight()) * GRID));
    }

    /** Path point types: 0 start, 1 line, 2 quadratic, 3 cubic (one type byte per point), 0x80 closes the figure. */
    private static android.graphics.Region toArea(GraphicsPath path) {
        android.graphics.Region result = new android.graphics.Region();
        if (path.getPointCount() < 1) {
            return result;
        }
        PointF2[] pts = path.getPoints();
        byte[] types = path.getPathTypes();
        android.graphics.Path p = new android.graphics.Path();
        p.setFillType(path.getFillMode() == 0 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
        for (int i = 0; i < pts.length; i++) {
            int type = types[i] & 0x7;
            if (type == 0) {
                p.moveTo(pts[i].getX() * GRID, pts[i].getY() * GRID);
            } else if (type == 3 && i + 2 < pts.length) {
                p.cubicTo(pts[i].getX() * GRID, pts[i].getY() * GRID, pts[i + 1].getX() * GRID, pts[i + 1].getY() * GRID,
                        pts[i + 2].getX() * GRID, pts[i + 2].getY() * GRID);
                i += 2;
            } else if (type == 2 && i + 1 < pts.length) {
                p.quadTo(pts[i].getX() * GRID, pts[i].getY() * GRID, pts[i + 1].getX() * GRID, pts[i + 1].getY() * GRID);
                i += 1;
            } else {
                p.lineTo(pts[i].getX() * GRID, pts[i].getY() * GRID);
            }
            if ((types[i] & 0x80) != 0) {
                p.close();
            }
        }
        android.graphics.RectF b = new android.graphics.RectF();
        p.computeBounds(b, true);
        result.setPath(p, new android.graphics.Region((int) Math.floor(b.left) - 1, (int) Math.floor(b.top) - 1,
                (int) Math.ceil(b.right) + 1, (int) Math.ceil(b.bottom) + 1));
        return result;
    }

    public void intersect(GraphicsPath path) {
        area.op(toArea(path), android.graphics.Region.Op.INTERSECT);
    }

    public void intersect(RectangleF rect) {
        area.op(toArea(rect), android.graphics.Region.Op.INTERSECT);
    }

    public void intersect(Rectangle rect) {
        intersect(rect.toRectangleF());
    }

    public void exclude(GraphicsPath path) {
        area.op(toArea(path), android.graphics.Region.Op.DIFFERENCE);
    }

    public void exclude(RectangleF rect) {
        area.op(toArea(rect), android.graphics.Region.Op.DIFFERENCE);
    }

    public void appendPath(GraphicsPath path) {
        area.op(toArea(path), android.graphics.Region.Op.UNION);
    }

    /** Union with another area (render2's polygon handler joins a region this way). */
    public void appendPath(Region other) {
        addPath(other);
    }

    public boolean isEmpty(Graphics g) {
        return area.isEmpty();
    }

    public boolean containsPoint(int x, int y) {
        return area.contains(Math.round(x * GRID), Math.round(y * GRID));
    }

    public boolean isVisible(float x, float y) {
        return area.contains(Math.round(x * GRID), Math.round(y * GRID));
    }

    public void dispose() {
        area.setEmpty();
    }

    public RectangleF getBounds() {
        android.graphics.Rect r = area.getBounds();
        return new RectangleF(r.left / GRID, r.top / GRID, r.width() / GRID, r.height() / GRID);
    }

    public RectangleF getRectangle() {
        return getBounds();
    }

    public boolean isRectangle(RectangleF rect) {
        return area.isRect() && getBounds().equals(rect);
    }

    /**
     * The region that Graphics.getClipBounds callers hand on as the clip to save or start from
     * (render3 and metafile.render renderers, rendering.RenderingVisitor): not available here.
     */
    public Region getHeight() {
        throw new UnsupportedOperationException("Region.getHeight is not available here");
    }

    public Region copy() {
        return new Region(new android.graphics.Region(area));
    }

    /** Transforms the area: each of its rectangles is mapped as a polygon and the results are joined. */
    public void transform(Matrix2 matrix) {
        android.graphics.Region result = new android.graphics.Region();
        android.graphics.RegionIterator it = new android.graphics.RegionIterator(area);
        android.graphics.Rect r = new android.graphics.Rect();
        while (it.next(r)) {
            android.graphics.Path p = new android.graphics.Path();
            float[] v = {r.left / GRID, r.top / GRID, r.right / GRID, r.top / GRID,
                    r.right / GRID, r.bottom / GRID, r.left / GRID, r.bottom / GRID};
            matrix.transformVectors(v, 0, v, 0, 4);
            for (int i = 0; i < 4; i++) {
                float x = (v[2 * i] + matrix.getOffsetX()) * GRID, y = (v[2 * i + 1] + matrix.getOffsetY()) * GRID;
                if (i == 0) p.moveTo(x, y); else p.lineTo(x, y);
            }
            p.close();
            android.graphics.RectF b = new android.graphics.RectF();
            p.computeBounds(b, true);
            android.graphics.Region part = new android.graphics.Region();
            part.setPath(p, new android.graphics.Region((int) Math.floor(b.left) - 1, (int) Math.floor(b.top) - 1,
                    (int) Math.ceil(b.right) + 1, (int) Math.ceil(b.bottom) + 1));
            result.op(part, android.graphics.Region.Op.UNION);
        }
        area.set(result);
    }

    /** The area's rectangles as a path. */
    public GraphicsPath getPath() {
        GraphicsPath path = new GraphicsPath();
        android.graphics.RegionIterator it = new android.graphics.RegionIterator(area);
        android.graphics.Rect r = new android.graphics.Rect();
        while (it.next(r)) {
            path.addRectangle(r.left / GRID, r.top / GRID, r.width() / GRID, r.height() / GRID);
        }
        return path;
    }

    public PointF2[] getPathData() {
        GraphicsPath path = getPath();
        return path.getPointCount() < 1 ? new PointF2[0] : path.getPoints();
    }

    private void startBuilding() {
        if (infinite) {
            area.setEmpty();
            infinite = false;
        }
    }

    /** Begins a new figure: nothing to close in an area, but a whole-plane area becomes empty first. */
    public void startFigure() {
        startBuilding();
    }

    /** Empties the area. */
    public void reset() {
        area.setEmpty();
        infinite = false;
    }

    public void addRectangle(RectangleF rect) {
        startBuilding();
        area.op(toArea(rect), android.graphics.Region.Op.UNION);
    }

    public void addRectangle(Rectangle rect) {
        addRectangle(rect.toRectangleF());
    }

    /** Joins another area to this one. */
    public void addPath(Region other) {
        startBuilding();
        area.op(other.area, android.graphics.Region.Op.UNION);
    }

    /** Keeps what both areas cover (metafile clip mode AND). */
    public void intersect(Region other) {
        area.op(other.area, android.graphics.Region.Op.INTERSECT);
    }

    /** Keeps what exactly one of the areas covers (clip mode XOR). */
    public void xor(Region other) {
        area.op(other.area, android.graphics.Region.Op.XOR);
    }

    /** Removes the other area (clip mode DIFF). */
    public void exclude(Region other) {
        area.op(other.area, android.graphics.Region.Op.DIFFERENCE);
    }

    public void copyFrom(Region other) {
        area.set(other.area);
        infinite = other.infinite;
    }

    public boolean containsPixel(int x, int y) {
        return containsPoint(x, y);
    }

    /** The bounds, in the area's own units (the graphics is not needed for them). */
    public RectangleF getBounds(Graphics g) {
        return getBounds();
    }
}
