/*
 * Set view that answers membership from a LookupMap and iterates or copies from a BackingList, so
 * the two need to hold the same elements.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends AbstractValueSet {
    public final transient LookupMap map;
    public final transient BackingList list;

    public MapKeySet(LookupMap map, BackingList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return list.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element whose map value is null counts as absent here.
        return map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        map.getClass();
        return 1;
    }
}
