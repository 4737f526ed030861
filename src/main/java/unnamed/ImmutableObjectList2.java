/*
 * Immutable list backed by the first length slots of an array that it holds directly instead of
 * copying. get checks the index against length and rejects null slots. The internalArray trio
 * exposes the live array with bounds 0 to length, so callers can read it without a copy.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList2 extends BaseImmutableList {
    /**
     * Shared empty instance; with length 0, every get call fails the index check.
     */
    public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList2(int length, Object[] elements) {
        super(3);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Copies length elements into dest from index 0 and returns that count; a dest shorter than
     * length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int copyInto(Object[] dest) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, dest, 0, count);
        return count;
    }
}
