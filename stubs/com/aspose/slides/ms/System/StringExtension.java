package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET string helper under the name StringExtension (not in the tree): its members are StringHelper's. */
public final class StringExtension extends StringHelper {
    private StringExtension() {
    }
}
