package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ISmartArtNodeCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISmartArtNodeCollection {
    ISmartArtNode addNode();
    ISmartArtNode get_Item(int p0);
    IGenericEnumerator<ISmartArtNode> iterator();
    void removeNode(ISmartArtNode p0);
    int size();
}
