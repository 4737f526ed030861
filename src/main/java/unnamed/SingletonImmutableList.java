/*
 * Immutable collection of exactly one element, answering size, membership, hashing and printing
 * directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableItemSet {
    public final transient Object element;

    public SingletonImmutableList(Object obj) {
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only index 0 and returns 1, the number of elements copied.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so a null element would throw here.
        return this.element.equals(obj);
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final ImmutableItemList asList() {
        Object[] objArr = {this.element};
        for (int i = 0; i < 1; i++) {
            if (objArr[i] == null) {
                // A null element is rejected with a message ending in index 0 before the one-item
                // list is built.
                NullChecks.fail(StringFormatter.concatIndex(i, "at index "));
                return null;
            }
        }
        return ImmutableItemList.fromArray(1, objArr);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("[", this.element.toString(), "]");
    }
}
