package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's OdpDeserializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OdpDeserializer {
    public static boolean isOdpPackage(Stream p0) {
        throw new UnsupportedOperationException("OdpDeserializer.isOdpPackage is not available here");
    }
    public Object load(Presentation p0, Stream p1, InterruptionToken p2, boolean p3) {
        throw new UnsupportedOperationException("OdpDeserializer.load is not available here");
    }
}
