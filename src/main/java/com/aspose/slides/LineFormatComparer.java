/*
 * Defines value equality and hashing for whole line formats. It covers the not-defined flag,
 * width, dash, cap, style, alignment, join, miter limit, all arrowhead settings, the custom dash
 * array, and the nested fill and sketch formats. Nested formats go through their own shared
 * comparers, and custom dash arrays through two private helpers. Instance is the shared comparer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ValueHelper;

class LineFormatComparer extends EqualityComparerBase<ILineFormat, LineFormatComparer> {
    public final static LineFormatComparer Instance = new LineFormatComparer();

    /**
     * Each field is folded into seed 17 with multiplier 486187739. Int overflow wraps, and field
     * order changes the result.
     */
    @Override
    protected int computeHash(ILineFormat obj) {
        int hash = 17;
        hash = hash * 486187739 + BooleanHelper.hashBool(obj.isFormatNotDefined());
        hash = hash * 486187739 + LineFillFormatComparer.Instance.getHashCode(obj.getFillFormat());
        hash = hash * 486187739 + SketchFormatComparer.INSTANCE.getHashCode(obj.getSketchFormat());
        hash = hash * 486187739 + DoubleUtils.hashDouble(obj.getWidth());
        hash = hash * 486187739 + ValueHelper.hash(obj.getDashStyle());
        hash = hash * 486187739 + hashCustomDashPattern(obj.getCustomDashPattern());
        hash = hash * 486187739 + ValueHelper.hash(obj.getCapStyle());
        hash = hash * 486187739 + ValueHelper.hash(obj.getStyle());
        hash = hash * 486187739 + ValueHelper.hash(obj.getAlignment());
        hash = hash * 486187739 + ValueHelper.hash(obj.getJoinStyle());
        hash = hash * 486187739 + FloatHelper.hashFloat(obj.getMiterLimit());
        hash = hash * 486187739 + ValueHelper.hash(obj.getBeginArrowheadStyle());
        hash = hash * 486187739 + ValueHelper.hash(obj.getEndArrowheadStyle());
        hash = hash * 486187739 + ValueHelper.hash(obj.getBeginArrowheadWidth());
        hash = hash * 486187739 + ValueHelper.hash(obj.getEndArrowheadWidth());
        hash = hash * 486187739 + ValueHelper.hash(obj.getBeginArrowheadLength());
        hash = hash * 486187739 + ValueHelper.hash(obj.getEndArrowheadLength());
        return hash;
    }

    /**
     * Null hashes to 0 while an empty array hashes to 17, matching the equality rule that null and
     * empty differ. For [2, 2], the result is (17 * 486187739 + h) * 486187739 + h, where h is the
     * float hash of 2, wrapped to int.
     */
    private int hashCustomDashPattern(float[] dashPattern) {
        if (dashPattern == null) {
            return 0;
        }

        int hash = 17;
        for (int i = 0; i < dashPattern.length; i++) {
            float floatValue = dashPattern[i];
            hash = hash * 486187739 + FloatHelper.hashFloat(floatValue);
        }

        return hash;
    }

    /**
     * Scalar checks run first, so the short-circuit stops before the dash array and nested
     * comparers on an early mismatch. Width uses floatEquals, while miter limit and dash entries
     * use floatValuesEqual.
     */
    @Override
    protected boolean equalsFormat(ILineFormat format1, ILineFormat format2) {
        return format1.isFormatNotDefined() == format2.isFormatNotDefined()
                && ExceptionHandler.floatEquals(format1.getWidth(), format2.getWidth())
                && format1.getDashStyle() == format2.getDashStyle()
                && format1.getCapStyle() == format2.getCapStyle()
                && format1.getStyle() == format2.getStyle()
                && format1.getAlignment() == format2.getAlignment()
                && format1.getJoinStyle() == format2.getJoinStyle()
                && ExceptionHandler.floatValuesEqual(format1.getMiterLimit(), format2.getMiterLimit())
                && format1.getBeginArrowheadStyle() == format2.getBeginArrowheadStyle()
                && format1.getEndArrowheadStyle() == format2.getEndArrowheadStyle()
                && format1.getBeginArrowheadWidth() == format2.getBeginArrowheadWidth()
                && format1.getEndArrowheadWidth() == format2.getEndArrowheadWidth()
                && format1.getBeginArrowheadLength() == format2.getBeginArrowheadLength()
                && format1.getEndArrowheadLength() == format2.getEndArrowheadLength()
                && customDashPatternEquals(format1.getCustomDashPattern(), format2.getCustomDashPattern())
                && LineFillFormatComparer.Instance.equals(format1.getFillFormat(), format2.getFillFormat())
                && SketchFormatComparer.INSTANCE.equals(format1.getSketchFormat(), format2.getSketchFormat());
    }

    /**
     * Two nulls are equal, one null is not, and different lengths are not. Otherwise entries are
     * compared in order, and the first mismatch returns false.
     */
    private boolean customDashPatternEquals(float[] dashPattern1, float[] dashPattern2) {
        if (dashPattern1 == null && dashPattern2 == null) {
            return true;
        }
        // Reached only when at least one side is non-null, so this is true exactly when one side
        // is null.
        if (dashPattern1 == null | dashPattern2 == null) {
            return false;
        }
        if (dashPattern1.length != dashPattern2.length) {
            return false;
        }
        for (int i = 0; i < dashPattern1.length; i++) {
            float floatValue1 = dashPattern1[i];
            float floatValue2 = dashPattern2[i];
            if (!ExceptionHandler.floatValuesEqual(floatValue1, floatValue2)) {
                return false;
            }
        }
        return true;
    }
}
