package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Single helper under the name FloatExtensions (not in the tree): its members are FloatHelper's. */
public final class FloatExtensions extends FloatHelper {
    private FloatExtensions() {
    }
}
