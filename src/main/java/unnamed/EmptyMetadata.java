/*
 * Metadata source with no entries, shared through one instance: it reports zero keys, throws
 * IndexOutOfBoundsException on any indexed read and returns null for every key lookup.
 */
package unnamed;

public final class EmptyMetadata extends IndexedSource2 {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final int keyCount() {
        return 0;
    }

    @Override
    public final MetadataKey keyAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object valueAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object get(MetadataKey key) {
        return null;
    }
}
