package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/**
 * An elliptical arc defined by a framing rectangle, a start angle, an angular
 * extent (both in degrees) and a closure type: 0 (open), 1 (chord) or 2 (pie).
 * A positive extent runs counter-clockwise from the start angle, a negative one clockwise.
 */
public abstract class Arc extends ShapeBase {
    /**
     * Creates an open arc.
     */
    protected Arc() {
        this(0);
    }

    private int arcType;

    /**
     * @param type The closure type for the arc: 0 (open), 1 (chord) or 2 (pie)
     */
    protected Arc(int type) {
        setArcType(type);
    }

    /**
     * Maps an angle in degrees into the range (-180, 180].
     */
    static double normalizeAngle(double angle) {
        // Angles in (180, 540] need only one wrap, so 270 becomes -90 and 540 becomes 180.
        if (angle > 180) {
            if (angle <= (360 + 180)) {
                angle = angle - 360;
            } else {
                // only reached for angles above 540
                angle = Math.IEEEremainder(angle, 360);

                // IEEEremainder can return -180 here for some input values...
                if (angle == -180)
                    angle = 180;
            }
        } else if (angle <= -180) {
            // Angles in (-540, -180] move up by 360, so -180 becomes 180 and -270 becomes 90.
            if (angle > -(360 + 180)) {
                angle = angle + 360;
            } else {
                // only reached for angles of -540 and below
                angle = Math.IEEEremainder(angle, 360);

                // IEEEremainder can return -180 here for some input values...
                if (angle == -180)
                    angle = 180;
            }
        }
        // Angles already in (-180, 180] come back unchanged.
        return angle;
    }

    /**
     * Returns the arc closure type of the arc: 0 (open), 1 (chord) or 2 (pie).
     *
     * @return the closure type of this arc.
     */
    public int getArcType() {
        return arcType;
    }

    /**
     * Determines whether or not the specified angle is within the
     * angular extents of the arc.
     *
     * @param angle The angle to test
     * @return {@code true} if the arc contains the angle, {@code false} if the arc doesn't
     * contain the angle.
     */
    public boolean containsAngle(double angle) {
        double angExt = getAngleExtent();
        boolean backwards = (angExt < 0);
        if (backwards) {
            angExt = -angExt;
        }

        // An extent of a full turn or more covers every angle, so normalization is skipped.
        if (angExt >= 360f) {
            return true;
        }

        angle = normalizeAngle(angle);
        double arcStart = normalizeAngle(getStartAngle());
        // This is the angular distance from the start to the angle, measured in the arc's
        // direction. For example, start 350 normalizes to -10, and angle 20 then gives 30.
        double arcEnd = (angle - arcStart);

        if (backwards) {
            arcEnd = -arcEnd;
        }

        // Both angles lie in (-180, 180], so one wrap brings the distance into [0, 360).
        if (arcEnd < 0) {
            arcEnd += 360;
        }

        // The range is half-open: with start 0 and extent 90, angle 0 is contained but angle 90 is
        // not.
        return (arcEnd >= 0 && arcEnd < angExt);
    }

    /**
     * Returns an iteration object that defines the boundary of the arc.
     *
     * @param at an optional {@code Matrix2} to apply to the
     *           boundary of the arc.
     * @return an iterator object that defines the arc's
     * boundary.
     */
    @Override
    public PathIterator getPathIterator(Matrix2 at) {
        return new ArcIterator(this, at);
    }

