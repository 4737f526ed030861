/*
 * Iterable wrapper over a mutable item list kept for an activity; iteration walks that list
 * directly, so later changes to items show up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final BaseActivity owner;
    public final ArrayList items = new ArrayList<>();

    public ItemList(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

}
