package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET array helper under the name ArrayUtils (not in the tree): the same static helpers as ArrayHelper. */
public final class ArrayUtils extends ArrayHelper {
    private ArrayUtils() {
    }
}
