package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int64 helper under the name LongExtensions (not in the tree): its members are LongFormatter's. */
public final class LongExtensions extends LongFormatter {
    private LongExtensions() {
    }
}
