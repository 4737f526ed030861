package com.aspose.slides.Collections.Generic;

import com.aspose.slides.Collections.IEnumerator;
import com.aspose.slides.ms.System.IDisposable;

/** Stand-in for the library's .NET generic IEnumerator (not in the tree): written from its callers under com/aspose. */
public interface IGenericEnumerator<T> extends IEnumerator<T>, IDisposable {
}
