/*
 * Tree node covering the integer range from start to end, with a parent link and a HashMap of
 * children, both left for callers to fill. The constructor rejects a start greater than end
 * through ExceptionThrower; start can change later while end cannot.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public final HashMap children;
    public final int end;
    public RangeNode parent;
    public int start;

    public RangeNode(int start, int end) {
        this.children = new HashMap(0);
        if (start > end) {
            ExceptionThrower.throwIllegalArgument();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        // The StringBuilder is sized to the hash's digit count plus 4 for "Node"; for example, a
        // hash of 12345 gives capacity 9.
        int identityHashCode = System.identityHashCode(this);
        int length = String.valueOf(identityHashCode).length();
        return StringBuilderHelper.appendAndBuild(identityHashCode, "Node", new StringBuilder(length + 4));
    }
}
