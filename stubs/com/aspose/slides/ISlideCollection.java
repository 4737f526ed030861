package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ISlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideCollection {
    ISlide get_Item(Integer p0);
    IBaseSlide get_Item(int p0);
    int indexOf(ISlide p0);
    void insertEmptySlide(int p0, LayoutSlide p1);
    IGenericEnumerator<ISlide> iterator();
    void remove(ISlide p0);
    int size();
}
