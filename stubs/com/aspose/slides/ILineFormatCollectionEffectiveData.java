package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's ILineFormatCollectionEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormatCollectionEffectiveData {
    void copyTo(SystemArray p0, int p1);
    Object getSyncRoot();
    ILineFormatEffectiveData get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<ILineFormatEffectiveData> iterator();
    IGenericEnumerator<ILineFormatEffectiveData> iteratorJava();
    int size();
}
