package com.aspose.slides;

/** Stand-in for the library's IParagraphFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraphFormatEffectiveData {
    boolean applyBullet(Object p0, boolean p1);
    boolean applyFormat(Object p0);
    int getAlignment();
    IBulletFormatEffectiveData getBullet();
    SlideEffectiveData getDefaultEffective();
    IPortionFormatEffectiveData getDefaultPortionFormat();
    float getDefaultTabSize();
    int getFontAlignment();
    float getMarginLeft();
    float getMarginRight();
    boolean isEqualTo(AbstractEffect p0);
    void loadFrom(Object p0);
    void setFrom(AbstractEffect p0);
}
