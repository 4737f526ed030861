package com.aspose.slides;

import com.aspose.slides.internal.records.OptionsRecord;

/** Stand-in for the library's GeometryRecordReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryRecordReader {
    public GeometryRecordReader(Object p0, OptionsRecord p1) {
    }
}
