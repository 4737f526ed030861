package com.aspose.slides.internal.color;

import com.aspose.slides.internal.brush.Matrix2;

/**
 * Stand-in for the native pen behind the drawing pens (not in the tree), written from its callers: the pen's
 * colour or brush, width, caps, join, dashes and transform, kept as set (defaults: black, width 1, solid, flat
 * caps, miter join with limit 10, identity transform). Setters answer the value they store.
 */
public class NativePen {
    private Color2 colorValue = Color2.fromArgb(0xFF000000);
    private Blend brush;
    private int alignment;
    private float[] compoundArray = new float[0];
    private int dashCap;
    private float dashOffset;
    private float[] dashPattern = new float[0];
    private int dashStyle;
    private int startCap;
    private int endCap;
    private int lineJoin;
    private float miterLimit = 10f;
    private Matrix2 transform = new Matrix2();
    private float width = 1f;

    public NativePen() {
    }

    public NativePen(Blend brush) {
        this.brush = brush;
        if (brush instanceof SolidBrush) {
            colorValue = ((SolidBrush) brush).getColor();
        }
    }

    public NativePen(Color2 color) {
        this.colorValue = color;
    }

    public Object deepClone() {
        NativePen p = new NativePen();
        p.colorValue = colorValue;
        p.brush = brush;
        p.alignment = alignment;
        p.compoundArray = compoundArray.clone();
        p.dashCap = dashCap;
        p.dashOffset = dashOffset;
        p.dashPattern = dashPattern.clone();
        p.dashStyle = dashStyle;
        p.startCap = startCap;
        p.endCap = endCap;
        p.lineJoin = lineJoin;
        p.miterLimit = miterLimit;
        p.transform = transform.copy();
        p.width = width;
        return p;
    }
    public void dispose() {
        brush = null;
    }
    public int getAlignment() {
        return alignment;
    }
    public Color2 getColor() {
        return colorValue;
    }
    public float[] getCompoundArray() {
        return compoundArray;
    }
    public int getDashCap() {
        return dashCap;
    }
    public float getDashOffset() {
        return dashOffset;
    }
    public float[] getDashPattern() {
        return dashPattern;
    }
    public int getDashStyle() {
        return dashStyle;
    }
    public int getEndCap() {
        return endCap;
    }
    public int getLineJoin() {
        return lineJoin;
    }
    public float getMiterLimit() {
        return miterLimit;
    }
    public int getStartCap() {
        return startCap;
    }
    public Matrix2 getTransform() {
        return transform;
    }
    public int getWidth() {
        return Math.round(width);
    }
    public void setColor(Color2 a0) {
        this.colorValue = a0;
    }
    public Object setDashOffset(float a0) {
        dashOffset = a0;
        return a0;
    }
    public Object setDashPattern(float[] a0) {
        dashPattern = a0;
        dashStyle = 5; // custom
        return a0;
    }
    public int setEndCap(int a0) {
        endCap = a0;
        return a0;
    }
    public Object setLineJoin(int a0) {
        lineJoin = a0;
        return a0;
    }
    public Object setMiterLimit(float a0) {
        miterLimit = a0;
        return a0;
    }
    public int setStartCap(int a0) {
        startCap = a0;
        return a0;
    }
    public float setWidth(float a0) {
        width = a0;
        return a0;
    }
}
