package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IGlobalLayoutSlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGlobalLayoutSlideCollection {
    default ILayoutSlide getByType(byte p0) { throw new UnsupportedOperationException("IGlobalLayoutSlideCollection.getByType is not available here"); }
    default IMasterSlide get_Item(int p0) { throw new UnsupportedOperationException("IGlobalLayoutSlideCollection.get_Item is not available here"); }
    default IGenericEnumerator<ILayoutSlide> iterator() { throw new UnsupportedOperationException("IGlobalLayoutSlideCollection.iterator is not available here"); }
    default int size() { throw new UnsupportedOperationException("IGlobalLayoutSlideCollection.size is not available here"); }
}
