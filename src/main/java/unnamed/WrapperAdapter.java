/*
 * Passes the given Delegate to ForwardingBase and adds no behavior of its own.
 */
package unnamed;

public final class WrapperAdapter extends ForwardingBase {
    public WrapperAdapter(Delegate sortedThenFilteredItems) {
        super(sortedThenFilteredItems);
    }
}
