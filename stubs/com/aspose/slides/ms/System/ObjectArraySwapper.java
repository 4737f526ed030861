package com.aspose.slides.ms.System;

/** Stand-in for the library's element swapper of Object[] storage (not in the tree): written from its caller SystemArray. */
final class ObjectArraySwapper implements SystemArray.Swapper {
    private final Object[] storage;

    ObjectArraySwapper(SystemArray array) {
        storage = (Object[]) SystemArray.getStorage(array);
    }

    @Override
    public void swap(int a, int b) {
        Object t = storage[a];
        storage[a] = storage[b];
        storage[b] = t;
    }
}
