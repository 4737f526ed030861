/*
 * Every member of this stub throws UnsupportedOperationException. The library's GradientFormat
 * instead returns the fill's settings from getters such as getGradientShape,
 * getLinearGradientAngle and getGradientStops.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's GradientFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFormat implements IFillParamSource, IGradientFormat {
    /**
     * Here equals and hashCode throw, so an instance cannot be compared through Object.equals or
     * stored in a hash-based collection. The library's GradientFormat can be used both ways.
     */
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("GradientFormat.equals is not available here");
    }
    public Object getChangeState() {
        throw new UnsupportedOperationException("GradientFormat.getChangeState is not available here");
    }
    public int getFillToRectBottom() {
        throw new UnsupportedOperationException("GradientFormat.getFillToRectBottom is not available here");
    }
    public int getFillToRectRight() {
        throw new UnsupportedOperationException("GradientFormat.getFillToRectRight is not available here");
    }
    public int getGradientDirection() {
        throw new UnsupportedOperationException("GradientFormat.getGradientDirection is not available here");
    }
    public int getGradientShape() {
        throw new UnsupportedOperationException("GradientFormat.getGradientShape is not available here");
    }
    public GradientStopCollection getGradientStops() {
        throw new UnsupportedOperationException("GradientFormat.getGradientStops is not available here");
    }
    public float getLinearGradientAngle() {
        throw new UnsupportedOperationException("GradientFormat.getLinearGradientAngle is not available here");
    }
    public byte getLinearGradientScaled() {
        throw new UnsupportedOperationException("GradientFormat.getLinearGradientScaled is not available here");
    }
    public float getPathRectBottom() {
        throw new UnsupportedOperationException("GradientFormat.getPathRectBottom is not available here");
    }
    public float getPathRectLeft() {
        throw new UnsupportedOperationException("GradientFormat.getPathRectLeft is not available here");
    }
    public float getPathRectRight() {
        throw new UnsupportedOperationException("GradientFormat.getPathRectRight is not available here");
    }
    public float getPathRectTop() {
        throw new UnsupportedOperationException("GradientFormat.getPathRectTop is not available here");
    }
    public FlagHolder getRawState() {
        throw new UnsupportedOperationException("GradientFormat.getRawState is not available here");
    }
    public SortedList<Float, Color2> getResolvedStops(IBaseSlide p0, ColorValue p1) {
        throw new UnsupportedOperationException("GradientFormat.getResolvedStops is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("GradientFormat.getTransform is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("GradientFormat.hashCode is not available here");
    }
    public void setFillToRect(float p0, float p1, int p2, int p3) {
        throw new UnsupportedOperationException("GradientFormat.setFillToRect is not available here");
    }
    public void setGradientShape(byte p0) {
        throw new UnsupportedOperationException("GradientFormat.setGradientShape is not available here");
    }
    public void setLinearGradientAngle(float p0) {
        throw new UnsupportedOperationException("GradientFormat.setLinearGradientAngle is not available here");
    }
    public void setLinearGradientScaled(byte p0) {
        throw new UnsupportedOperationException("GradientFormat.setLinearGradientScaled is not available here");
    }
}
