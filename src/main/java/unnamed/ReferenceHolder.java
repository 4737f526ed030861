package unnamed;

/**
 * Holds a single AsyncListAdapter reference, set once by the constructor.
 */
public final class ReferenceHolder
{

    public final AsyncListAdapter target;

    public ReferenceHolder(final AsyncListAdapter target) {
        this.target = target;
    }
}
