/*
 * Turns a parsed list of SVG-style path segments into a GraphicsPath, drawing every straight,
 * curved and arc piece as lines and cubic Beziers. buildPath walks the segments in order and keeps
 * the pen position, the start of the current subpath and the last cubic and quadratic control
 * points. Each case reads its numbers from segment.values in fixed-size groups, so one segment can
 * draw several pieces. Quadratics go through addQuadratic and arcs through appendArc, which uses
 * angleBetween. offsetPoint, reflectPoint and segmentPoint resolve relative, absolute and mirrored
 * points.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.svg.PathSegment;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Optional;
import com.aspose.slides.ms.System.MathHelper;

public class PathConverter {

    /**
     * Returns the angle from vector u to vector v, always in [0, 2π): when v's atan2 angle is
     * smaller, a full turn is added. For example, u=(1,0) and v=(0,-1) give angles 0 and -π/2, so
     * the result is 2π - π/2 = 3π/2.
     */
    private static double angleBetween(double ux, double uy, double vx, double vy) {
        double angleU = MathHelper.atan2(uy, ux);
        double angleV = MathHelper.atan2(vy, vx);

        if (angleV >= angleU) {
            return angleV - angleU;
        }
        return (2f * Math.PI) - (angleU - angleV);
    }

    /**
     * With absolute set, the base point is ignored and (dx, dy) is the result; otherwise the two
     * are added, so (3, 4) moved by (1, -2) gives (4, 2).
     */
    private static PointF2 offsetPoint(PointF2 point, float dx, float dy, boolean absolute) {
        if (absolute) {
            return new PointF2(dx, dy);
        }
        return new PointF2(point.getX() + dx, point.getY() + dy);
    }

    /**
     * Returns reflectionCenter mirrored through point, i.e. 2·point − reflectionCenter. With
     * reflectionCenter (2, 3) and point (5, 5), dx = 3 and dy = 2 give (8, 7). Callers pass the
     * previous control first and the pen second.
     */
    private static PointF2 reflectPoint(PointF2 reflectionCenter, PointF2 point) {
        float dx = MathHelper.abs(point.getX() - reflectionCenter.getX());
        float dy = MathHelper.abs(point.getY() - reflectionCenter.getY());

        float reflectedX = point.getX() >= reflectionCenter.getX() ? point.getX() + dx : point.getX() - dx;
        float reflectedY = point.getY() >= reflectionCenter.getY() ? point.getY() + dy : point.getY() - dy;

        return new PointF2(reflectedX, reflectedY);
    }

    /**
     * Uses only values 0 and 1 of the segment, its first coordinate pair, resolved against
     * currentPoint.
     */
    private static PointF2 segmentPoint(PointF2 currentPoint, PathSegment segment, boolean absolute) {
        return offsetPoint(currentPoint.copy(),
                segment.values.get_Item(0), segment.values.get_Item(1),
                absolute
        );
    }

    public static GraphicsPath buildPath(List<PathSegment> segements) {

        GraphicsPath path = new GraphicsPath();

        // A null or empty list yields an empty path with no figures.
        if (segements == null || segements.size() == 0) {
            return path;
        }

        // Pen and subpath start begin at the origin, so a relative first segment is measured from
        // (0, 0).
        PointF2 subpathStart = new PointF2(0, 0);
        PointF2 current = new PointF2(0, 0);
        // These hold the second cubic control and the quadratic control of the previous segment,
        // which the smooth cases mirror. They stay empty unless that segment drew the same curve
        // family.
        Optional<PointF2> lastControl = new Optional<PointF2>();
        Optional<PointF2> lastQuadControl = new Optional<PointF2>();

        boolean currentlyQuad;
        boolean currentlyBezier;

        List.Enumerator<PathSegment> enumerator = segements.iterator();
        try {
            while (enumerator.hasNext()) {
                PathSegment segment = enumerator.next();

                // Cleared for every segment and set only by the curve cases; the step after the
                // switch uses them to forget control points when the curve family changes.
                currentlyQuad = false;
                currentlyBezier = false;

                List<PointF2> points = new List<PointF2>();

                switch (segment.type) {

                    // move to
                    case 0:
                    case 1: {
                        // Only the first coordinate pair is used. The new point becomes both the
                        // pen and the point a later close returns to, and no geometry is added.
                        PointF2 moveTo = segmentPoint(current, segment, segment.isAbsolute()).copy();
                        moveTo.copyTo(current);
                        moveTo.copyTo(subpathStart);
                        path.markDirty();
                        break;
                    }

                    // close path
                    case 2:
                        // Closing moves the pen back to the subpath start, so a relative segment
                        // after it is measured from there.
                        subpathStart.copyTo(current);
                        path.closeFigure();
                        break;

                    // line to
                    case 3:
                    case 4: {
                        // Values are read in (x, y) pairs, and each pair draws from the pen and
                        // moves the pen to its end. For example, relative pairs 10,0 then 0,5 from
                        // (1,1) draw to (11,1) and then (11,6).
                        for (int i = 0; i < segment.values.size(); i += 2) {
                            PointF2 lineStart = current.copy();
                            PointF2 lineTo = offsetPoint(lineStart.copy(),
                                    segment.values.get_Item(i), segment.values.get_Item(i + 1),
                                    segment.isAbsolute()
                            );
                            lineTo.copyTo(current);

                            path.addLine(lineStart.copy(), lineTo.copy());
                        }
                        break;
                    }

                    // horizontal line, absolute
                    case 5: {
                        // Each value is an absolute x and y is taken from the pen, so with the pen
                        // at (2,7) the value 9 draws to (9,7).
                        for (int i = 0; i < segment.values.size(); i++) {
                            PointF2 lineStart = current.copy();
                            PointF2 lineTo = offsetPoint(lineStart.copy(),
                                    segment.values.get_Item(i), current.getY(),
                                    true
                            );
                            lineTo.copyTo(current);

                            path.addLine(lineStart.copy(), lineTo.copy());
                        }
                        break;
                    }

                    // horizontal line, relative
                    case 6: {
                        // Each value is added to the pen's x, and 0 to its y.
                        for (int i = 0; i < segment.values.size(); i++) {
                            PointF2 lineStart = current.copy();
                            PointF2 lineTo = offsetPoint(lineStart.copy(),
                                    segment.values.get_Item(i), 0,
                                    false
                            );
                            lineTo.copyTo(current);

                            path.addLine(lineStart.copy(), lineTo.copy());
                        }
                        break;
                    }

                    // vertical line, absolute
                    case 7: {
                        // Each value is an absolute y, while x stays at the pen's x.
                        for (int i = 0; i < segment.values.size(); i++) {
                            PointF2 lineStart = current.copy();
                            PointF2 lineTo = offsetPoint(lineStart.copy(),
                                    current.getX(), segment.values.get_Item(i),
                                    true
                            );
                            lineTo.copyTo(current);

                            path.addLine(lineStart.copy(), lineTo.copy());
                        }
                        break;
                    }

                    // vertical line, relative
                    case 8: {
                        for (int i = 0; i < segment.values.size(); i++) {
                            PointF2 lineStart = current.copy();
                            PointF2 lineTo = offsetPoint(lineStart.copy(),
                                    0, segment.values.get_Item(i),
                                    false
                            );
                            lineTo.copyTo(current);

                            path.addLine(lineStart.copy(), lineTo.copy());
                        }
                        break;
                    }

                    // cubic Bezier
                    case 9:
                    case 10: {
                        // Six values per curve give two control points and the end point. All
                        // three are resolved from curveStart, the pen where that curve begins, so
                        // relative controls of a chained curve are measured from its own start.
                        for (int i = 0; i < segment.values.size(); i += 6) {
                            PointF2 curveStart = current.copy();
                            PointF2 control1 = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i), segment.values.get_Item(i + 1),
                                    segment.isAbsolute()
                            ).copy();
                            PointF2 control2 = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i + 2), segment.values.get_Item(i + 3),
                                    segment.isAbsolute()
                            ).copy();
                            PointF2 curveTo = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i + 4), segment.values.get_Item(i + 5),
                                    segment.isAbsolute()
                            ).copy();

                            path.addBezier(curveStart.copy(), control1.copy(), control2.copy(), curveTo.copy());

                            curveTo.copyTo(current);
                            // The second control is kept so that a following smooth cubic can
                            // mirror it.
                            lastControl = new Optional<PointF2>(control2.copy());
                            currentlyBezier = true;
                        }
                        break;

                    }

                    // smooth cubic Bezier
                    case 11:
                    case 12: {
                        for (int i = 0; i < segment.values.size(); i += 4) {
                            PointF2 curveStart = current.copy();
                            // The first control is the previous second control mirrored through
                            // the pen, or the pen itself when the preceding segment drew no cubic.
                            // The four values per curve give the second control and the end.
                            PointF2 control1 = (lastControl.hasValue()
                                    ? reflectPoint(lastControl.getValue().copy(), curveStart.copy())
                                    : curveStart
                            ).copy();
                            PointF2 control2 = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i), segment.values.get_Item(i + 1),
                                    segment.isAbsolute()
                            ).copy();
                            PointF2 curveTo = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i + 2), segment.values.get_Item(i + 3),
                                    segment.isAbsolute()
                            ).copy();

                            path.addBezier(curveStart.copy(), control1.copy(), control2.copy(), curveTo.copy());

                            curveTo.copyTo(current);
                            lastControl =  new Optional<PointF2>(control2.copy());
                            currentlyBezier = true;
                        }
                        break;

                    }

                    // quadratic Bezier
                    case 13:
                    case 14: {
                        // Four values per curve: the control point, then the end point.
                        for (int i = 0; i < segment.values.size(); i += 4) {
                            PointF2 curveStart = current.copy();
                            PointF2 control = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i), segment.values.get_Item(i + 1),
                                    segment.isAbsolute()
                            ).copy();
                            PointF2 curveTo = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i + 2), segment.values.get_Item(i + 3),
                                    segment.isAbsolute()
                            ).copy();
                            addQuadratic(path, curveStart.copy(), control.copy(), curveTo.copy());

                            curveTo.copyTo(current);
                            // Stored so that a following smooth quadratic can mirror it.
                            lastQuadControl = new Optional<PointF2>(control.copy());
                            currentlyQuad = true;
                        }
                        break;
                    }

                    // smooth quadratic Bezier
                    case 15:
                    case 16: {
                        for (int i = 0; i < segment.values.size(); i += 2) {
                            PointF2 curveStart = current.copy();
                            // The control is the kept quadratic control mirrored through the pen,
                            // or the pen when none is kept. Only the end point comes from the
                            // values, two per curve.
                            PointF2 control = (lastQuadControl.hasValue()
                                   ? reflectPoint(lastQuadControl.getValue().copy(), curveStart.copy())
                                   : curveStart
                            ).copy();
                            PointF2 curveTo = offsetPoint(curveStart.copy(),
                                    segment.values.get_Item(i), segment.values.get_Item(i + 1),
                                    segment.isAbsolute()
                            ).copy();
                            addQuadratic(path, curveStart.copy(), control.copy(), curveTo.copy());

                            curveTo.copyTo(current);
                            // The derived control is kept, so a run of smooth quadratics keeps
                            // mirroring the one before.
                            lastQuadControl = new Optional<PointF2>(control.copy());
                            currentlyQuad = true;
                        }
                        break;
                    }

                    // elliptical arc
                    case 17:
                    case 18: {
                        // Seven values per arc: rx, ry, the x-axis rotation in degrees, the
                        // large-arc and sweep flags (true when above zero), and the end point.
                        for (int i = 0; i < segment.values.size(); i += 7) {
                            PointF2 arcStart = current.copy();
                            float rx = segment.values.get_Item(i);
                            float ry = segment.values.get_Item(i + 1);
                            float radAngle = segment.values.get_Item(i + 2);
                            float largeArcFlag = segment.values.get_Item(i + 3);
                            float sweepFlag = segment.values.get_Item(i + 4);
                            PointF2 arcTo = offsetPoint(arcStart.copy(),
                                    segment.values.get_Item(i + 5), segment.values.get_Item(i + 6),
                                    segment.isAbsolute()
                            ).copy();

                            appendArc(path, arcStart.copy(), arcTo.copy(), rx, ry, radAngle, largeArcFlag > 0, sweepFlag > 0);

                            // Arcs set neither curve flag, so the step below empties both kept
                            // control points.
                            arcTo.copyTo(current);
                        }
                        break;
                    }
                }

                // A control point survives only into the next segment, and only when this segment
                // drew that kind of curve. Any other segment empties it, so a smooth curve after
                // it takes the pen as its mirrored control.
                lastQuadControl = currentlyQuad ? lastQuadControl : new Optional<PointF2>();
                lastControl = currentlyBezier ? lastControl : new Optional<PointF2>();
            }
        } finally {
            // Runs even when a case throws, releasing the enumerator if it is disposable.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return path;
    }

    /**
     * Approximates an elliptical arc from one point to another with cubic Beziers of at most a
     * quarter turn each. It first turns the endpoint form (radii, rotation, flags) into a center,
     * a start angle theta and a signed sweep dTheta, then steps theta in equal parts. Coincident
     * endpoints add nothing.
     */
    private static void appendArc(GraphicsPath path, PointF2 from, PointF2 to, float rx, float ry,
                                  float xAngleDeg, boolean largeArc, boolean sweep) {
        if (PointF2.areEqual(from, to)) {
            return;
        }
        if (rx == 0 || ry == 0) {
            // a zero radius makes the arc a straight line
            path.addLine(from.copy(), to.copy());
            return;
        }

        // Converts the rotation from degrees to radians.
        double xAngle = xAngleDeg * (2 * Math.PI / 360.0);
        double sinPhi = MathHelper.sin(xAngle);
        double cosPhi = MathHelper.cos(xAngle);

        // x1 and y1 are half the vector from the end to the start, rotated by minus the x-axis
        // angle into the ellipse's own axes.
        double x1 = cosPhi * (from.getX() - to.getX()) / 2.0 + sinPhi * (from.getY() - to.getY()) / 2.0;
        double y1 = -sinPhi * (from.getX() - to.getX()) / 2.0 + cosPhi * (from.getY() - to.getY()) / 2.0;
        double radii = rx * rx * ry * ry;
        double yTerm = rx * rx * y1 * y1;
        double xTerm = ry * ry * x1 * x1;

        // The center lies on one side of the chord or the other. The sign is -1 when the sweep and
        // large-arc flags agree and +1 when they differ.
        double sign = (sweep && largeArc) || (!sweep && !largeArc) ? -1.0 : 1.0;
        double d = radii - yTerm - xTerm;
        double coef = 0.0;
        if (d < 0) {
            // radii too small to reach the end point: scale them up
            float k = (float) MathHelper.sqrt(1 - d / radii);
            rx *= k;
            ry *= k;
        } else {
            coef = sign * MathHelper.sqrt(d / (yTerm + xTerm));
        }

        // Gives the center in the rotated frame; the next two lines rotate it back and shift it by
        // the chord midpoint.
        double cx_ = coef * rx * y1 / ry;
        double cy_ = -coef * ry * x1 / rx;

        double cx = cosPhi * cx_ - sinPhi * cy_ + (from.getX() + to.getX()) / 2;
        double cy = sinPhi * cx_ + cosPhi * cy_ + (from.getY() + to.getY()) / 2;

        // u and p are the unit-circle directions from the center to the start and to the end. In
        // the example above, u = (-1, 0) and p = (1, 0), giving theta = π and dTheta = π.
        double u_x = (x1 - cx_) / rx;
        double u_y = (y1 - cy_) / ry;
        double p_x = (-x1 - cx_) / rx;
        double p_y = (-y1 - cy_) / ry;

        double theta = angleBetween(1.0, 0.0, u_x, u_y);
        double dTheta = angleBetween(u_x, u_y, p_x, p_y);
        // angleBetween returns a value in [0, 2π), so without the sweep flag a full turn is
        // subtracted to go the other way; for example, π/2 becomes -3π/2.
        if (!sweep && dTheta > 0) {
            dTheta = dTheta - 2 * Math.PI;
        } else if (sweep && dTheta < 0) {
            dTheta = dTheta + 2 * Math.PI;
        }

        // Uses one piece per started quarter turn, so the example's π sweep uses 2 pieces with
        // delta = π/2.
        int segments = TypeUtil.toIntClamped(MathHelper.ceiling(MathHelper.abs(dTheta / (Math.PI / 2))), 14);
        double delta = dTheta / segments;
        // t equals 4/3·tan(delta/4), the usual handle length per unit radius for a cubic spanning
        // an arc of angle delta, about 0.5523 for delta = π/2. Its sign follows delta, so the
        // handles point along the direction of travel.
        double t = 8.0 / 3.0 * MathHelper.sin(delta / 4) * MathHelper.sin(delta / 4) / MathHelper.sin(delta / 2);

        double pX = from.getX();
        double pY = from.getY();

        for (int i = 0; i < segments; i++) {

            double cosTheta1 = MathHelper.cos(theta);
            double sinTheta1 = MathHelper.sin(theta);
            theta = theta + delta;
            double cosTheta = MathHelper.cos(theta);
            double sinTheta = MathHelper.sin(theta);

            // Gives the end of this piece on the rotated ellipse at the new theta.
            double pxp = cosPhi * rx * cosTheta - sinPhi * ry * sinTheta + cx;
            double pyp = sinPhi * rx * cosTheta + cosPhi * ry * sinTheta + cy;

            // The first control leaves the piece's start along the tangent at the old angle. The
            // second comes back into the end along the tangent at the new angle. Both are scaled
            // by t.
            double c1x = pX + t * (-cosPhi * rx * sinTheta1 - sinPhi * ry * cosTheta1);
            double c1y = pY + t * (-sinPhi * rx * sinTheta1 + cosPhi * ry * cosTheta1);

            double c2x = pxp + t * (cosPhi * rx * sinTheta + sinPhi * ry * cosTheta);
            double c2y = pyp + t * (sinPhi * rx * sinTheta - cosPhi * ry * cosTheta);

            path.addBezier((float) pX, (float) pY, (float) c1x, (float) c1y, (float) c2x, (float) c2y, (float) pxp, (float) pyp);

            // The float-rounded end becomes the next piece's start, matching the coordinates just
            // added to the path.
            pX = (float) pxp;
            pY = (float) pyp;
        }
    }

    // Adds the quadratic curve as the equivalent cubic Bezier.
    private static void addQuadratic(GraphicsPath path, PointF2 curveStart, PointF2 curveControl, PointF2 curveTo) {

        // Each control lies two thirds of the way from one end toward the quadratic control. For
        // example, start (0,0), control (3,3) and end (6,0) give cubic controls (2,2) and (4,2).
        PointF2 control1 = new PointF2(
                curveStart.getX()
                        + (curveControl.getX() - curveStart.getX()) * 2.0f / 3.0f,
                curveStart.getY()
                        + (curveControl.getY() - curveStart.getY()) * 2.0f / 3.0f);
        PointF2 control2 = new PointF2(
                curveControl.getX()
                        + (curveTo.getX() - curveControl.getX()) / 3.0f,
                curveControl.getY()
                        + (curveTo.getY() - curveControl.getY()) / 3.0f);

        path.addBezier(
                curveStart.copy(), control1.copy(),
                control2.copy(), curveTo.copy()
        );
    }
}
