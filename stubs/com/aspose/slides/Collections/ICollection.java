package com.aspose.slides.Collections;

import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's .NET ICollection (not in the tree): written from its callers under com/aspose. */
public interface ICollection<T> extends IEnumerable<T> {
    void copyTo(SystemArray array, int index);

    Object getSyncRoot();

    boolean isSynchronized();

    int size();
}
