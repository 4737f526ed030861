package com.aspose.slides.internal.odf;

/** Stand-in for the library's StyleFamily value set (not in the tree): named by its callers only as an enum type. */
public final class StyleFamily {
    private StyleFamily() {
    }
}
