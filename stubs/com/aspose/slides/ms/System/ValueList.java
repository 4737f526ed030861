package com.aspose.slides.ms.System;

import java.util.ArrayList;

/** Stand-in for the library's value list under the name ValueList (not in the tree): a java.util.ArrayList, as its callers use it. */
public class ValueList<T> extends ArrayList<T> {
    public ValueList() {
    }
}
