package com.aspose.slides;

import com.aspose.slides.internal.odf.LightRigElementData;

/** Stand-in for the library's LightRigSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LightRigSerializer {
    public static void writeLightRig(LightRig p0, LightRigElementData p1) {
        throw new UnsupportedOperationException("LightRigSerializer.writeLightRig is not available here");
    }
}
