package com.aspose.slides;

/** Stand-in for the library's IBulletFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBulletFormat {
    default short getChar() { throw new UnsupportedOperationException("IBulletFormat.getChar is not available here"); }
    ColorFormat getColor();
    FillFormat getFillFormat();
    default FontData getFont() { throw new UnsupportedOperationException("IBulletFormat.getFont is not available here"); }
    float getHeight();
    short getNumberedBulletStartWith();
    byte getNumberedBulletStyle();
    ISlidesPicture getPicture();
    Byte getType();
    int isBulletHardColor();
    int isBulletHardFont();
    default void setBulletHardColor(byte p0) { throw new UnsupportedOperationException("IBulletFormat.setBulletHardColor is not available here"); }
    default void setBulletHardFont(byte p0) { throw new UnsupportedOperationException("IBulletFormat.setBulletHardFont is not available here"); }
    default void setChar(char p0) { throw new UnsupportedOperationException("IBulletFormat.setChar is not available here"); }
    default void setHeight(float p0) { throw new UnsupportedOperationException("IBulletFormat.setHeight is not available here"); }
    default void setNumberedBulletStartWith(short p0) { throw new UnsupportedOperationException("IBulletFormat.setNumberedBulletStartWith is not available here"); }
    default void setType(byte p0) { throw new UnsupportedOperationException("IBulletFormat.setType is not available here"); }
}
