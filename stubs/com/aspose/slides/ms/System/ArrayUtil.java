package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET array helper under the name ArrayUtil (not in the tree): the same static helpers as ArrayHelper. */
public final class ArrayUtil extends ArrayHelper {
    private ArrayUtil() {
    }
}
