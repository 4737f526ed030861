/*
 * Presents a window of a parent immutable list without copying. Reads are bounds-checked against
 * this view's size and then shifted by offset into the parent. The backing array is the parent's,
 * and the index range is the parent's start plus offset.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int offset;
    public final transient int size;
    public final ImmutableListBase parent;

    public ImmutableSubList(ImmutableListBase parent, int i, int i2) {
        super(1);
        this.parent = parent;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final int getEndIndex() {
        return this.parent.getStartIndex() + this.offset + this.size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.size);
        int i3 = this.offset;
        // Nested sublists go straight to the parent with the offsets added together, so views
        // never stack. Example: with offset 3, subList(1, 4) asks the parent for 4 to 7.
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
