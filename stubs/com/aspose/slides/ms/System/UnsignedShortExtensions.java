package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int16 helper under the name UnsignedShortExtensions (not in the tree): its members are ShortFormatter's. */
public final class UnsignedShortExtensions extends ShortFormatter {
    private UnsignedShortExtensions() {
    }
}
