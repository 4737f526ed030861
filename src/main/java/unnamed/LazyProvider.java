/*
 * Wraps a ValueProvider so its value is computed on the first get and then cached for every later
 * call.
 */
package unnamed;

public final class LazyProvider implements ValueProvider {
    /**
     * Sentinel kept apart from any real value, so a provider that returns null is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile ValueProvider provider;

    public LazyProvider(ValueProvider provider) {
        this.value = UNINITIALIZED;
        this.provider = provider;
    }

    // Double-checked lazy initialization; the delegate is released once its value is stored.
    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    // If this throws, value stays the sentinel and the next get calls the provider
                    // again.
                    obj = this.provider.get();
                    this.value = obj;
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
