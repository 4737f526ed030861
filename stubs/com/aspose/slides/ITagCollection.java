package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/** Stand-in for the library's ITagCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITagCollection {
    void add(String p0, String p1);
    java.lang.Iterable<String> getNamesOfTags();
    Object get_Item(String p0);
    IGenericEnumerator<KeyValuePair<String, String>> iterator();
}
