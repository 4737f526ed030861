package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET string splitter under the name StringSplitter (not in the tree): its members are StringHelper's. */
public final class StringSplitter extends StringHelper {
    private StringSplitter() {
    }
}
