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
}
