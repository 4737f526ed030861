package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ISlideCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideCollection {
    default ISlide addEmptySlide(ILayoutSlide p0) { throw new UnsupportedOperationException("ISlideCollection.addEmptySlide is not available here"); }
    default ISlide get_Item(Integer p0) { throw new UnsupportedOperationException("ISlideCollection.get_Item is not available here"); }
    default IMasterSlide get_Item(int p0) { throw new UnsupportedOperationException("ISlideCollection.get_Item is not available here"); }
    int indexOf(ISlide p0);
    default void insertEmptySlide(int p0, LayoutSlide p1) { throw new UnsupportedOperationException("ISlideCollection.insertEmptySlide is not available here"); }
    default IGenericEnumerator<ISlide> iterator() { throw new UnsupportedOperationException("ISlideCollection.iterator is not available here"); }
    default void remove(ISlide p0) { throw new UnsupportedOperationException("ISlideCollection.remove is not available here"); }
    default int size() { throw new UnsupportedOperationException("ISlideCollection.size is not available here"); }
}
