package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of a short[] (not in the tree): written from KeyFactory2, its caller. */
final class ShortArrayKey extends ObjectKey {
    ShortArrayKey(short[] target, int id, int index) {
        super(target, id, index);
    }
}
