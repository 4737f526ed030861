package com.aspose.slides.ms.System;

/** Stand-in for the library's index list under the name IndexMap (not in the tree): a GenericList, as its callers use it. */
public class IndexMap<T> extends GenericList<T> {
    public IndexMap() {
    }
}
