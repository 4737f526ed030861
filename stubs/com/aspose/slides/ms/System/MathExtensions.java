package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Math helper under the name MathExtensions (not in the tree): its members are MathUtils's. */
public final class MathExtensions extends MathUtils {
    private MathExtensions() {
    }
}
