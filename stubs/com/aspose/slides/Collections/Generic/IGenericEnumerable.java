package com.aspose.slides.Collections.Generic;

import com.aspose.slides.Collections.IEnumerable;

/** Stand-in for the library's .NET generic IEnumerable (not in the tree): written from its callers under com/aspose. */
public interface IGenericEnumerable<T> extends IEnumerable<T> {
    @Override
    IGenericEnumerator<T> iterator();
}
