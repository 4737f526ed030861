package com.aspose.slides;

/** Stand-in for the library's FillFormatCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatCollection implements IFillFormatCollection {
    public IFillFormat addFillFormat() {
        throw new UnsupportedOperationException("FillFormatCollection.addFillFormat is not available here");
    }
    public FillFormat createFillFormat() {
        throw new UnsupportedOperationException("FillFormatCollection.createFillFormat is not available here");
    }
    public void resetItems() {
        throw new UnsupportedOperationException("FillFormatCollection.resetItems is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("FillFormatCollection.size is not available here");
    }
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<IFillFormat> iterator() {
        throw new UnsupportedOperationException("FillFormatCollection.iterator is not available here");
    }
}
