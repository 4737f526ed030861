/*
 * Every method except the two interface-typed overloads at the end throws
 * UnsupportedOperationException, and those overloads reach throwing methods too, unlike the
 * library's LineFormat, whose getters and setters such as getWidth, setWidth and getDashStyle read
 * and change a line's style; the constructors only hand their owner to PVIObject, and the fields
 * start as empty delegates and a null fill.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the library's LineFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormat extends PVIObject implements ILineFormat, ParentObject, ILineParamSource {
    /** Handlers told of each change of this format (LineFormatCollection keeps its cells in step through them). */
    public com.aspose.slides.ms.System.MulticastDelegate<LineFormatAction> changed = new com.aspose.slides.ms.System.MulticastDelegate<LineFormatAction>() { };
    public FillFormatData fill;
    public com.aspose.slides.ms.System.MulticastDelegate<VoidCallback> sketchFormatChanged = new com.aspose.slides.ms.System.MulticastDelegate<VoidCallback>() { };
    public LineFormat(Shape p0) {
        super(p0);
    }
    public LineFormat(LineFormatCollection p0) {
        super(p0);
    }
    public LineFormat(LineFormat p0) {
        super(p0);
    }
    public LineFormat(SmartArt p0) {
        super(p0);
    }
    public LineFormat(IPresentationComponent p0) {
        super(p0);
    }
    public LineFormat(CellFormatImpl p0) {
        super(p0);
    }
    public LineFormat(AxisFormat p0) {
        super(p0);
    }
    public LineFormat(AbstractPortionFormat p0) {
        super(p0);
    }
    public void applyEffectiveData(ILineFormatEffectiveData p0) {
        throw new UnsupportedOperationException("LineFormat.applyEffectiveData is not available here");
    }
    public void assign(ILineFormat p0) {
        throw new UnsupportedOperationException("LineFormat.assign is not available here");
    }
    public void assignFrom(LineFormat p0) {
        throw new UnsupportedOperationException("LineFormat.assignFrom is not available here");
    }
    public void copyFrom(LineFormat p0) {
        throw new UnsupportedOperationException("LineFormat.copyFrom is not available here");
    }
    public void copyFromEffective(LineFormatEffectiveData p0) {
        throw new UnsupportedOperationException("LineFormat.copyFromEffective is not available here");
    }
    public void do__5(LineFormat p0) {
        throw new UnsupportedOperationException("LineFormat.do__5 is not available here");
    }
    public Byte getAlignment() {
        throw new UnsupportedOperationException("LineFormat.getAlignment is not available here");
    }
    public Byte getBeginArrowheadLength() {
        throw new UnsupportedOperationException("LineFormat.getBeginArrowheadLength is not available here");
    }
    public Byte getBeginArrowheadStyle() {
        throw new UnsupportedOperationException("LineFormat.getBeginArrowheadStyle is not available here");
    }
    public Byte getBeginArrowheadWidth() {
        throw new UnsupportedOperationException("LineFormat.getBeginArrowheadWidth is not available here");
    }
    public Byte getCapStyle() {
        throw new UnsupportedOperationException("LineFormat.getCapStyle is not available here");
    }
    public ColorFormat getColor() {
        throw new UnsupportedOperationException("LineFormat.getColor is not available here");
    }
    public float[] getCustomDashPattern() {
        throw new UnsupportedOperationException("LineFormat.getCustomDashPattern is not available here");
    }
    public Byte getDashStyle() {
        throw new UnsupportedOperationException("LineFormat.getDashStyle is not available here");
    }
    public ILineFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("LineFormat.getEffective is not available here");
    }
    public LineFormatEffectiveData getEffectiveData() {
        throw new UnsupportedOperationException("LineFormat.getEffectiveData is not available here");
    }
    public Byte getEndArrowheadLength() {
        throw new UnsupportedOperationException("LineFormat.getEndArrowheadLength is not available here");
    }
    public Byte getEndArrowheadStyle() {
        throw new UnsupportedOperationException("LineFormat.getEndArrowheadStyle is not available here");
    }
    public Byte getEndArrowheadWidth() {
        throw new UnsupportedOperationException("LineFormat.getEndArrowheadWidth is not available here");
    }
    public ILineFillFormat getFillFormat() {
        throw new UnsupportedOperationException("LineFormat.getFillFormat is not available here");
    }
    public int getFlipMode() {
        throw new UnsupportedOperationException("LineFormat.getFlipMode is not available here");
    }
    public Byte getJoinStyle() {
        throw new UnsupportedOperationException("LineFormat.getJoinStyle is not available here");
    }
    public Float getMiterLimit() {
        throw new UnsupportedOperationException("LineFormat.getMiterLimit is not available here");
    }
    public float getOffsetX() {
        throw new UnsupportedOperationException("LineFormat.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("LineFormat.getOffsetY is not available here");
    }
    public float getScaleX() {
        throw new UnsupportedOperationException("LineFormat.getScaleX is not available here");
    }
    public SketchFormat getSketchFormat() {
        throw new UnsupportedOperationException("LineFormat.getSketchFormat is not available here");
    }
    public Byte getStyle() {
        throw new UnsupportedOperationException("LineFormat.getStyle is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LineFormat.getWidth is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("LineFormat.get_Item is not available here");
    }
    public boolean isComplex() {
        throw new UnsupportedOperationException("LineFormat.isComplex is not available here");
    }
    public boolean isFormatNotDefined() {
        throw new UnsupportedOperationException("LineFormat.isFormatNotDefined is not available here");
    }
    public void resetToDefaults() {
        throw new UnsupportedOperationException("LineFormat.resetToDefaults is not available here");
    }
    public void setAlignment(byte p0) {
        throw new UnsupportedOperationException("LineFormat.setAlignment is not available here");
    }
    public void setCapStyle(byte p0) {
        throw new UnsupportedOperationException("LineFormat.setCapStyle is not available here");
    }
    public void setDashStyle(byte p0) {
        throw new UnsupportedOperationException("LineFormat.setDashStyle is not available here");
    }
    public void setJoinStyle(byte p0) {
        throw new UnsupportedOperationException("LineFormat.setJoinStyle is not available here");
    }
    public void setParentShape(Shape p0) {
        throw new UnsupportedOperationException("LineFormat.setParentShape is not available here");
    }
    public void setStyle(byte p0) {
        throw new UnsupportedOperationException("LineFormat.setStyle is not available here");
    }
    public void setWidth(float p0) {
        throw new UnsupportedOperationException("LineFormat.setWidth is not available here");
    }
    // The portion formats hand over the interface types.
    public void copyFrom(ILineFormat p0) {
        // An ILineFormat that is not a LineFormat fails this cast with ClassCastException, and a
        // LineFormat reaches copyFrom(LineFormat), which throws UnsupportedOperationException
        // here, so no settings are ever copied in this stub.
        copyFrom((LineFormat) p0);
    }
    public void copyFromEffective(ILineFormatEffectiveData p0) {
        copyFromEffective((LineFormatEffectiveData) p0);
    }
}
