package com.aspose.slides;

/** Stand-in for the library's IBackground interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBackground {
    IEffectFormat getEffectFormat();
    IBackgroundEffectiveData getEffective();
    IFillFormat getFillFormat();
    Object getStyleColor();
    Byte getType();
    void setType(byte p0);
}
