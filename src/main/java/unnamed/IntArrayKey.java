/*
 * Wraps an int array so that it can act as a hash key, with equality, hash and string form all
 * based on the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey {

    public final int[] values;

    /**
     * The array is stored as given, so changing it later changes the hash of a key already in a
     * map.
     */
    public IntArrayKey(int[] keyValues) {
        this.values = keyValues;
    }

    public IntArrayKey(int value) {
        this(new int[]{value});
    }

    public IntArrayKey(int first, int second) {
        this(new int[]{first, second});
    }

    @Override
    public final boolean equals(Object obj) {
        // Content equality: keys built from (1, 2) and from new int[]{1, 2} are equal.
        if (obj instanceof IntArrayKey) {
            return Arrays.equals(this.values, ((IntArrayKey) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }
}
