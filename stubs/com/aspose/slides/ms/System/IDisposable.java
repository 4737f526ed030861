package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET IDisposable (not in the tree): written from its callers under com/aspose. */
public interface IDisposable {
    void dispose();
}
