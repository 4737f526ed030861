/*
 * Holds one ValueProvider, fixed when the holder is constructed.
 */
package unnamed;

public final class DelegateHolder {

    public final ValueProvider delegate;

    public DelegateHolder(ValueProvider delegate) {
        this.delegate = delegate;
    }
}
