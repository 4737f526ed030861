/*
 * Defines value equality and hashing for line fill formats. It compares fill type,
 * rotate-with-shape, solid color, gradient and pattern, using each part's own comparer where one
 * exists; Instance is the shared comparer.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ValueHelper;

class LineFillFormatComparer extends EqualityComparerBase<ILineFillFormat, LineFillFormatComparer> {
    public final static LineFillFormatComparer Instance = new LineFillFormatComparer();

    /**
     * Folds each part into seed 17 with multiplier 486187739, letting int overflow wrap. Fill type
     * is left out, which still keeps equal formats hashing alike.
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
    protected boolean equalsFormat(ILineFillFormat format1, ILineFillFormat format2) {
        return format1.getFillType() == format2.getFillType()
                && format1.getRotateWithShape() == format2.getRotateWithShape()
                && ColorComparer.Instance.equals(format1.getSolidFillColor(), format2.getSolidFillColor())
                && GradientFormatComparer.Instance.equals(format1.getGradientFormat(), format2.getGradientFormat())
                && PatternFormatHasher.instance.equals(format1.getPatternFormat(), format2.getPatternFormat());
    }
}
