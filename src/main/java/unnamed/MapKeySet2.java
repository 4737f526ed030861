/*
 * Read-only set view that answers membership by looking the key up in a map, and takes copying and
 * iteration from a separate list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet2 extends ReadOnlySet {

    public final transient ReadOnlyMap map;
    public final transient ImmutableObjectList valueList;

    public MapKeySet2(ReadOnlyMap map, ImmutableObjectList valueList) {
        super(4);
        this.map = map;
        this.valueList = valueList;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object key) {
        // A key counts as present only when the map returns a non-null value for it.
        return map.get(key) != null;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return valueList.copyIntoArray(dst);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list and does not consult the map.
        return valueList.listIterator(0);
    }
}
