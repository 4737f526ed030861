package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of a long[] (not in the tree): written from KeyFactory2, its caller. */
final class LongArrayKey extends ObjectKey {
    LongArrayKey(long[] target, int id, int index) {
        super(target, id, index);
    }
}
