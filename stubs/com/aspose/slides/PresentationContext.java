package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListElement;
import com.aspose.slides.internal.odf.KinsokuElement;
import com.aspose.slides.internal.odf.PhotoAlbumElement;
import com.aspose.slides.internal.odf.SmartTagsElement;

/** Stand-in for the library's PresentationContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationContext {
    private boolean autoCompress;
    private boolean showComments;
    private boolean showInkAnnotations;
    private boolean showMarkers;
    private boolean showRuler;
    private boolean snapToGrid;
    public boolean getAutoCompress() {
        return this.autoCompress;
    }
    public IBasePortionFormat getDefaultTextStyle() {
        throw new UnsupportedOperationException("PresentationContext.getDefaultTextStyle is not available here");
    }
    public Object getDocumentProps() {
        throw new UnsupportedOperationException("PresentationContext.getDocumentProps is not available here");
    }
    public Object getLastView() {
        throw new UnsupportedOperationException("PresentationContext.getLastView is not available here");
    }
    public ExtensibleElementData getNotesSize() {
        throw new UnsupportedOperationException("PresentationContext.getNotesSize is not available here");
    }
    public Byte getRightToLeft() {
        throw new UnsupportedOperationException("PresentationContext.getRightToLeft is not available here");
    }
    public double getServerZoom() {
        throw new UnsupportedOperationException("PresentationContext.getServerZoom is not available here");
    }
    public Object getSharedStyles() {
        throw new UnsupportedOperationException("PresentationContext.getSharedStyles is not available here");
    }
    public boolean getShowComments() {
        return this.showComments;
    }
    public boolean getShowInkAnnotations() {
        return this.showInkAnnotations;
    }
    public boolean getShowMarkers() {
        return this.showMarkers;
    }
    public boolean getShowRuler() {
        return this.showRuler;
    }
    public SlideGroupCollection getSlideGroups() {
        throw new UnsupportedOperationException("PresentationContext.getSlideGroups is not available here");
    }
    public boolean getSnapToGrid() {
        return this.snapToGrid;
    }
    public Object getThemeSettings() {
        throw new UnsupportedOperationException("PresentationContext.getThemeSettings is not available here");
    }
    public void setAutoCompress(boolean p0) {
        this.autoCompress = p0;
    }
    public void setDefaultTextStyle(KinsokuElement p0) {
        throw new UnsupportedOperationException("PresentationContext.setDefaultTextStyle is not available here");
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
    public void setSharedStyles(PhotoAlbumElement p0) {
        throw new UnsupportedOperationException("PresentationContext.setSharedStyles is not available here");
    }
    public void setShowComments(boolean p0) {
        this.showComments = p0;
    }
    public void setShowInkAnnotations(boolean p0) {
        this.showInkAnnotations = p0;
    }
    public void setShowMarkers(boolean p0) {
        this.showMarkers = p0;
    }
    public void setShowRuler(boolean p0) {
        this.showRuler = p0;
    }
    public void setSnapToGrid(boolean p0) {
        this.snapToGrid = p0;
    }
    public void setThemeSettings(SmartTagsElement p0) {
        throw new UnsupportedOperationException("PresentationContext.setThemeSettings is not available here");
    }
}
