/*
 * A read-only list of one element, viewing a shared array at a fixed offset.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends eg7 {

    public final transient Object[] array;
    public final transient int length;
    public final transient int offset;

    public ImmutableObjectList(int offset, Object[] array) {
        super(4);
        this.array = array;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        // The slot is 2*index + offset; with length fixed at 1 only index 0 passes the check, so
        // this reads array[offset], and a null there throws.
        Object result = this.array[(index << 1) + this.offset];
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public int size() {
        return this.length;
    }
}
