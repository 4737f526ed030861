package com.aspose.slides.internal.memory;

import com.aspose.slides.internal.refs.ObjectKey;
import com.aspose.slides.ms.System.Identifier;

/**
 * Stand-in for the library's unmanaged memory helper (not in the tree): written from its callers under com/aspose.
 * A block is a Java byte array; a pointer is an Identifier whose key holds the array and the byte offset.
 */
public final class NativeMemory {
    private NativeMemory() {
    }

    /** A new zeroed block of size bytes. */
    public static Identifier allocate(int size) {
        return new Identifier(ObjectKey.of(new byte[size], 0));
    }

    /** Writes value at the pointer, little-endian. */
    public static void writeInt(Identifier pointer, int value) {
        byte[] block = block(pointer);
        int offset = pointer.getValue().getIndex();
        block[offset] = (byte) value;
        block[offset + 1] = (byte) (value >> 8);
        block[offset + 2] = (byte) (value >> 16);
        block[offset + 3] = (byte) (value >> 24);
    }

    /** Copies length bytes from the pointer into destination at destinationIndex. */
    public static void copy(Identifier source, byte[] destination, int destinationIndex, int length) {
        System.arraycopy(block(source), source.getValue().getIndex(), destination, destinationIndex, length);
    }

    /** Copies length bytes of source from sourceIndex to the pointer. */
    public static void write(byte[] source, int sourceIndex, Identifier destination, int length) {
        System.arraycopy(source, sourceIndex, block(destination), destination.getValue().getIndex(), length);
    }

    private static byte[] block(Identifier pointer) {
        Object target = pointer.getValue().getTarget();
        if (!(target instanceof byte[])) {
            throw new IllegalArgumentException("the pointer does not point into a memory block");
        }
        return (byte[]) target;
    }
}
