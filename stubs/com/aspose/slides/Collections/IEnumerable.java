package com.aspose.slides.Collections;

/** Stand-in for the library's .NET IEnumerable (not in the tree): written from its callers under com/aspose. */
public interface IEnumerable<T> extends Iterable<T> {
    @Override
    IEnumerator<T> iterator();
}
