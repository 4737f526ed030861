package com.aspose.slides;

import com.aspose.slides.internal.odf.Mapping;

/** Stand-in for the library's MappingConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MappingConverter {
    public static void exportMapping(MappingData p0, Mapping p1) {
        throw new UnsupportedOperationException("MappingConverter.exportMapping is not available here");
    }
    public static void importMapping(Ink p0, MappingData p1, Mapping p2) {
        throw new UnsupportedOperationException("MappingConverter.importMapping is not available here");
    }
}
