package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SerializerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SerializerBase {
    public SerializerBase(OpcPart p0, ResourceRegistry p1) {
    }
    public SerializerBase(OpcPart p0, SerializationContext p1, IBaseSlide p2) {
    }
}
