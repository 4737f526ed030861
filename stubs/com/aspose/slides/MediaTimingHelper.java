package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TimeNodeList;

/** Stand-in for the library's MediaTimingHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MediaTimingHelper {
    public static java.lang.Iterable<NamedValue> collectFrameNodes(TimeNodeList p0, VideoFrame p1) {
        throw new UnsupportedOperationException("MediaTimingHelper.collectFrameNodes is not available here");
    }
    public static float volumeToFraction(int p0) {
        throw new UnsupportedOperationException("MediaTimingHelper.volumeToFraction is not available here");
    }
}
