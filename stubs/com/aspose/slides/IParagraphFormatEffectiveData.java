package com.aspose.slides;

/** Stand-in for the library's IParagraphFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraphFormatEffectiveData {
    int getAlignment();
    IBulletFormatEffectiveData getBullet();
    IPortionFormatEffectiveData getDefaultPortionFormat();
    float getDefaultTabSize();
    int getFontAlignment();
    float getMarginLeft();
    float getMarginRight();
}
