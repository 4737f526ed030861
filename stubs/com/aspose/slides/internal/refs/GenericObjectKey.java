package com.aspose.slides.internal.refs;

/** Stand-in for the library's key of any other object (not in the tree): written from KeyFactory2, its caller. */
final class GenericObjectKey<T> extends ObjectKey {
    GenericObjectKey(T target, int id, int index) {
        super(target, id, index);
    }
}
