package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SlidePartProcessor class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlidePartProcessor {
    public SlidePartProcessor(OpcPart p0, PartResources p1, IBaseSlide p2) {
    }
    public SlidePartProcessor(OpcPart p0, ResourceRegistry p1) {
    }
}
