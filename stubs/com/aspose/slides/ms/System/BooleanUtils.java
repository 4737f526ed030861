package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Boolean helper under the name BooleanUtils (not in the tree): its members are BooleanHelper's. */
public final class BooleanUtils extends BooleanHelper {
    private BooleanUtils() {
    }
}
