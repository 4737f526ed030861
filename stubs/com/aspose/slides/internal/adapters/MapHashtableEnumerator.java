package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.DictionaryEntry;
import com.aspose.slides.Collections.IDictionaryEnumerator;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for MapHashtable's enumerator (not in the tree), written from its caller MapHashtable.iterator: walks the
 * wrapped map's entries as DictionaryEntry values. */
class MapHashtableEnumerator implements IDictionaryEnumerator {
    private final MapHashtable owner;
    private Iterator<Map.Entry> entries;
    private DictionaryEntry current;

    MapHashtableEnumerator(MapHashtable owner) {
        this.owner = owner;
        reset();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry e = entries.next();
        current = new DictionaryEntry(e.getKey(), e.getValue());
        return current;
    }

    @Override
    public void remove() {
        entries.remove();
    }

    @Override
    public void reset() {
        entries = owner.map.entrySet().iterator();
        current = null;
    }

    @Override
    public DictionaryEntry getEntry() {
        return current;
    }

    @Override
    public Object getKey() {
        return current.getKey();
    }

    @Override
    public Object getValue() {
        return current.getValue();
    }
}
