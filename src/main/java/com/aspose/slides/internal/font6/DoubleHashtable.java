/*
 * Hashtable with int keys whose typed accessors store and cast GuideValue entries, adding through
 * addItem.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Hashtable;

public class DoubleHashtable extends Hashtable
{
    public final GuideValue getDouble(int key)
    {
        return (GuideValue)super.get_Item(key);
    }

    public final void putDouble(int key, GuideValue val)
    {
        super.addItem(key, val);
    }
}
