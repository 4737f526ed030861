package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListElement;

/** Stand-in for the library's VideoTiming class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VideoTiming {
    public ExtensibleElementData getExtensionList() {
        throw new UnsupportedOperationException("VideoTiming.getExtensionList is not available here");
    }
    public int getMode() {
        throw new UnsupportedOperationException("VideoTiming.getMode is not available here");
    }
    public void setExtensionList(ExtensionListElement p0) {
        throw new UnsupportedOperationException("VideoTiming.setExtensionList is not available here");
    }
}
