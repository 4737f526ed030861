package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET database null value type (not in the tree): written from its callers under com/aspose. */
public final class DBNull {
    private DBNull() {
    }
}
