package com.aspose.slides;

import com.aspose.slides.internal.imageutil.switch_;

/**
 * Shared stateless instance. Hashing and equality cover the same ten bullet properties.
 */
class BulletFormatComparer extends EqualityComparerBase<IBulletFormat, BulletFormatComparer> {
    public static final BulletFormatComparer INSTANCE = new BulletFormatComparer();

    @Override
    protected int computeHash(IBulletFormat val) {
        // Starts from the type hash minus 324743029; each further field multiplies by 486187739
        // and adds its own hash. int overflow wraps silently, which is harmless for a hash.
        return (((((((((java.util.Objects.hashCode(val.getType()) - 324743029) * 486187739 + java.util.Objects.hashCode(val.getChar())) * 486187739 + FontComparer.instance.hashElement(val.getFont())) * 486187739 + java.util.Objects.hashCode(val.getHeight())) * 486187739 + ColorComparer.instance.getHashCode(val.getColor())) * 486187739 + PictureComparer.INSTANCE.hashElement(val.getPicture())) * 486187739 + java.util.Objects.hashCode(val.getNumberedBulletStartWith())) * 486187739 + java.util.Objects.hashCode(val.getNumberedBulletStyle())) * 486187739 + java.util.Objects.hashCode(val.isBulletHardColor())) * 486187739 + java.util.Objects.hashCode(val.isBulletHardFont());
    }

    @Override
    protected boolean isEqual(IBulletFormat obj1, IBulletFormat  obj2) {
        // Primitive fields are compared first, so font, picture and color are compared only when
        // those all match.
        return obj1.getType() == obj2.getType()
               && obj1.getChar() == obj2.getChar()
               && obj1.getNumberedBulletStartWith() == obj2.getNumberedBulletStartWith()
               && obj1.getNumberedBulletStyle() == obj2.getNumberedBulletStyle()
               && obj1.isBulletHardColor() == obj2.isBulletHardColor()
               && obj1.isBulletHardFont() == obj2.isBulletHardFont()
               && switch_.do__23(obj1.getHeight(), obj2.getHeight())
               && FontComparer.instance.equals(obj1.getFont(), obj2.getFont())
               && PictureComparer.INSTANCE.equals(obj1.getPicture(), obj2.getPicture())
               && ColorComparer.instance.equals(obj1.getColor(), obj2.getColor());
    }
}
