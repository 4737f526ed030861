/*
 * Returns the set of int arrays that EmojiConsistencyHelper.loadConsistencySet supplies.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> newIntArraySet() {
        return EmojiConsistencyHelper.loadConsistencySet();
    }
}
