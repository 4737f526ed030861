package com.aspose.slides;

/** Stand-in for the library's equality comparer of fill overlays (not in the tree): written from its caller
 *  EffectFormatComparer. Two overlays are equal when their blend modes and fill formats are equal. */
class FillOverlayComparer extends EqualityComparerBase<IFillOverlay, FillOverlayComparer> {
    static final FillOverlayComparer INSTANCE = new FillOverlayComparer();

    @Override
    protected int getHashCode(IFillOverlay obj) {
        return (obj.getBlend() - 324743029) * 486187739 + FillFormatComparer.instance.hash(obj.getFillFormat());
    }

    @Override
    protected boolean areEqual(IFillOverlay x, IFillOverlay y) {
        return x.getBlend() == y.getBlend() && FillFormatComparer.instance.equals(x.getFillFormat(), y.getFillFormat());
    }
}
