package com.aspose.slides;

/** Stand-in for the library's NotesCommentsLayoutingOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesCommentsLayoutingOptions implements INotesCommentsLayoutingOptions {
    private int notesPosition;
    public int getNotesPosition() { return notesPosition; }
    public void setNotesPosition(int value) { notesPosition = value; }
    public void copyFrom(INotesCommentsLayoutingOptions p0) {
        throw new UnsupportedOperationException("NotesCommentsLayoutingOptions.copyFrom is not available here");
    }
    public boolean hasNotes() {
        throw new UnsupportedOperationException("NotesCommentsLayoutingOptions.hasNotes is not available here");
    }
}
