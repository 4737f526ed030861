/*
 * Every method throws UnsupportedOperationException, unlike the library's LineFillFormat, which
 * returns the line's fill; since equals and hashCode throw too, even hashing or comparing an
 * instance fails.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's LineFillFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFillFormat implements IFillFormat, IFillParamSource {
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("LineFillFormat.equals is not available here");
    }
    public EffectiveFillFormat getEffective() {
        throw new UnsupportedOperationException("LineFillFormat.getEffective is not available here");
    }
    public byte getFillType() {
        throw new UnsupportedOperationException("LineFillFormat.getFillType is not available here");
    }
    public GradientFormat getGradientFormat() {
        throw new UnsupportedOperationException("LineFillFormat.getGradientFormat is not available here");
    }
    public PatternFormat getPatternFormat() {
        throw new UnsupportedOperationException("LineFillFormat.getPatternFormat is not available here");
    }
    public PictureFillFormat getPictureFillFormat() {
        throw new UnsupportedOperationException("LineFillFormat.getPictureFillFormat is not available here");
    }
    public byte getRotateWithShape() {
        throw new UnsupportedOperationException("LineFillFormat.getRotateWithShape is not available here");
    }
    public IColorFormat getSolidFillColor() {
        throw new UnsupportedOperationException("LineFillFormat.getSolidFillColor is not available here");
    }
    public boolean hasFill() {
        throw new UnsupportedOperationException("LineFillFormat.hasFill is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("LineFillFormat.hashCode is not available here");
    }
    public void setFillType(byte p0) {
        throw new UnsupportedOperationException("LineFillFormat.setFillType is not available here");
    }
}
