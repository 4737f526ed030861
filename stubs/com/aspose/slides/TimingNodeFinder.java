package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TimeNodeList;

/** Stand-in for the library's TimingNodeFinder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TimingNodeFinder {
    public static java.lang.Iterable<NamedValue> findNodesFor(TimeNodeList p0, AudioFrame p1) {
        throw new UnsupportedOperationException("TimingNodeFinder.findNodesFor is not available here");
    }
}
