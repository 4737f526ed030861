package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET string helper under the name StringUtils (not in the tree): its members are StringHelper's. */
public final class StringUtils extends StringHelper {
    private StringUtils() {
    }
}
