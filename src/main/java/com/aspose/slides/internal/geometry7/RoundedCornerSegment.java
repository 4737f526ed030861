/*
 * Draws a closed circle of the constructor's radius centred on the pen position, built from four
 * cubic Bezier quarter arcs. Both offset pairs are ignored.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class RoundedCornerSegment extends ShapeSegment {
    // control-point factor of a cubic Bezier quarter circle
    private static final float ROUNDEDCORNER_COEFF = 0.5522848f;

    private final float radius;

    public RoundedCornerSegment(float x) {
        this.radius = x;
    }

    @Override
    protected void drawSegment(PathSink x, float startx, float starty, float p3x, float p3y, float p4x, float p4y) {
        float cframe = radius * ROUNDEDCORNER_COEFF;

        // topy is the top of the circle, ycw works out to starty (the centre height), and bottomy
        // lies at starty plus the radius.
        float topy = starty - radius;
        float rightx = startx + radius;
        float leftx = startx - radius;

        float bottomy = topy + 2f * radius;

        float xcw = startx + cframe;
        float xcc = startx - cframe;
        float ycc = topy + radius - cframe;
        float ycw = topy + radius;

        // The arcs run top, right, bottom, left and back to the top. For example, radius 10 at
        // (0,0) starts at (0,-10), uses controls (5.52,-10) and (10,-5.52), and reaches (10,0).
        x.moveTo(startx, topy);
        x.cubicTo(xcw, topy, rightx, ycc, rightx, ycw);
        x.cubicTo(rightx, ycw + cframe, xcw, bottomy, startx, bottomy);
        x.cubicTo(xcc, bottomy, leftx, ycw + cframe, leftx, ycw);
        x.cubicTo(leftx, ycw - cframe, xcc, topy, startx, topy);
        x.closeFigure();
    }
}
