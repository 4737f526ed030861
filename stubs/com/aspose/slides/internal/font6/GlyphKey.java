package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphKey (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface GlyphKey {
    boolean equals(Object obj);

    int hashCode();

    String toString();
}
