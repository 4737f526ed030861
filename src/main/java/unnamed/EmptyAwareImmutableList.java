/*
 * A read-only list over the first offset slots of an array, where offset is really the element
 * count and the range always starts at index 0. The shared EMPTY instance covers the zero-length
 * case with an empty array.
 */
package unnamed;

public final class EmptyAwareImmutableList extends ReadOnlyList {
    public static final EmptyAwareImmutableList EMPTY = new EmptyAwareImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int offset;

    public EmptyAwareImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.offset;
        // Copies the elements to the start of the target array, which must have at least offset
        // slots, and returns how many were copied.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int arrayEnd() {
        return this.offset;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against offset, not against the array length. getClass then throws
        // NullPointerException if the slot holds null.
        IndexChecks.checkElementIndex(i, this.offset);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.offset;
    }
}
