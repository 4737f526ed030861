package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET formattable interface (not in the tree): written from its implementers under com/aspose. */
public interface GuidFormattable {
    /** The value as text in the given format (null for the default) under the provider's culture. */
    String format(String format, IFormatProvider provider);
}
