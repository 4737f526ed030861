/*
 * Receives path drawing calls one segment at a time, with finish marking the end of input after
 * the last one.
 */
package com.aspose.slides.internal.outline;

public interface PathSink {
    void closeFigure();

    void moveTo(float x, float y);

    void quadTo(float controlX, float controlY, float x, float y);

    void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y);

    void finish();

    void lineTo(float x, float y);
}
