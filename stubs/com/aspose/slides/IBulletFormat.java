package com.aspose.slides;

/** Stand-in for the library's IBulletFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBulletFormat {
    void getChar();
    Object getColor();
    Object getFont();
    float getHeight();
    boolean getNumberedBulletStartWith();
    boolean getNumberedBulletStyle();
    Picture getPicture();
    boolean getType();
    int isBulletHardColor();
    int isBulletHardFont();
    void setBulletHardColor(byte p0);
    void setBulletHardFont(byte p0);
    void setChar(char p0);
    void setHeight(float p0);
    default void setNumberedBulletStartWith(short p0) { throw new UnsupportedOperationException("IBulletFormat.setNumberedBulletStartWith is not available here"); }
    default void setType(byte p0) { throw new UnsupportedOperationException("IBulletFormat.setType is not available here"); }
}
