package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SlideSerializerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideSerializerBase extends ChartPartBase {
    // The slide written (null when reading: the reader makes it).
    private IBaseSlide slide;
    public SlideSerializerBase(OpcPart p0, SerializationContext p1, IBaseSlide p2) {
        super(p0, p1);
        slide = p2;
    }
    public SlideSerializerBase(OpcPart p0, ResourceRegistry p1) {
        super(p0, p1);
    }
    public IBaseSlide getSlide() {
        return slide;
    }
}
