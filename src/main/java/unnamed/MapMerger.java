/*
 * Copies the entries of a second LiteMap into the first and returns the result. If the first map
 * is not mutable, a mutable copy is filled and returned instead. If the second map is empty, the
 * first map comes back untouched.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static LiteMap merge(Object extras, Object leftMap) {
        LiteMap extrasMap = (LiteMap) extras;
        AbstractMap leftMap2 = (LiteMap) leftMap;
        if (!leftMap2.isEmpty()) {
            // A read-only target is copied before entries are added.
            if (!extrasMap.mutable) {
                extrasMap = extrasMap.mutableCopy();
            }
            extrasMap.ensureMutable();
            if (!leftMap2.isEmpty()) {
                extrasMap.putAll(leftMap2);
            }
        }
        return extrasMap;
    }
}
