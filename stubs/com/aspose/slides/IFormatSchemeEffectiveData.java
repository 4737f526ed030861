package com.aspose.slides;

/** Stand-in for the library's IFormatSchemeEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFormatSchemeEffectiveData {
    IFillFormatCollectionEffectiveData getBackgroundFillStyles(Integer p0);
    IEffectStyleCollectionEffectiveData getEffectStyles(Integer p0);
    IFillFormatCollectionEffectiveData getFillStyles(Integer p0);
    ILineFormatCollectionEffectiveData getLineStyles(Integer p0);
}
