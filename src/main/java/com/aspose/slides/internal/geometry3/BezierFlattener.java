/*
 * Turns one cubic Bezier curve into a list of points and can then trim the polyline near its two
 * ends. flattenBezier puts the start point in a list. subdivideSegment then splits the curve at
 * its middle, again and again, and appends a point for each piece that is flat enough; the end
 * point is appended last. When reduction is on, reducePolyline runs from the start and then from
 * the end. Each pass replaces the points inside a circle around that end with one point on the
 * circle, found by nearestCircleIntersection. Single-element list arrays let the methods share and
 * change the same list.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Flattens cubic Bezier curves into polylines by recursive subdivision.
 */
class BezierFlattener {
    /**
     * Radian bound for the sum of turning angles at the control points; it is only consulted when
     * it is not below collinearThreshold.
     */
    private double angleTolerance = 0.08726646259971647d;
    /**
     * A turning angle in radians above this emits a corner at a control point; a value within
     * 1e-10 of zero switches that check off.
     */
    private double angleLimit = 2.8797932657906435d;
    private double collinearThreshold = 0.1d;
    /**
     * A scaled control-point distance from the chord at or below this counts as lying on the
     * chord.
     */
    private double epsilon = 1.0E-30d;
    private boolean reduceEnabled = true;
    /**
     * Past this depth recursion returns without adding any point for that piece.
     */
    private long maxDepth = 32;
    /**
     * Flatness tolerance squared: 4762 squared is 22,676,644; the chord tests multiply it by the
     * squared chord length, because their distances are cross products scaled by the chord.
     */
    private double toleranceSquared = MathHelper.pow(4762.0d, 2.0d);

