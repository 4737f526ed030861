package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ILayoutSlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILayoutSlideCollection {
    MasterSlidePPTXUnsupportedProps.AddEmptyLayoutDelegate createLayout = null;
    ILayoutSlide getByType(byte p0);
    ILayoutSlide get_Item(int p0);
    IGenericEnumerator<ILayoutSlide> iterator();
    int size();
}
