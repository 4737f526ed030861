/*
 * Holds an immutable pair of a boolean flag and a string name.
 */
package unnamed;

public final class BooleanStringPair {
    public final boolean enabled;
    public final String name;

    public BooleanStringPair(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }
}
