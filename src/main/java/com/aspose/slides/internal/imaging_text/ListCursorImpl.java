/*
 * Walks a List with an index: pop reads forward, peek steps back and rereads, and each records the
 * position it read. clear removes that item, push overwrites it, and replace inserts at the index
 * and moves past it.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;

public class ListCursorImpl<T> implements ItemStack<T>, ListCursor<T>
{
    private int index = 0;


    private List<T> list;

    private int lastReturned = -1;

    public ListCursorImpl(List<T> list)
    {
        this.list = list;
    }

    @Override
    public final void clear()
    {
        // Only one removal is allowed per pop or peek, since lastReturned is reset to -1
        // afterwards.
        if (lastReturned < 0)
            throw new InvalidOperationException();

        list.removeAt(lastReturned);
        // Keeps the index on the next unread item: for [a,b,c] after two pops, index is 2;
        // removing b makes it 1, so pop returns c.
        if (lastReturned < index)
            index--;
        lastReturned = -1;
        return;
    }


    @Override
    public final void replace(T data)
    {
        list.insertItem(index++, data);
        return;
    }

    public ListCursorImpl(List<T> list, int i)
    {
        this.list = list;
        this.index = i;
    }


    @Override
    public final void push(T data)
    {
        // Overwrites the item last returned by pop or peek.
        list.set_Item(lastReturned, data);
        return;
    }


    @Override
    public final boolean isEmpty()
    {
        // True while items remain ahead of the index, which ListCursor.hasNext relies on.
        return (list != null && index < list.size());
    }


    @Override
    public final int getSize()
    {
        return index - 1;
    }


    @Override
    public final T pop()
    {
        if (index >= list.size())
            throw new InvalidOperationException();

        lastReturned = index;
        return list.get_Item(index++);
    }


    @Override
    public final boolean isFull()
    {
        return index > 0;
    }


    @Override
    public final T peek()
    {
        if (index <= 0)
            throw new InvalidOperationException();

        lastReturned = index - 1;
        return list.get_Item(--index);
    }


    @Override
    public final int getCapacity()
    {
        return index;
    }
}
