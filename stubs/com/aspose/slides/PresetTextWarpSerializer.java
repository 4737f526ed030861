package com.aspose.slides;

import com.aspose.slides.internal.odf.PresetTextShapeElementData;

/** Stand-in for the library's PresetTextWarpSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetTextWarpSerializer {
    public static void readPresetTextShape(Object p0, PresetTextShapeElementData p1) {
        throw new UnsupportedOperationException("PresetTextWarpSerializer.readPresetTextShape is not available here");
    }
    public static Object writePresetTextShape(Object p0, Object p1, PptxSaveContext p2) {
        throw new UnsupportedOperationException("PresetTextWarpSerializer.writePresetTextShape is not available here");
    }
}
