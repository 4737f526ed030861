package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Convert class under the name Convert (not in the tree): its members are ConvertUtil's. */
public final class Convert extends ConvertUtil {
    private Convert() {
    }
}
