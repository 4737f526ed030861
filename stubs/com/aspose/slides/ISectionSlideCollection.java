package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ISectionSlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISectionSlideCollection {
    ISlide get_Item(int p0);
    IGenericEnumerator<ISlide> iterator();
    int size();
}
