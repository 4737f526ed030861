/*
 * Describes a stroke: a Paint2 brush plus width, caps, join, miter limit, alignment, compound
 * style and dash settings. The color constructors wrap the color in a SolidBrush and delegate to
 * the brush constructor, and the single-argument form uses 1.0. Dash style and dash pattern are
 * coupled. Choosing a predefined style swaps in one of the shared static patterns, while supplying
 * a pattern directly switches the style to 5.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.ms.Color2;

public class Pen implements Cloneable {
    /**
     * These predefined pattern arrays are shared by every Pen. Writing into the array returned by
     * getDashPattern therefore changes it for all pens using that style.
     */
    private static final float[] dashArray = new float[] { 3f, 1f };
    private static final float[] dashDotArray = new float[] { 3f, 1f, 1f, 1f };
    private static final float[] dashDotDotArray = new float[] { 3f, 1f, 1f, 1f, 1f, 1f };
    private static final float[] dotArray = new float[] { 1f, 1f };
    private static final float[] solidArray = new float[0];
    private Paint2 brush;
    private float dashOffset;
    /**
     * Kept apart from dashPattern: setCustomDashPattern changes only this field and leaves
     * dashStyle alone.
     */
    private float[] customDashPattern = solidArray;
    private int dashStyle;
    private int startCap;
    private int endCap = 0;
    private int compoundStyle;
    private float[] dashPattern = solidArray;
    private float miterLimit;
    private int lineJoin;
    private int alignment;
    private float width = 10.0f;

    public Pen(Color2 color, float width) {
        this(new SolidBrush(color), width);
    }
    public Pen(Paint2 brush, float width) {
        this.miterLimit = 1.0f;
        if (brush == null) {
            throw new ArgumentNullException("brush");
        }
        this.brush = brush;
        this.miterLimit = width;
    }
    public Pen(Color2 color) {
        this(color, 1.0f);
    }

    public final int getStartCap() {
        return startCap;
    }
    public final int getCompoundStyle() {
        return compoundStyle;
    }
    public final float getMiterLimit() {
        return miterLimit;
    }
    public final int getLineJoin() {
        return lineJoin;
    }
    public final int getAlignment() {
        return alignment;
    }
    public final Paint2 getBrush() {
        return brush;
    }

    public final void setMiterLimit(float value) {
        miterLimit = value;
    }
    public final void setDashOffset(float value) {
        dashOffset = value;
    }
    public final void setWidth(float value) {
        width = value;
    }
    public final void setAlignment(int value) {
        alignment = value;
    }
    public final void setEndCap(int value) {
        endCap = value;
    }
    /**
     * Example: setDashStyle(3) sets dashPattern to {3, 1, 1, 1}. Style 5 leaves whatever pattern
     * is already in place, so it keeps one given earlier to setDashPattern. Values outside 0 to 5
     * throw ArgumentException, after dashStyle has already been assigned.
     */
    public final void setDashStyle(int value) {
        dashStyle = value;
        switch (value) {
            case 0:
                dashPattern = solidArray;
                return;
            case 1:
                dashPattern = dashArray;
                return;
            case 2:
                dashPattern = dotArray;
                return;
            case 3:
                dashPattern = dashDotArray;
                return;
            case 4:
                dashPattern = dashDotDotArray;
                return;
            case 5:
                // custom style keeps the current pattern
                break;
            default:
                throw new ArgumentException("Unknown dash style.");
        }
    }
    public final void setStartCap(int value) {
        startCap = value;
    }
    /**
     * Stores the array by reference and marks the style as 5, so getDashStyle reports 5
     * afterwards. A later setDashStyle with 0 to 4 replaces this pattern.
     */
    public final void setDashPattern(float[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        dashPattern = value;
        dashStyle = 5;
    }
    public final void setCustomDashPattern(float[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        customDashPattern = value;
    }

    public final float getWidth() {
        return width;
    }
    public final float getDashOffset() {
        return dashOffset;
    }
    public final int getEndCap() {
        return endCap;
    }
    public final int getDashStyle() {
        return dashStyle;
    }
    public final float[] getDashPattern() {
        return dashPattern;
    }
    public final float[] getCustomDashPattern() {
        return customDashPattern;
    }
    public final void setLineJoin(int value) {
        lineJoin = value;
    }
    public final void setCompoundStyle(int value) {
        compoundStyle = value;
    }
}
