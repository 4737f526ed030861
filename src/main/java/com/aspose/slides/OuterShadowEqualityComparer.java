/*
 * Hashes and compares outer shadow settings. Both methods read the same ten properties: blur
 * radius, direction, distance, shadow colour, rectangle alignment, both skews, rotate-with-shape
 * and both scales. Floating values go through helper routines, and the colour goes through
 * ColorComparer. The class keeps no state, so callers use the shared INSTANCE.
 */
package com.aspose.slides;

class OuterShadowEqualityComparer extends EqualityComparerBase<IOuterShadow, OuterShadowEqualityComparer>
{
    /**
     * Single shared instance. The comparer has no fields, so one object can serve every caller.
     */
    public static final com.aspose.slides.OuterShadowEqualityComparer INSTANCE =
        new com.aspose.slides.OuterShadowEqualityComparer();

    @Override
    public int computeHash(IOuterShadow value)
    {
        // Seeds the hash with the blur radius hash shifted by a constant. Each later property is
        // folded in by multiplying the running value by a constant and adding that property's
        // hash, so the order of the steps changes the result; int overflow just wraps around.
        int result = com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getBlurRadius()) - 324743029;
        result = result * 486187739 + com.aspose.slides.ms.System.FloatHelper.hashFloat(value.getDirection());
        result = result * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getDistance());
        // The colour is hashed by the same ColorComparer that areEqual uses to compare colours.
        result = result * 486187739 + com.aspose.slides.ColorComparer.INSTANCE.getHashCode(value.getShadowColor());
        result = result * 486187739 + com.aspose.slides.ms.System.ByteHelper.hashByte((byte) value.getRectangleAlign());
        result = result * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getSkewHorizontal());
        result = result * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getSkewVertical());
        result = result * 486187739 + com.aspose.slides.ms.System.BooleanHelper.hashBoolean(value.getRotateShadowWithShape());
        result = result * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getScaleHorizontal());
        result = result * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(value.getScaleVertical());
        return result;
    }

    @Override
    public boolean areEqual(IOuterShadow first, IOuterShadow second)
    {
        // Stops at the first property that differs. Doubles and floats are compared through the
        // helper rather than with ==, and the colour check runs last.
        return
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                first.getBlurRadius(), second.getBlurRadius()) &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualFloat(
                first.getDirection(), second.getDirection()) &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                first.getDistance(), second.getDistance()) &&
            first.getRectangleAlign() == second.getRectangleAlign() &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                first.getSkewHorizontal(), second.getSkewHorizontal()) &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                first.getSkewVertical(), second.getSkewVertical()) &&
            first.getRotateShadowWithShape() == second.getRotateShadowWithShape() &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                    first.getScaleHorizontal(), second.getScaleHorizontal()) &&
            com.aspose.slides.internal.imageutil.ExceptionHandler.isEqualDouble(
                first.getScaleVertical(), second.getScaleVertical()) &&
            com.aspose.slides.ColorComparer.INSTANCE.equals(
                first.getShadowColor(), second.getShadowColor());
    }
}
