/*
 * A byte string viewing a range of a backing array: every read adds the stored offset to the
 * index, and the constructor checks that offset and offset + length fit inside the array.
 */
package unnamed;

public final class ByteArraySlice extends ByteStringValue {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString3.checkOffsetAndLength(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Worked cases with length 4: index 3 gives 0 | 3 = 3 and passes; index 4 gives -1 | 4,
        // which is negative; index -1 gives 4 | -1, also negative.
        int length = this.length;
        // Negative when the index is below zero or at/after the end.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(HashCombiner2.prefixWith(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashCombiner2.formatIndexMessage("Index > length: ", index, length, ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffsetIntoArray() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(int length, byte[] arr) {
        // Copies the first length bytes of the slice to the start of arr.
        System.arraycopy(this.bytes, this.offset, arr, 0, length);
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        // Unlike byteAt there is no bounds check, so callers must pass 0 <= index < size().
        return this.bytes[this.offset + index];
    }
}
