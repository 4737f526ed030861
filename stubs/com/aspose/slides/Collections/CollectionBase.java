package com.aspose.slides.Collections;

import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's .NET CollectionBase (not in the tree): the base of typed lists, holding an inner ArrayList. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CollectionBase implements IList<Object> {
    private final ArrayList list = new ArrayList();

    protected CollectionBase() {
    }

    protected ArrayList getInnerList() {
        return list;
    }

    // Goes straight to the inner list without the OnValidate and OnInsert hooks of .NET's
    // CollectionBase, so a null value is added here rather than rejected.
    public int addItem(Object value) {
        return list.addItem(value);
    }

    public void clear() {
        list.clear();
    }

    public boolean contains(Object value) {
        return list.contains(value);
    }

    public Object get_Item(int index) {
        return list.get_Item(index);
    }

    public void set_Item(int index, Object value) {
        list.set_Item(index, value);
    }

    public int indexOf(Object value) {
        return list.indexOf(value);
    }

    public void insertItem(int index, Object value) {
        list.insertItem(index, value);
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void removeAt(int index) {
        list.removeAt(index);
    }

    public void removeItem(Object value) {
        list.removeItem(value);
    }

    public void copyTo(SystemArray array, int index) {
        list.copyTo(array, index);
    }

    public Object getSyncRoot() {
        return list.getSyncRoot();
    }

    public boolean isSynchronized() {
        return false;
    }

    public int size() {
        return list.size();
    }

    public IEnumerator<Object> iterator() {
        return list.iterator();
    }
}
