/*
 * Redraws each shape's outline as a path of randomly bent cubic segments. buildPaths walks each
 * shape's path types and points in step: starts go to buildLine, straight edges and closing edges
 * go to buildCurve, and Bezier runs go to buildArrowHead. The commands and coordinate values they
 * return are appended to one GeometryPath per shape. Every helper draws from the shared scale
 * generator, so adding, removing or reordering any draw changes all later offsets.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.RandomGenerator;
import com.aspose.slides.ms.System.SystemArray;

class CurvePathBuilder {
    /**
     * Emits one command 1 with a single point, the start of a subpath. The point, bounds and an
     * identity matrix go to buildPolylinePoints to get the coordinate values.
     */
    private static GeometryPath buildLine(PointF2 startPoint, RectangleF bounds) {
        List<Byte> pathTypes = new List<>();
        List<PointF2> points = new List<>();

        pathTypes.addItem((byte) 1);
        points.addItem(startPoint.copy());

        List<Long> coordinates = GeometryUtil.buildPolylinePoints((PointF2[]) points.toArray(new PointF2[0]), bounds.cloneRect(), new Matrix2());
        return new GeometryPath(pathTypes, coordinates);
    }

    /**
     * Splits the edge into cubic segments, each a command 5 with three points. tmpLength is the
     * remaining distance divided by scaleValue times a random factor in 0.8..1.0. While it is at
     * least 2, the next point is placed 1/int(tmpLength) of the way to the end, so the divisor is
     * never below 2. Example: distance 100, scaleValue 35 and factor 0.9 give 31.5 and 3.17, so
     * the first point sits at one third. 66.7 left gives 2.1, so the next is halfway. 33.3 left
     * gives 1.06, and the loop stops.
     */
    private static GeometryPath buildCurve(RandomGenerator scale, PointF2 startPoint, PointF2 endPoint, RectangleF bounds, int scaleValue) {
        List<Byte> pathTypes = new List<>();
        List<PointF2> points = new List<>();

        float distance = GeometryUtil.distance(startPoint.copy(), endPoint.copy());

        PointF2[] controlPoints = null;
        float matrixK = scaleValue * scaleRatio(scale, 0.8f, 1.0f);
        float tmpLength = distance / matrixK;
        while (tmpLength >= 2) {
            float res_x = startPoint.getX() + (endPoint.getX() - startPoint.getX()) / TypeUtil.castToInt(tmpLength, 13);
            float res_y = startPoint.getY() + (endPoint.getY() - startPoint.getY()) / TypeUtil.castToInt(tmpLength, 13);
            PointF2 tmpPoint = new PointF2(res_x, res_y);
            PointF2[] currentControlPoints = computeControlPoints(scale, startPoint.copy(), tmpPoint.copy(), scaleValue);
            // mirror the previous segment's second control point to keep the curve smooth
            if (controlPoints != null)
            {
                currentControlPoints[0] = new PointF2(startPoint.getX() + (startPoint.getX() - controlPoints[1].getX()), startPoint.getY() + (startPoint.getY() - controlPoints[1].getY()));
            }
            points.addItem(currentControlPoints[0].copy());
            points.addItem(currentControlPoints[1].copy());
            points.addItem(tmpPoint.copy());

            // startPoint advances in place; buildPaths passes copies, so its own points are
            // untouched.
            tmpPoint.copyTo(startPoint);
            pathTypes.addItem((byte) 5);
            distance = GeometryUtil.distance(startPoint.copy(), endPoint.copy());
            matrixK = scaleValue * scaleRatio(scale, 0.8f, 1.0f);
            tmpLength = distance / matrixK;
            controlPoints = currentControlPoints;
        }

        // The final segment always ends exactly at endPoint and, after any loop pass, is joined
        // smoothly the same way.
        PointF2[] lastControlPoints = computeControlPoints(scale, startPoint.copy(), endPoint.copy(), scaleValue);
        if (controlPoints != null)
        {
            lastControlPoints[0] = new PointF2(startPoint.getX() + (startPoint.getX() - controlPoints[1].getX()), startPoint.getY() + (startPoint.getY() - controlPoints[1].getY()));
        }
        points.addItem(lastControlPoints[0].copy());
        points.addItem(lastControlPoints[1].copy());
        points.addItem(endPoint.copy());
        pathTypes.addItem((byte) 5);

        List<Long> coordinates = GeometryUtil.buildPolylinePoints((PointF2[]) points.toArray(new PointF2[0]), bounds.cloneRect(),
                new Matrix2());
        return new GeometryPath(pathTypes, coordinates);
    }

    /**
     * Scales both bounds by 10000, draws an integer between them and scales back, giving four
     * decimal places; 0.8 and 1.0 become next(8000, 10000).
     */
    private static float scaleRatio(RandomGenerator scale, float x, float y) {
        return scale.next(TypeUtil.castToInt(MathHelper.round(x * 10000.0), 14), TypeUtil.castToInt(MathHelper.round(y * 10000.0), 14)) / 10000.0F;
    }

    /**
     * Both control points start on the chord, a random 1/5 to 1/2 of the way in from each end with
     * the same ratio, then get a buildArc offset. That offset is drawn within distance/25 when
     * scaleValue is 45, else distance/10, and is capped at ±12. Example: p1 (0,0), p3 (100,0),
     * ratio 4, scaleValue 35 give bases (25,0) and (75,0) and offsets in -10..10. A length of 200
     * caps them at -12..12.
     */
    private static PointF2[] computeControlPoints(RandomGenerator scale, PointF2 p1, PointF2 p3, int scaleValue) {
        PointF2[] controlPoints = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 2));
        float ratio = scaleRatio(scale, 2, 5);
        float leftBound = (p3.getX() - p1.getX()) / MathHelper.abs(ratio);
        float upBound = (p3.getY() - p1.getY()) / MathHelper.abs(ratio);
        float x = scaleValue == 45 ? 25 : 10;
        float t = GeometryUtil.distance(p1.copy(), p3.copy()) / x;
        float k = -t;

        float scaleRatio = scaleRatio(scale, MathHelper.max(k, -12.0f), MathHelper.min(t, 12.0f));
        SizeF p2 = GeometryUtil.buildArc(p1.copy(), p3.copy(), scaleRatio).copy();
        PointF2.add(new PointF2(p1.getX() + leftBound, p1.getY() + upBound), p2).copyTo(controlPoints[0]);

        scaleRatio = scaleRatio(scale, MathHelper.max(k, -12.0f), MathHelper.min(t, 12.0f));
        GeometryUtil.buildArc(p1.copy(), p3.copy(), scaleRatio).copyTo(p2);
        PointF2.add(new PointF2(p3.getX() - leftBound, p3.getY() - upBound), p2).copyTo(controlPoints[1]);

        return controlPoints;
    }

    /**
     * Redraws a source cubic as one command 5 that continues from the current point: points[0] is
     * the previous point, [1] and [2] the controls, [3] the end. The first control moves by
     * +dx,-dy and the second by -dx,+dy, each leg's absolute size divided by 6, 8 or 10 for
     * scaleValue 35, 45 or anything else. Example: (0,0) and (30,12) with 35 give dx 5, dy 2, so
     * the control becomes (35,10).
     */
    private static GeometryPath buildArrowHead(PointF2[] points, RectangleF bounds, int scaleValue) {
        List<Byte> pathTypes = new List<>();
        List<PointF2> points_ = new List<>();

        pathTypes.addItem((byte) 5);
        float res;
        if (scaleValue == 35) {
            res = 6;
        }
        else if (scaleValue == 45) {
            res = 8;
        }
        else {
            res = 10;
        }

        float d_x = MathHelper.abs(points[1].getX() - points[0].getX()) / res;
        float d_y = MathHelper.abs(points[1].getY() - points[0].getY()) / res;
        points_.addItem(new PointF2(points[1].getX() + d_x, points[1].getY() - d_y));

        d_x = MathHelper.abs(points[3].getX() - points[2].getX()) / res;
        d_y = MathHelper.abs(points[3].getY() - points[2].getY()) / res;
        points_.addItem(new PointF2(points[2].getX() - d_x, points[2].getY() + d_y));

        points_.addItem(points[3].copy());

        List<Long> coordinates = GeometryUtil.buildPolylinePoints((PointF2[]) points_.toArray(new PointF2[0]), bounds.cloneRect(), new Matrix2());
        return new GeometryPath(pathTypes, coordinates);
    }

    /**
     * Mode 1 uses the bounds width plus one as segment length, mode 2 uses 45 and any other mode
     * uses 35. With width 99 the length is 100, so a 150-long edge gives 150/(80..100), which is
     * below 2 and stays one segment.
     */
    public static GeometryPath[] buildPaths(RandomGenerator scale, RectangleF bounds, ShapeElement[] shapes, int scaleValue) {
        GeometryPath[] paths = new GeometryPath[shapes.length];
        int res;

        if (scaleValue == 1) {
            res = TypeUtil.castToInt(bounds.getWidth(), 13) + 1;
        }
        else if (scaleValue == 2) {
            res = 45;
        }
        else {
            res = 35;
        }

        for (int i = 0; i < shapes.length; i++) {
            GeometryPath geometry = new GeometryPath();

            GraphicsPath path = shapes[i].getPathData();
            PointF2 startPoint = PointF2.empty.copy();
            // Each path type describes the point at the same index, so j and k advance together.
            for (int j = 0, k = 0; j < path.getPathTypes().length; j++, k++) {

                // low bits: 0 = start, 1 = line, 3 = Bezier; bit 0x80 closes the subpath
                int pointTypes = path.getPathTypes()[j] & 0xff;
                if ((pointTypes & 7) == 0) {
                    GeometryPath line = buildLine(path.getPoints()[k].copy(), bounds.cloneRect());
                    geometry.addSegments(line.getCommands(), line.getValues());
                    // Remembered so that a later close flag can draw back to this start.
                    path.getPoints()[k].copyTo(startPoint);
                }

                if ((pointTypes & 7) == 1) {
                    // The edge starts at the previous point, so a line needs a point before it.
                    GeometryPath arc = buildCurve(scale, path.getPoints()[k - 1].copy(), path.getPoints()[k].copy(),
                            bounds.cloneRect(), res);
                    geometry.addSegments(arc.getCommands(), arc.getValues());
                }

                if ((pointTypes & 7) == 3) {
                    PointF2[] points = new PointF2[4];
                    points[0] = path.getPoints()[k - 1];
                    points[1] = path.getPoints()[k];
                    points[2] = path.getPoints()[k + 1];
                    points[3] = path.getPoints()[k + 2];
                    GeometryPath arrow = buildArrowHead(points, bounds.cloneRect(), res);
                    geometry.addSegments(arrow.getCommands(), arrow.getValues());
                    // A Bezier uses three points; this skips two of them and the loop increment
                    // covers the third.
                    j += 2; k += 2;
                }

                // Re-read after any skip, so a Bezier run's close flag comes from its last point.
                pointTypes = path.getPathTypes()[j] & 0xff;
                if ((pointTypes & 0x80) != 0) {
                    // Closes with a bent edge back to the subpath start, then appends command 0
                    // with no values.
                    GeometryPath curve = buildCurve(scale, path.getPoints()[k].copy(), startPoint.copy(), bounds.cloneRect(),
                            res);
                    geometry.addSegments(curve.getCommands(), curve.getValues());

                    geometry.addSegments(new byte[]{ 0 }, null);
                }
            }

            // points to EMU
            geometry.setHeight(TypeUtil.castToLong(bounds.getHeight() * 12700.0F, 13));
            geometry.setWidth(TypeUtil.castToLong(bounds.getWidth() * 12700.0F, 13));

            // Only stroke source 1 marks the path as stroked.
            geometry.setStroke(shapes[i].getStrokeSource() == 1);
            paths[i] = geometry;
        }
        return paths;
    }

}
