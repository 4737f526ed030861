/*
 * Holds one shared FixedSizeBuffer, built once with the argument 4.
 */
package unnamed;

public abstract class Defaults2 {
    public static final FixedSizeBuffer DEFAULT = new FixedSizeBuffer(4);
}
