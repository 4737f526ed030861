package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's SequenceCollection class (not in the tree): written from its callers and implementers in com.aspose.slides
 *  (the timeline's interactive sequences, as TimeLineHelper adds, counts and walks them);
 *  work that is not plain data says it is not available here. */
public class SequenceCollection implements IGenericEnumerable<ISequence> {
    public ISequence add(IShape p0) {
        throw new UnsupportedOperationException("SequenceCollection.add is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("SequenceCollection.getCount is not available here");
    }
    public IGenericEnumerator<ISequence> iterator() {
        throw new UnsupportedOperationException("SequenceCollection.iterator is not available here");
    }
}
