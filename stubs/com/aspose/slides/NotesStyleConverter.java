package com.aspose.slides;

import com.aspose.slides.internal.odf.TextListStyleElement;

/** Stand-in for the library's NotesStyleConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesStyleConverter {
    /** Reads a notes master's notes text style (p:notesStyle) into the slide's notes style. */
    public static void readNotesStyle(Object p0, TextListStyleElement p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("NotesStyleConverter.readNotesStyle is not available here");
    }
    /** Writes a notes master's notes text style through the element's adder. */
    public static void writeNotesStyle(Object p0, TextListStyleElement.AdderDelegate p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("NotesStyleConverter.writeNotesStyle is not available here");
    }
}
