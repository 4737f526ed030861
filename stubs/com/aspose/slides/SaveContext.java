/*
 * Keeps only the PPT document and presentation passed to its constructor, ignoring the int array
 * and interruption token, and every method except getDocument and getPresentation throws
 * UnsupportedOperationException.
 */
package com.aspose.slides;
import com.aspose.slides.internal.records.Record;

import com.aspose.slides.internal.opc.PresentationPartSorter;
import com.aspose.slides.internal.records.PptDocument;

/** Stand-in for the library's SaveContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It is the presentation-wide ImageBinder that
 *  PresentationSaver hands to each SlideContext. */
public class SaveContext extends ImageBinder {
    public Object fontKeys;
    // The PPT document being written and the presentation it is written from.
    private PptDocument document;
    private Presentation presentation;
    public SaveContext(PptDocument p0, Presentation p1, int[] p2, InterruptionToken p3) {
        document = p0;
        presentation = p1;
    }
    public void applySaveOptions(ISaveOptions p0) {
        throw new UnsupportedOperationException("SaveContext.applySaveOptions is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, ImageContext> getBlips() {
        throw new UnsupportedOperationException("SaveContext.getBlips is not available here");
    }
    public PptDocument getDocument() {
        return document;
    }
    public Record getEncryptionRecord() {
        throw new UnsupportedOperationException("SaveContext.getEncryptionRecord is not available here");
    }
    public String getFooterText() {
        throw new UnsupportedOperationException("SaveContext.getFooterText is not available here");
    }
    public Object getHandoutMasterContext() {
        throw new UnsupportedOperationException("SaveContext.getHandoutMasterContext is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, ImageContext> getInheritedBlips() {
        throw new UnsupportedOperationException("SaveContext.getInheritedBlips is not available here");
    }
    public Object getNotesMasterContext() {
        throw new UnsupportedOperationException("SaveContext.getNotesMasterContext is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<SlideContext> getNotesSlides() {
        throw new UnsupportedOperationException("SaveContext.getNotesSlides is not available here");
    }
    public PresentationPartSorter getPackage() {
        throw new UnsupportedOperationException("SaveContext.getPackage is not available here");
    }
    public Presentation getPresentation() {
        return presentation;
    }
    public com.aspose.slides.Collections.Generic.List<SlideContext> getSlideContexts() {
        throw new UnsupportedOperationException("SaveContext.getSlideContexts is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<BaseSlide, SlideContext> getSlideLookup() {
        throw new UnsupportedOperationException("SaveContext.getSlideLookup is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<SlideContext> getSlideOrderList() {
        throw new UnsupportedOperationException("SaveContext.getSlideOrderList is not available here");
    }
    public String getUserDateText() {
        throw new UnsupportedOperationException("SaveContext.getUserDateText is not available here");
    }
    public boolean isDateTimeVisible() {
        throw new UnsupportedOperationException("SaveContext.isDateTimeVisible is not available here");
    }
    public boolean isDateVisible() {
        throw new UnsupportedOperationException("SaveContext.isDateVisible is not available here");
    }
    public boolean isFooterVisible() {
        throw new UnsupportedOperationException("SaveContext.isFooterVisible is not available here");
    }
    public boolean isSlideNumberVisible() {
        throw new UnsupportedOperationException("SaveContext.isSlideNumberVisible is not available here");
    }
    public boolean isUserDate() {
        throw new UnsupportedOperationException("SaveContext.isUserDate is not available here");
    }
    public void setDefaultStyles(com.aspose.slides.internal.records.TextMasterStyle[] p0) {
        throw new UnsupportedOperationException("SaveContext.setDefaultStyles is not available here");
    }
    public void writeStream(byte[] p0) {
        throw new UnsupportedOperationException("SaveContext.writeStream is not available here");
    }
}
