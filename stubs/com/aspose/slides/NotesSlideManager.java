package com.aspose.slides;

/** Stand-in for the library's notes slide manager of a slide: written from its callers in com.aspose.slides
 *  (SlideContext, PresentationCodec, SlideRangeExporter); creating a notes slide is not available here. */
public class NotesSlideManager {
    private INotesSlide notesSlide;
    public INotesSlide getNotesSlide() { return notesSlide; }
    public INotesSlide addNotesSlide() {
        if (notesSlide != null) return notesSlide;
        throw new UnsupportedOperationException("NotesSlideManager.addNotesSlide is not available here");
    }
}
