package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IVbaReferenceCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IVbaReferenceCollection {
    void add(IVbaReference p0);
    void copyTo(SystemArray p0, int p1);
    Object getSyncRoot();
    IVbaReference get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IVbaReference> iterator();
    IGenericEnumerator<IVbaReference> iteratorJava();
    int size();
}
