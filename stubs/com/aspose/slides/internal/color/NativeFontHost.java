package com.aspose.slides.internal.color;

/** Stand-in for the NativeFontHost type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeFontHost {
    public static NativeFontHost getInstance() {
        throw new UnsupportedOperationException("NativeFontHost.getInstance is not available here");
    }

    /** The system's font settings (this host). */
    public NativeFontHost getFontDefaults() {
        return this;
    }

    /** The system's default font family. */
    public String getDefaultFamilyName() {
        throw new UnsupportedOperationException("NativeFontHost.getDefaultFamilyName is not available here");
    }
}
