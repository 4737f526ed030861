/*
 * Holds one process-wide FixedSizeBuffer, created with argument 8 on class load.
 */
package unnamed;

public abstract class BufferPoolHolder {
    public static final FixedSizeBuffer defaultPool = new FixedSizeBuffer(8);
}
