package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;

/** Stand-in for the library's SchemaResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SchemaResolver {
    public SchemaResolver(SortedList<String,byte[]> p0) {
    }
}
