package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of no object (not in the tree): written from KeyFactory2, its caller. */
final class EmptyObjectKey extends ObjectKey {
    EmptyObjectKey(int id, int index) {
        super(null, id, index);
    }
}
