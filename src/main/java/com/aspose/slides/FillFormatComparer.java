/*
 * Equality comparer for fill formats. It compares fill type, rotate flag and all four sub-formats
 * through their own comparers, whichever fill type is active. The hash mixes the same six values,
 * so formats that isEqual calls equal hash alike as long as the sub-comparers agree with their
 * hashes.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.HashUtil;

class FillFormatComparer extends EqualityComparerBase<IFillFormat, FillFormatComparer> {
    public static final FillFormatComparer instance = new FillFormatComparer();

    @Override
    protected int getHashCode(IFillFormat fmt) {
        // Seeds the hash from the fill type plus an offset, then folds in each later value as
        // 486187739 * hash + value, letting int overflow wrap.
        int hash = HashUtil.hashOf(fmt.getFillType()) - 324743029;

        hash = 486187739 * hash + ColorComparer.instance.hash(fmt.getSolidFillColor());
        hash = 486187739 * hash + GradientFormatComparer.instance.hash(fmt.getGradientFormat());
        hash = 486187739 * hash + PatternFormatHasher.instance.hash(fmt.getPatternFormat());
        hash = 486187739 * hash + PictureFillFormatComparer.instance.hash(fmt.getPictureFillFormat());
        hash = 486187739 * hash + HashUtil.hashOf(fmt.getRotateWithShape());
        return hash;
    }

    @Override
    protected boolean isEqual(IFillFormat fmt1, IFillFormat fmt2) {
        return (fmt1.getFillType() == fmt2.getFillType()
        && fmt1.getRotateWithShape() == fmt2.getRotateWithShape()
        && ColorComparer.instance.equals(fmt1.getSolidFillColor(), fmt2.getSolidFillColor())
        && GradientFormatComparer.instance.equals(fmt1.getGradientFormat(), fmt2.getGradientFormat())
        && PatternFormatHasher.instance.equals(fmt1.getPatternFormat(), fmt2.getPatternFormat())
        && PictureFillFormatComparer.instance.equals(fmt1.getPictureFillFormat(), fmt2.getPictureFillFormat()));
    }
}
