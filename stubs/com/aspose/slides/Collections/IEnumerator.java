package com.aspose.slides.Collections;

import java.util.Iterator;

/** Stand-in for the library's .NET IEnumerator (not in the tree): written from its callers under com/aspose. */
public interface IEnumerator<T> extends Iterator<T> {
    /** Moves back to the position before the first element. */
    void reset();
}
