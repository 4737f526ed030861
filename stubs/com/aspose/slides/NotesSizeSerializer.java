package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtentSize;

/** Stand-in for the library's NotesSizeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesSizeSerializer {
    public static void read(INotesSize p0, ExtentSize p1) {
        throw new UnsupportedOperationException("NotesSizeSerializer.read is not available here");
    }
    public static void write(INotesSize p0, ExtentSize p1) {
        throw new UnsupportedOperationException("NotesSizeSerializer.write is not available here");
    }
}
