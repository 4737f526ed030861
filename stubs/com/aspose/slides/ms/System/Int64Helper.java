package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int64 helper under the name Int64Helper (not in the tree): its members are LongFormatter's. */
public final class Int64Helper extends LongFormatter {
    private Int64Helper() {
    }
}
