package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ShapeData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeData implements ParentObject {
    public AdjustmentValue[] adjustments;
    public com.aspose.slides.Collections.Generic.Dictionary<String, Integer> nameIndexes;
    public ShapeData(TextFrameFormatImpl p0) {
    }
    private byte transform;
    private byte preset = -1;
    public ColorSchemeSnapshot copyFrom(Object p0) {
        throw new UnsupportedOperationException("ShapeData.copyFrom is not available here");
    }
    /** The preset geometry type; -1 when the shape has none. */
    public byte getPreset() {
        return this.preset;
    }
    /** A flag of the preset text shape that the text renderer reads before building bullets. */
    public boolean if__3() {
        throw new UnsupportedOperationException("ShapeData.if__3 is not available here");
    }
    public byte getTransform() {
        return this.transform;
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ShapeData.getVersion is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("ShapeData.get_Item is not available here");
    }
    public void setPreset(byte p0) {
        this.preset = p0;
    }
    public void setTransform(byte p0) {
        this.transform = p0;
    }
}
