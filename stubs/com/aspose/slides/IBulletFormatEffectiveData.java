package com.aspose.slides;

/** Stand-in for the library's IBulletFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBulletFormatEffectiveData {
    void O_();
    void a_(Object p0);
    Object do__19(Object p0);
    boolean do__6(Object p0, boolean p1);
    void do__7(IBaseSlide p0);
    void do__8(IBaseSlide p0, Object p1);
    boolean do__9(Object p0);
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
    void if__4(Object p0);
    default Object invoke() { throw new UnsupportedOperationException("IBulletFormatEffectiveData.invoke is not available here"); }
    boolean isBulletHardColor();
    boolean isBulletHardFont();
    Object new__3();
}
