package com.aspose.slides.internal.geometry8;

/** Stand-in for the path engine's line-side test (not in the tree), written from its caller Arc. */
public final class LineSide {
    private LineSide() {
    }

    /**
     * Which side of the line from (x1, y1) to (x2, y2) the point (px, py) lies on: the sign of the cross product of
     * the line's direction and the point's offset from the line's start (1, -1, or 0 on the line).
     */
    public static int sideOf(double x1, double y1, double x2, double y2, double px, double py) {
        double cross = (x2 - x1) * (py - y1) - (y2 - y1) * (px - x1);
        return cross > 0 ? 1 : (cross < 0 ? -1 : 0);
    }
}
