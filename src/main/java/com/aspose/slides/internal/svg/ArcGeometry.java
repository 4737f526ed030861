/*
 * Approximates an elliptical arc between two points with cubic Bezier curves. toCurvePoints maps
 * the half-chord into a frame where the ellipse is the unit circle, finds the center there and
 * builds a matrix back to user space. computeAngles sets the segment count and the rotation per
 * segment, and solveAngleStep turns that rotation into a control-arm length.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.ms.System.MathHelper;

public class ArcGeometry
{
    /**
     * Returns the control-arm length for one step whose cosine is c, with c2 passed as 1. Here s2
     * and s are the squared cosine and sine of half the step, which gives 4(1 - cos h)/(3 sin h).
     * Example: c = 0 gives s2 = 0.5, s3 ≈ 0.7071, dt ≈ 1.1716 and a result ≈ 0.5523. Rounding,
     * zero steps and negligible dt all yield 0, so the code never divides by a zero sine.
     */
    private static float solveAngleStep(float c, float c2)
    {
        float s2 = (c + c2 * c2) / 2.0f;
        if (s2 < 0.0)
            return 0.0f;
        float s = c2 * c2 - s2;
        if (s <= 0.0)
            return 0.0f;
        float s3 = (float)MathHelper.sqrt(s);
        float dt = 4f * (c2 - (float)MathHelper.sqrt(s2));
        return dt / 3.0f <= 1e-06f * s3 ? 0.0f : dt / s3 / 3.0f;
    }

    // Converts an elliptical arc into cubic Bezier points; type receives the number of segments.
    public static List<PointF2> toCurvePoints(float sx, float sy, float rx, float ry, float rotate, boolean largeArc, boolean sweep, float ex, float ey, int[] type)
    {
        boolean flag = true;
        // type[0] stays -1, with a null result, when the endpoints coincide.
        float matrixY = -1.0f;
        type[0] = (int)matrixY;
        float x = (ex - sx) / 2.0f;
        float y = (ey - sy) / 2.0f;
        float x2_y2 = x * x + y * y;
        float x2y2Tolerance = 1E-12f;
        if ((double)x2_y2 < (double)x2y2Tolerance)
            return null;
        float[] tRx = { rx };
        float[] tRy = { ry };
        float radiiTolerance = 1E-12f;
        // A radius passes if its square exceeds 1e-12 times the squared half-chord. A failure, or
        // a negative radius that checkAndClamp zeroes, returns null with type[0] = 0.
        if (checkAndClamp(x2_y2, radiiTolerance, tRx) && checkAndClamp(x2_y2, radiiTolerance, tRy))
            flag = false;
        rx = tRx[0];
        ry = tRy[0];
        if (flag)
        {
            type[0] = 0;
            return null;
        }
        if (rx == 0.0f || ry == 0.0f)
        {
            type[0] = 0;
            return null;
        }
        rotate = -rotate * 0.017453292f;
        float cos = (float)MathHelper.cos(rotate);
        float sin = (float)MathHelper.sin(rotate);
        // The half-chord is rotated into the ellipse axes and divided by the radii.
        float x3 = (x * cos - y * sin) / rx;
        float y3 = (x * sin + y * cos) / ry;
        float s1 = x3 * x3 + y3 * y3;
        float x2, y2;
        boolean fullArc = false;
        // s1 > 1 means the radii cannot reach both ends. Scaling them by sqrt(s1) makes the chord
        // a diameter centered at its midpoint; for example, s1 = 4 doubles both radii.
        if ((double)s1 > 1.0)
        {
            float s = (float)MathHelper.sqrt(s1);
            rx *= s;
            ry *= s;
            x2 = 0.0f;
            y2 = 0.0f;
            x3 /= s;
            y3 /= s;
            fullArc = true;
        }
        else
        {
            // The center lies at distance t along the half-chord's perpendicular, so both ends
            // land on the unit circle (s1 + s1·t² = 1). The flags pick which side.
            float t = (float)MathHelper.sqrt((1.0f - s1) / s1);
            if (largeArc != sweep)
            {
                x2 = -y3 * t;
                y2 = x3 * t;
            }
            else
            {
                x2 = y3 * t;
                y2 = -x3 * t;
            }
        }
        PointF2 calcTranslationVec = new PointF2(-x3 - x2, -y3 - y2);
        PointF2 mapVec = new PointF2(x3 - x2, y3 - y2);
        PdfByteString matrix = new PdfByteString(cos * rx, -sin * rx, sin * ry, cos * ry, (ex + sx) / 2.0f, (ey + sy) / 2.0f);
        if (!fullArc)
        {
            float dx = x2;
            float dy = y2;
            float dx1 = matrix.getM11() * dx + matrix.getM21() * dy;
            float dy1 = matrix.getM12() * dx + matrix.getM22() * dy;
            // Shifts the origin from the chord midpoint to the arc center.
            matrix.translate(dx1, dy1, 1);
        }
        float[] cosT = { 0.0f };
        float[] sinT = { 0.0f };
        computeAngles(calcTranslationVec.copy(), mapVec.copy(), largeArc, sweep, cosT, sinT, type);
        cos = cosT[0];
        sin = sinT[0];
        float c = 1.0f;
        float c2 = solveAngleStep(cos, c);
        if (!sweep)
            c2 = -c2;
        // Tangent offsets for the Bezier control points
        float mapTx = -c2 * calcTranslationVec.getY();
        float mapTy = c2 * calcTranslationVec.getX();
        List<PointF2> curvePoints = new List<PointF2>();
        int t = 1;
        // Each pass rotates the current point by one step and adds two control points and an end
        // point. The list therefore ends with 3 · type[0] points, and none of them is the start
        // point.
        for (; t < type[0]; t++)
        {
            PointF2 calcOut = new PointF2(calcTranslationVec.getX() * cos - calcTranslationVec.getY() * sin, calcTranslationVec.getX() * sin + calcTranslationVec.getY() * cos);
            float mapOutTx = -c2 * calcOut.getY();
            float mapOutTy = c2 * calcOut.getX();
            curvePoints.addItem(matrix.transformPoint(new PointF2(calcTranslationVec.getX() + mapTx, calcTranslationVec.getY() + mapTy)).copy());
            curvePoints.addItem(matrix.transformPoint(new PointF2(calcOut.getX() - mapOutTx, calcOut.getY() - mapOutTy)).copy());
            curvePoints.addItem(matrix.transformPoint(calcOut.copy()).copy());
            calcOut.copyTo(calcTranslationVec);
            mapTx = mapOutTx;
            mapTy = mapOutTy;
        }
        float mapEndTx = -c2 * mapVec.getY();
        float mapEndTy = c2 * mapVec.getX();
        curvePoints.addItem(matrix.transformPoint(new PointF2(calcTranslationVec.getX() + mapTx, calcTranslationVec.getY() + mapTy)).copy());
        curvePoints.addItem(matrix.transformPoint(new PointF2(mapVec.getX() - mapEndTx, mapVec.getY() - mapEndTy)).copy());
        // The exact endpoint is appended so that matrix rounding cannot move it.
        curvePoints.addItem(new PointF2(ex, ey));
        return curvePoints;
    }

    /**
     * Takes the cos and sin of the angle between the unit vectors from their dot and cross
     * products. Segment count: 1 for a non-large arc up to 90 degrees (the raw values are kept), 2
     * beyond that, and 3 or 4 for large arcs. In the other cases the atan2 angle is forced
     * nonnegative with sweep and nonpositive without it, then divided by the count.
     */
    private static void computeAngles(PointF2 calcTranslationVec, PointF2 mapVec, boolean largeArc, boolean sweep, float[] cos, float[] sin, int[] type)
    {
        cos[0] = calcTranslationVec.getX() * mapVec.getX() + calcTranslationVec.getY() * mapVec.getY();
        sin[0] = calcTranslationVec.getX() * mapVec.getY() - calcTranslationVec.getY() * mapVec.getX();
        if (cos[0] >= 0)
        {
            if (!largeArc)
            {
                type[0] = 1;
                return;
            }
            else type[0] = 4;
        }
        else
            type[0] = largeArc ? 3 : 2;
        float angle = (float)MathHelper.atan2(sin[0], cos[0]);
        if (sweep)
        {
            if (angle < 0.0)
                angle += (float)(2.0 * Math.PI);
        }
        else if (angle > 0.0)
            angle -= (float)(2.0 * Math.PI);
        cos[0] = (float)MathHelper.cos(angle / type[0]);
        sin[0] = (float)MathHelper.sin(angle / type[0]);
    }

    private static boolean checkAndClamp(float x2_y2, float tolerance, float[] tR)
    {
        boolean negativeTest = tR[0] * tR[0] > x2_y2 * tolerance;
        if (negativeTest && tR[0] < 0.0f)
            tR[0] = 0.0f;
        return negativeTest;
    }
}
