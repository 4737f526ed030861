package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ISmartArtShapeCollection interface (not in the tree): written from its callers and implementer in com.aspose.slides. */
public interface ISmartArtShapeCollection extends IGenericEnumerable<ISmartArtShape> {
    ISmartArtShape get_Item(int index);
    int size();
    IGenericEnumerator<ISmartArtShape> iterator();
}
