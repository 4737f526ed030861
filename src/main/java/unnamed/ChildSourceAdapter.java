/*
 * Adapts an indexed source so that each index yields one kind of element, chosen by a mode fixed
 * at construction: mode 0 gives the key, 1 gives a child view of that index, and any other mode
 * gives the value.
 */
package unnamed;

public final class ChildSourceAdapter extends IndexedAdapter {
    public final int switching_field;
    public final IndexedSource source;

    public ChildSourceAdapter(IndexedSource indexedSource, int i) {
        super(indexedSource);
        this.switching_field = i;
        this.source = indexedSource;
    }

    @Override
    public final Object elementAt(int i) {
        switch (this.switching_field) {
            case 0:
                return this.source.keyArray()[i];
            case 1:
                return new IndexedChildView(this.source, i);
            default:
                return this.source.valueArray()[i];
        }
    }
}