    /**
     * Intersects the line through pt1 and pt2 with the circle of radius r around ptC and returns
     * the intersection closer to both line points, or ptC if there is none.
     */
    private PointF2 nearestCircleIntersection(PointF2 pt1, PointF2 pt2, PointF2 ptC, float r) {
        PointF2[] pt = (PointF2 []) SystemArray.getStorage(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 2));
        // Near-equal x values are treated as a vertical line, to avoid dividing by a zero slope.
        if (MathHelper.abs(pt1.getX() - pt2.getX()) < 1.0E-10d) {
            // Vertical line
            if (MathHelper.abs(pt1.getX() - ptC.getX()) > r) {
                // The vertical line lies farther than r from the centre, so there is no
                // intersection and the centre itself is the fallback.
                return ptC;
            }
            // Example: pt1 (3,0), pt2 (3,10), centre (0,0), r 5 gives halfChord sqrt(25-9) = 4 and
            // candidates (3,-4) and (3,4).
            double halfChord = MathHelper.sqrt((r * r) - ((pt1.getX() - ptC.getX()) * (pt1.getX() - ptC.getX())));
            PointF2 emptyPoint = PointF2.empty;
            float x = pt1.getX();
            float lowerY = TypeUtil.cat(ptC.getY() - halfChord, 14);
            pt[0] = new PointF2(x, lowerY);
            pt[1] = new PointF2(pt1.getX(), TypeUtil.cat(ptC.getY() + halfChord, 14));
        }
        else {
            // Putting y = slope*x + y (the variable y holds the intercept) into the circle
            // equation gives a quadratic with A = 1 + slope², B = slopeTerm - 2cx - 2cy*slope and
            // C = y² - r² + cx² + cy² - 2cy*y.
            double slope = (pt1.getY() - pt2.getY()) / (pt1.getX() - pt2.getX());
            double y = pt1.getY() - (pt1.getX() * slope);
            double slopeTerm = slope * 2.0d * y;
            double fourA = 4.0d + (4.0d * slope * slope);
            // Discriminant B² - 4AC; example: line through (0,0) and (10,0) with circle r 5 at the
            // origin gives B 0, C -25, discriminant 100 and root 10.
            double discriminant = MathHelper.pow((slopeTerm - (ptC.getX() * 2.0f)) - (2.0f * ptC.getY() * slope), 2.0d) - (fourA * (((((y * y) - (r * r)) + (ptC.getX() * ptC.getX())) + (ptC.getY() * ptC.getY())) - (ptC.getY() * 2.0f * y)));
            if (discriminant < 0.0d) {
                return ptC;
            }
            double root = MathHelper.sqrt(discriminant);
            double numerator = -((slopeTerm - (ptC.getX() * 2.0f)) - (2.0f * ptC.getY() * slope)) + root;
            double twoA = 2.0d + (2.0d * slope * slope);
            double solutionX = numerator / twoA;
            double solutionY = (slope * solutionX) + y;
            // A zero root means the line only touches the circle, so the one solution is returned
            // without comparing candidates.
            if (MathHelper.abs(root) < 1.0E-10d) {
                // Tangent line: single intersection
                PointF2 emptyPoint = PointF2.empty;
                return new PointF2(TypeUtil.cat(solutionX, 14), TypeUtil.cat(solutionY, 14));
            }
            PointF2 emptyPoint = PointF2.empty;
            pt[0] = new PointF2(TypeUtil.cat(solutionX, 14), TypeUtil.cat(solutionY, 14));
            double partial = slopeTerm - (ptC.getX() * 2.0f);
            double linear = partial - (2.0f * ptC.getY() * slope);
            // The second root, (-B - root) / 2A; in the horizontal example it is x -5, against x 5
            // for the first.
            double otherX = ((-linear) - root) / twoA;
            pt[1] = new PointF2(TypeUtil.cat(otherX, 14), TypeUtil.cat((slope * otherX) + y, 14));
        }
        // Picks the candidate with the smaller sum of squared distances to pt1 and pt2; in the
        // horizontal example (5,0) scores 50 and (-5,0) scores 250, so (5,0) wins.
        if (((MathHelper.pow(pt[0].getX() - pt1.getX(), 2.0d) + MathHelper.pow(pt[0].getY() - pt1.getY(), 2.0d)) + MathHelper.pow(pt[0].getX() - pt2.getX(), 2.0d)) + MathHelper.pow(pt[0].getY() - pt2.getY(), 2.0d) < ((MathHelper.pow(pt[1].getX() - pt1.getX(), 2.0d) + MathHelper.pow(pt[1].getY() - pt1.getY(), 2.0d)) + MathHelper.pow(pt[1].getX() - pt2.getX(), 2.0d)) + MathHelper.pow(pt[1].getY() - pt2.getY(), 2.0d)) {
            return pt[0];
        }
        return pt[1];
    }

    /**
     * Recursively splits the cubic curve at its midpoint until it is flat enough, adding the resulting points to output[0].
     */
    private void subdivideSegment(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, long depth, List<PointF2>[] output) {
        if (depth > this.maxDepth) {
            return;
        }
        // Splits at t = 0.5 by repeated midpoints; for x values 0, 0, 10, 10 this gives x12 0, x23
        // 5, x34 10, x123 2.5, x234 7.5 and the on-curve point x1234 5.
        double x12 = (x1 + x2) / 2.0d;
        double y12 = (y1 + y2) / 2.0d;
        double x23 = (x2 + x3) / 2.0d;
        double y23 = (y2 + y3) / 2.0d;
        double x34 = (x3 + x4) / 2.0d;
        double y34 = (y3 + y4) / 2.0d;
        double x123 = (x12 + x23) / 2.0d;
        double y123 = (y12 + y23) / 2.0d;
        double x234 = (x23 + x34) / 2.0d;
        double y234 = (y23 + y34) / 2.0d;
        double x1234 = (x123 + x234) / 2.0d;
        double y1234 = (y123 + y234) / 2.0d;
        // The whole curve (depth 0) is always split once, so even a straight input is tested as
        // two halves.
        if (depth > 0) {
            double dx = x4 - x1;
            double dy = y4 - y1;
            // Distances of the control points from the chord (scaled by chord length)
            double dist2 = MathHelper.abs(((x2 - x4) * dy) - ((y2 - y4) * dx));
            double dist3 = MathHelper.abs(((x3 - x4) * dy) - ((y3 - y4) * dx));
            // Chooses the case by which control points lie off the chord: both, only the second,
            // only the third, or neither.
            if (dist2 > this.epsilon && dist3 > this.epsilon) {
                double distSum = dist2 + dist3;
                // Example: a chord of 10000 with control points 1000 and 2000 off it gives (3e7)²
                // = 9e14, below 22,676,644 * 1e8 ≈ 2.27e15, so the piece is flat.
                if (distSum * distSum <= this.toleranceSquared * ((dx * dx) + (dy * dy))) {
                    // When angleTolerance is below collinearThreshold, a flat piece yields its
                    // midpoint without any angle measure; the initial values 0.0873 and 0.1 take
                    // this path.
                    if (this.angleTolerance < this.collinearThreshold) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x1234), 14), TypeUtil.cat(Double.valueOf(y1234), 14)));
                        return;
                    }
                    // The turning angles at both control points are folded into 0..π, so a wrap
                    // across ±π is not read as a sharp turn.
                    double angle23 = MathHelper.atan2(y3 - y2, x3 - x2);
                    double angle1 = MathHelper.abs(angle23 - MathHelper.atan2(y2 - y1, x2 - x1));
                    double angle2 = MathHelper.abs(MathHelper.atan2(y4 - y3, x4 - x3) - angle23);
                    if (angle1 >= 3.141592653589793d) {
                        angle1 = 6.283185307179586d - angle1;
                    }
                    if (angle2 >= 3.141592653589793d) {
                        angle2 = 6.283185307179586d - angle2;
                    }
                    if (angle1 + angle2 < this.angleTolerance) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x1234), 14), TypeUtil.cat(Double.valueOf(y1234), 14)));
                        return;
                    } else if (MathHelper.abs(this.angleLimit) > 1.0E-10d) {
                        // A turn above angleLimit emits the control point itself as a corner,
                        // instead of the midpoint.
                        if (angle1 > this.angleLimit) {
                            output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x2), 14), TypeUtil.cat(Double.valueOf(y2), 14)));
                            return;
                        } else if (angle2 > this.angleLimit) {
                            output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x3), 14), TypeUtil.cat(Double.valueOf(y3), 14)));
                            return;
                        }
                    }
                }
            } else if (dist2 > this.epsilon) {
                if (dist2 * dist2 <= this.toleranceSquared * ((dx * dx) + (dy * dy))) {
                    if (this.angleTolerance < this.collinearThreshold) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x1234), 14), TypeUtil.cat(Double.valueOf(y1234), 14)));
                        return;
                    }
                    double angle = MathHelper.abs(MathHelper.atan2(y3 - y2, x3 - x2) - MathHelper.atan2(y2 - y1, x2 - x1));
                    if (angle >= 3.141592653589793d) {
                        angle = 6.283185307179586d - angle;
                    }
                    // Only the second control point is off the chord; a small turn emits both
                    // inner control points in order.
                    if (angle < this.angleTolerance) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x2), 14), TypeUtil.cat(Double.valueOf(y2), 14)));
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x3), 14), TypeUtil.cat(Double.valueOf(y3), 14)));
                        return;
                    } else if (MathHelper.abs(this.angleLimit) > 1.0E-10d && angle > this.angleLimit) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x2), 14), TypeUtil.cat(Double.valueOf(y2), 14)));
                        return;
                    }
                }
            } else if (dist3 > this.epsilon) {
                if (dist3 * dist3 <= this.toleranceSquared * ((dx * dx) + (dy * dy))) {
                    if (this.angleTolerance < this.collinearThreshold) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x1234), 14), TypeUtil.cat(Double.valueOf(y1234), 14)));
                        return;
                    }
                    // Mirror of the case above: only the third control point is off the chord, so
                    // the turn is measured at that point.
                    double angle = MathHelper.abs(MathHelper.atan2(y4 - y3, x4 - x3) - MathHelper.atan2(y3 - y2, x3 - x2));
                    if (angle >= 3.141592653589793d) {
                        angle = 6.283185307179586d - angle;
                    }
                    if (angle < this.angleTolerance) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x2), 14), TypeUtil.cat(Double.valueOf(y2), 14)));
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x3), 14), TypeUtil.cat(Double.valueOf(y3), 14)));
                        return;
                    } else if (MathHelper.abs(this.angleLimit) > 1.0E-10d && angle > this.angleLimit) {
                        output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x3), 14), TypeUtil.cat(Double.valueOf(y3), 14)));
                        return;
                    }
                }
            } else {
                // All points collinear: compare the curve midpoint with the chord midpoint
                double offsetX = x1234 - ((x1 + x4) / 2.0d);
                double offsetY = y1234 - ((y1 + y4) / 2.0d);
                // All four points are on the chord line, so flatness is the gap between the curve
                // midpoint and the chord midpoint, at most 4762.
                if ((offsetX * offsetX) + (offsetY * offsetY) <= this.toleranceSquared) {
                    output[0].addItem(new PointF2(TypeUtil.cat(Double.valueOf(x1234), 14), TypeUtil.cat(Double.valueOf(y1234), 14)));
                    return;
                }
            }
        }
        // Recursing into the first half before the second keeps the points in curve order.
        long nextDepth = depth + 1;
        subdivideSegment(x1, y1, x12, y12, x123, y123, x1234, y1234, nextDepth, output);
        subdivideSegment(x1234, y1234, x234, y234, x34, y34, x4, y4, nextDepth, output);
    }

    public void flattenBezier(PointF2 p0, PointF2 p1, PointF2 p2, PointF2 p3, List<PointF2>[] output) {
        // Only the start point is added here; subdivideSegment never emits the endpoints itself.
        List list = new List();
        list.addItem(new PointF2(p0.getX(), p0.getY()));
        List<PointF2>[] buffer = new List[]{list};
        subdivideSegment(p0.getX(), p0.getY(), p1.getX(), p1.getY(), p2.getX(), p2.getY(), p3.getX(), p3.getY(), 0L, buffer);
        List<PointF2> points = buffer[0];
        points.addItem(new PointF2(p3.getX(), p3.getY()));
        if (this.reduceEnabled) {
            // Lengths of the start and end handles (p0 to p1 and p3 to p2) set the trim radius for
            // each end.
            double startHandle = MathHelper.sqrt(MathHelper.pow(p0.getX() - p1.getX(), 2.0d) + MathHelper.pow(p0.getY() - p1.getY(), 2.0d));
            double endHandle = MathHelper.sqrt(MathHelper.pow(p3.getX() - p2.getX(), 2.0d) + MathHelper.pow(p3.getY() - p2.getY(), 2.0d));
            buffer[0] = points;
            // Example: handles 3000 and 6000 give a start radius of (3000/6000)*54400 = 27200; a
            // zero end handle gives 0, which skips the pass.
            reducePolyline(buffer, endHandle > 0.0d ? TypeUtil.cat((startHandle / endHandle) * 54400.0d, 14) : 0.0f, false);
            // The end pass works on the list already trimmed by the start pass; with handles 3000
            // and 6000 its radius is 108800.
            reducePolyline(buffer, startHandle > 0.0d ? TypeUtil.cat((endHandle / startHandle) * 54400.0d, 14) : 0.0f, true);
            points = buffer[0];
        }
        // Appends to the caller's list without clearing what is already in it.
        output[0].addRange(points);
    }

    public void setReduceEnabled(boolean enabled) {
        this.reduceEnabled = enabled;
    }

    /**
     * Removes the points within the given distance of the start (or of the end, if fromEnd is set)
     * and inserts the point where the polyline leaves that circle.
     */
    private void reducePolyline(List<PointF2>[] points, float distance, boolean fromEnd) {
        // Fewer than two points, or a radius that is not positive, leaves the list as it is.
        int size = points[0].size();
        if (size < 2) {
            return;
        }
        if (distance <= 0.0f) {
            return;
        }
        double distanceSquared = distance * distance;
        PointF2 intersection = new PointF2();
        PointF2 current = new PointF2();
        PointF2 anchor = new PointF2();
        // From the end, the last point is the anchor and the walk goes towards index 0.
        if (fromEnd) {
            int i = size - 1;
            points[0].get_Item(i).copyTo(anchor);
            while (i > 0) {
                i--;
                points[0].get_Item(i).copyTo(current);
                double distSq = MathHelper.pow(current.getX() - anchor.getX(), 2.0d) + MathHelper.pow(current.getY() - anchor.getY(), 2.0d);
                // The first point outside the circle: the crossing is found on its segment to the
                // next point. If the line misses the circle, the anchor itself is returned.
                if (distSq > distanceSquared) {
                    nearestCircleIntersection(current.copy(), points[0].get_Item(i + 1).copy(), anchor.copy(), distance).copyTo(intersection);
                    // Removes the points between index i and the last point; for size 6 and i 2 it
                    // removes indices 3 and 4.
                    if (i + 2 < points[0].size()) {
                        points[0].removeRange(i + 1, (points[0].size() - 2) - i);
                    }
                    List<PointF2> list = points[0];
                    // The crossing goes just before the anchor, so the list ends with point i, the
                    // crossing, then the anchor.
                    list.insertItem(list.size() - 1, intersection.copy());
                    return;
                } else if (MathHelper.abs(MathHelper.abs(distSq) - MathHelper.abs(distanceSquared)) < 1.0E-10d) {
                    if (i + 2 < points[0].size()) {
                        points[0].removeRange(i + 1, (points[0].size() - 2) - i);
                        return;
                    }
                    return;
                }
            }
        } else {
            // From the start, the first point is the anchor and the walk goes forward.
            points[0].get_Item(0).copyTo(anchor);
            int i = 0;
            while (i < size - 1) {
                i++;
                points[0].get_Item(i).copyTo(current);
                double distSq = MathHelper.pow(current.getX() - anchor.getX(), 2.0d) + MathHelper.pow(current.getY() - anchor.getY(), 2.0d);
                if (distSq > distanceSquared) {
                    nearestCircleIntersection(current.copy(), points[0].get_Item(i - 1).copy(), anchor.copy(), distance).copyTo(intersection);
                    // Removes the points between the anchor and point i; for i 3 it removes
                    // indices 1 and 2.
                    if (i > 1) {
                        points[0].removeRange(1, i - 1);
                    }
                    // The list now starts with the anchor, the crossing, then point i.
                    points[0].insertItem(1, intersection.copy());
                    return;
                } else if (MathHelper.abs(MathHelper.abs(distSq) - MathHelper.abs(distanceSquared)) < 1.0E-10d) {
                    if (i > 1) {
                        points[0].removeRange(1, i - 1);
                        return;
                    }
                    return;
                }
            }
        }
        // Every point lies inside the circle, so only the first and last remain; for size 5 this
        // removes indices 1 to 3, and for size 2 it removes none.
        points[0].removeRange(1, points[0].size() - 2);
    }
}