    /**
     * Determines whether a specified set of coordinates is inside the
     * boundary of this {@code Arc}.
     *
     * @param x The X coordinate of the point to test.
     * @param y The Y coordinate of the point to test.
     * @return {@code true} if this {@code Arc}
     * contains the specified coordinates;
     * {@code false} otherwise.
     */
    @Override
    public boolean contains(double x, double y) {
        // Normalize the coordinates compared to the ellipse
        // having a center at 0,0 and a radius of 0.5.
        double ew = getEllipseWidth();
        // A zero or negative width has no interior, and this check also keeps the division below
        // from dividing by zero.
        if (ew <= 0.0f) {
            return false;
        }
        double normx = (x - getEllipseX()) / ew - 0.5;
        double eh = getEllipseHeight();
        if (eh <= 0.0f) {
            return false;
        }
        double normy = (y - getEllipseY()) / eh - 0.5;

        // Points on the ellipse outline itself count as outside.
        if (normx * normx + normy * normy >= 0.25) {
            return false;
        }

        // A full ellipse contains every interior point, whatever its closure type.
        double angExt = Math.abs(getAngleExtent());
        if (angExt >= 360f) {
            return true;
        }

        // The y axis points down, so the angle of the point is negated.
        boolean included = containsAngle(-Math.toDegrees(Math.atan2(normy, normx)));
        // A pie is exactly the sector, so the angle test alone decides.
        if (getArcType() == 2) {
            return included;
        }

        // open or chord arc
        if (included) {
            // With an extent of at least 180, the chord-closed shape covers the whole sector.
            if (angExt >= 180f) {
                return true;
            }
        } else {
            // With an extent of at most 180, the chord-closed shape lies inside the sector.
            if (angExt <= 180f) {
                return false;
            }
        }

        // Decide by the side of the chord on which the point lies.
        double angle = Math.toRadians(-getStartAngle());
        double dx2 = Math.cos(angle);
        double dy2 = Math.sin(angle);
        angle += Math.toRadians(-getAngleExtent());
        double dx3 = Math.cos(angle);
        double dy3 = Math.sin(angle);
        // The point is scaled by 2 to the unit circle. p4 is true when it lies on the center's
        // side of the chord, or on the chord.
        boolean p4 = (LineSide.sideOf(dx2, dy2, dx3, dy3, normx * 2, normy * 2)
                * LineSide.sideOf(dx2, dy2, dx3, dy3, 0, 0) >= 0);
        // A short arc keeps the part beyond the chord, away from the center. A long arc also keeps
        // the center's side.
        return (included ? !p4 : p4);
    }

    /**
     * Determines whether the interior of the arc intersects the
     * interior of a specified set of rectangular coordinates.
     *
     * @param x The x coordinate of the upper-left corner of the rectangle.
     * @param y The y coordinate of the upper-left corner of the rectangle.
     * @param w The width of the rectangle.
     * @param h The height of the rectangle.
     * @return {@code true} if the interior of the arc and
     * the set of rectangular coordinates intersect each other;
     * {@code false} otherwise.
     */
    @Override
    public boolean intersects(double x, double y, double w, double h) {
        double ew = getEllipseWidth();
        double eh = getEllipseHeight();

        // check bounding box intersection
        if (w <= 0 || h <= 0 || ew <= 0 || eh <= 0) {
            return false;
        }
        double angExt = getAngleExtent();
        // A zero extent has no interior.
        if (angExt == 0) {
            return false;
        }
        double eX = getEllipseX();
        double eY = getEllipseY();
        double eW = eX + ew;
        double eH = eY + eh;
        // Rectangles outside the ellipse frame cannot touch the arc.
        if (x >= eW || y >= eH || x + w <= eX || y + h <= eY) {
            return false;
        }

        // if number of bounding box sides intersecting w/ the ellipse
        // is one or more, there is an intersection.
        double cx = getCenterX();
        double cy = getCenterY();
        PointF2 p1 = getStartPoint();
        PointF2 p2 = getEndPoint();
        double x1 = p1.getX();
        double y1 = p1.getY();
        double x2 = p2.getX();
        double y2 = p2.getY();
        // The rectangle spans the center row, and the arc reaches the rightmost (0) or leftmost
        // (180) ellipse point on the rectangle's side, so the horizontal radius to that point
        // crosses the rectangle.
        boolean crossing =
                ((cy >= y && cy <= y + h) &&
                        (((x1 < x + w && x2 < x + w && cx < x + w) && eW > x && containsAngle(0)) ||
                                ((x1 > x && x2 > x && cx > x) && eX < x + w && containsAngle(180))));
        if (crossing) {
            return true;
        }

        // This is the same test vertically. Because y points down, 90 is the top point and 270 the
        // bottom one.
        crossing = ((cx >= x && cx <= x + w) &&
                (((y1 > y && y2 > y && cy > y) && eY < y + h && containsAngle(90)) ||
                        ((y1 < y + h && y2 < y + h && cy < y + h) && eH > y && containsAngle(270))));

        if (crossing) {
            return true;
        }

        // The rectangle is narrowed to float precision for the line tests.
        RectangleF r2d = new RectangleF((float) x, (float) y, (float) w, (float) h);

        // check for ellipse passing through rectangle if other tests fail...
        if (getArcType() != 2 && !(Math.abs(angExt) > 180)) {
            // the chord between start and end point
            if (LineIntersection.intersectsLine(r2d, x1, y1, x2, y2)) {
                return true;
            }
        } else if (LineIntersection.intersectsLine(r2d, cx, cy, x1, y1) ||
                LineIntersection.intersectsLine(r2d, cx, cy, x2, y2)) {
            // the two radii of the pie
            return true;
        }
        // rect pts in the arc
        return (
                contains(x, y) ||
                        contains(x + w, y) ||
                        contains(x, y + h) ||
                        contains(x + w, y + h)
        );

    }

