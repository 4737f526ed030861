/*
 * Keeps items in a list and hands them out from either end. takeFirst removes from the front and
 * takeLast from the back. An empty pool yields TypeUtil.defaultOf for the element class instead of
 * throwing, which is why each pool keeps that class.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class Pool<T>
{
    private Class<T> type;
    private List<T> items;


    public Pool(Class<T> type)
    {
        this.type = type;
        items = new List<T>();
    }

    public final int size()
    {
        return items.size();
    }

    /**
     * Copies the given items into a new list, so later adds and takes do not change the source
     * enumerable.
     */
    public Pool(Class<T> type, IGenericEnumerable<T> items)
    {
        this.type = type;
        this.items = new List<T>(items);
    }

    public final void add(T item)
    {
        items.addItem(item);
    }

    /**
     * Removing index 0 shifts the remaining items down, so the next call returns what was second.
     */
    public final T takeFirst()
    {
        if (items.size() == 0)
        {
            return (T) TypeUtil.defaultOf(type);
        }

        T result = items.get_Item(0);
        items.removeAt(0);

        return result;
    }

    /**
     * On an empty pool this returns the default for type, as takeFirst does.
     */
    public final T takeLast()
    {
        if (this.items.size() == 0)
        {
            return (T) TypeUtil.defaultOf(type);
        }

        T result = this.items.get_Item(this.items.size() - 1);
        this.items.removeAt(this.items.size() - 1);

        return result;
    }

    public final void clear()
    {
        this.items.clear();
    }
}
