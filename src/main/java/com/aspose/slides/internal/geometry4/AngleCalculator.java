/*
 * Turns a bounding rectangle and two points into an arc. The rectangle's centre is the pivot, and
 * each point's direction from it is taken with atan2. angleDelta, then angleBetween, turn the two
 * angles into a sweep in degrees under one of three modes. computeArc always uses mode 2, the
 * shorter signed turn, and the result carries a copy of the rectangle, the start angle in degrees
 * and the sweep.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.mathutil.AngleMath;
import com.aspose.slides.ms.System.MathHelper;

public class AngleCalculator
{
    /**
     * Folds by one full turn. The difference of two atan2 results lies strictly between -2π and
     * 2π, so one step brings it into [-π, π]; for example 3π/2 becomes -π/2.
     */
    private static double normalizeAngle(double a)
    {
        if (a > Math.PI)
            a -= 2 * Math.PI;
        else if (a < -Math.PI)
        {
            a += 2 * Math.PI;
        }
        return a;
    }

    private static double angleBetween(double a1, double a2, int sweepType)
    {
        double diff = angleDelta(a1, a2, sweepType);
        // Equal angles, meaning both points lie on the same ray from the centre, count as a full
        // 360-degree circle in every mode rather than an empty arc.
        if (diff == 0.0)
            return 360.0;
        if (sweepType == 2)
            diff = normalizeAngle(diff);

        return AngleMath.toDegrees(diff);
    }

    public final ArcGeometry computeArc(RectangleF rect, PointF2 p1, PointF2 p2)
    {
        // Passes copies, so the caller's rectangle and points are not the objects handed on.
        return computeArcWithMode(rect.cloneRect(), p1.copy(), p2.copy(), 2);
    }

    public final ArcGeometry computeArcWithMode(RectangleF rect, PointF2 p1, PointF2 p2, int mode)
    {
        SizeF halfSize = new SizeF(rect.getWidth() / 2, rect.getHeight() / 2);
        PointF2 center = new PointF2(rect.getX() + halfSize.getWidth(), rect.getY() + halfSize.getHeight());

        double startAngle = MathHelper.atan2(p1.getY() - center.getY(), p1.getX() - center.getX());
        double angle2 = MathHelper.atan2(p2.getY() - center.getY(), p2.getX() - center.getX());
        // Example: rect (0, 0, 10, 10) has centre (5, 5); p1 (10, 5) gives 0 and p2 (5, 10) gives
        // π/2, so mode 2 sweeps 90. With the points swapped, mode 0 gives 270.
        double sweepAngle = angleBetween(startAngle, angle2, mode);
        double startAngleDegrees = AngleMath.toDegrees(startAngle);

        return new ArcGeometry(rect.cloneRect(), startAngleDegrees, sweepAngle);
    }

    // Mode 0 yields a non-negative difference, mode 1 a non-positive one; other modes keep the raw difference.
    private static double angleDelta(double a1, double a2, int sweepType)
    {
        // Mode 0 example: a1 = π/2, a2 = 0 gives 2π - π/2 = 3π/2. Mode 1 example: a1 = 0, a2 = π/2
        // gives π/2 - 2π = -3π/2.
        switch (sweepType)
        {
        case 0:
            if (a2 < a1)
                a2 += 2 * Math.PI;
            break;
        case 1:
            if (a2 > a1)
                a1 += 2 * Math.PI;
            break;
        case 2:
            break;
        }

        return a2 - a1;
    }

}
