package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.TimeSpan;

/** Stand-in for the library's SummaryInformation class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the summary properties are plain data; reading them from, or writing them to, the property-set streams is not available here. */
public class SummaryInformation extends DocumentPropertyStreams {
    private String author;
    private String category;
    private String comments;
    private String company;
    private DateTime createdDate;
    private String keywords;
    private DateTime lastPrintedDate;
    private String lastAuthor;
    private DateTime lastSavedDate;
    private String manager;
    private String applicationName;
    private int revisionNumber;
    private String subject;
    private String template;
    private String title;
    private TimeSpan totalEditingTime;
    private String hyperlinkBase;
    public SummaryInformation() {
    }
    public SummaryInformation(Object documentSummary, Object summary) {
        throw new UnsupportedOperationException("SummaryInformation(documentSummary, summary) is not available here");
    }
    public String getAuthor() {
        return this.author;
    }
    public void setAuthor(String value) {
        this.author = value;
    }
    public String getCategory() {
        return this.category;
    }
    public void setCategory(String value) {
        this.category = value;
    }
    public String getComments() {
        return this.comments;
    }
    public void setComments(String value) {
        this.comments = value;
    }
    public String getCompany() {
        return this.company;
    }
    public void setCompany(String value) {
        this.company = value;
    }
    public DateTime getCreatedDate() {
        return this.createdDate;
    }
    public void setCreatedDate(DateTime value) {
        this.createdDate = value;
    }
    public String getKeywords() {
        return this.keywords;
    }
    public void setKeywords(String value) {
        this.keywords = value;
    }
    public DateTime getLastPrintedDate() {
        return this.lastPrintedDate;
    }
    public void setLastPrintedDate(DateTime value) {
        this.lastPrintedDate = value;
    }
    public String getLastAuthor() {
        return this.lastAuthor;
    }
    public void setLastAuthor(String value) {
        this.lastAuthor = value;
    }
    public DateTime getLastSavedDate() {
        return this.lastSavedDate;
    }
    public void setLastSavedDate(DateTime value) {
        this.lastSavedDate = value;
    }
    public String getManager() {
        return this.manager;
    }
    public void setManager(String value) {
        this.manager = value;
    }
    public String getApplicationName() {
        return this.applicationName;
    }
    public void setApplicationName(String value) {
        this.applicationName = value;
    }
    public int getRevisionNumber() {
        return this.revisionNumber;
    }
    public void setRevisionNumber(int value) {
        this.revisionNumber = value;
    }
    public String getSubject() {
        return this.subject;
    }
    public void setSubject(String value) {
        this.subject = value;
    }
    public String getTemplate() {
        return this.template;
    }
    public void setTemplate(String value) {
        this.template = value;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String value) {
        this.title = value;
    }
    public TimeSpan getTotalEditingTime() {
        return this.totalEditingTime;
    }
    public void setTotalEditingTime(TimeSpan value) {
        this.totalEditingTime = value;
    }
    public String getHyperlinkBase() {
        return this.hyperlinkBase;
    }
    public void setHyperlinkBase(String value) {
        this.hyperlinkBase = value;
    }
}
