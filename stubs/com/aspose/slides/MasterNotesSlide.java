/*
 * Every method in this stub throws UnsupportedOperationException. The library's master notes slide
 * returns its background, notes style, presentation and theme manager.
 */
package com.aspose.slides;

/** Stand-in for the library's MasterNotesSlide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterNotesSlide extends BaseSlide implements IMasterNotesSlide {
    public Background getBackground() {
        throw new UnsupportedOperationException("MasterNotesSlide.getBackground is not available here");
    }
    public MasterNotesProperties getNotesProperties() {
        throw new UnsupportedOperationException("MasterNotesSlide.getNotesProperties is not available here");
    }
    public Object getNotesStyle() {
        throw new UnsupportedOperationException("MasterNotesSlide.getNotesStyle is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("MasterNotesSlide.getPresentation is not available here");
    }
    public Object getShapeByType(byte p0) {
        throw new UnsupportedOperationException("MasterNotesSlide.getShapeByType is not available here");
    }
    public NotesSlideProperties getSlideProperties() {
        throw new UnsupportedOperationException("MasterNotesSlide.getSlideProperties is not available here");
    }
    public Slide getSlideProps() {
        throw new UnsupportedOperationException("MasterNotesSlide.getSlideProps is not available here");
    }
    public IMasterThemeManager getThemeManager() {
        throw new UnsupportedOperationException("MasterNotesSlide.getThemeManager is not available here");
    }
    public void joinPortionsWithSameFormatting() {
        throw new UnsupportedOperationException("MasterNotesSlide.joinPortionsWithSameFormatting is not available here");
    }
    public void updateLayout() {
        throw new UnsupportedOperationException("MasterNotesSlide.updateLayout is not available here");
    }
}
