package com.aspose.slides;

/** Stand-in for the library's AutoShapeImp class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AutoShapeImp extends AutoShapeImpBase {
    public static AutoShapeImp forRecordInstance(int p0) {
        throw new UnsupportedOperationException("AutoShapeImp.forRecordInstance is not available here");
    }
}
