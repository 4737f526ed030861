package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of a int[] (not in the tree): written from KeyFactory2, its caller. */
final class IntArrayKey extends ObjectKey {
    IntArrayKey(int[] target, int id, int index) {
        super(target, id, index);
    }
}
