package com.aspose.slides;

/** Stand-in for the library's IBulletFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBulletFormatEffectiveData {
    String getActualBulletValue();
    char getChar();
    Integer getColor();
    IFillFormatEffectiveData getFillFormat();
    IFontData getFont();
    float getHeight();
    short getNumberedBulletStartWith();
    byte getNumberedBulletStyle();
    IPictureEffectiveData getPicture();
    byte getType();
    boolean isBulletHardColor();
    boolean isBulletHardFont();
}
