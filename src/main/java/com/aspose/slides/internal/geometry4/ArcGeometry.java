/*
 * Models an elliptical arc inside a bounding rectangle and turns it into cubic Bezier curves.
 * getSegments splits the sweep into pieces of at most 45 degrees and passes each one to
 * buildSegment. buildSegment takes its end points from pointAt and its control points from the
 * ellipse tangent. computeHandle maps a polar angle to the ellipse parameter, and both pointAt and
 * buildSegment rely on it, so points land on the ray at the requested angle.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.mathutil.AngleUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ArcGeometry {
    /**
     * Holds the rectangle's location, not the middle of the ellipse; getEndPoint adds half the
     * size to reach the middle.
     */
    private PointF2 center = PointF2.Empty.copy();
    private SizeF size = SizeF.Empty.copy();
    private double startAngle;
    private double sweepAngle;

    public ArcGeometry() {
    }

    // Approximates the elliptic arc between the two angles (in degrees) with a cubic Bezier curve.
    private BezierCurve buildSegment(double startAngletmp, double sweepAngletmp) {
        double startAngle = AngleUtil.toRadians(startAngletmp);
        double sweepAngle = AngleUtil.toRadians(sweepAngletmp);
        double angle1 = computeHandle(startAngle);
        double angle2 = computeHandle(startAngle + sweepAngle);
        double angle = angle2 - angle1;
        // Tangent length as a fraction of the radii, taken from the parameter difference rather
        // than the requested sweep; for a 45-degree arc on a circle it is
        // sin(45°)·(sqrt(4+3·tan²(22.5°))−1)/3 ≈ 0.265.
        double length = MathHelper.sin(angle) * (MathHelper.sqrt(4 + 3 * MathHelper.pow((MathHelper.tan(angle / 2)), 2)) - 1) / 3;
        BezierCurve segment = new BezierCurve();
        segment.copyPoint1Into(pointAt(startAngle).copy());
        segment.copyPoint4Into(pointAt(startAngle + sweepAngle).copy());
        // Control points step along the ellipse tangent (−rx·sin t, ry·cos t), forward from the
        // start point and backward from the end point.
        segment.copyPoint2Into(new PointF2(
                (float) (segment.getPoint1().getX() - length * getHalfSize().getWidth() * MathHelper.sin(angle1)),
                (float) (segment.getPoint1().getY() + length * getHalfSize().getHeight() * MathHelper.cos(angle1))));
        segment.copyPoint3Into(new PointF2(
                (float) (segment.getPoint4().getX() + length * getHalfSize().getWidth() * MathHelper.sin(angle2)),
                (float) (segment.getPoint4().getY() - length * getHalfSize().getHeight() * MathHelper.cos(angle2))));
        return segment;
    }

    private double computeHandle(double angle) {
        // Returns the parameter t at which the ray at this angle meets the ellipse (rx·cos t,
        // ry·sin t). For rx=2, ry=1 and 45 degrees, t is about 63.4 degrees, which gives (0.894,
        // 0.894), a point on the 45-degree line.
        return MathHelper.atan2(1.0 / getHalfSize().getHeight() * MathHelper.sin(angle), 1.0 / getHalfSize().getWidth() * MathHelper.cos(angle));
    }

    public ArcGeometry(RectangleF rectangle) {
        this(rectangle.cloneRect(), 0.0, 360.0);
    }

    public final PointF2 getStartPoint() {
        return pointAt(AngleUtil.toRadians(getStartAngle()));
    }

    public final BezierCurve[] getSegments() {
        // One segment per whole 45 degrees plus one for any remainder, capped at eight: a sweep of
        // 100 gives 3 pieces (45, 45, 10), 360 gives 8, and 0 gives an empty array. Anything past
        // 360 is cut to eight 45-degree pieces.
        int count = TypeUtil.toInt(MathHelper.abs(getSweepAngle()) / 45.0, 14);
        count = MathHelper.min(getSweepAngle() % 45.0 != 0.0 ? count + 1 : count, TypeUtil.toInt(8.0, 14));
        BezierCurve[] segments = (BezierCurve[]) SystemArray.unboxing(SystemArray.createInstance(TypeUtil.typeOf(BezierCurve.class), count));
        double angle = getStartAngle();
        // A negative sweep makes every piece negative, since % keeps the sweep's sign; −100 gives
        // −45, −45, −10.
        double sign = MathHelper.sign(getSweepAngle());
        for (int i = 0; i < count; i++) {
            double sweep = MathHelper.min(45.0, MathHelper.abs(getStartAngle() + getSweepAngle() - angle)) * sign;
            buildSegment(angle, sweep).copyTo(segments[i]);
            angle += sweep;
        }
        return segments;
    }

    public ArcGeometry(RectangleF rectangle, double startAngle, double sweepAngle) {
        rectangle.getLocation().copyTo(this.center);
        rectangle.getSize().copyTo(this.size);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    private PointF2 pointAt(double angle) {
        double handle = computeHandle(angle);
        return new PointF2((float) (getEndPoint().getX() + getHalfSize().getWidth() * MathHelper.cos(handle)),
                (float) (getEndPoint().getY() + getHalfSize().getHeight() * MathHelper.sin(handle)));
    }

    public final SizeF getHalfSize() {
        return new SizeF(getSize().getWidth() / 2f, getSize().getHeight() / 2f);
    }

    public final PointF2 getEndPoint() {
        return new PointF2(getCenter().getX() + getHalfSize().getWidth(), getCenter().getY() + getHalfSize().getHeight());
    }

    public final PointF2 getCenter() {
        return center;
    }

    public final SizeF getSize() {
        return size;
    }

    public final double getStartAngle() {
        return startAngle;
    }

    public final double getSweepAngle() {
        return sweepAngle;
    }
}
