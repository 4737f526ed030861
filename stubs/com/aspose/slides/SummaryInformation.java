package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

/** Stand-in for the library's SummaryInformation class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SummaryInformation {
    private String author;
    private String comments;
    private String company;
    private String keywords;
    private String manager;
    private int revisionNumber;
    private String subject;
    private String title;
    public Object getApplicationName() {
        throw new UnsupportedOperationException("SummaryInformation.getApplicationName is not available here");
    }
    public String getAuthor() {
        return this.author;
    }
    public String getCategory() {
        throw new UnsupportedOperationException("SummaryInformation.getCategory is not available here");
    }
    public String getComments() {
        return this.comments;
    }
    public String getCompany() {
        return this.company;
    }
    public com.aspose.slides.ms.System.DateTime getCreatedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getCreatedDate is not available here");
    }
    public Object getHyperlinkBase() {
        throw new UnsupportedOperationException("SummaryInformation.getHyperlinkBase is not available here");
    }
    public String getKeywords() {
        return this.keywords;
    }
    public Object getLastAuthor() {
        throw new UnsupportedOperationException("SummaryInformation.getLastAuthor is not available here");
    }
    public com.aspose.slides.ms.System.DateTime getLastPrintedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getLastPrintedDate is not available here");
    }
    public com.aspose.slides.ms.System.DateTime getLastSavedDate() {
        throw new UnsupportedOperationException("SummaryInformation.getLastSavedDate is not available here");
    }
    public String getManager() {
        return this.manager;
    }
    public int getRevisionNumber() {
        return this.revisionNumber;
    }
    public String getSubject() {
        return this.subject;
    }
    public Object getTemplate() {
        throw new UnsupportedOperationException("SummaryInformation.getTemplate is not available here");
    }
    public String getTitle() {
        return this.title;
    }
    public Object getTotalEditingTime() {
        throw new UnsupportedOperationException("SummaryInformation.getTotalEditingTime is not available here");
    }
    public void setAuthor(String p0) {
        this.author = p0;
    }
    public void setComments(String p0) {
        this.comments = p0;
    }
    public void setCompany(String p0) {
        this.company = p0;
    }
    public void setKeywords(String p0) {
        this.keywords = p0;
    }
    public void setLastPrintedDate(DateTime p0) {
        throw new UnsupportedOperationException("SummaryInformation.setLastPrintedDate is not available here");
    }
    public void setManager(String p0) {
        this.manager = p0;
    }
    public void setRevisionNumber(int p0) {
        this.revisionNumber = p0;
    }
    public void setSubject(String p0) {
        this.subject = p0;
    }
    public void setTitle(String p0) {
        this.title = p0;
    }
}
