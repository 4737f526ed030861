/*
 * A random-access list over an Object array whose first size slots hold the elements, while the
 * array itself may be longer. Each mutator calls ensureMutable first, grows the array by about
 * half when it is full, and increments modCount after changing the contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ImmutabilityFlagList implements RandomAccess {

    /**
     * Shared empty instance, built with a zero-length array and mutable set to false.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);

    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        int currentSize;
        ensureMutable();
        if (index < 0 || index > (currentSize = this.size)) {
            FontWarnings.throwIndexOutOfBounds(ValueMappers.newBuilderIntStrings(index, "Index:", ", Size:"), this.size);
            return;
        }
        Object[] elements = this.elements;
        // With spare capacity, the tail shifts right by one in place to open the slot at index.
        if (currentSize < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, currentSize - index);
        } else {
            // When full, a (size*3)/2+1 array is allocated and the two halves are copied around
            // the gap; for size 4 and index 1 the new array has 7 slots, element 0 stays, and
            // elements 1..3 move to 2..4.
            Object[] newElements = new Object[((currentSize * 3) / 2) + 1];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);
            this.elements = newElements;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            FontWarnings.throwIndexOutOfBounds(ValueMappers.newBuilderIntStrings(index, "Index:", ", Size:"), size);
        }
    }

    @Override
    public ProtoListInterface mutableCopyWithCapacity(int capacity) {
        // The copy must hold every live element, so a capacity below size is rejected; the new
        // list is mutable whatever this one's flag is.
        if (capacity < this.size) {
            ExceptionThrower.throwIllegalArgument();
            return null;
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] elems = this.elements;
        Object oldValue = elems[index];
        // Elements after index shift left by one; removing the last element moves nothing.
        int numMoved = size - index - 1;

        if (numMoved > 0) {
            System.arraycopy(elems, index + 1, elems, index, numMoved);
        }
        size--;
        modCount++;
        return oldValue;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();

        if (size == elements.length) {
            // Uses the same growth as the indexed add: from size 0 the array becomes length 1, and
            // from 10 it becomes 16.
            elements = Arrays.copyOf(elements, (size * 3 / 2) + 1);
        }

        elements[size++] = element;
        modCount++;

        return true;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] elems = this.elements;
        Object oldValue = elems[index];
        elems[index] = element;
        modCount++;
        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }
}
