/*
 * Equality comparer for glow effects, shared through one static instance: two glows match when
 * their radii compare equal and their colors match under the color comparer, and the hash code
 * mixes both values.
 */
package com.aspose.slides;

class GlowComparer extends EqualityComparerBase<IGlow, GlowComparer> {
    public static final GlowComparer instance = new GlowComparer();

    @Override
    protected int getHashCode(IGlow obj) {
        return (com.aspose.slides.ms.System.DoubleUtils.getHashCode(obj.getRadius()) - 324743029) * 486187739
                + ColorComparer.instance.computeHashCode(obj.getColor());
    }

    @Override
    protected boolean areEqual(IGlow x, IGlow y) {
        return com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(x.getRadius(), y.getRadius()) && ColorComparer.instance.equals(x.getColor(), y.getColor());
    }
}
