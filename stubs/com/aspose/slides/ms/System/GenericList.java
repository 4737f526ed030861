package com.aspose.slides.ms.System;

import java.util.ArrayList;

/** Stand-in for the library's generic list under the name GenericList (not in the tree): a java.util.ArrayList, as its callers use it. */
public class GenericList<T> extends ArrayList<T> {
    public GenericList() {
    }
}
