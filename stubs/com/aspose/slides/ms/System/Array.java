package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET array helper under the name Array (not in the tree): the same static helpers as ArrayHelper. */
public final class Array extends ArrayHelper {
    private Array() {
    }
}
