package com.aspose.slides;

/** Stand-in for the library's ILinkEmbedController interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILinkEmbedController {
    int getObjectStoringLocation(int p0, byte[] p1, String p2, String p3, String p4);
    String getUrl(int p0, int p1);
    void saveExternal(int p0, byte[] p1);
}
