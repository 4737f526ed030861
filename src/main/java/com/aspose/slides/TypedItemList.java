/*
 * Implements ITextBody as a growable, never read-only list of ContentItem backed by a List. The
 * typed methods pass straight through to that list. The Object-typed interface methods cast their
 * argument to ContentItem and forward to the typed ones, so both paths share one storage and one
 * set of rules.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

class TypedItemList implements ITextBody {
    /**
     * Created once in the constructor and never replaced, and every method reads or changes this
     * one list.
     */
    private final List<ContentItem> items;

    public TypedItemList() {
        items = new List<>();
    }

    public final void add(ContentItem item) {
        items.addItem(item);
    }

    @Override
    public final void clear() {
        items.clear();
    }

    public final boolean contains(ContentItem item) {
        return items.containsItem(item);
    }

    /**
     * k is the starting index in the destination array.
     */
    public final void copyTo(ContentItem[] array, int k) {
        items.copyToTArray(array, k);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final boolean isReadOnly() {
        // Always false: every add, insert, set and remove is allowed.
        return false;
    }

    public final boolean remove(ContentItem item) {
        return items.removeItem(item);
    }

    @Override
    public final IGenericEnumerator<ContentItem> iterator() {
        // Returns the list's own enumerator, so changing the list while iterating follows that
        // list's rules.
        return items.iterator();
    }

    public final int indexOf(ContentItem item) {
        return items.indexOf(item);
    }

    public final void insertAt(int k, ContentItem item) {
        items.insertItem(k, item);
    }

    @Override
    public final void removeAt(int k) {
        items.removeAt(k);
    }

    public final ContentItem getItem(int k) {
        return items.get_Item(k);
    }

    public final void setAt(int k, ContentItem value) {
        items.set_Item(k, value);
    }

    @Override
    public void addItem(Object item) {
        // An argument that is not a ContentItem throws ClassCastException before the list is
        // touched.
        add((ContentItem) item);
    }

    @Override
    public boolean containsItem(Object item) {
        return contains((ContentItem) item);
    }

    @Override
    public void copyToTArray(Object[] array, int k) {
        // The array's runtime type must be ContentItem[] or a subtype. A plain Object[] fails the
        // cast even when its slots could hold the items.
        copyTo((ContentItem[]) array, k);
    }

    @Override
    public Object get_Item(int k) {
        return getItem(k);
    }

    @Override
    public int indexOfItem(Object item) {
        return indexOf((ContentItem) item);
    }

    @Override
    public void insertItem(int k, Object item) {
        insertAt(k, (ContentItem) item);
    }

    @Override
    public boolean removeItem(Object item) {
        return remove((ContentItem) item);
    }

    @Override
    public void set_Item(int k, Object value) {
        setAt(k, (ContentItem) value);
    }
}
