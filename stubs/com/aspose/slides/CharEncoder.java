package com.aspose.slides;

/** Stand-in for the library's CharEncoder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CharEncoder {
    public static byte[] encode(char p0, byte p1) {
        throw new UnsupportedOperationException("CharEncoder.encode is not available here");
    }
}
