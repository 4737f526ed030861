/*
 * The iterator is lazy: the outer entry iterator advances only when the current value iterator
 * runs dry, and each call builds a fresh KeyValueEntry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

// Walks each key's value collection in turn, yielding one key/value entry per value.
public final class NestedEntryIterator extends ReadOnlyIterator {

    public final ReadOnlyIterator entryIterator;
    public Object currentKey;
    public ReadOnlyIterator currentValues;

    public NestedEntryIterator(MultimapView multimap) {
        super(0);
        entryIterator = multimap.source.entrySet().readOnlyIterator();
        currentKey = null;
        // Starting with an empty value iterator makes the first next call fetch the first map
        // entry.
        currentValues = EmptyIteratorHolder.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return currentValues.hasNext() || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!currentValues.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) entryIterator.next();
            currentKey = nextEntry.getKey();
            currentValues = ((ValueCollection) nextEntry.getValue()).readOnlyIterator();
        }
        Object key = currentKey;
        // A null key fails here with NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        return new KeyValueEntry(key, currentValues.next());
    }
}
