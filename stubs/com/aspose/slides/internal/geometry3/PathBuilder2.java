package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

/**
 * Stand-in for the preset geometries' path builder (not in the tree), written from its callers: a list of sub-paths
 * (each a {@link PathBuilder} of points and point types), each started by setPosition/begin/beginPath/startPath/
 * initialize with the path's width, height, fill mode and two flags, then moveTo/lineTo/arc/cubic/close in shape
 * units. Arcs follow DrawingML's arcTo: radii, start angle and swing in 60000ths of a degree, the arc starting at the
 * current point. Bounds set by addBounds/setBounds/setTextBounds are the box that getBoundingBox reports; without
 * them it is the box of the points drawn.
 */
public class PathBuilder2 extends GeometryDefinition {
    private final ShapeTransform transform;
    private final List<PathBuilder> paths = new List<PathBuilder>();
    private final List<double[]> pathOptions = new List<double[]>();
    private PathBuilder current;
    private double curX;
    private double curY;
    private Bounds bounds;

    public PathBuilder2() {
        this(new ShapeTransform());
    }

    public PathBuilder2(ShapeTransform transform) {
        this.transform = transform == null ? new ShapeTransform() : transform;
    }

    public ShapeTransform getTransform() {
        return transform;
    }

    public List<PathBuilder> getPaths() {
        return paths;
    }


    public void setPosition(double width, double height, int mode, boolean flag1, boolean flag2) {
        current = new PathBuilder();
        paths.addItem(current);
        pathOptions.addItem(new double[] {width, height, mode, flag1 ? 1 : 0, flag2 ? 1 : 0});
    }

    public void begin(double width, double height, int mode, boolean flag1, boolean flag2) {
        setPosition(width, height, mode, flag1, flag2);
    }

    public void beginPath(double width, double height, int mode, boolean flag1, boolean flag2) {
        setPosition(width, height, mode, flag1, flag2);
    }

    public void startPath(double width, double height, int mode, boolean flag1, boolean flag2) {
        setPosition(width, height, mode, flag1, flag2);
    }

    public void initialize(double width, double height, int mode, boolean flag1, boolean flag2) {
        setPosition(width, height, mode, flag1, flag2);
    }

    /** Starts a sub-path with the transform's size when none was started. */
    private PathBuilder path() {
        if (current == null) {
            setPosition(transform.getSize().getWidth(), transform.getSize().getHeight(), 0, false, false);
        }
        return current;
    }

    public void moveTo(double x, double y) {
        path().closeFigure();
        curX = x;
        curY = y;
    }

    public void lineTo(double x, double y) {
        path().addLine(curX, curY, x, y);
        curX = x;
        curY = y;
    }

    public void addCubicFromPoints(Point control, Point end) {
        path().addCubic(curX, curY, control.getPointX(), control.getPointY(), control.getPointX(),
                control.getPointY(), end.getPointX(), end.getPointY());
        curX = end.getPointX();
        curY = end.getPointY();
    }

    public void addArc(double widthRadius, double heightRadius, double startAngle, double swingAngle) {
        PointF2 end = path().buildArc(curX, curY, widthRadius, heightRadius, startAngle / 60000.0, swingAngle / 60000.0);
        curX = end.getX();
        curY = end.getY();
    }

    public void arcTo(double widthRadius, double heightRadius, double startAngle, double swingAngle) {
        addArc(widthRadius, heightRadius, startAngle, swingAngle);
    }

    public void arc(double widthRadius, double heightRadius, double startAngle, double swingAngle) {
        addArc(widthRadius, heightRadius, startAngle, swingAngle);
    }

    public void closeFigure() {
        path().closeFigure();
    }

    public void close() {
        closeFigure();
    }

    public void closePath() {
        closeFigure();
    }

    public void addBounds(Bounds value) {
        bounds = value;
    }

    public void setBounds(Bounds value) {
        bounds = value;
    }

    public void setTextBounds(Bounds value) {
        bounds = value;
    }

    public Bounds getBoundingBox() {
        if (bounds != null) {
            return bounds;
        }
        double l = Double.MAX_VALUE, t = Double.MAX_VALUE, r = -Double.MAX_VALUE, b = -Double.MAX_VALUE;
        for (int i = 0; i < paths.size(); i++) {
            for (PointF2 p : paths.get_Item(i).getPoints()) {
                l = Math.min(l, p.getX());
                t = Math.min(t, p.getY());
                r = Math.max(r, p.getX());
                b = Math.max(b, p.getY());
            }
        }
        if (l > r) {
            return new Bounds(0, 0, transform.getSize().getWidth(), transform.getSize().getHeight());
        }
        return new Bounds(l, t, r, b);
    }
}
