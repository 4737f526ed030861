package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IControlCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IControlCollection {
    IControl addControl(int p0, float p1, float p2, float p3, float p4);
    void clear();
    void copyTo(SystemArray p0, int p1);
    ParentObject getParent_Immediate();
    Object getSyncRoot();
    IControl get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IControl> iterator();
    IGenericEnumerator<IControl> iteratorJava();
    void remove(IControl p0);
    void removeAt(int p0);
    int size();
}
