package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatUtils;

/**
 * Gives IBlur values equality and hashing based on grow and radius, with one shared instance for
 * all callers.
 */
class BlurEqualityComparer extends EqualityComparerBase<IBlur, BlurEqualityComparer>
{
    public static final BlurEqualityComparer instance = new BlurEqualityComparer();

    @Override
    public int computeHashCode(IBlur obj)
    {
        // Combines the grow hash and the radius hash with fixed multipliers; obj is dereferenced
        // directly, so it must be non-null.
        return (FloatUtils.getHashCode(obj.getGrow()) - 324743029) * 486187739 + DoubleUtils.hashDouble(obj.getRadius());
    }

    @Override
    public boolean areEqual(IBlur x, IBlur y)
    {
        // Both inputs are dereferenced, so neither may be null; grow must match exactly while
        // radius goes through sameValue.
        return x.getGrow() == y.getGrow() && ExceptionHandler.sameValue(x.getRadius(), y.getRadius());
    }
}
