/*
 * Holds a single shared FixedSizeBuffer, constructed with 5 at class load.
 */
package unnamed;

public abstract class SharedPools2 {
    public static final FixedSizeBuffer SHARED_POOL = new FixedSizeBuffer(5);
}
