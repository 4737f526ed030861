package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper Base64Converter (not in the tree): written from its callers under com/aspose. */
public final class Base64Converter {
    private Base64Converter() {
    }
}
