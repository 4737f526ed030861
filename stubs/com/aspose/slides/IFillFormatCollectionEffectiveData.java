package com.aspose.slides;

/** Stand-in for the library's IFillFormatCollectionEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillFormatCollectionEffectiveData {
    default IFillFormatEffectiveData get_Item(int p0) { throw new UnsupportedOperationException("IFillFormatCollectionEffectiveData.get_Item is not available here"); }
}
