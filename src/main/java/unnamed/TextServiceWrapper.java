/*
 * Exposes a string value backed by the delegate cast to TextStore; writes call checkAttached
 * first, reads do not.
 */
package unnamed;

public final class TextServiceWrapper extends ft4 {

    public final String getValue() {
        return ((TextStore) delegate).read();
    }

    public final void setValue(final String text) {
        checkAttached();
        ((TextStore) delegate).write(text);
    }

    public TextServiceWrapper(final Delegate delegate) {
        super(delegate);
    }
}
