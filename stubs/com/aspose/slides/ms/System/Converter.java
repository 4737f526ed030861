package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET converter delegate (not in the tree): written from its callers under com/aspose. */
public interface Converter<TInput, TOutput> {
    TOutput invoke(TInput input);
}
