package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/** Stand-in for the library's ITagCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITagCollection {
    default void add(String p0, String p1) { throw new UnsupportedOperationException("ITagCollection.add is not available here"); }
    default boolean contains(String p0) { throw new UnsupportedOperationException("ITagCollection.contains is not available here"); }
    default java.lang.Iterable<String> getNamesOfTags() { throw new UnsupportedOperationException("ITagCollection.getNamesOfTags is not available here"); }
    default String get_Item(String p0) { throw new UnsupportedOperationException("ITagCollection.get_Item is not available here"); }
    default IGenericEnumerator<KeyValuePair<String, String>> iterator() { throw new UnsupportedOperationException("ITagCollection.iterator is not available here"); }
    default void remove(String p0) { throw new UnsupportedOperationException("ITagCollection.remove is not available here"); }
}
