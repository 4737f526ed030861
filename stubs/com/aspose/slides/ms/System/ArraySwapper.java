package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's element swapper of any array storage (not in the tree): written from its caller
 * SystemArray. Elements are swapped by flat index through the array's indexer, so primitive storage works too.
 */
final class ArraySwapper implements SystemArray.Swapper {
    private final SystemArray array;

    ArraySwapper(SystemArray array) {
        this.array = array;
    }

    @Override
    public void swap(int a, int b) {
        Object t = array.get_Item(a);
        array.set_Item(a, array.get_Item(b));
        array.set_Item(b, t);
    }
}
