package com.aspose.slides.ms.System;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the library's .NET block copy (not in the tree): written from its callers under com/aspose.
 * Offsets and count are in bytes, whatever the arrays' element types (little-endian, as the callers read files).
 */
public class ArrayCopy {
    protected ArrayCopy() {
    }

    public static void copy(SystemArray source, int sourceOffset, SystemArray destination, int destinationOffset, int count) {
        copy(SystemArray.getStorage(source), sourceOffset, SystemArray.getStorage(destination), destinationOffset, count);
    }

    public static void copy(Object source, int sourceOffset, Object destination, int destinationOffset, int count) {
        if (source instanceof byte[] && destination instanceof byte[]) {
            System.arraycopy(source, sourceOffset, destination, destinationOffset, count);
            return;
        }
        byte[] src = toBytes(source);
        byte[] dst = toBytes(destination);
        System.arraycopy(src, sourceOffset, dst, destinationOffset, count);
        fromBytes(dst, destination);
    }

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] toBytes(Object array) {
        if (array instanceof byte[]) {
            return (byte[]) array;
        }
        ByteBuffer b;
        if (array instanceof short[]) {
            b = buffer(((short[]) array).length * 2);
            b.asShortBuffer().put((short[]) array);
        } else if (array instanceof char[]) {
            b = buffer(((char[]) array).length * 2);
            b.asCharBuffer().put((char[]) array);
        } else if (array instanceof int[]) {
            b = buffer(((int[]) array).length * 4);
            b.asIntBuffer().put((int[]) array);
        } else if (array instanceof long[]) {
            b = buffer(((long[]) array).length * 8);
            b.asLongBuffer().put((long[]) array);
        } else if (array instanceof float[]) {
            b = buffer(((float[]) array).length * 4);
            b.asFloatBuffer().put((float[]) array);
        } else if (array instanceof double[]) {
            b = buffer(((double[]) array).length * 8);
            b.asDoubleBuffer().put((double[]) array);
        } else {
            // A boolean[] also reaches this branch and throws in this stub, unlike .NET's
            // Buffer.BlockCopy, which accepts arrays of any primitive element type, Boolean among
            // them.
            throw new com.aspose.slides.exceptions.ArgumentException("Object must be an array of primitives.");
        }
        return b.array();
    }

    private static void fromBytes(byte[] bytes, Object array) {
        if (array instanceof byte[]) {
            return;
        }
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (array instanceof short[]) {
            b.asShortBuffer().get((short[]) array);
        } else if (array instanceof char[]) {
            b.asCharBuffer().get((char[]) array);
        } else if (array instanceof int[]) {
            b.asIntBuffer().get((int[]) array);
        } else if (array instanceof long[]) {
            b.asLongBuffer().get((long[]) array);
        } else if (array instanceof float[]) {
            b.asFloatBuffer().get((float[]) array);
        } else if (array instanceof double[]) {
            b.asDoubleBuffer().get((double[]) array);
        }
    }
}
