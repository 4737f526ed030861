package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Double helper under the name DoubleExtensions (not in the tree): its members are DoubleHelper's. */
public final class DoubleExtensions extends DoubleHelper {
    private DoubleExtensions() {
    }
}
