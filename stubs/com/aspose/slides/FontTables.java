package com.aspose.slides;

import com.aspose.slides.internal.font2.FontTable;

/** Stand-in for the library's FontTables class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontTables {
    public static FontTable getFontsFor(SaveContext p0) {
        throw new UnsupportedOperationException("FontTables.getFontsFor is not available here");
    }
}
