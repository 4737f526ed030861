/*
 * Merges one map field into another, returning the target itself when the source is empty, and
 * otherwise a mutable target, copied first if it was immutable, that holds both sets of entries.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger2 {
    public static MutableMapField merge(Object obj, Object obj2) {
        MutableMapField target = (MutableMapField) obj;
        AbstractMap source = (MutableMapField) obj2;
        if (!source.isEmpty()) {
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
