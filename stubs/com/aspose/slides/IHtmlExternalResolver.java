package com.aspose.slides;

import java.io.InputStream;

/** Stand-in for the library's IHtmlExternalResolver interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHtmlExternalResolver {
    InputStream getEntity(String p0);
    String resolveUri(String p0, String p1);
}
