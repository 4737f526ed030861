/*
 * Generic pool backed by a list. add appends items, removeFirst takes from the front and pop takes
 * from the back. When the pool is empty, both return TypeUtil.defaultInstance for the stored class
 * instead of failing.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class ObjectPool<T>
{
    /**
     * Used only to produce the empty-pool default.
     */
    private Class<T> type;
    private List<T> items;

    public ObjectPool(Class<T> t)
    {
        type = t;
        items = new List<T>();
    }

    public final int size()
    {
        return items.size();
    }

    public ObjectPool(Class<T> t, IGenericEnumerable<T> enumerable)
    {
        type = t;
        items = new List<T>(enumerable);
    }

    public final void add(T obj)
    {
        items.addItem(obj);
    }

    public final T removeFirst()
    {
        if (items.size() == 0)
        {
            return (T) TypeUtil.defaultInstance(type);
        }

        T result = items.get_Item(0);
        items.removeAt(0);
        return result;
    }

    public final T pop()
    {
        if (items.size() == 0)
        {
            return (T) TypeUtil.defaultInstance(type);
        }

        T result = items.get_Item(items.size() - 1);
        items.removeAt(items.size() - 1);
        return result;
    }

    public final void clear()
    {
        items.clear();
    }
}
