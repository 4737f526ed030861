package com.aspose.slides;

import com.aspose.slides.internal.imageutil.PropertyRecord;
import com.aspose.slides.ms.System.DateTime;

/** Stand-in for the library's PropertySetWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PropertySetWriter {
    public PropertySetWriter(PropertyRecord p0, PropertyRecord p1) {
    }
    public Object getDocSummaryStream() {
        throw new UnsupportedOperationException("PropertySetWriter.getDocSummaryStream is not available here");
    }
    public Object getSummaryStream() {
        throw new UnsupportedOperationException("PropertySetWriter.getSummaryStream is not available here");
    }
    public void setAuthor(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setAuthor is not available here");
    }
    public void setCategory(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setCategory is not available here");
    }
    public void setComments(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setComments is not available here");
    }
    public void setCompany(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setCompany is not available here");
    }
    public void setCustomBoolean(String p0, boolean p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomBoolean is not available here");
    }
    public void setCustomDouble(String p0, double p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomDouble is not available here");
    }
    public void setCustomFloat(String p0, float p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomFloat is not available here");
    }
    public void setCustomInt(String p0, int p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomInt is not available here");
    }
    public void setCustomString(String p0, String p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomString is not available here");
    }
    public void setCustomVariant(String p0, DateTime p1) {
        throw new UnsupportedOperationException("PropertySetWriter.setCustomVariant is not available here");
    }
    public void setHyperlinkBase(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setHyperlinkBase is not available here");
    }
    public void setKeywords(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setKeywords is not available here");
    }
    public void setLastPrinted(DateTime p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setLastPrinted is not available here");
    }
    public void setLastSavedBy(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setLastSavedBy is not available here");
    }
    public void setManager(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setManager is not available here");
    }
    public void setNameOfApplication(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setNameOfApplication is not available here");
    }
    public void setPresentationFormat(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setPresentationFormat is not available here");
    }
    public void setRevisionNumber(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setRevisionNumber is not available here");
    }
    public void setSubject(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setSubject is not available here");
    }
    public void setTemplate(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setTemplate is not available here");
    }
    public void setTitle(Object p0) {
        throw new UnsupportedOperationException("PropertySetWriter.setTitle is not available here");
    }
}
