/*
 * A mutable list of ImageRecord items built on a generic List, with typed methods and the untyped
 * IGenericList members. Each untyped member casts its Object argument to ImageRecord and calls the
 * matching typed method, so a value of another type fails with a ClassCastException. Two lists are
 * equal when they have the same runtime type and the same size, and when the items at each
 * position are equal in order. hashCode is taken from the inner list.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.TypeHelper;

public class ItemList implements IGenericList
{
    public ItemList()
    {
        // The backing list is made here, so items is non-null once an instance exists.
        items = new List<ImageRecord>();
    }

    private List<ImageRecord> items ;

    public final int indexOf(ImageRecord item)
    {
        return items.indexOf(item);
    }

    public final void setAt(int index, ImageRecord value)
    {
        items.set_Item(index, value);
    }

    @Override
    public final IGenericEnumerator<ImageRecord> iterator()
    {
        return items.iterator();
    }

    public final ImageRecord getAt(int index)
    {
        return items.get_Item(index);
    }

    public final void addEntry(ImageRecord item)
    {
        items.addItem(item);
    }

    /**
     * Same as addEntry: it appends to the end.
     */
    public final void addRecord(ImageRecord item)
    {
        addEntry(item);
    }

    public final void insertAt(int index, ImageRecord item)
    {
        items.insertItem(index, item);
    }

    public final void copyTo(ImageRecord[] array, int arrayIndex)
    {
        items.copyToTArray(array, arrayIndex);
    }

    /**
     * A null list or a different size gives false at once. Then items are compared by position, so
     * [a, b] and [b, a] are not equal.
     */
    protected final boolean equalsList(ItemList other)
    {
        if (other == null) return false;
        if (size() != other.size())
            return false;
        for (int i = 0; i < size(); ++i)
        {
            if (!getAt(i).equals(other.getAt(i)))
                return false;
        }

        return true;
    }

    @Override
    public void addItem(Object item)
    {
        addEntry((ImageRecord) item);
    }

    @Override
    public final void clear()
    {
        items.clear();
    }

    @Override
    public boolean containsItem(Object item)
    {
        return contains((ImageRecord) item);
    }

    @Override
    public void copyToTArray(Object[] array, int arrayIndex)
    {
        copyTo((ImageRecord[]) array, arrayIndex);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // An exact runtime type match is needed, so an instance of a subclass never equals a plain
        // ItemList.
        if (TypeHelper.getRuntimeType(obj) != TypeHelper.getRuntimeType(this)) return false;
        return equalsList((ItemList)obj);
    }

    public final boolean contains(ImageRecord item)
    {
        return items.containsItem(item);
    }

    @Override
    public Object get_Item(int index)
    {
        return getAt(index);
    }

    @Override
    public int hashCode()
    {
        // The null check falls back to 0. The constructor always sets items, so the inner list's
        // hash is used.
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public int indexOfItem(Object item)
    {
        return indexOf((ImageRecord) item);
    }

    @Override
    public void insertItem(int index, Object item)
    {
        insertAt(index, (ImageRecord) item);
    }

    public final boolean remove(ImageRecord item)
    {
        return items.removeItem(item);
    }

    @Override
    public final boolean isReadOnly()
    {
        // Reports the list as always writable.
        return false;
    }

    @Override
    public final void removeAt(int index)
    {
        items.removeAt(index);
    }

    @Override
    public boolean removeItem(Object item)
    {
        return remove((ImageRecord) item);
    }

    @Override
    public void set_Item(int index, Object value)
    {
        setAt(index, (ImageRecord) value);
    }

    @Override
    public final int size()
    {
        return items.size();
    }
}
