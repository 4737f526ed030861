package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/**
 * Stand-in for the small plane-geometry helper of the pie label layout and the 3-D renderers (not in the tree):
 * written from its callers. Angles are degrees; y grows downwards, so a point on a circle at angle a is
 * center + radius * (cos a, sin a).
 */
final class GeometryUtils {
    private GeometryUtils() {
    }

    static float toRadians(float degrees) {
        return (float) (degrees * Math.PI / 180.0);
    }

    static double toRadiansDouble(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    static float min(float a, float b, float c) {
        return Math.min(a, Math.min(b, c));
    }

    static PointF2 pointOnCircle(double angle, double radius, PointF2 center) {
        double r = angle * Math.PI / 180.0;
        return new PointF2((float) (center.getX() + radius * Math.cos(r)), (float) (center.getY() + radius * Math.sin(r)));
    }

    static PointF2 translate(PointF2 point, float dx, float dy) {
        return new PointF2(point.getX() + dx, point.getY() + dy);
    }

    /** Whether the segment from start to end comes closer to center than radius. */
    static boolean segmentIntersectsCircle(PointF2 start, PointF2 end, PointF2 center, double radius) {
        double dx = end.getX() - start.getX(), dy = end.getY() - start.getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : ((center.getX() - start.getX()) * dx + (center.getY() - start.getY()) * dy) / len2;
        t = Math.max(0, Math.min(1, t));
        double px = start.getX() + t * dx - center.getX(), py = start.getY() + t * dy - center.getY();
        return px * px + py * py < radius * radius;
    }
}
