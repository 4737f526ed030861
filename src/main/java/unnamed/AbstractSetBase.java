/*
 * Gives set subclasses value equality and hashing as java.util.Set defines them. equals accepts
 * any Set of equal size whose elements this set all contains. It answers false instead of throwing
 * when containsAll raises NullPointerException or ClassCastException. hashCode adds up the element
 * hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends AbstractSetCore implements Set {
    public transient CachedView cachedView;

    public AbstractSetBase(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof Set) {
            Set set = (Set) other;
            try {
                result = this.size() == set.size() && this.containsAll(set);
            } catch (NullPointerException | ClassCastException ignore) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int total = 0;
        Iterator iter = this.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            // Null elements count as 0, and the int sum wraps on overflow.
            total += item != null ? item.hashCode() : 0;
        }
        return total;
    }
}
