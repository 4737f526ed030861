package com.aspose.slides.internal.xml;

/** Stand-in for the library's qualified name of a formatting object (not in the tree): ValidationErrorReporter, its only caller, reads its name. */
public interface QualifiedName {
    String getName();
}