    @Override
    public RectangleF getBounds2D() {
        // An empty arc reports its framing rectangle unchanged.
        if (isEmpty()) {
            return createBounds(getEllipseX(), getEllipseY(),
                    getEllipseWidth(), getEllipseHeight());
        }

        // The following tight calculation for bounds only works
        // for non-zero radius arcs (a circle reduces to a single
        // point when the radius is zero...)
        double x1, y1, x2, y2;

        // A pie always includes its center, which is 0,0 in unit coordinates.
        if (getArcType() == 2) {
            x1 = 0;
            y1 = 0;
            x2 = 0;
            y2 = 0;
        } else {
            // The minimum starts above the maximum, so the first visited point sets both.
            x1 = 1;
            y1 = 1;
            x2 = -1;
            y2 = -1;
        }
        // visit the axis points the arc passes, then its start and end point
        double angle = 0;
        // Steps 0 to 3 visit 90, 180, 270 and 360 when contained. Step 4 visits the start angle,
        // and step 5 visits start plus extent.
        for (int i = 0; i < 6; i++) {
            if (i < 4) {
                angle += 90;
                if (!containsAngle(angle)) {
                    continue;
                }
            } else if (i == 4) {
                angle = getStartAngle();
            } else {
                angle += getAngleExtent();
            }
            // The angle is negated because y points down: 90 maps to the top of the ellipse.
            double radians = Math.toRadians(-angle);

            double rx = Math.cos(radians);
            double ry = Math.sin(radians);

            x1 = Math.min(x1, rx);
            y1 = Math.min(y1, ry);
            x2 = Math.max(x2, rx);
            y2 = Math.max(y2, ry);
        }

        double w = getEllipseWidth();
        double h = getEllipseHeight();

        // Unit coordinates map onto the frame. For example, x1 = -1 and x2 = 1 give ellipseX and
        // the full width w.
        return createBounds((x1 * 0.5 + 0.5) * w + getEllipseX(), (y1 * 0.5 + 0.5) * h + getEllipseY(),
                (x2 - x1) * 0.5 * w, (y2 - y1) * 0.5 * h);
    }

    /**
     * Returns the starting angle of the arc.
     *
     * @return A double value that represents the angle in degrees of the
     * starting point of the arc.
     */
    public abstract double getStartAngle();

    /**
     * Returns the angular extent of the arc.
     *
     * @return A double value that represents the angular extent of the arc
     * in degrees.
     */
    public abstract double getAngleExtent();

    /**
     * Creates the bounds rectangle in the precision of the implementation.
     */
    protected abstract RectangleF createBounds(double x, double y, double w, double h);

    /**
     * Returns the point of the ellipse at the start angle.
     */
    public PointF2 getStartPoint() {
        // With a 0,0,100,100 frame, a start angle of 90 gives (50, 0), the top point.
        double angle = Math.toRadians(-getStartAngle());
        double x = getEllipseX() + (Math.cos(angle) * 0.5 + 0.5) * getEllipseWidth();
        double y = getEllipseY() + (Math.sin(angle) * 0.5 + 0.5) * getEllipseHeight();
        return new PointF2((float) x, (float) y);
    }

    /**
     * Returns the point of the ellipse at the end of the angular extent.
     */
    public PointF2 getEndPoint() {
        double angle = Math.toRadians(-getStartAngle() - getAngleExtent());
        double x = getEllipseX() + (Math.cos(angle) * 0.5 + 0.5) * getEllipseWidth();
        double y = getEllipseY() + (Math.sin(angle) * 0.5 + 0.5) * getEllipseHeight();
        return new PointF2((float) x, (float) y);
    }

    /**
     * Sets the closure type of this arc.
     *
     * @param type 0 (open), 1 (chord) or 2 (pie).
     */
    public void setArcType(int type) {
        // Only 0, 1 and 2 are accepted. Anything else throws, and the current type stays
        // unchanged.
        if (type < 0 || type > 2) {
            throw new IllegalArgumentException("invalid type for Arc: " + type);
        }
        this.arcType = type;
    }


