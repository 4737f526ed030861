package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IMasterSlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterSlideCollection {
    default IMasterSlide addClone(IMasterSlide p0) { throw new UnsupportedOperationException("IMasterSlideCollection.addClone is not available here"); }
    default IMasterSlide get_Item(int p0) { throw new UnsupportedOperationException("IMasterSlideCollection.get_Item is not available here"); }
    default IGenericEnumerator<IMasterSlide> iterator() { throw new UnsupportedOperationException("IMasterSlideCollection.iterator is not available here"); }
    default int size() { throw new UnsupportedOperationException("IMasterSlideCollection.size is not available here"); }
}
