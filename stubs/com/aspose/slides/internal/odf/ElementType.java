package com.aspose.slides.internal.odf;

/** Stand-in for the library's ElementType value set (not in the tree): named by its callers only as an enum type. */
public final class ElementType {
    private ElementType() {
    }
}
