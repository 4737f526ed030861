package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IParagraphCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraphCollection extends com.aspose.slides.Collections.Generic.IGenericEnumerable<IParagraph> {
    void add(Paragraph p0);
    void clear();
    default int getCount() { throw new UnsupportedOperationException("IParagraphCollection.getCount is not available here"); }
    default IParagraph get_Item(int p0) { throw new UnsupportedOperationException("IParagraphCollection.get_Item is not available here"); }
    IGenericEnumerator<IParagraph> iterator();
    default void removeAt(int p0) { throw new UnsupportedOperationException("IParagraphCollection.removeAt is not available here"); }
}
