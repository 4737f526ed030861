/*
 * Passes a Delegate to ForwardingBase and adds no behaviour of its own.
 */
package unnamed;

public final class ForwardingHolder extends ForwardingBase {
    public ForwardingHolder(Delegate delegate) {
        super(delegate);
    }
}
