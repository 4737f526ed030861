/*
 * Computes the tight bounding rectangle of a cubic Bezier curve from its four control points.
 * computeBounds resets the shared root list, and computeCoefficients writes each axis's derivative
 * as a quadratic. solveRoots finds where that derivative is zero, and addRoot keeps only
 * parameters within 0 to 1. sampleCurve evaluates the curve there and at both ends, and boundsOf
 * takes the extremes. count and roots are instance state reused across calls, so calls on one
 * instance must not overlap.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class CurveFlattener {
    private int count;
    /**
     * Parameters of axis extrema; each axis adds at most two, so four slots cover both axes.
     */
    private double[] roots = new double[4];

    private static double firstDifference(double p0, double p1) {
        return 3 * p1 - 3 * p0;
    }


    private List<PointF2> sampleCurve(PointF2 p_0, PointF2 p_1, PointF2 p_2, PointF2 p_3) {
        List<PointF2> points = new List<PointF2>();
        points.addItem(p_0.copy());
        points.addItem(p_3.copy());
        for (int i = 0; i < this.count; i++)
        {
            double root = this.roots[i];
            // Curve points where an axis stops growing or shrinking; together with the two end
            // points, they include every extreme of the curve.
            double num2 = evaluateCubic(p_0.getX(), p_1.getX(), p_2.getX(), p_3.getX(), root);
            double num3 = evaluateCubic(p_0.getY(), p_1.getY(), p_2.getY(), p_3.getY(), root);
            points.addItem(new PointF2((float) num2, (float) num3).copy());
        }

        return points;
    }

    private static double discriminant(double t1, double t, double pt) {
        return MathHelper.pow(t, 2) - 4 * t1 * pt;
    }

    private static double secondDerivative(double p0, double p1, double p2) {
        return 6 * p2 - 12 * p1 + 6 * p0;
    }

    /**
     * Adds the real roots of p0·t² + p1·t + p2. A negative discriminant adds none. A zero p0 falls
     * back to the linear root −p2/p1, or none when p1 is also zero. A zero discriminant adds the
     * single double root.
     */
    private void solveRoots(double p0, double p1, double p2) {
        double num = discriminant(p0, p1, p2);
        if (num < 0) {
            return;
        }
        if (p0 == 0) {
            if (p1 != 0) {
                addRoot(-p2 / p1);
            }

            return;
        }

        if (num != 0) {
            addRoot(quadraticRoot(p0, p1, p2, true));
            addRoot(quadraticRoot(p0, p1, p2, false));
            return;
        }

        addRoot(quadraticRoot(p0, p1, p2, true));
    }

    private void computeCoefficients(PointF2 p_0, PointF2 p_1, PointF2 p_2, PointF2 p_3) {
        // Each axis derivative is A·t² + B·t + C, with A = 3(p3−3p2+3p1−p0) from cubicCoefficient,
        // B = 6(p2−2p1+p0) from secondDerivative and C = 3(p1−p0) from firstDifference.
        double num1 = cubicCoefficient(p_0.getX(), p_1.getX(), p_2.getX(), p_3.getX());
        double num2 = secondDerivative(p_0.getX(), p_1.getX(), p_2.getX());
        double num3 = firstDifference(p_0.getX(), p_1.getX());
        double num4 = cubicCoefficient(p_0.getY(), p_1.getY(), p_2.getY(), p_3.getY());
        double num5 = secondDerivative(p_0.getY(), p_1.getY(), p_2.getY());
        double num6 = firstDifference(p_0.getY(), p_1.getY());
        solveRoots(num1, num2, num3);
        solveRoots(num4, num5, num6);
    }

    private static double cubicCoefficient(double p0, double p1, double p2, double p3) {
        return 3 * p3 - 9 * p2 + 9 * p1 - 3 * p0;
    }

    private static double evaluateCubic(double p0, double p1, double p2, double p3, double t) {
        // Power form of the Bezier coordinate; t=0 gives p0 and t=1 gives p3.
        return (p3 - 3 * p2 + 3 * p1 - p0) * MathHelper.pow(t, 3) + (3 * p2 - 6 * p1 + 3 * p0) * MathHelper.pow(t, 2) + (3 * p1 - 3 * p0) * t + p0;
    }

    private static double quadraticRoot(double t1, double t, double pt, boolean upper) {
        return (-t + MathHelper.sqrt(discriminant(t1, t, pt)) * (upper ? 1 : -1)) / (2 * t1);
    }

    private static RectangleF boundsOf(List<PointF2> points) {
        List.Enumerator enumerator = null;
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        try {
            enumerator = points.iterator();
            while (enumerator.hasNext()) {
                PointF2 point = ((PointF2) enumerator.next());
                left = MathHelper.min(point.getX(), left);
                top = MathHelper.min(point.getY(), top);
                right = MathHelper.max(point.getX(), right);
                bottom = MathHelper.max(point.getY(), bottom);
            }
        }
        finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return new RectangleF (left, top, right - left, bottom - top);
    }

    public final RectangleF getBounds(BezierShape shape) {
        if (shape == null) {
            return RectangleF.Empty;
        }
        BezierCurve curve = shape.getCurve().copy();
        return computeBounds(
                curve.getPoint1().copy(),
                curve.getPoint2().copy(),
                curve.getPoint3().copy(),
                curve.getPoint4().copy()
        );
    }

    public final RectangleF computeBounds(PointF2 p_0, PointF2 p_1, PointF2 p_2, PointF2 p_3) {
        if (PointF2.areEqual(p_0, p_1) && PointF2.areEqual(p_0, p_2) && PointF2.areEqual(p_0, p_3)) {
            return new RectangleF(p_0.copy(), SizeF.Empty.copy());
        }
        // Reset before solving; otherwise roots from earlier calls would remain and a fifth root
        // would run past the array.
        this.count = 0;
        // For (0,0),(0,1),(1,1),(1,0), x gives roots 0 and 1, and y is linear with root 0.5, where
        // y is 0.75, so the bounds span 0..1 by 0..0.75.
        computeCoefficients(p_0.copy(), p_1.copy(), p_2.copy(), p_3.copy());
        return boundsOf(sampleCurve(p_0.copy(), p_1.copy(), p_2.copy(), p_3.copy()));
    }

    private void addRoot(double t) {
        // Only parameters inside 0..1 lie on the curve segment; others are dropped.
        if (t < 0 || 1 < t) {
            return;
        }
        this.roots[this.count] = t;
        this.count++;
    }
}
