/*
 * Runs the wrapped supplier at most once, under a lock, and returns the cached result after that;
 * the volatile delegate becoming null marks the cache as filled.
 */
package unnamed;

public final class MemoizedSupplier implements Supplier {
    public final LockObject lock = new LockObject();
    public volatile Supplier delegate;
    public Object value;

    public MemoizedSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final String toString() {
        Object supplier = this.delegate;
        return StringUtil.concat(')', "Suppliers.memoize(",
                (supplier == null ? StringUtil.concat('>', "<supplier that returned ", String.valueOf(this.value)) : supplier).toString());
    }

    @Override // unnamed.Supplier
    public final Object get() {
        if (this.delegate != null) {
            LockObject lockObject = this.lock;
            synchronized (lockObject) {
                if (this.delegate != null) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // Clearing the volatile field after storing value lets threads that then see
                    // null read value without the lock; if get() throws, delegate stays set and
                    // the next call retries.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }
}
