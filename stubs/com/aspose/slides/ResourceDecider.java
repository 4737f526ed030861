package com.aspose.slides;

/** Stand-in for the library's ResourceDecider class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ResourceDecider {
    public int decide(ILinkEmbedController p0, byte[] p1, byte[] p2, String p3, String p4, String p5, int[] p6) {
        throw new UnsupportedOperationException("ResourceDecider.decide is not available here");
    }
}
