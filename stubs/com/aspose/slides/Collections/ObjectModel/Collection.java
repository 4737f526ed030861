package com.aspose.slides.Collections.ObjectModel;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's .NET Collection (not in the tree): a growable list, the tree's generic List. */
public class Collection<T> extends List<T> {
    public Collection() {
    }
}
