package com.aspose.slides;
import com.aspose.slides.internal.odf.CameraData;

/** Stand-in for the library's CameraSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CameraSerializer {
    public static void writeCamera(Camera p0, CameraData p1) {
        throw new UnsupportedOperationException("CameraSerializer.writeCamera is not available here");
    }
}
