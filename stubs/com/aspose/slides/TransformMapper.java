package com.aspose.slides;

import com.aspose.slides.internal.odf.SampleRate;

/** Stand-in for the library's TransformMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TransformMapper {
    public static void readTransform(Ink p0, TransformData p1, SampleRate p2) {
        throw new UnsupportedOperationException("TransformMapper.readTransform is not available here");
    }
    public static void writeTransform(TransformData p0, SampleRate p1) {
        throw new UnsupportedOperationException("TransformMapper.writeTransform is not available here");
    }
}
