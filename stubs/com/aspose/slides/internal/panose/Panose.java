package com.aspose.slides.internal.panose;

/** Stand-in for the library's Panose (internal.panose, not in the tree): written from its callers under com/aspose. */
public class Panose {
    public int getProportion() {
        throw new UnsupportedOperationException("Panose.getProportion is not available here");
    }

    public int getSerifStyle() {
        throw new UnsupportedOperationException("Panose.getSerifStyle is not available here");
    }

    public Panose(byte[] arg0) {
    }
}
