package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IDigitalSignatureCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDigitalSignatureCollection {
    void add(IDigitalSignature p0);
    void clear();
    void copyTo(SystemArray p0, int p1);
    ParentObject getParent_Immediate();
    Object getSyncRoot();
    IDigitalSignature get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IDigitalSignature> iterator();
    IGenericEnumerator<IDigitalSignature> iteratorJava();
    void removeAt(int p0);
    int size();
}
