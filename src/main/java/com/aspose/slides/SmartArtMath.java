/*
 * Static geometry helpers for SmartArt layout, with no shared state between calls. They convert
 * angles between degrees and a unit in which 127 is a full turn, intersect lines, project points
 * onto ellipses, clip a ray from a box's centre to its edge, and size rotated or aspect-locked
 * boxes. Results other than the return value come back through one-element arrays used as
 * out-parameters. projectOntoEdge normalises the point, then computeChordClip finds the nearest
 * boundary point, using solveBisection for the general case. fitRotatedBox calls
 * fitRectangleToEllipse, which uses foldAngle, and then makeRotatedBounds.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;

class SmartArtMath {
    /**
     * Bit flags for the outcodes used in clipping. Left and Right share the low bits and Bottom
     * and Top the high bits, so an outcode can OR one horizontal flag with one vertical flag. For
     * example, Left|Top is 4097; Inside (0) means no flag is set.
     */
    public static final class PointPositions extends com.aspose.slides.ms.System.EnumHelper {

        public static final int Inside = 0;
        public static final int Left = 1;
        public static final int Right = 16;
        public static final int Bottom = 256;
        public static final int Top = 4096;

        static {
            // Registers the constants by name with EnumHelper as a flag enum, so combined values
            // are known to it.
            com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.FlagEnumInfo(PointPositions.class, Integer.class) {
                {
                    addConstant("Inside", PointPositions.Inside);
                    addConstant("Left", PointPositions.Left);
                    addConstant("Right", PointPositions.Right);
                    addConstant("Bottom", PointPositions.Bottom);
                    addConstant("Top", PointPositions.Top);
                }
            });
        }

        /**
         * Private constructor: the class only carries constants and is never instantiated.
         */
        private PointPositions() {
        }
    }

    /**
     * Treats 127 units as a full turn, so 31.75 units gives 90 degrees; toSmartArtUnits is the
     * inverse.
     */
    public static double toDegrees(double angle) {
        return angle * 360.0 / 127.0;
    }

    /**
     * Java's % keeps the sign of the dividend, so -90 % 360 is -90 and the +360 lifts it to 270;
     * the result lies in [0, 360), and 720 gives 0.
     */
    public static double normalizeAngle(double value) {
        double angle = value % 360f;

        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * 90 degrees gives 127 * 0.25 = 31.75 units; the float 360f is widened to double before
     * dividing.
     */
    public static double toSmartArtUnits(double degrees) {
        return 127 * (degrees / 360f);
    }

    private static double square(double value) {
        return value * value;
    }

    private static double hypotenuse(double a, double b) {
        return com.aspose.slides.ms.System.MathHelper.sqrt(square(a) + square(b));
    }

    // Finds the root of the ellipse distance equation by bisection (at most 10 steps).
    private static double solveBisection(double a, double b, double c, double d) {
        // Finds t with (a*b/(t+a))^2 + (c/(t+1))^2 = 1. For a point inside the ellipse (d < 0) the
        // root is bracketed by [c-1, 0]; otherwise the upper end is hypot(a*b, c) - 1.
        double min = c - 1;
        double max = d < 0 ? 0 : hypotenuse(a * b, c) - 1;
        double result = 0;

        // Ten halvings shrink the bracket to 1/1024 of its first width, which bounds the precision
        // of the result.
        for (int i = 0; i < 10; i++) {
            result = (min + max) / 2;

            // When the midpoint equals an end, double precision can no longer split the interval,
            // so the search stops.
            if (result == min || result == max) {
                break;
            }

            // A positive value means the candidate point is still outside the unit ellipse, so the
            // root lies above result and min moves up.
            double val = square(a * b / (result + a)) + square(c / (result + 1)) - 1;

            if (val > 0) {
                min = result;
            } else if (val < 0) {
                max = result;
            } else {
                break;
            }
        }

        return result;
    }

    /**
     * Inclusive absolute tolerance of 1e-3, so 1.0005 and 1 count as equal.
     */
    private static boolean nearlyEqual(double value1, double value2) {
        final double EPSILON = 1e-3;

        return ((value1 <= (value2 + EPSILON)) && (value1 >= (value2 - EPSILON)));
    }

    /** True when the values are further apart than nearlyEqual's tolerance. */
    public static boolean differs(double a, double b) {
        return !nearlyEqual(a, b);
    }

    /**
     * Intersects the infinite lines a-b and c-d with no range check on ua, so the point may lie
     * beyond either pair. For a=(0,0), b=(2,0), c=(1,-1), d=(1,1): denominator 4, numeratorUA 2,
     * ua 0.5, result (1,0).
     */
    public static int intersectLines(DoublePoint a, DoublePoint b, DoublePoint c, DoublePoint d, DoublePoint[] result) {
        final double EPSILON = 1e-7;

        double denominator = ((a.getX() - b.getX()) * (c.getY() - d.getY())) - ((a.getY() - b.getY()) * (c.getX() - d.getX()));
        double numeratorUA = ((a.getX() - c.getX()) * (c.getY() - d.getY())) - ((a.getY() - c.getY()) * (c.getX() - d.getX()));
        // Parallel or coincident lines: result[0] gets a default point and 0 is returned;
        // otherwise 1 is returned.
        if (com.aspose.slides.ms.System.MathHelper.abs(denominator) < EPSILON) {
            result[0] = new DoublePoint();
            return 0;
        }

        double ua = numeratorUA / denominator;

        result[0] = new DoublePoint(a.getX() + (ua * (b.getX() - a.getX())), a.getY() + (ua * (b.getY() - a.getY())));

        return 1;
    }

    public static boolean isBelowUnity(double ratio) {
        return ratio < 0.9999;
    }

    // Nearest point on the ellipse boundary for a point in the first quadrant; returns its distance.
    private static double computeChordClip(double radiusX, double radiusY, double x, double y, double[] outX, double[] outY) {
        // Expects x, y >= 0 and radiusX >= radiusY, which projectOntoEdge arranges. Both positive
        // uses the bisection; x = 0 with y > 0 snaps to the top vertex; y <= 0 is the on-axis
        // case.
        double deltaFromBoundary = 0;

        double xSqare = 0;
        double ySqare = 0;

        double deltaX = 0;
        double deltaY = 0;

        if (y > 0) {
            if (x > 0) {
                xSqare = square(x / radiusX);
                ySqare = square(y / radiusY);
                double lambda = xSqare + ySqare - 1;

                // A point exactly on the boundary is its own nearest point, and the distance stays
                // 0.
                if (lambda == 0) {
                    outX[0] = x;
                    outY[0] = y;
                } else {
                    // lam scales each coordinate back onto the ellipse. For a radius-2 circle and
                    // point (2,2), factor is 1 and lam is near 0.414, giving (1.414, 1.414) at
                    // distance about 0.828.
                    double factor = square(radiusX / radiusY);
                    double lam = solveBisection(factor, x / radiusX, y / radiusY, lambda);

                    deltaX = factor * x / (factor + lam);
                    deltaY = y / (1 + lam);

                    outX[0] = deltaX;
                    outY[0] = deltaY;

                    xSqare = square(outX[0] - x);
                    ySqare = square(outY[0] - y);
                    deltaFromBoundary = com.aspose.slides.ms.System.MathHelper.sqrt(xSqare + ySqare);
                }
            } else {
                // On the minor axis, with radiusX >= radiusY, the nearest boundary point is the
                // vertex (0, radiusY).
                outX[0] = 0;
                outY[0] = radiusY;

                deltaFromBoundary = com.aspose.slides.ms.System.MathHelper.abs(y - radiusY);
            }
        } else {
            // On the major axis the nearest point leaves the vertex only when radiusX*x <
            // radiusX^2 - radiusY^2. For rx=2, ry=1, x=1: 2 < 3, r = 2/3, point (1.333, 0.745),
            // distance about 0.816. Equal radii make the denominator 0 and take the vertex branch.
            double numerator = radiusX * x;
            double denominator = square(radiusX) - square(radiusY);
            if (numerator < denominator) {
                double r = numerator / denominator;

                outX[0] = radiusX * r;
                outY[0] = com.aspose.slides.ms.System.MathHelper.sqrt(1 - (r * r)) * radiusY;

                // y is 0 in this branch, so only outY contributes to the vertical difference.
                deltaFromBoundary = com.aspose.slides.ms.System.MathHelper.sqrt(square(outX[0] - x) + square(outY[0]));
            } else {
                outX[0] = radiusX;
                outY[0] = 0;

                deltaFromBoundary = com.aspose.slides.ms.System.MathHelper.abs(x - radiusX);
            }
        }

        return deltaFromBoundary;
    }

    /**
     * Both bounds are inclusive.
     */
    public static boolean isInCodeRange35To60(int code) {
        return (code >= 35) && (code <= 60);
    }

    /**
     * Divides by the full width and height squared, so those act as the semi-axes. Points on the
     * boundary count as inside.
     */
    public static boolean isPointInEllipse(BoundingBox ellipse, DoublePoint point) {
        double x = point.getX() - ellipse.getCenter().getX();
        double y = point.getY() - ellipse.getCenter().getY();

        double widthQuadrant = ellipse.getWidth() * ellipse.getWidth();
        double heightQuadrant = ellipse.getHeight() * ellipse.getHeight();

        return ((x * x) / widthQuadrant) + ((y * y) / heightQuadrant) <= 1;
    }

    /**
     * Returns the point at distance max(width, height)/2 from the box centre in the direction of
     * p2. For a 4x2 box centred at (0,0) and p2=(3,4), the radius is 2 and the result is (1.2,
     * 1.6).
     */
    public static DoublePoint ellipseEdgePoint(BoundingBox box, DoublePoint p2) {
        double radius = com.aspose.slides.ms.System.MathHelper.max(box.getWidth(), box.getHeight()) / 2;
        DoublePoint p1 = box.getCenter().copy();

        Vector2D currentVector = DoublePoint.subtract(p2, p1).deepCopy();

        // A direction shorter than 1e-6 is not normalised; the zero vector makes the result the
        // centre itself.
        Vector2D radiusVector = isZero(currentVector.getLength(), 1e-6) ? new Vector2D() : Vector2D.multiply(currentVector.normalize(), radius);

        currentVector = radiusVector.deepCopy();

        return new DoublePoint(
                p1.getX() + currentVector.getX(),
                p1.getY() + currentVector.getY());
    }

    public static double distance(DoublePoint p1, DoublePoint p2) {
        double x = p2.getX() - p1.getX();
        double y = p2.getY() - p1.getY();

        return com.aspose.slides.ms.System.MathHelper.sqrt(x * x + y * y);
    }

    // Searches in 100 steps for the largest rectangle that fits the given size rotated by the angle.
    private static DoubleSize fitRectangleToEllipse(double width, double height, double angle) {
        // Angles within 1e-3 of a multiple of 90 only keep or swap the sides. Other angles are
        // folded to 0..90, and the long side a is split in 1% steps. Each feasible split yields a
        // candidate, and output is replaced only by a candidate with larger area.
        DoubleSize output = new DoubleSize();

        // A single +360 then % 360 maps -30 to 330.
        angle = angle < 0 ? angle + 360 : angle;
        angle %= 360;

        if (nearlyEqual(angle, 0) || (nearlyEqual(angle, 180))) {
            output = new DoubleSize(width, height);
        } else if (nearlyEqual(angle, 90) || (nearlyEqual(angle, 270))) {
            output = new DoubleSize(height, width);
        } else {
            // The earlier branches remove angles near 0 and 90, so the divisions by sinRadins and
            // cosRadins below do not hit zero.
            double folded = foldAngle(angle);
            double radins = folded * (Math.PI / 180);
            double cosRadins = com.aspose.slides.ms.System.MathHelper.cos(radins);
            double sinRadins = com.aspose.slides.ms.System.MathHelper.sin(radins);

            double a = com.aspose.slides.ms.System.MathHelper.max(width, height);
            double b = com.aspose.slides.ms.System.MathHelper.min(width, height);

            // The loop runs 101 steps: step 0 puts all of a into partA, and step 100 puts all of
            // it into partB.
            for (int step = 0; step <= 100; step++) {
                double partA = ((100 - step) / 100.0) * a;
                double partB = a - partA;

                double w = partA / sinRadins;
                double h = partB / cosRadins;

                double e = (h * sinRadins) + (w * cosRadins) - b;
                double f = b - (w * cosRadins) + ((e * cosRadins) * cosRadins);

                // Splits with negative overlap e, or with f outside [0, b], give no valid
                // rectangle and are skipped.
                if (!((e >= 0) && (f <= b) && (f >= 0))) {
                    continue;
                }

                DoubleSize temp = new DoubleSize();

                // The candidate's orientation follows which of the input sides was longer.
                if (width < height) {
                    temp = new DoubleSize(w - (e * cosRadins), h - (e * sinRadins));
                } else {
                    temp = new DoubleSize(h - (e * sinRadins), w - (e * cosRadins));
                }

                if ((temp.getHeight() * temp.getWidth()) > (output.getWidth() * output.getHeight())) {
                    temp.copyTo(output);
                }
            }
        }

        return output;
    }

    /**
     * Treats the edge's width and height as the ellipse semi-axes and p as relative to its centre,
     * and returns the distance to the nearest boundary point. That point is copied into out[0],
     * which must already hold a point.
     */
    public static double projectOntoEdge(DoubleSize edge, DoublePoint p, DoublePoint[] out) {
        double a = edge.getWidth();
        double b = edge.getHeight();

        double x = p.getX();
        double y = p.getY();

        // Swaps the axes so the longer one lies along x, which computeChordClip's on-axis formula
        // requires.
        if (b > a) {
            double tmp = a;

            a = b;
            b = tmp;

            tmp = x;
            x = y;
            y = tmp;
        }

        double absX = com.aspose.slides.ms.System.MathHelper.abs(x);
        double absY = com.aspose.slides.ms.System.MathHelper.abs(y);

        double[] outX = {0};
        double[] outY = {0};

        double clip = computeChordClip(a, b, absX, absY, outX, outY);

        double px = outX[0];
        double py = outY[0];

        // By symmetry the nearest point lies in the same quadrant as p, so the signs of the input
        // are restored.
        if (x < 0) {
            px = -px;
        }

        if (y < 0) {
            py = -py;
        }

        // Undoes the earlier axis swap when the edge is taller than it is wide.
        if (edge.getWidth() < edge.getHeight()) {
            new DoublePoint(py, px).copyTo(out[0]);
        } else {
            new DoublePoint(px, py).copyTo(out[0]);
        }

        return clip;
    }

    /**
     * False for the zero vector and for directions whose |x|:|y| ratio is at least 0.9999, that
     * is, near a diagonal. (1,0) gives true and (1,1) gives false.
     */
    public static boolean isSteepSlope(double x, double y) {
        if ((x == 0) && (y == 0)) {
            return false;
        }

        x = com.aspose.slides.ms.System.MathHelper.abs(x);
        y = com.aspose.slides.ms.System.MathHelper.abs(y);

        double min = com.aspose.slides.ms.System.MathHelper.min(x, y);
        double max = com.aspose.slides.ms.System.MathHelper.max(x, y);

        return isBelowUnity(min / max);
    }

    /**
     * Like intersectLines, but ua must lie in roughly [0, 1] and ub only has a lower bound, so c-d
     * behaves as a ray from c. For a=(0,0), b=(2,0), c=(1,1), d=(1,0): ua 0.5, ub 1, point (1,0).
     * The return is 1 on a hit, -1 outside the range and 0 when parallel.
     */
    public static int intersectSegments(DoublePoint a, DoublePoint b, DoublePoint c, DoublePoint d, DoublePoint[] result) {
        final double EPSILON = 1e-7;

        double denominator = ((a.getX() - b.getX()) * (d.getY() - c.getY())) - ((a.getY() - b.getY()) * (d.getX() - c.getX()));
        double numeratorUA = ((a.getX() - c.getX()) * (d.getY() - c.getY())) - ((a.getY() - c.getY()) * (d.getX() - c.getX()));
        double numeratorUB = ((a.getX() - b.getX()) * (a.getY() - c.getY())) - ((a.getY() - b.getY()) * (a.getX() - c.getX()));

        if (com.aspose.slides.ms.System.MathHelper.abs(denominator) < EPSILON) {
            result[0] = new DoublePoint();
            return 0;
        }

        double ua = numeratorUA / denominator;
        double ub = numeratorUB / denominator;

        if ((-EPSILON <= ua && ua <= 1.0000001) && (-EPSILON <= ub)) {
            result[0] = new DoublePoint(a.getX() + (ua * (b.getX() - a.getX())), a.getY() + (ua * (b.getY() - a.getY())));
            return 1;
        } else {
            result[0] = new DoublePoint();
            return -1;
        }
    }

    public static boolean isSpecialShapeType(int type) {
        return type == 22 || type == 27;
    }

    /**
     * Points on an edge count as inside; y below getTop sets Top. A point left of and above the
     * box gets Left|Top.
     */
    private static int computeOutcode(BoundingBox rect, double x, double y) {
        int code = 0;

        if (x < rect.getLeft()) {
            code = PointPositions.Left;
        } else if (x > rect.getRight()) {
            code = PointPositions.Right;
        }

        if (y < rect.getTop()) {
            code |= PointPositions.Top;
        } else if (y > rect.getBottom()) {
            code |= PointPositions.Bottom;
        }

        return code;
    }

    // Cohen-Sutherland clipping of the segment from the rectangle's center to the point.
    public static DoublePoint clipSegmentToRect(BoundingBox rect, DoublePoint pt) {
        // The start is the box centre, whose outcode is 0, so the loop only ever moves the far
        // point onto an edge line. A point already inside is returned unchanged. For box 0..10 and
        // pt (20,5), one pass gives (10,5).
        double x0 = rect.getLeft();
        double x1 = rect.getRight();
        double y0 = rect.getTop();
        double y1 = rect.getBottom();

        double middleX = ((x1 - x0) / 2) + x0;
        double middleY = ((y1 - y0) / 2) + y0;

        double fwdX = pt.getX();
        double fwdY = pt.getY();

        int code0 = computeOutcode(rect.copy(), middleX, middleY);
        int code1 = computeOutcode(rect.copy(), fwdX, fwdY);

        while (true) {
            if ((code0 | code1) == 0) {
                break;
            } else if ((code0 & code1) != 0) {
                break;
            }

            // Picks the endpoint that lies outside.
            int v = code0 != 0 ? code0 : code1;

            double newX = 0;
            double newY = 0;

            // Top is tested before Bottom, Right and Left, so a point beyond a corner needs two
            // passes. The outcode guarantees the divisor is non-zero.
            if ((v & PointPositions.Top) == PointPositions.Top) {
                newX = middleX + ((fwdX - middleX) * (y0 - middleY) / (fwdY - middleY));
                newY = y0;
            } else if ((v & PointPositions.Bottom) == PointPositions.Bottom) {
                newX = middleX + ((fwdX - middleX) * (y1 - middleY) / (fwdY - middleY));
                newY = y1;
            } else if ((v & PointPositions.Right) == PointPositions.Right) {
                newY = middleY + ((fwdY - middleY) * (x1 - middleX) / (fwdX - middleX));
                newX = x1;
            } else if ((v & PointPositions.Left) == PointPositions.Left) {
                newY = middleY + ((fwdY - middleY) * (x0 - middleX) / (fwdX - middleX));
                newX = x0;
            }

            if (v == code0) {
                middleX = newX;
                middleY = newY;
                code0 = computeOutcode(rect.copy(), middleX, middleY);
            } else {
                fwdX = newX;
                fwdY = newY;
                code1 = computeOutcode(rect.copy(), fwdX, fwdY);
            }
        }

        return new DoublePoint(fwdX, fwdY);
    }

    // Maps the angle into the 0..90 degree range.
    private static double foldAngle(double angle) {
        if (angle < 0) {
            angle += 360;
        }

        if (angle > 270) {
            angle = 360 - angle;
        } else if (angle >= 180) {
            angle = 0.0001 + (angle - 180);
        } else if (angle > 90) {
            angle = 180 - angle;
        }

        return angle;
    }

    /**
     * Rotates the rectangle (0, 0, w, h) about its own centre with the matrix. The box is built
     * from the returned rectangle's x, y, right and bottom, so all values pass through float
     * precision.
     */
    private static BoundingBox makeRotatedBounds(DoubleSize initial, double angle) {
        PointF2 center = new PointF2((float) (initial.getWidth() / 2), (float) (initial.getHeight() / 2));

        PdfByteString matrix = new PdfByteString();

        matrix.setRotation((float) angle, center);

        RectangleF res = matrix.transform(new RectangleF(0, 0, (float) initial.getWidth(), (float) initial.getHeight())).cloneRect();

        return new BoundingBox(res.getX(), res.getY(), res.getRight(), res.getBottom());
    }

    /**
     * A zero available side returns the available size unchanged. Otherwise the shape is scaled
     * down, never up, to fit. For ratio 2 in 100x30: the first size is 100x50, height limits the
     * scale to 0.6, and the result is 60x30.
     */
    public static DoubleSize fitAspectSize(double aspectRatio, double availableWidth, double availableHeight) {
        DoubleSize result = new DoubleSize(availableWidth, availableHeight);

        if ((availableWidth != 0) && (availableHeight != 0)) {
            double width = 0;
            double height = 0;

            if (aspectRatio < 1) {
                width = availableHeight * aspectRatio;
                height = availableHeight;
            } else if (aspectRatio == 1) {
                height = width = (availableWidth < availableHeight) ? availableWidth : availableHeight;
            } else {
                width = availableWidth;
                height = availableWidth / aspectRatio;
            }

            double minWidth = com.aspose.slides.ms.System.MathHelper.min(1, availableWidth / width);
            double minHeight = com.aspose.slides.ms.System.MathHelper.min(1, availableHeight / height);

            double minValue = com.aspose.slides.ms.System.MathHelper.min(minWidth, minHeight);

            result = new DoubleSize(width * minValue, height * minValue);
        }
        return result;
    }

    /**
     * rect[0] must already hold a box, since the rotated bounds are copied into it; the returned
     * size is the unrotated fitted one.
     */
    public static DoubleSize fitRotatedBox(DoubleSize srcDims, double angle, BoundingBox[] rect) {
        DoubleSize fitted = fitRectangleToEllipse(srcDims.getWidth(), srcDims.getHeight(), angle).copy();

        makeRotatedBounds(fitted.copy(), angle).copyTo(rect[0]);

        return fitted;
    }

    /**
     * The comparison is inclusive, so a value equal to epsilon counts as zero.
     */
    public static boolean isZero(double value, double epsilon) {
        return com.aspose.slides.ms.System.MathHelper.abs(value) <= epsilon;
    }

    public static boolean isSpecialConnectorType(int type) {
        return type == 61 || type == 15 ? true : false;
    }

    /**
     * Finds where line p1-p2 meets the circle on the side toward p1. It takes the point on the
     * line closest to the centre, then steps back along the line by sqrt(r^2 - d^2). For centre
     * (0,0), r=5, p1=(-10,3), p2=(10,3): the foot is (0,3), the step is 4, and the result is
     * (-4,3).
     */
    public static boolean findTangentPoint(DoublePoint center, double radius, DoublePoint p1, DoublePoint p2, DoublePoint[] destPoint) {
        Vector2D line = new Vector2D(p2.getX() - p1.getX(), p2.getY() - p1.getY());

        DoublePoint outAtLine = new DoublePoint();

        DoublePoint[] out = {outAtLine};
        boolean result = intersectLines(center.copy(), new DoublePoint(center.getX() + line.perpendicular().getX(), center.getY() + line.perpendicular().getY()), p1.copy(), p2.copy(), out) > 0;
        // intersectLines replaces out[0] with a new object rather than filling outAtLine, so the
        // result is copied back.
        out[0].copyTo(outAtLine);

        if (result) {
            double distanceToLine = distance(outAtLine.copy(), center.copy());
            // When the line misses the circle the sqrt is NaN, every later comparison fails, and
            // the method returns false with a default point.
            double sub = com.aspose.slides.ms.System.MathHelper.sqrt(radius * radius - distanceToLine * distanceToLine);

            Vector2D addition = line.normalize().deepCopy();

            destPoint[0] = new DoublePoint(outAtLine.getX() - addition.getX() * sub, outAtLine.getY() - addition.getY() * sub);

            if (isPointBetween(p1.copy(), p2.copy(), destPoint[0].copy())) {
                return true;
            }
        }

        destPoint[0] = new DoublePoint();
        return false;
    }

    /**
     * The tolerance applies per axis, forming a square box, and is inclusive.
     */
    public static boolean isNearlyEqualPoint(DoublePoint a, DoublePoint b, double epsilon) {
        return com.aspose.slides.ms.System.MathHelper.abs(a.getX() - b.getX()) <= epsilon && com.aspose.slides.ms.System.MathHelper.abs(a.getY() - b.getY()) <= epsilon;
    }

    /**
     * Points within 1e-5 of an end count as between. Otherwise p must be collinear, with the cross
     * product within 1e-7, and lie from a to b. For a=(0,0), b=(4,0): p=(2,0) gives unit -8
     * (true), and p=(5,0) gives unit 4 (false).
     */
    public static boolean isPointBetween(DoublePoint a, DoublePoint b, DoublePoint p) {
        final float TOLERANCE = 1e-5f;

        if (isNearlyEqualPoint(a.copy(), p.copy(), TOLERANCE)) {
            return true;
        }

        if (isNearlyEqualPoint(b.copy(), p.copy(), TOLERANCE)) {
            return true;
        }

        final double EPSILON = 1e-7;

        DoublePoint ab = new DoublePoint(b.getX() - a.getX(), b.getY() - a.getY());
        DoublePoint ap = new DoublePoint(p.getX() - a.getX(), p.getY() - a.getY());
        DoublePoint pb = new DoublePoint(p.getX() - b.getX(), p.getY() - b.getY());

        double cross = (ab.getX() * ap.getY()) - (ap.getX() * ab.getY());
        double dot = (ab.getX() * ap.getX()) + (ab.getY() * ap.getY());
        double unit = (ab.getX() * pb.getX()) + (ab.getY() * pb.getY());

        return (isZero(cross, EPSILON)) && (dot > -EPSILON) && (unit < EPSILON);
    }
}
