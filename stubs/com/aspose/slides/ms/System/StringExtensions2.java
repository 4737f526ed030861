package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET string helper under the name StringExtensions2 (not in the tree): its members are StringHelper's. */
public final class StringExtensions2 extends StringHelper {
    private StringExtensions2() {
    }
}
