/*
 * Provides static geometry for points and rectangles: placing a point on a circle, translating,
 * clamping a rectangle inside bounds, taking unions, growing a bounding box, testing a segment
 * against a circle, and sampling a cubic curve. clampOffset asks overflowDelta for a shift on each
 * axis and applies it through translate, and transformToBounds wraps that for a point plus a size.
 * sampleCurve derives two inner control points from distances among its four inputs, then
 * evaluates cubicPoint at eleven evenly spaced parameters. expandBounds and overflowDelta write
 * their results into one-element arrays owned by the caller.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.MathHelper;

class PathGeometry {

    public static PointF2 pointOnCircle(double degrees, double radius, PointF2 center) {
        // Degrees become radians wrapped modulo 2π. A negative angle stays negative, but cos and
        // sin still give the same point. Example: 90 degrees, radius 2 and center (1,1) give
        // (1,3).
        double radians = degrees * 0.017453292519943295D % 6.2831853071795862D;
        float x = (float) (radius * MathHelper.cos(radians) + (double) center.getX());
        float y = (float) (radius * MathHelper.sin(radians) + (double) center.getY());
        return new PointF2(x, y);
    }

    private static PointF2 scale(PointF2 point, float scaleFactor) {
        PointF2 pointF2 = new PointF2(point.getX() * scaleFactor, point.getY() * scaleFactor);
        return pointF2;
    }

    public static PointF2 translate(PointF2 point, float x, float y) {
        // With zero offsets the same instance comes back rather than a new point, so callers must
        // not assume they get a fresh object.
        if (x != 0.0F || y != 0.0F)
            point = new PointF2(point.getX() + x, point.getY() + y);
        return point;
    }

    public static PointF2 transformToBounds(PointF2 point, float width, float height, RectangleF bounds) {
        RectangleF rect = new RectangleF(point.getX(), point.getY(), width, height);
        RectangleF _bounds = bounds.cloneRect();
        PointF2 offset = clampOffset(rect, _bounds);
        return offset;
    }

    private static PointF2 add(PointF2 a, PointF2 b) {
        return new PointF2(a.getX() + b.getX(), a.getY() + b.getY());
    }

    private static PointF2 cubicPoint(PointF2 p0, PointF2 p1, PointF2 p2, PointF2 p3, float t) {
        // These are the cubic Bézier weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3. They sum to 1,
        // so t=0 returns p0 and t=1 returns p3; at t=0.5 the weights are 0.125, 0.375, 0.375 and
        // 0.125.
        float t2 = (float) MathHelper.pow(1.0F - t, 3.0D);
        float t3 = 3.0F * t * (1.0F - t) * (1.0F - t);
        float t4 = 3.0F * t * t * (1.0F - t);
        float t5 = (float) MathHelper.pow(t, 3.0D);
        return new PointF2(t2 * p0.getX() + t3 * p1.getX() + t4 * p2.getX() + t5 * p3.getX(), t2 * p0.getY() + t3 * p1.getY() + t4 * p2.getY() + t5 * p3.getY());
    }

    /**
     * Returns rect's top-left moved by the correction from overflowDelta, or unchanged when rect
     * already fits. Example: bounds (0,0,100,100) and rect (90,10,20,20) give an x correction of
     * -10, so the result is (80,10).
     */
    public static PointF2 clampOffset(RectangleF rect, RectangleF bounds) {
        RectangleF _bounds;
        PointF2 offset = new PointF2(rect.getX(), rect.getY());
        // One-element arrays serve as out parameters for overflowDelta.
        final float[] correctionX = {0};
        final float[] correctionY = {0};
        _bounds = bounds.cloneRect();
        boolean correctionNeeded = overflowDelta(_bounds, rect.cloneRect(), correctionX, correctionY);
        float offsetX = correctionX[0];
        float offsetY = correctionY[0];
        if (correctionNeeded) {
            offset = translate(offset.copy(), offsetX, offsetY);
        }
        return offset;
    }

    public static RectangleF unionBounds(RectangleF[] rectangles) {
        // An empty array yields RectangleF.EMPTY, and a single rectangle is returned as the same
        // instance.
        if (rectangles.length == 0)
            return RectangleF.EMPTY;
        if (rectangles.length == 1)
            return rectangles[0];
        final RectangleF first = rectangles[0].cloneRect();
        float minX = first.getLeft();
        float maxX = first.getRight();
        float minY = first.getTop();
        float maxY = first.getBottom();
        for (int i = 1; i < rectangles.length; i++) {
            RectangleF rect = rectangles[i].cloneRect();
            minX = MathHelper.min(rect.getLeft(), minX);
            maxX = MathHelper.max(rect.getRight(), maxX);
            minY = MathHelper.min(rect.getTop(), minY);
            maxY = MathHelper.max(rect.getBottom(), maxY);
        }
        // Width and height come from the extremes. Example: (0,0,10,10) and (5,-5,10,10) give
        // (0,-5,15,15).
        RectangleF rectangleF = new RectangleF(minX, minY, maxX - minX, maxY - minY);
        return rectangleF;
    }

    /**
     * The arrays must already hold starting extremes before the first call, because each one is
     * only compared against pt.
     */
    public static void expandBounds(PointF2 pt, float[] minX, float[] minY, float[] maxX, float[] maxY) {
        minX[0] = MathHelper.min(minX[0], pt.getX());
        maxX[0] = MathHelper.max(maxX[0], pt.getX());
        minY[0] = MathHelper.min(minY[0], pt.getY());
        maxY[0] = MathHelper.max(maxY[0], pt.getY());
    }

    /**
     * Solves |p1 + t(p2-p1) - center|^2 = r^2 for t and returns true when a root lies in [0,1],
     * meaning the segment crosses the circle's edge. A segment wholly inside the circle has both
     * roots outside [0,1] and returns false.
     */
    public static boolean segmentIntersectsCircle(PointF2 p1, PointF2 p2, PointF2 center, double radius) {
        Vector2D d = new Vector2D((p2.getX() - p1.getX()), (p2.getY() - p1.getY()));
        Vector2D f = new Vector2D((p1.getX() - center.getX()), (p1.getY() - center.getY()));
        double a = d.dot(d.deepCopy());
        double b = f.dot(d.deepCopy()) * 2.0D;
        double c = f.dot(f.deepCopy()) - radius * radius;
        double discriminant = b * b - 4.0D * a * c;
        if (discriminant < 0.0D)
            return false;
        discriminant = MathHelper.sqrt(discriminant);
        // When p1 equals p2, a is zero, these divisions give NaN, and every range check below
        // fails.
        double t1 = (-b - discriminant) / (2.0D * a);
        double t2 = (-b + discriminant) / (2.0D * a);
        if (t1 >= 0.0D && t1 <= 1.0D)
            return true;
        if (t2 >= 0.0D && t2 <= 1.0D)
            return true;
        return false;
    }

    // Computes the shift that moves window back inside bounds; returns true when a shift is needed.
    public static boolean overflowDelta(RectangleF bounds, RectangleF window, float[] correctionX, float[] correctionY) {
        // Both outputs are reset first, so values left from an earlier call never carry into this
        // result.
        boolean needed = false;
        correctionY[0] = 0.0f;
        correctionX[0] = 0.0f;
        float dx1 = bounds.getLeft() - window.getLeft();
        if (dx1 > 0.0f) {
            correctionX[0] = dx1;
        }
        // Right and bottom overflows are checked after left and top and overwrite them, so a
        // window wider than bounds ends up aligned to the right edge, and a taller one to the
        // bottom edge.
        float dx2 = bounds.getRight() - window.getRight();
        if (dx2 < 0.0f) {
            correctionX[0] = dx2;
        }
        float dy1 = bounds.getTop() - window.getTop();
        if (dy1 > 0.0f) {
            correctionY[0] = dy1;
        }
        float dy2 = bounds.getBottom() - window.getBottom();
        if (dy2 < 0.0f) {
            correctionY[0] = dy2;
        }
        if (correctionX[0] != 0.0f || correctionY[0] != 0.0f) {
            needed = true;
        }
        return needed;
    }

    // Samples 11 points of a cubic curve running from control1 to control2, using start and end as the neighbouring points.
    public static PointF2[] sampleCurve(PointF2 start, PointF2 control1, PointF2 control2, PointF2 end) {
        PointF2 basePoint1;
        PointF2 basePoint2;
        PointF2 secondControl;
        // The first value is the chord from control1 to control2. The other two are the spans
        // start→control2 and control1→end, which set the tangent directions at the two ends of the
        // curve.
        double arrowStartLegth = distance(control1.copy(), control2.copy()), arrowEndLength = distance(start.copy(), control2.copy()), arrowEndLength2 = distance(control1.copy(), end.copy());
        PointF2 curveStart = control1.copy();
        PointF2 curveControl1 = new PointF2(), curveControl2 = new PointF2(), curveEnd = new PointF2();
        // When both spans are short (a sixth of each is below half the chord), each inner control
        // moves a sixth of its span along its tangent, or a third when the neighbouring point
        // equals that endpoint. Example: chord 10 and span 12 give 2 < 5, so control1 moves 2
        // units.
        if (arrowEndLength / 6.0D < arrowStartLegth / 2.0D && arrowEndLength2 / 6.0D < arrowStartLegth / 2.0D) {
            float dx1 = !PointF2.notEqual(start, control1) ? 0.33333334F : 0.16666667F;
            curveControl1 = add(control1.copy(), scale(subtract(control2.copy(), start.copy()).copy(), dx1).copy());
            float dx2 = !PointF2.notEqual(control2, end) ? 0.33333334F : 0.16666667F;
            secondControl = add(control2.copy(), scale(subtract(control1.copy(), end.copy()).copy(), dx2).copy());
        } else if (arrowEndLength / 6.0D >= arrowStartLegth / 2.0D && arrowEndLength2 / 6.0D >= arrowStartLegth / 2.0D) {
            basePoint1 = add(control1.copy(), scale(subtract(control2.copy(), start.copy()).copy(),
                    (arrowEndLength == 0.0D) ? 0.0F : (float) (arrowStartLegth / 2.0D / arrowEndLength)).copy());
            basePoint1.copyTo(curveControl1);
            basePoint2 = control2.copy();
            secondControl = add(basePoint2, scale(subtract(control1.copy(), end.copy()).copy(),
                    (arrowEndLength2 == 0.0D) ? 0.0F :
                            (float) (arrowStartLegth / 2.0D / arrowEndLength2)).copy());
        } else {
            // In the mixed case, both tangents are scaled by half the chord over the long span, so
            // the long tangent becomes half a chord and the short one shrinks in proportion.
            basePoint1 = control1.copy();
            PointF2 endC1 = subtract(control2.copy(), start.copy()).copy();
            if (arrowEndLength / 6.0D >= arrowStartLegth / 2.0D) {
                add(basePoint1, scale(endC1, (arrowEndLength == 0.0D) ? 0.0F :
                        (float) (arrowStartLegth / 2.0D / arrowEndLength)).copy())
                        .copyTo(curveControl1);
                secondControl =
                        add(control2.copy(), scale(subtract(control1.copy(), end.copy()).copy(),
                                (arrowEndLength2 == 0.0D || arrowEndLength == 0.0D) ? 0.0F : (float) (arrowStartLegth / 2.0D / arrowEndLength2 * (arrowEndLength2 / arrowEndLength))).copy());
            } else {
                add(basePoint1, scale(endC1, (arrowEndLength == 0.0D || arrowEndLength2 == 0.0D) ?
                        0.0F : (float) (arrowStartLegth / 2.0D / arrowEndLength * (arrowEndLength / arrowEndLength2))).copy())
                        .copyTo(curveControl1);
                basePoint2 = control2.copy();
                secondControl = add(basePoint2, scale(subtract(control1.copy(), end.copy()).copy(),
                        (arrowEndLength2 == 0.0D) ? 0.0F : (float) (arrowStartLegth / 2.0D / arrowEndLength2)).copy());
            }
        }
        secondControl.copyTo(curveControl2);
        control2.copyTo(curveEnd);
        // The slots cover t = 0, 0.1, …, 1, so the first point equals control1 and the last equals
        // control2.
        PointF2[] points = (PointF2[]) ArrayHelper.unbox(ArrayHelper.createInstance(TypeHelper.typeOf(PointF2.class), 11));
        for (int i = 0; i <= 10; i++) {
            float t = i / 10.0F;
            cubicPoint(curveStart.copy(), curveControl1.copy(), curveControl2.copy(), curveEnd.copy(), t).copyTo(points[i]);
        }
        return points;
    }

    private static double distance(PointF2 p1, PointF2 p2) {
        double dx = p1.getX() - p2.getX();
        double dy = p1.getY() - p2.getY();
        return MathHelper.sqrt(MathHelper.pow(dx, 2.0D) + MathHelper.pow(dy, 2.0D));
    }

    private static PointF2 subtract(PointF2 a, PointF2 b) {
        return new PointF2(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
