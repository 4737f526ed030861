package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Convert class under the name Base64Converter (not in the tree): its members are ConvertUtil's. */
public final class Base64Converter extends ConvertUtil {
    private Base64Converter() {
    }
}
