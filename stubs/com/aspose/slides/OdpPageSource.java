package com.aspose.slides;

import com.aspose.slides.internal.odf.HandoutPage;

/** Stand-in for the library's OdpPageSource class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OdpPageSource {
    public HandoutPage getPage() {
        throw new UnsupportedOperationException("OdpPageSource.getPage is not available here");
    }
    public Object getPageName() {
        throw new UnsupportedOperationException("OdpPageSource.getPageName is not available here");
    }
}
