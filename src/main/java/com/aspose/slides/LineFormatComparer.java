package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ValueHelper;

/**
 * Equality and hashing of line formats by value; use the shared Instance.
 */
class LineFormatComparer extends EqualityComparerBase<ILineFormat, LineFormatComparer> {
    public final static LineFormatComparer Instance = new LineFormatComparer();

    @Override
    protected int computeHash(ILineFormat obj) {
        // Standard multiply-and-add hash seeded with 17. Any property added to equalsFormat has to
        // be added here too, so equal formats keep equal hashes.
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
     * A null pattern hashes to 0 and an empty one to 17, so null and empty hash differently.
     */
    private int hashCustomDashPattern(float[] obj) {
        if (obj == null) {
            return 0;
        }

        int hash = 17;
        for (int i = 0; i < obj.length; i++) {
            float floatValue = obj[i];
            hash = hash * 486187739 + FloatHelper.hashFloat(floatValue);
        }

        return hash;
    }

    @Override
    protected boolean equalsFormat(ILineFormat obj1, ILineFormat obj2) {
        // Scalar fields are checked first, so the nested fill and sketch comparers only run once
        // everything cheaper already matches.
        return obj1.isFormatNotDefined() == obj2.isFormatNotDefined()
                && ExceptionHandler.floatEquals(obj1.getWidth(), obj2.getWidth())
                && obj1.getDashStyle() == obj2.getDashStyle()
                && obj1.getCapStyle() == obj2.getCapStyle()
                && obj1.getStyle() == obj2.getStyle()
                && obj1.getAlignment() == obj2.getAlignment()
                && obj1.getJoinStyle() == obj2.getJoinStyle()
                && ExceptionHandler.floatValuesEqual(obj1.getMiterLimit(), obj2.getMiterLimit())
                && obj1.getBeginArrowheadStyle() == obj2.getBeginArrowheadStyle()
                && obj1.getEndArrowheadStyle() == obj2.getEndArrowheadStyle()
                && obj1.getBeginArrowheadWidth() == obj2.getBeginArrowheadWidth()
                && obj1.getEndArrowheadWidth() == obj2.getEndArrowheadWidth()
                && obj1.getBeginArrowheadLength() == obj2.getBeginArrowheadLength()
                && obj1.getEndArrowheadLength() == obj2.getEndArrowheadLength()
                && customDashPatternEquals(obj1.getCustomDashPattern(), obj2.getCustomDashPattern())
                && LineFillFormatComparer.Instance.equals(obj1.getFillFormat(), obj2.getFillFormat())
                && SketchFormatComparer.INSTANCE.equals(obj1.getSketchFormat(), obj2.getSketchFormat());
    }

    /**
     * Both null counts as equal and exactly one null as unequal; otherwise lengths and then
     * elements must match.
     */
    private boolean customDashPatternEquals(float[] dashPattern1, float[] dashPattern2) {
        if (dashPattern1 == null && dashPattern2 == null) {
            return true;
        }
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
