package com.aspose.slides;

import com.aspose.slides.ms.System.Action;

/** Stand-in for the library's ComponentCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ComponentCache<T,U,V> {
    public boolean contains(V p0) {
        throw new UnsupportedOperationException("ComponentCache.contains is not available here");
    }
    public Object detach(V p0, Action<T> p1) {
        throw new UnsupportedOperationException("ComponentCache.detach is not available here");
    }
    public V getValue() {
        throw new UnsupportedOperationException("ComponentCache.getValue is not available here");
    }
}
