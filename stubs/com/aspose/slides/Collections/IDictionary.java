package com.aspose.slides.Collections;

/** Stand-in for the library's .NET IDictionary (not in the tree): written from its callers under com/aspose. */
public interface IDictionary extends ICollection {
    void addItem(Object key, Object value);

    void clear();

    boolean contains(Object key);

    Object get_Item(Object key);

    void set_Item(Object key, Object value);

    ICollection getKeys();

    ICollection getValues();

    boolean isFixedSize();

    boolean isReadOnly();

    void removeItem(Object key);

    @Override
    IDictionaryEnumerator iterator();
}
