/*
 * Wraps primitives in newly created box objects; boxLong discards the one it creates.
 */
package unnamed;

public abstract class Boxing {
    public static final Integer boxInt(int v) {
        return new Integer(v);
    }

    public static final void boxLong(long v) {
        new Long(v);
    }
}
