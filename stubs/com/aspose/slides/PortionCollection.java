/*
 * Every member throws UnsupportedOperationException, so this collection holds no portions and even
 * counting or iterating it fails, unlike the library's, which gives the paragraph's portions.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's PortionCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionCollection implements ParentObject {
    public void add(IPortion p0) {
        throw new UnsupportedOperationException("PortionCollection.add is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("PortionCollection.clear is not available here");
    }
    public boolean contains(IPortion p0) {
        throw new UnsupportedOperationException("PortionCollection.contains is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("PortionCollection.getCount is not available here");
    }
    public Paragraph getOwner() {
        throw new UnsupportedOperationException("PortionCollection.getOwner is not available here");
    }
    public Paragraph getParagraph() {
        throw new UnsupportedOperationException("PortionCollection.getParagraph is not available here");
    }
    public IPortion get_Item(int p0) {
        throw new UnsupportedOperationException("PortionCollection.get_Item is not available here");
    }
    public void insert(int p0, IPortion p1) {
        throw new UnsupportedOperationException("PortionCollection.insert is not available here");
    }
    public int indexOf(Portion p0) {
        throw new UnsupportedOperationException("PortionCollection.indexOf is not available here");
    }
    public IGenericEnumerator<IPortion> iterator() {
        throw new UnsupportedOperationException("PortionCollection.iterator is not available here");
    }
}
