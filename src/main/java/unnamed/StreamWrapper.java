package unnamed;

/**
 * Adds no members; only hands the shared delegate to DelegatingBase.
 */
public final class StreamWrapper extends DelegatingBase {

    public StreamWrapper(final Delegate shared) {
        super(shared);
    }
}
