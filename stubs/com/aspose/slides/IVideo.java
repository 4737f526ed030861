package com.aspose.slides;

import java.io.InputStream;

/** Stand-in for the library's IVideo interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IVideo {
    byte[] getBinaryData();
    String getContentType();
    ParentObject getParent_Immediate();
    InputStream getStream();
}
