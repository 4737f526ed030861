/*
 * Planar helpers for distance, direction angle and a perpendicular offset, plus conversion of
 * transformed points into a flat list of EMU coordinates relative to a bounds origin.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class GeometryUtil {
    /**
     * Euclidean distance, computed in double and returned as float.
     */
    public static float distance(PointF2 point1, PointF2 point2) {
        return (float) MathHelper.sqrt(
                (point2.getX() - point1.getX()) * (point2.getX() - point1.getX())
                        + (point2.getY() - point1.getY()) * (point2.getY() - point1.getY())
        );
    }
    
    /**
     * Modifies the given points in place: they are transformed by the matrix, then shifted so the
     * bounds' top-left becomes the origin. The list alternates x and y, so n points give 2n
     * entries; a point at (11, 12) with bounds at (10, 10) yields 12700 and 25400.
     */
    public static List<Long> buildPolylinePoints(PointF2[] polylinePoints, RectangleF bounds, Matrix2 matrix) {
        List<Long> pointList = new List<>();

        matrix.transformPointsInPlace(polylinePoints);

        for (int i = 0; i < polylinePoints.length; i++) {
            polylinePoints[i].setX(polylinePoints[i].getX() - bounds.getX());
            polylinePoints[i].setY(polylinePoints[i].getY() - bounds.getY());

            // points to EMU (12700 per point)
            pointList.addItem(TypeUtil.toInt64(polylinePoints[i].getX() * 12700.0F, 13));

            pointList.addItem(TypeUtil.toInt64(polylinePoints[i].getY() * 12700.0F, 13));
        }

        return pointList;
    }
    
    /**
     * Returns a vector of length radius at the start-to-end direction plus a quarter turn. For
     * start (0, 0) and end (1, 0) the angle is 0, which gives about (0, radius).
     */
    public static SizeF buildArc(PointF2 startPoint, PointF2 endPoint, float radius) {
        float startAngle = GeometryUtil.angleBetween(startPoint.copy(), endPoint.copy());
        return new SizeF((float) (radius * MathHelper.cos(startAngle + 1.5707963267948966)), (float) (radius * MathHelper.sin(startAngle + 1.5707963267948966)));
    }

    /**
     * Direction from start to end in radians, from atan2 of dy and dx, so it lies in the range -pi
     * to pi.
     */
    public static float angleBetween(PointF2 startPoint, PointF2 endPoint) {
        return (float) MathHelper.atan2(endPoint.getY() - startPoint.getY(), endPoint.getX() - startPoint.getX());
    }
}
