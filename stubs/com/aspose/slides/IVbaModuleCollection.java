package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IVbaModuleCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IVbaModuleCollection {
    IVbaModule addEmptyModule(String p0);
    void copyTo(SystemArray p0, int p1);
    Object getSyncRoot();
    IVbaModule get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IVbaModule> iterator();
    IGenericEnumerator<IVbaModule> iteratorJava();
    void remove(IVbaModule p0);
    int size();
}
