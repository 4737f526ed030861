package com.aspose.slides;

import com.aspose.slides.internal.odf.DspExtentElement;

/** Stand-in for the library's PenMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PenMapper {
    public static void readPen(Ink p0, PenData p1, DspExtentElement p2) {
        throw new UnsupportedOperationException("PenMapper.readPen is not available here");
    }
    public static void writePen(PenData p0, DspExtentElement p1) {
        throw new UnsupportedOperationException("PenMapper.writePen is not available here");
    }
}
