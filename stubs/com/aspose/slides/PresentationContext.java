package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensionListElement;

/** Stand-in for the library's PresentationContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationContext {
    public Object getAutoCompress() {
        throw new UnsupportedOperationException("PresentationContext.getAutoCompress is not available here");
    }
    public Object getDefaultTextStyle() {
        throw new UnsupportedOperationException("PresentationContext.getDefaultTextStyle is not available here");
    }
    public Object getDocumentProps() {
        throw new UnsupportedOperationException("PresentationContext.getDocumentProps is not available here");
    }
    public Object getLastView() {
        throw new UnsupportedOperationException("PresentationContext.getLastView is not available here");
    }
    public NotesSize getNotesSize() {
        throw new UnsupportedOperationException("PresentationContext.getNotesSize is not available here");
    }
    public Object getRightToLeft() {
        throw new UnsupportedOperationException("PresentationContext.getRightToLeft is not available here");
    }
    public double getServerZoom() {
        throw new UnsupportedOperationException("PresentationContext.getServerZoom is not available here");
    }
    public Object getSharedStyles() {
        throw new UnsupportedOperationException("PresentationContext.getSharedStyles is not available here");
    }
    public Object getShowComments() {
        throw new UnsupportedOperationException("PresentationContext.getShowComments is not available here");
    }
    public Object getShowInkAnnotations() {
        throw new UnsupportedOperationException("PresentationContext.getShowInkAnnotations is not available here");
    }
    public Object getShowMarkers() {
        throw new UnsupportedOperationException("PresentationContext.getShowMarkers is not available here");
    }
    public Object getShowRuler() {
        throw new UnsupportedOperationException("PresentationContext.getShowRuler is not available here");
    }
    public Object getSlideGroups() {
        throw new UnsupportedOperationException("PresentationContext.getSlideGroups is not available here");
    }
    public Object getSnapToGrid() {
        throw new UnsupportedOperationException("PresentationContext.getSnapToGrid is not available here");
    }
    public Object getThemeSettings() {
        throw new UnsupportedOperationException("PresentationContext.getThemeSettings is not available here");
    }
    public void setAutoCompress(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setAutoCompress is not available here");
    }
    public void setLastView(int p0) {
        throw new UnsupportedOperationException("PresentationContext.setLastView is not available here");
    }
    public void setNotesSize(ExtensionListElement p0) {
        throw new UnsupportedOperationException("PresentationContext.setNotesSize is not available here");
    }
    public void setRightToLeft(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setRightToLeft is not available here");
    }
    public void setServerZoom(float p0) {
        throw new UnsupportedOperationException("PresentationContext.setServerZoom is not available here");
    }
    public void setShowComments(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setShowComments is not available here");
    }
    public void setShowInkAnnotations(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setShowInkAnnotations is not available here");
    }
    public void setShowMarkers(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setShowMarkers is not available here");
    }
    public void setShowRuler(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setShowRuler is not available here");
    }
    public void setSnapToGrid(boolean p0) {
        throw new UnsupportedOperationException("PresentationContext.setSnapToGrid is not available here");
    }
}
