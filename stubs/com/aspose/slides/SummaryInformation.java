package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

/** Stand-in for the library's SummaryInformation class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SummaryInformation {
    public Object getApplicationName() {
        throw new UnsupportedOperationException("SummaryInformation.getApplicationName is not available here");
    }
    public Object getAuthor() {
        throw new UnsupportedOperationException("SummaryInformation.getAuthor is not available here");
    }
    public Object getCategory() {
        throw new UnsupportedOperationException("SummaryInformation.getCategory is not available here");
    }
    public Object getComments() {
        throw new UnsupportedOperationException("SummaryInformation.getComments is not available here");
    }
    public Object getCompany() {
        throw new UnsupportedOperationException("SummaryInformation.getCompany is not available here");
    }
    public Object getCreatedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getCreatedDate is not available here");
    }
    public Object getHyperlinkBase() {
        throw new UnsupportedOperationException("SummaryInformation.getHyperlinkBase is not available here");
    }
    public Object getKeywords() {
        throw new UnsupportedOperationException("SummaryInformation.getKeywords is not available here");
    }
    public Object getLastAuthor() {
        throw new UnsupportedOperationException("SummaryInformation.getLastAuthor is not available here");
    }
    public Object getLastPrintedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getLastPrintedDate is not available here");
    }
    public Object getLastSavedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getLastSavedDate is not available here");
    }
    public Object getManager() {
        throw new UnsupportedOperationException("SummaryInformation.getManager is not available here");
    }
    public Object getRevisionNumber() {
        throw new UnsupportedOperationException("SummaryInformation.getRevisionNumber is not available here");
    }
    public Object getSubject() {
        throw new UnsupportedOperationException("SummaryInformation.getSubject is not available here");
    }
    public Object getTemplate() {
        throw new UnsupportedOperationException("SummaryInformation.getTemplate is not available here");
    }
    public Object getTitle() {
        throw new UnsupportedOperationException("SummaryInformation.getTitle is not available here");
    }
    public Object getTotalEditingTime() {
        throw new UnsupportedOperationException("SummaryInformation.getTotalEditingTime is not available here");
    }
    public void setAuthor(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setAuthor is not available here");
    }
    public void setComments(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setComments is not available here");
    }
    public void setCompany(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setCompany is not available here");
    }
    public void setKeywords(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setKeywords is not available here");
    }
    public void setLastPrintedDate(DateTime p0) {
        throw new UnsupportedOperationException("SummaryInformation.setLastPrintedDate is not available here");
    }
    public void setManager(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setManager is not available here");
    }
    public void setRevisionNumber(int p0) {
        throw new UnsupportedOperationException("SummaryInformation.setRevisionNumber is not available here");
    }
    public void setSubject(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setSubject is not available here");
    }
    public void setTitle(String p0) {
        throw new UnsupportedOperationException("SummaryInformation.setTitle is not available here");
    }
}
