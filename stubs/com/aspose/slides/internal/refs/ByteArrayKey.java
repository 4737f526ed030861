package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of a byte[] (not in the tree): written from KeyFactory2, its caller. */
final class ByteArrayKey extends ObjectKey {
    ByteArrayKey(byte[] target, int id, int index) {
        super(target, id, index);
    }
}
