package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IEffectStyleCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectStyleCollection {
    void copyTo(SystemArray p0, int p1);
    ParentObject getParent_Immediate();
    Object getSyncRoot();
    IEffectStyle get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IEffectStyle> iterator();
    IGenericEnumerator<IEffectStyle> iteratorJava();
    int size();
}
