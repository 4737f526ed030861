package com.aspose.slides;

import com.aspose.slides.internal.imageutil.PropertyRecord;

/** Stand-in for the library's SummaryPropertySets class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SummaryPropertySets {
    public SummaryPropertySets(PropertyRecord p0, PropertyRecord p1) {
    }
}
