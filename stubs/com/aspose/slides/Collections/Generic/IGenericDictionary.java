package com.aspose.slides.Collections.Generic;

/** Stand-in for the library's .NET generic IDictionary (not in the tree): written from its callers under com/aspose. */
public interface IGenericDictionary<TKey, TValue> extends IGenericCollection<KeyValuePair<TKey, TValue>> {
    void addItem(TKey key, TValue value);

    boolean containsKey(TKey key);

    TValue get_Item(TKey key);

    void set_Item(TKey key, TValue value);

    boolean removeItemByKey(TKey key);

    /** Puts the value of key into value[0] and says whether the key was there. */
    boolean tryGetValue(TKey key, Object[] value);

    IGenericCollection<TKey> getKeys();

    IGenericCollection<TValue> getValues();
}
