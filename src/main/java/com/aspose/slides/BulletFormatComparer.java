/*
 * Supplies a singleton equality comparer for IBulletFormat values. computeHash and isEqual read
 * the same ten properties: type, char, font, height, color, picture, start number, numbering style
 * and both hard flags. Font, picture and color go to their own comparers, and height goes to
 * switch_.do__23.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.switch_;

class BulletFormatComparer extends EqualityComparerBase<IBulletFormat, BulletFormatComparer> {
    public static final BulletFormatComparer INSTANCE = new BulletFormatComparer();

    @Override
    protected int computeHash(IBulletFormat val) {
        // Each property is folded in as h = h * 486187739 + next, starting from the type hash
        // minus 324743029. The arithmetic is int, so overflow wraps and large products keep only
        // their low 32 bits.
        return (((((((((java.util.Objects.hashCode(val.getType()) - 324743029) * 486187739 + java.util.Objects.hashCode(val.getChar())) * 486187739 + FontComparer.instance.hashElement(val.getFont())) * 486187739 + java.util.Objects.hashCode(val.getHeight())) * 486187739 + ColorComparer.instance.getHashCode(val.getColor())) * 486187739 + PictureComparer.INSTANCE.hashElement(val.getPicture())) * 486187739 + java.util.Objects.hashCode(val.getNumberedBulletStartWith())) * 486187739 + java.util.Objects.hashCode(val.getNumberedBulletStyle())) * 486187739 + java.util.Objects.hashCode(val.isBulletHardColor())) * 486187739 + java.util.Objects.hashCode(val.isBulletHardFont());
    }

    @Override
    protected boolean isEqual(IBulletFormat format1, IBulletFormat  format2) {
        // The primitive comparisons come first, so the && chain stops before any delegate comparer
        // runs when a simple field already differs.
        return format1.getType() == format2.getType()
               && format1.getChar() == format2.getChar()
               && format1.getNumberedBulletStartWith() == format2.getNumberedBulletStartWith()
               && format1.getNumberedBulletStyle() == format2.getNumberedBulletStyle()
               && format1.isBulletHardColor() == format2.isBulletHardColor()
               && format1.isBulletHardFont() == format2.isBulletHardFont()
               && switch_.do__23(format1.getHeight(), format2.getHeight())
               && FontComparer.instance.equals(format1.getFont(), format2.getFont())
               && PictureComparer.INSTANCE.equals(format1.getPicture(), format2.getPicture())
               && ColorComparer.instance.equals(format1.getColor(), format2.getColor());
    }
}
