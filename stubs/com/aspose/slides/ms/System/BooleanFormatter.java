package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Boolean helper under the name BooleanFormatter (not in the tree): its members are BooleanHelper's. */
public final class BooleanFormatter extends BooleanHelper {
    private BooleanFormatter() {
    }
}
