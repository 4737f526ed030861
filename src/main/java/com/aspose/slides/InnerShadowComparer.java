/*
 * Compares inner shadows by blur radius, direction, distance and shadow color, and hashes the same
 * four values, so equal shadows hash alike.
 */
package com.aspose.slides;

/**
 * IEqualityComparer for {@link InnerShadow}.
 */
class InnerShadowComparer extends EqualityComparerBase<IInnerShadow, InnerShadowComparer>
{
    /**
     * Gets default instance.
     */
    public static final InnerShadowComparer Default = new InnerShadowComparer();

    /**
     *  Serves a hash function for a particular type.
     */
    @Override
    protected int calcHashCode(IInnerShadow obj)
    {
        // Starts from the blur radius hash offset by a constant. For each further field it
        // multiplies by 486187739 and adds that field's hash. Int overflow wraps silently, and the
        // order of the fields changes the result.
        int hash = com.aspose.slides.ms.System.DoubleUtils.hashDouble(obj.getBlurRadius()) - 324743029;
        hash = hash * 486187739 + com.aspose.slides.ms.System.FloatHelper.hashFloat(obj.getDirection());
        hash = hash * 486187739 + com.aspose.slides.ms.System.DoubleUtils.hashDouble(obj.getDistance());
        hash = hash * 486187739 + ColorComparer.Default.getHashCode(obj.getShadowColor());
        return hash;
    }

    /**
     * Determines whether two objects of a reference type is equal.
     */
    @Override
    protected boolean isEqual(IInnerShadow x, IInnerShadow y)
    {
        // Stops at the first differing field; color equality goes to ColorComparer, which also
        // supplies the color's hash.
        return com.aspose.slides.internal.imageutil.ExceptionHandler.equalDoubles(x.getBlurRadius(), y.getBlurRadius()) &&
                com.aspose.slides.internal.imageutil.ExceptionHandler.equalFloats(x.getDirection(), y.getDirection()) &&
                com.aspose.slides.internal.imageutil.ExceptionHandler.equalDoubles(x.getDistance(), y.getDistance()) &&
                ColorComparer.Default.equals(x.getShadowColor(), y.getShadowColor());
    }
}
