package com.aspose.slides.internal.curvepoints;

/**
 * Plain holder whose public mutable fields all start as null.
 */
public class ControlPoints {
    public com.aspose.slides.internal.geometry.Point start;
    public com.aspose.slides.internal.geometry.Point end;
    public com.aspose.slides.internal.geometry.Point control;
}
