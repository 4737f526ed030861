package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IBehaviorCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBehaviorCollection {
    default void add(IBehavior p0) { throw new UnsupportedOperationException("IBehaviorCollection.add is not available here"); }
    default int getCount() { throw new UnsupportedOperationException("IBehaviorCollection.getCount is not available here"); }
    default IGenericEnumerator<IBehavior> iterator() { throw new UnsupportedOperationException("IBehaviorCollection.iterator is not available here"); }
}
