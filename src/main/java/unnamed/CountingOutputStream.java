/*
 * Each write adds its length to the public count. The mode passed to the constructor selects a
 * switch branch, yet every branch, default included, does the same work, so count does not depend
 * on mode.
 */
package unnamed;

import java.io.OutputStream;

// Discards everything written and only counts the bytes.
public final class CountingOutputStream extends OutputStream
{
    /**
     * A long, so totals past Integer.MAX_VALUE bytes do not wrap.
     */
    public long count;
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        switch (this.mode) {
            default: {
                // Checks that the slice from n of length n2 lies within the array; n + n2 < 0
                // catches int overflow. Example: length 6, n 2, n2 5 gives 7 > 6 and throws, while
                // n 6 with n2 0 passes and adds nothing.
                if (n < 0 || n > array.length || n2 < 0 || n + n2 > array.length || n + n2 < 0) {
                    ProtoSerializationDispatcher.throwIndexOutOfBounds();
                    return;
                }
                this.count += n2;
                return;
            }
            case 0: {
                if (n < 0 || n > array.length || n2 < 0 || n2 + n > array.length || n + n2 < 0) {
                    ProtoSerializationDispatcher.throwIndexOutOfBounds();
                    return;
                }
                this.count += n2;
                return;
            }
            case 1: {
                if (n < 0 || n > array.length || n2 < 0 || n2 + n > array.length || n + n2 < 0) {
                    ProtoSerializationDispatcher.throwIndexOutOfBounds();
                    return;
                }
                this.count += n2;
                return;
            }
            case 2: {
                if (n < 0 || n > array.length || n2 < 0 || n2 + n > array.length || n + n2 < 0) {
                    ProtoSerializationDispatcher.throwIndexOutOfBounds();
                    return;
                }
                this.count += n2;
                return;
            }
        }
    }
    
    public CountingOutputStream(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final void write(final byte[] array) {
        // Adds the whole array length; a null array throws NullPointerException.
        switch (this.mode) {
            default: {
                this.count += array.length;
                return;
            }
            case 0: {
                this.count += array.length;
                return;
            }
            case 1: {
                this.count += array.length;
                return;
            }
            case 2: {
                this.count += array.length;
                return;
            }
        }
    }
    
    @Override
    public final void write(final int n) {
        // Counts one byte whatever the int value, since OutputStream writes only its low eight
        // bits.
        switch (this.mode) {
            default: {
                ++this.count;
                return;
            }
            case 0: {
                ++this.count;
                return;
            }
            case 1: {
                ++this.count;
                return;
            }
            case 2: {
                ++this.count;
                return;
            }
        }
    }

    /**
     * Fixed at construction and read only by the switches.
     */
    public final int mode;
}
