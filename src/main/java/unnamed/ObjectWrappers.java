/*
 * Wraps a Supplier in a memoizing wrapper, keeping the wrapper serializable when the delegate is.
 */
package unnamed;

import java.io.Serializable;

// Wraps a supplier unless it is already wrapped.
public abstract class ObjectWrappers {
    public static Supplier wrap(Supplier delegate) {
        // Suppliers already of either wrapper type come back unchanged, so repeated wrapping adds
        // no layers.
        if (!(delegate instanceof MemoizedSupplier)) {
            if (delegate instanceof SerializableMemoizedSupplier) {
                return delegate;
            }
            if (delegate instanceof Serializable) {
                return new SerializableMemoizedSupplier((Supplier) delegate);
            }
            return new MemoizedSupplier(delegate);
        }
        return delegate;
    }
}
