/*
 * Base for size-carrying types; subclasses supply emptiness, size and indexed reads.
 */
package unnamed;

public abstract class SizeSpec {
    public final int size;

    public SizeSpec(short n) {
        // The short widens to int, so size stays within -32768 to 32767.
        this.size = n;
    }

    public int getSize() {
        return this.size;
    }

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract int intAt(int index);

    public abstract short shortAt(int index);

    public abstract short readShortAt(int index);

    public void clear() {
    }
}
