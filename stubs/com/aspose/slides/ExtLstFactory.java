package com.aspose.slides;

import com.aspose.slides.internal.odf.SectionListElement;

/** Stand-in for the library's ExtLstFactory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExtLstFactory {
    public SectionListElement invoke() {
        throw new UnsupportedOperationException("ExtLstFactory.invoke is not available here");
    }
}
