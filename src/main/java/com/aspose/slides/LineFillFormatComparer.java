package com.aspose.slides;

import com.aspose.slides.ms.System.ValueHelper;

class LineFillFormatComparer extends EqualityComparerBase<ILineFillFormat, LineFillFormatComparer> {
    public final static LineFillFormatComparer Instance = new LineFillFormatComparer();

    /**
     * fillType is left out of the hash but checked in equals, so equal fills still hash alike.
     */
    @Override
    protected int computeHash(ILineFillFormat obj) {
        int hash = 17;
        hash = hash * 486187739 + ColorComparer.Instance.getHashCode(obj.getSolidFillColor());
        hash = hash * 486187739 + GradientFormatComparer.Instance.getHashCode(obj.getGradientFormat());
        hash = hash * 486187739 + PatternFormatHasher.instance.getHashCode(obj.getPatternFormat());
        hash = hash * 486187739 + ValueHelper.hash(obj.getRotateWithShape());
        return hash;
    }

    @Override
    protected boolean equalsFormat(ILineFillFormat obj1, ILineFillFormat obj2) {
        // All three fill parts are compared whatever the fill type, so differences in an unused
        // part still make fills unequal.
        return obj1.getFillType() == obj2.getFillType()
                && obj1.getRotateWithShape() == obj2.getRotateWithShape()
                && ColorComparer.Instance.equals(obj1.getSolidFillColor(), obj2.getSolidFillColor())
                && GradientFormatComparer.Instance.equals(obj1.getGradientFormat(), obj2.getGradientFormat())
                && PatternFormatHasher.instance.equals(obj1.getPatternFormat(), obj2.getPatternFormat());
    }
}
