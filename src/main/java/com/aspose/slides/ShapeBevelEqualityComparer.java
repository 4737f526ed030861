/*
 * Compares shape bevels by width, height and bevel type, and hashes the same three values.
 */
package com.aspose.slides;

class ShapeBevelEqualityComparer extends EqualityComparerBase<IShapeBevel, ShapeBevelEqualityComparer>
{
    public static final ShapeBevelEqualityComparer INSTANCE = new ShapeBevelEqualityComparer();
    @Override
    public int computeHash(IShapeBevel obj)
    {
        // Mixes the three hashes by repeated multiply and add; int overflow wraps as Java defines,
        // so the result can be any int.
        return ((com.aspose.slides.ms.System.DoubleUtils.getHashCode(obj.getWidth()) - 324743029) * 486187739
            + com.aspose.slides.ms.System.DoubleUtils.getHashCode(obj.getHeight())) * 486187739
            + com.aspose.slides.ms.System.Int32Utils.getHashCode(obj.getBevelType());
    }

    @Override
    public boolean isEqualBevel(IShapeBevel a, IShapeBevel b)
    {
        // Both arguments are dereferenced, so neither may be null.
        return com.aspose.slides.internal.imageutil.ExceptionHandler.equalsDouble(a.getWidth(), b.getWidth())
            && com.aspose.slides.internal.imageutil.ExceptionHandler.equalsDouble(a.getHeight(), b.getHeight())
            && a.getBevelType() == b.getBevelType();
    }
}
