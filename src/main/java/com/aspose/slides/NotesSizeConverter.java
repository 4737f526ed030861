/*
 * Copies the notes page size between a notes size object and an extent pair, casting the extents
 * to float on read.
 */
package com.aspose.slides;

class NotesSizeConverter {
    public static void readNotesSize(INotesSize notesSize, com.aspose.slides.internal.odf.ExtentSize extent) {
        // A null extent leaves the current size unchanged.
        if (extent == null) return;

        ((NotesSize)notesSize).setSize(new com.aspose.slides.internal.color.SizeF((float)extent.getExtentX(), (float)extent.getExtentY()));
    }

    public static void writeNotesSize(INotesSize notesSize, com.aspose.slides.internal.odf.ExtentSize extent) {
        // A null notes size writes nothing; otherwise the extent must be non-null.
        if (notesSize == null) return;

        extent.setExtentX(((NotesSize)notesSize).getSize().getWidth());
        extent.setExtentY(((NotesSize)notesSize).getSize().getHeight());
    }
}
