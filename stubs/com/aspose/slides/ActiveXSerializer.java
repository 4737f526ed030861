package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's ActiveXSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ActiveXSerializer {
    public ActiveXSerializer(OpcPart p0, SerializationContext p1) {
    }
    public ActiveXSerializer(OpcPart p0, ResourceRegistry p1) {
    }
    public void read(IControl p0) {
        throw new UnsupportedOperationException("ActiveXSerializer.read is not available here");
    }
    public void write(IControl p0) {
        throw new UnsupportedOperationException("ActiveXSerializer.write is not available here");
    }
}
