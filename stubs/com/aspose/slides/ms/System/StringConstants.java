package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET string constants under the name StringConstants (not in the tree): its members are StringHelper's. */
public final class StringConstants extends StringHelper {
    private StringConstants() {
    }
}
