package com.aspose.slides.internal.odf;

/** Stand-in for the library's ConstraintType value set (not in the tree): named by its callers only as an enum type. */
public final class ConstraintType {
    private ConstraintType() {
    }
}
