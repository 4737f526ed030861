/*
 * Mutable holder for one curve piece: a start, an end and one control point.
 */
package com.aspose.slides.internal.curvepoints;

public class ControlPoints {
    public com.aspose.slides.internal.shape.Point start;
    public com.aspose.slides.internal.shape.Point end;
    public com.aspose.slides.internal.shape.Point control;
}
