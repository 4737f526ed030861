package com.aspose.slides;

/** Stand-in for the library's PresetPath class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetPath {
    public PresetPath(byte[] p0, long[] p1, long p2, long p3, byte p4, boolean p5, boolean p6) {
    }
}
