package com.aspose.slides;

import com.aspose.slides.internal.odf.CommonSlideData;

/** Stand-in for the library's ShapeLayoutApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeLayoutApplier {
    public static void apply(ILayoutSlide p0, CommonSlideData p1, SlideComponentRegistry p2) {
        throw new UnsupportedOperationException("ShapeLayoutApplier.apply is not available here");
    }
    /** Reads a notes or master notes slide's common slide data (MasterNotesSlideSerializer, NotesSlideSerializer). */
    public static void readLayout(IBaseSlide p0, CommonSlideData p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ShapeLayoutApplier.readLayout is not available here");
    }
    /** Writes a notes or master notes slide's common slide data (MasterNotesSlideSerializer). */
    public static void writeLayout(IBaseSlide p0, CommonSlideData p1, SlideComponentRegistry p2) {
        throw new UnsupportedOperationException("ShapeLayoutApplier.writeLayout is not available here");
    }
}
