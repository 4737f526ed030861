/*
 * Every member of this stub throws UnsupportedOperationException, whereas the library's notes
 * slide returns its parent slide, presentation, background and theme manager, so code that reaches
 * a notes slide here cannot run.
 */
package com.aspose.slides;

import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.color.NativeColor;
import com.aspose.slides.internal.drawing.IGraphics;
import com.aspose.slides.internal.images.CacheKey;

/** Stand-in for the library's NotesSlide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NotesSlide extends BaseSlide {
    public MasterSlide findMasterSlide() {
        throw new UnsupportedOperationException("NotesSlide.findMasterSlide is not available here");
    }
    public Background getBackground() {
        throw new UnsupportedOperationException("NotesSlide.getBackground is not available here");
    }
    public IGraphics getGraphics(NativeColor p0) {
        throw new UnsupportedOperationException("NotesSlide.getGraphics is not available here");
    }
    public NotesSlideSettings getNotesSettings() {
        throw new UnsupportedOperationException("NotesSlide.getNotesSettings is not available here");
    }
    public Slide getParentSlide() {
        throw new UnsupportedOperationException("NotesSlide.getParentSlide is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("NotesSlide.getPresentation is not available here");
    }
    public Presentation getPresentationInternal() {
        throw new UnsupportedOperationException("NotesSlide.getPresentationInternal is not available here");
    }
    public NotesSlideProperties getSlideProperties() {
        throw new UnsupportedOperationException("NotesSlide.getSlideProperties is not available here");
    }
    public IOverrideThemeManager getThemeManager() {
        throw new UnsupportedOperationException("NotesSlide.getThemeManager is not available here");
    }
    public void renderNotes(SvgCanvas p0, BoundedCache<CacheKey,CachedImage> p1, RenderOptions p2) {
        throw new UnsupportedOperationException("NotesSlide.renderNotes is not available here");
    }
}
