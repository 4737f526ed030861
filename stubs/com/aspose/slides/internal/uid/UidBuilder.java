package com.aspose.slides.internal.uid;

import com.aspose.slides.ms.System.Guid;

/** Stand-in for the library's UID helper (not in the tree): written from its caller records.BinaryRecord, which keeps
 * a record's 16-byte UID as a Guid. */
public final class UidBuilder {
    private UidBuilder() {
    }

    public static Guid fromBytes(byte[] bytes) {
        return new Guid(bytes);
    }
}
