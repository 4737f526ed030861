/*
 * Gives BaseCollection-based sets the java.util.Set contract for equality and hashing. Two sets
 * are equal when their sizes match and this set contains every element of the other. The hash is
 * the sum of the element hashes, with null counting as zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractValueSet extends BaseCollection implements Set {
    /**
     * Marked transient, so Java serialization skips it.
     */
    public transient ValueList cachedValues;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object other) {
        if (other != this) {
            if (other == this) {
                return true;
            }
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    // Equal size plus containsAll is enough: if this set holds every element of a
                    // set of the same size, both hold the same elements. For example, {a,b} and
                    // {b,a} both have size 2 and containment holds, so the result is true.
                    if (size() == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                    return false;
                } catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // A sum does not depend on iteration order, so equal sets hash equally. An int
            // overflow just wraps around.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
