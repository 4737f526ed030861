package com.aspose.slides;

import com.aspose.slides.internal.records.ExtendedTextHeader;
import com.aspose.slides.internal.records.ProgContainer;
import com.aspose.slides.internal.records.ShapeContainer;
import com.aspose.slides.internal.records.TextDefaults;

/** Stand-in for the library's DataContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DataContext {
    public ExtendedTextHeader createLayoutHeader(TextDefaults p0, long p1) {
        throw new UnsupportedOperationException("DataContext.createLayoutHeader is not available here");
    }
    public ExtendedTextHeader createMasterHeader(ShapeContainer p0, long p1) {
        throw new UnsupportedOperationException("DataContext.createMasterHeader is not available here");
    }
    public ExtendedTextHeader createNotesHeader(ProgContainer p0) {
        throw new UnsupportedOperationException("DataContext.createNotesHeader is not available here");
    }
    public ExtendedTextHeader createSlideHeader(TextDefaults p0, long p1) {
        throw new UnsupportedOperationException("DataContext.createSlideHeader is not available here");
    }
    public Object getStreamTable() {
        throw new UnsupportedOperationException("DataContext.getStreamTable is not available here");
    }
    public long writeContainer(ProgContainer p0) {
        throw new UnsupportedOperationException("DataContext.writeContainer is not available here");
    }
}
