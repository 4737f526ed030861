/*
 * Merges two indexed key/value sources into one insertion-ordered, read-only map and replays it
 * into a handler registry. Keys flagged repeated collect every value into a list. Other keys keep
 * the last value seen, so for those keys the second source overrides the first. Each value is cast
 * to its key's valueType while merging.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedEntries extends MultimapBase {

    /**
     * Class.cast throws ClassCastException for a non-null value that is not a valueType instance.
     * Null values pass the cast and are stored as null.
     */
    public static void collectEntries(LinkedHashMap<MultimapKey, Object> out, IndexedEntrySource source) {
        for (int index = 0; index < source.size(); index++) {
            MultimapKey key = source.key(index);
            Object existing = out.get(key);
            Class valueType = key.valueType;
            if (key.repeated) {
                List list = (List) existing;
                if (list == null) {
                    list = new ArrayList();
                    out.put(key, list);
                }
                list.add(valueType.cast(source.value(index)));
            } else {
                out.put(key, valueType.cast(source.value(index)));
            }
        }
    }

    public final Map<MultimapKey, Object> entries;

    public GroupedEntries(IndexedEntrySource a, IndexedEntrySource b) {
        LinkedHashMap<MultimapKey, Object> out = new LinkedHashMap<>();
        collectEntries(out, a);
        collectEntries(out, b);

        // Lists are wrapped only after both sources are merged, because collectEntries still
        // appends to them until then.
        for (Map.Entry<MultimapKey, Object> entry : out.entrySet()) {
            if (entry.getKey().repeated) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }

        this.entries = Collections.unmodifiableMap(out);

    }

    @Override
    public final void writeTo(HandlerRegistry out, WriteContext context) {
        for (Map.Entry<MultimapKey, Object> entry : this.entries.entrySet()) {
            MultimapKey key = entry.getKey();
            Object value = entry.getValue();
            if (key.repeated) {
                // A repeated key is dispatched once with an iterator over all its values, not once
                // per value.
                out.dispatchIterable(key, ((List) value).iterator(), context);
            } else {
                out.dispatch(key, value, context);
            }
        }

    }

    @Override
    public final int size() {
        return this.entries.size();
    }

    @Override
    public final Set keys() {
        return this.entries.keySet();
    }

}
