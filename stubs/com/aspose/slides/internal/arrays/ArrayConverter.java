package com.aspose.slides.internal.arrays;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's boxing and unboxing of byte arrays (not in the tree): written from its caller
 * vba.StringListRecord, which collects two-byte text units in a list and decodes them together.
 */
public final class ArrayConverter {
    private ArrayConverter() {
    }

    /** The bytes, boxed. */
    public static Byte[] decodeUnits(byte[] data) {
        Byte[] boxed = new Byte[data.length];
        for (int i = 0; i < data.length; i++) {
            boxed[i] = data[i];
        }
        return boxed;
    }

    /** The list's boxed bytes as one array. */
    public static byte[] flattenToBytes(List<?> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (Byte) list.get_Item(i);
        }
        return bytes;
    }
}
