package com.aspose.slides.internal.drawing;

/** Stand-in for the NativeFonts type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeFonts {
    public static NativeFonts getInstance() {
        throw new UnsupportedOperationException("NativeFonts.getInstance is not available here");
    }

    /** The system's font settings (this host). */
    public NativeFonts getPlatform() {
        return this;
    }

    /** The system's default font family. */
    public String getDefaultFamily() {
        throw new UnsupportedOperationException("NativeFonts.getDefaultFamily is not available here");
    }
}
