package com.aspose.slides;

/** Stand-in for the library's RenderingOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class RenderingOptions implements IRenderingOptions {
    public NotesCommentsLayoutingOptions getNotesCommentsLayoutingOptions() {
        throw new UnsupportedOperationException("RenderingOptions.getNotesCommentsLayoutingOptions is not available here");
    }
}
