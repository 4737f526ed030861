package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Values table.
 */
public class IntValueTable {

    private Hashtable values = new Hashtable();

    /**
     * Package-private, so instances are created only inside this package.
     */
    IntValueTable() {

    }

    /**
     * Value from table.
     *
     * @param key Key String.
     * @return Value from table.
     */
    public final int getValue(String key) {
        return TypeUtil.unbox(values.get_Item(key), int.class).intValue();
    }

    /**
     * Adds value in table.
     *
     * @param key   Key String.
     * @param value Value to be added in table
     */
    public final void addValue(String key, int value) {
        // Values are stored boxed. getValue unboxes them back to int.
        values.addItem(key, value);
    }

    /**
     * Sets value in table. Sets existing item or adds item to collection if key
     * not found.
     *
     * @param key   Key String.
     * @param value New value.
     */
    public final void setValue(String key, int value) {
        // Overwrites the value for an existing key or adds it, unlike addValue.
        values.set_Item(key, value);
    }

    /**
     * Checks whether value with defined key exists in collection.
     *
     * @param key Key String.
     * @return True if key exists.
     */
    public final boolean hasValue(String key) {
        // Lets callers test for a key before calling getValue.
        return values.containsKey(key);
    }
}
