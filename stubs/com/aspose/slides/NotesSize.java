package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's NotesSize class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesSize implements INotesSize {
    public DoubleSize getSize() {
        throw new UnsupportedOperationException("NotesSize.getSize is not available here");
    }
    public com.aspose.slides.internal.drawing.DimensionF getSizeF() {
        throw new UnsupportedOperationException("NotesSize.getSizeF is not available here");
    }
    public void setSize(SizeF p0) {
        throw new UnsupportedOperationException("NotesSize.setSize is not available here");
    }
}
