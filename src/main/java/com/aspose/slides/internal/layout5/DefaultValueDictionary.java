/*
 * Wraps a Dictionary so that lookups never fail on a missing key. getValue returns the stored
 * value or a fixed default, and put either overwrites or adds depending on whether the key exists.
 */
package com.aspose.slides.internal.layout5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;

public class DefaultValueDictionary<TKey, T> {
    private Dictionary<TKey, T> items;
    private Class<TKey> keyClass;
    private Class<T> valueClass;
    /**
     * Null with the no-argument constructor, so absent keys then return null.
     */
    private T defaultValue;

    /**
     * Leaves keyClass, valueClass and defaultValue null.
     */
    public DefaultValueDictionary() {
        this.items = new Dictionary<TKey, T>();
    }

    public final int size() {
        return items.size();
    }


    public DefaultValueDictionary(Class<TKey> keyClass, Class<T> valueClass) {
        // The default comes from TypeUtil.defaultValueOf for the value class.
        this(keyClass, valueClass, (T) TypeUtil.defaultValueOf(valueClass));
    }


    // Returns the stored value, or the default value when the key is absent.
    public final T getValue(TKey key) {
        if (items.containsKey(key))
            return items.get_Item(key);
        return defaultValue;
    }


    public DefaultValueDictionary(Class<TKey> keyClass, Class<T> valueClass, T defaultValue) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        items = new Dictionary<TKey, T>();
        this.defaultValue = defaultValue;
    }


    public final void put(TKey key, T value) {
        // Checking first picks set_Item for an existing key and addItem for a new one, so repeated
        // puts replace the value.
        if (items.containsKey(key))
            items.set_Item(key, value);
        else
            items.addItem(key, value);
    }

    public final boolean containsKey(TKey key) {
        return items.containsKey(key);
    }

    public final void remove(TKey key) {
        items.removeItemByKey(key);
    }
}
