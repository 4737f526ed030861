package com.aspose.slides;

/** Stand-in for the library's LinkRegistry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LinkRegistry {
    public int registerLink(ILinkEmbedController p0, Slide p1, Object p2, String p3, String p4, String p5, int[] p6) {
        throw new UnsupportedOperationException("LinkRegistry.registerLink is not available here");
    }
}
