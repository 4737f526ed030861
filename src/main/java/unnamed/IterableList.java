/*
 * Wraps an ArrayList so it can be used in for-each loops. The iterator comes straight from the
 * list, so changes to the list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
    public final ArrayList data;

    public IterableList(ArrayList arrayList) {
        this.data = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return this.data.iterator();
    }
}
