package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.drawing3.PdfByteString;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Contour type of the drawing/rendering layer (not in the tree), written from its callers: a run of points with their bounding box, a closed flag, and the attributes and options PresetGeometry copies from one contour to its subdivided copy. */
public class Contour {
    private final List<Point> points;
    private PdfByteString attributes;
    private int options;
    private boolean closed;

    public Contour() {
        points = new ArrayList<Point>();
    }
    public Contour(int a0) {
        points = new ArrayList<Point>(a0);
    }
    public Contour(PdfByteString attributes, int options) {
        this();
        this.attributes = attributes;
        this.options = options;
    }
    public PdfByteString getAttributes() {
        return attributes;
    }
    public int getOptions() {
        return options;
    }
    /** A closed contour runs on from its last point back to its first. */
    public boolean isClosed() {
        return closed;
    }
    public void addPoint(Point a0) {
        points.add(a0);
    }
    public void close() {
        closed = true;
    }
    /** The smallest box holding every point (an empty box when there is none). */
    public Rect2 getBounds() {
        if (points.isEmpty()) {
            return new Rect2();
        }
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE;
        for (Point p : points) {
            x1 = Math.min(x1, p.getPointX());
            y1 = Math.min(y1, p.getPointY());
            x2 = Math.max(x2, p.getPointX());
            y2 = Math.max(y2, p.getPointY());
        }
        return new Rect2(x1, y1, x2, y2);
    }
    public Point getPoint(int a0) {
        return points.get(a0);
    }
    public int getPointCount() {
        return points.size();
    }
    public void setPoint(int a0, Point a1) {
        points.set(a0, a1);
    }
}
