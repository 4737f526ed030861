package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IEffectStyleCollectionEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectStyleCollectionEffectiveData {
    void copyTo(SystemArray p0, int p1);
    Object getSyncRoot();
    IEffectStyleEffectiveData get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IEffectStyleEffectiveData> iterator();
    IGenericEnumerator<IEffectStyleEffectiveData> iteratorJava();
    int size();
}
