package com.aspose.slides;

/** Stand-in for the library's FillFormatCollectionEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatCollectionEffectiveData implements IFillFormatCollectionEffectiveData {
    public void applyToSlideWith(Object p0, RenderContext p1) {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.applyToSlideWith is not available here");
    }
    public void copyItemsFrom(FillFormatCollectionEffectiveData p0) {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.copyItemsFrom is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.flush is not available here");
    }
    public boolean itemsEqual(FillFormatCollectionEffectiveData p0) {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.itemsEqual is not available here");
    }
    public void loadIf(boolean p0, FillFormatCollection p1) {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.loadIf is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("FillFormatCollectionEffectiveData.size is not available here");
    }
}
