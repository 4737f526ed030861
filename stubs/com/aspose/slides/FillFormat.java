/*
 * Every method throws UnsupportedOperationException and the constructor ignores its parent, so no
 * fill state is kept; the two interface-typed overloads at the end cast and pass to the throwing
 * ones.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's FillFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormat implements IFillFormat, IFillParamSource, ParentObject {
    /** Told when any fill format changes. */
    public static final com.aspose.slides.internal.runtime.Event<AbstractEffectListener> changed = new com.aspose.slides.internal.runtime.Event<AbstractEffectListener>();
    /** The parent that owns the format (a shape, cell, portion format, axis, overlay and so on). */
    public FillFormat(Object p0) {
    }
    public void byte__3() {
        throw new UnsupportedOperationException("FillFormat.byte__3 is not available here");
    }
    public void copyFillFrom(FillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.copyFillFrom is not available here");
    }
    public void copyFrom(FillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.copyFrom is not available here");
    }
    public void copyFromEffective(EffectiveFillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.copyFromEffective is not available here");
    }
    public void do__5(FillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.do__5 is not available here");
    }
    /**
     * Object.equals by contract returns a result instead of throwing, but this stub throws, so
     * comparing two fill formats or using one as a hash key fails here.
     */
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("FillFormat.equals is not available here");
    }
    public EffectiveFillFormat getEffective() {
        throw new UnsupportedOperationException("FillFormat.getEffective is not available here");
    }
    public EffectiveFillFormat getEffectiveFill() {
        throw new UnsupportedOperationException("FillFormat.getEffectiveFill is not available here");
    }
    public EffectiveFillFormat getEffectiveFormat() {
        throw new UnsupportedOperationException("FillFormat.getEffectiveFormat is not available here");
    }
    /**
     * The public Aspose.Slides FillFormat returns its fill type here, while this stub throws
     * instead.
     */
    public byte getFillType() {
        throw new UnsupportedOperationException("FillFormat.getFillType is not available here");
    }
    public GradientFormat getGradientFormat() {
        throw new UnsupportedOperationException("FillFormat.getGradientFormat is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("FillFormat.getParent_IPresentationComponent is not available here");
    }
    public PatternFormat getPatternFormat() {
        throw new UnsupportedOperationException("FillFormat.getPatternFormat is not available here");
    }
    public PictureFillFormat getPictureFillFormat() {
        throw new UnsupportedOperationException("FillFormat.getPictureFillFormat is not available here");
    }
    public byte getRotateWithShape() {
        throw new UnsupportedOperationException("FillFormat.getRotateWithShape is not available here");
    }
    public IColorFormat getSolidFillColor() {
        throw new UnsupportedOperationException("FillFormat.getSolidFillColor is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("FillFormat.getVersion is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("FillFormat.get_Item is not available here");
    }
    public boolean hasFill() {
        throw new UnsupportedOperationException("FillFormat.hasFill is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("FillFormat.hashCode is not available here");
    }
    public boolean isComplex() {
        throw new UnsupportedOperationException("FillFormat.isComplex is not available here");
    }
    public void resetToDefaults() {
        throw new UnsupportedOperationException("FillFormat.resetToDefaults is not available here");
    }
    public void restoreFormat(FillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.restoreFormat is not available here");
    }
    public void restoreFormat(IFillFormat p0) {
        throw new UnsupportedOperationException("FillFormat.restoreFormat is not available here");
    }
    public void setFillType(byte p0) {
        throw new UnsupportedOperationException("FillFormat.setFillType is not available here");
    }
    public void setRotateWithShape(byte p0) {
        throw new UnsupportedOperationException("FillFormat.setRotateWithShape is not available here");
    }
    public FillFormat snapshot() {
        throw new UnsupportedOperationException("FillFormat.snapshot is not available here");
    }
    // The portion formats hand over the interface types.
    public void copyFrom(IFillFormat p0) {
        copyFrom((FillFormat) p0);
    }
    public void copyFromEffective(IFillFormatEffectiveData p0) {
        copyFromEffective((EffectiveFillFormat) p0);
    }
}
