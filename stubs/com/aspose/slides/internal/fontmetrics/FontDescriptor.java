/*
 * Both constructors drop their arguments and every getter throws UnsupportedOperationException, so
 * nothing passed in can be read back.
 */
package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's FontDescriptor (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class FontDescriptor {
    public FontDescriptor() {
    }

    public FontDescriptor(String arg0, String arg1, int arg2, int arg3) {
    }

    public String getFamily() {
        throw new UnsupportedOperationException("FontDescriptor.getFamily is not available here");
    }

    public int getWeight() {
        throw new UnsupportedOperationException("FontDescriptor.getWeight is not available here");
    }

    public String getStyle() {
        throw new UnsupportedOperationException("FontDescriptor.getStyle is not available here");
    }

    public int getWeightCode() {
        throw new UnsupportedOperationException("FontDescriptor.getWeightCode is not available here");
    }

    public FontDescriptor(String arg0, String arg1, int arg2, int arg3, int arg4) {
    }

    public float getSize() {
        throw new UnsupportedOperationException("FontDescriptor.getSize is not available here");
    }
}