    /**
     * Tests if the specified object is an {@code Arc} with the same location,
     * size, angles and closure type.
     *
     * @param obj the {@code Object} to test for equality with this {@code Arc}.
     * @return {@code true} if {@code obj} is an instance of
     * {@code Arc} and has the same values;
     * {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Arc) {
            Arc a2d = (Arc) obj;
            // Values are compared with exact double equality.
            return ((getEllipseX() == a2d.getEllipseX()) &&
                    (getEllipseY() == a2d.getEllipseY()) &&
                    (getEllipseWidth() == a2d.getEllipseWidth()) &&
                    (getEllipseHeight() == a2d.getEllipseHeight()) &&
                    (getStartAngle() == a2d.getStartAngle()) &&
                    (getAngleExtent() == a2d.getAngleExtent()) &&
                    (getArcType() == a2d.getArcType()));
        }
        return false;
    }

    /**
     * Returns the hashcode for this {@code Arc}.
     *
     * @return the hashcode for this {@code Arc}.
     */
    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(getEllipseX());
        bits += Double.doubleToLongBits(getEllipseY()) * 37;
        bits += Double.doubleToLongBits(getEllipseWidth()) * 43;
        bits += Double.doubleToLongBits(getEllipseHeight()) * 47;
        bits += Double.doubleToLongBits(getStartAngle()) * 53;
        bits += Double.doubleToLongBits(getAngleExtent()) * 59;
        // Angles and frame values enter by their raw bits.
        bits += getArcType() * 61;
        return (((int) bits) ^ ((int) (bits >> 32)));
    }

    /**
     * An arc whose geometry is stored in {@code double} fields.
     */
    public static class SimpleArc extends Arc {
        /**
         * The X coordinate of the upper-left corner of the
         * framing rectangle of the arc.
         */
        public double ellipseX;

        /**
         * The Y coordinate of the upper-left corner of the
         * framing rectangle of the arc.
         */
        public double ellipseY;

        /**
         * The overall width of the full ellipse of which this arc is
         * a partial section.
         */
        public double ellipseWidth;

        /**
         * The overall height of the full ellipse of which this arc is
         * a partial section.
         */
        public double ellipseHeight;

        /**
         * The starting angle of the arc in degrees.
         */
        public double startAngle;

        /**
         * The angular extent of the arc in degrees.
         */
        public double angleExtent;

        /**
         * Constructs a new open arc, initialized to location (0,&nbsp;0),
         * size (0,&nbsp;0) and angular extents (start=0,extent=0).
         */
        public SimpleArc() {
            super(0);
        }

        /**
         * Constructs a new arc with the specified values.
         *
         * @param x      The X coordinate of the upper-left corner of the arc to be constructed.
         * @param y      The Y coordinate of the upper-left corner of the arc to be constructed.
         * @param w      The overall width of the full ellipse of which this arc is a partial section
         *               (not considering the angular extents).
         * @param h      The overall height of the full ellipse of which this arc is a partial section
         *               (not considering the angular extents).
         * @param start  The starting angle of the arc in degrees.
         * @param extent The angular extent of the arc in degrees.
         * @param type   The closure type for the arc: 0 (open), 1 (chord) or 2 (pie).
         */
        public SimpleArc(double x, double y,
                         double w, double h,
                         double start, double extent,
                         int type) {
            super(type);
            this.ellipseX = x;
            this.ellipseY = y;
            this.ellipseWidth = w;
            this.ellipseHeight = h;
            this.startAngle = start;
            this.angleExtent = extent;
        }

        @Override
        public double getEllipseX() {
            return ellipseX;
        }

        @Override
        public double getEllipseY() {
            return ellipseY;
        }

        @Override
        public double getEllipseWidth() {
            return ellipseWidth;
        }

        @Override
        public double getEllipseHeight() {
            return ellipseHeight;
        }

        @Override
        public double getStartAngle() {
            return startAngle;
        }

        /**
         * Returns the angular extent of the arc.
         *
         * @return the angular extent of the arc.
         */
        @Override
        public double getAngleExtent() {
            return angleExtent;
        }

        @Override
        protected RectangleF createBounds(double x, double y,
                                          double w, double h) {
            return new RectangleF((float) x, (float) y, (float) w, (float) h);
        }


        @Override
        public boolean isEmpty() {
            // A frame without positive width and height is empty whatever its angles.
            return (ellipseWidth <= 0.0 || ellipseHeight <= 0.0);
        }

    }

}
