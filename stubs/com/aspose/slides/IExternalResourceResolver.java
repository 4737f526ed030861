package com.aspose.slides;

/** Stand-in for the library's IExternalResourceResolver interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IExternalResourceResolver {
    java.io.InputStream getEntity(String p0);
    String resolveUri(String p0, String p1);
}
