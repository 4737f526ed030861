package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ITextBody interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextBody {
    void addItem(Object p0);
    void clear();
    boolean containsItem(Object p0);
    void copyToTArray(Object[] p0, int p1);
    Object get_Item(int p0);
    int indexOfItem(Object p0);
    void insertItem(int p0, Object p1);
    boolean isReadOnly();
    IGenericEnumerator<ContentItem> iterator();
    void removeAt(int p0);
    boolean removeItem(Object p0);
    void set_Item(int p0, Object p1);
    int size();
}
