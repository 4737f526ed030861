package com.aspose.slides;

/** Stand-in for the library's IParagraphFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraphFormat {
    boolean getAlignment();
    com.aspose.slides.IBulletFormat getBullet();
    Object getDefaultPortionFormat();
    Object getDefaultTabSize();
    int getDepth();
    boolean getEastAsianLineBreak();
    boolean getFontAlignment();
    boolean getHangingPunctuation();
    Object getIndent();
    boolean getLatinLineBreak();
    Object getMarginLeft();
    Object getMarginRight();
    boolean getRightToLeft();
    Object getSpaceAfter();
    Object getSpaceBefore();
    Object getSpaceWithin();
    Object getTabs();
    void setAlignment(int p0);
    void setDefaultTabSize(float p0);
    void setDepth(short p0);
    void setEastAsianLineBreak(byte p0);
    void setFontAlignment(int p0);
    void setHangingPunctuation(byte p0);
    void setIndent(float p0);
    void setLatinLineBreak(byte p0);
    void setMarginLeft(float p0);
    void setMarginRight(float p0);
    void setRightToLeft(byte p0);
    void setSpaceAfter(float p0);
    void setSpaceBefore(float p0);
    void setSpaceBefore(int p0);
    void setSpaceWithin(float p0);
}
