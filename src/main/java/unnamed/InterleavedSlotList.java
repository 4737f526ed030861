/*
 * Single-element list view over a shared array in which entries sit two slots apart, starting at
 * offset. With offset 3, index 0 reads elements[3].
 */
package unnamed;

public final class InterleavedSlotList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public InterleavedSlotList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        // length is 1, so 0 is the only index that passes this check.
        IndexChecks.checkElementIndex(i, this.length);
        // entries alternate in the backing array, so step by two from the offset
        int slot = (i + i) + this.offset;
        Object obj = this.elements[slot];
        // getClass() dereferences the element, so a null slot throws NullPointerException instead
        // of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
