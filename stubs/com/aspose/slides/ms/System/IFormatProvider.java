package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET format-provider interface (not in the tree): written from its callers under com/aspose. */
public interface IFormatProvider {
    Object getFormat(ClrType type);
}
