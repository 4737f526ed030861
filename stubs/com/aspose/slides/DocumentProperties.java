/*
 * Holds document metadata (core text fields, dates, revision number, extended application fields,
 * two chart flags and named custom properties) as plain fields behind getters and setters. Date
 * and time setters and cloneT pass values through copyValue or copy. Custom properties live in a
 * LinkedHashMap, so getCustomPropertyName(index) follows the order in which names were first set,
 * and setting an existing name again keeps its position.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.TimeSpan;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Stand-in for the library's public DocumentProperties class (the document's title, author, dates and other
 *  properties; not in the tree): written from its callers in com.aspose.slides; every property is plain data held in
 *  a field. The binary property-set streams are read and written by SummaryInformation. */
public class DocumentProperties implements IDocumentProperties, Cloneable {
    private String author;
    private String category;
    private String comments;
    private String company;
    private String contentStatus;
    private String contentType;
    private String keywords;
    private String lastSavedBy;
    private String manager;
    private String title;
    private String subject;
    private int revisionNumber;
    private DateTime createdTime = DateTime.MIN_VALUE.copyValue();
    private DateTime lastSavedTime = DateTime.MIN_VALUE.copyValue();
    private DateTime lastPrinted = DateTime.MIN_VALUE.copyValue();
    private TimeSpan totalEditingTime = new TimeSpan();
    private LinkedHashMap<String, Object> customProperties = new LinkedHashMap<String, Object>();

    public DocumentProperties() {
    }
    /** Properties of the given presentation. */
    public DocumentProperties(Presentation presentation) {
    }

    // Extended (application) properties of the document, kept as read from and written to the extended properties part.
    private String nameOfApplication;
    private String presentationFormat;
    private boolean sharedDoc;
    private String hyperlinkBase;
    private String appVersion;
    private boolean scaleCrop;
    private boolean linksUpToDate;
    private String applicationTemplate;

    public final String getNameOfApplication() {
        return nameOfApplication;
    }

    public final void setNameOfApplication(String value) {
        nameOfApplication = value;
    }

    public final String getPresentationFormat() {
        return presentationFormat;
    }

    public final void setPresentationFormat(String value) {
        presentationFormat = value;
    }

    public final boolean getSharedDoc() {
        return sharedDoc;
    }

    public final void setSharedDoc(boolean value) {
        sharedDoc = value;
    }

    /** The template the document is based on. */
    public final String getApplicationTemplate() {
        return applicationTemplate;
    }

    public final void setApplicationTemplate(String value) {
        applicationTemplate = value;
    }

    public final String getHyperlinkBase() {
        return hyperlinkBase;
    }

    public final void setHyperlinkBase(String value) {
        hyperlinkBase = value;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final void setAppVersion(String value) {
        appVersion = value;
    }

    public final boolean getScaleCrop() {
        return scaleCrop;
    }

    public final void setScaleCrop(boolean value) {
        scaleCrop = value;
    }

    public final boolean isLinksUpToDate() {
        return linksUpToDate;
    }

    public final void setLinksUpToDate(boolean value) {
        linksUpToDate = value;
    }

    public String getAuthor() { return author; }
    public void setAuthor(String value) { author = value; }
    public String getCategory() { return category; }
    public void setCategory(String value) { category = value; }
    public String getComments() { return comments; }
    public void setComments(String value) { comments = value; }
    public String getCompany() { return company; }
    public void setCompany(String value) { company = value; }
    public String getContentStatus() { return contentStatus; }
    public void setContentStatus(String value) { contentStatus = value; }
    public String getContentType() { return contentType; }
    public void setContentType(String value) { contentType = value; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String value) { keywords = value; }
    public String getLastSavedBy() { return lastSavedBy; }
    public void setLastSavedBy(String value) { lastSavedBy = value; }
    public String getManager() { return manager; }
    public void setManager(String value) { manager = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getSubject() { return subject; }
    public void setSubject(String value) { subject = value; }
    public int getRevisionNumber() { return revisionNumber; }
    public void setRevisionNumber(int value) { revisionNumber = value; }

    public DateTime getCreatedTimeValue() { return createdTime; }
    public void setCreatedTimeValue(DateTime value) { createdTime = value.copyValue(); }
    /** The time the document was last saved (modified). */
    public DateTime getLastSavedTimeValue() { return lastSavedTime; }
    public void setLastSavedTimeValue(DateTime value) { lastSavedTime = value.copyValue(); }
    public DateTime getLastPrintedValue() { return lastPrinted; }
    public void setLastPrintedValue(DateTime value) { lastPrinted = value.copyValue(); }
    public TimeSpan getTotalEditingTimeValue() { return totalEditingTime; }
    public void setTotalEditingTimeValue(TimeSpan value) { totalEditingTime = value.copy(); }

    // Chart reading and layout defaults that depend on the document; nothing here sets them.
    private boolean legacyFlagSet;
    private boolean deleteDefaultFalse;
    public boolean isLegacyFlagSet() { return legacyFlagSet; }
    /** Whether a chart axis without a delete value counts as visible. */
    public boolean isDeleteDefaultFalse() { return deleteDefaultFalse; }

    public int getCountOfCustomProperties() { return customProperties.size(); }
    public String getCustomPropertyName(int index) { return new ArrayList<String>(customProperties.keySet()).get(index); }
    public Object getCustomPropertyValue(String name) { return customProperties.get(name); }
    public void setCustomPropertyValue(String name, Object value) { customProperties.put(name, value); }

    /** A copy that shares no mutable state with this one. */
    public DocumentProperties cloneT() {
        DocumentProperties copy;
        try {
            copy = (DocumentProperties) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.createdTime = createdTime.copyValue();
        copy.lastSavedTime = lastSavedTime.copyValue();
        copy.lastPrinted = lastPrinted.copyValue();
        copy.totalEditingTime = totalEditingTime.copy();
        copy.customProperties = new LinkedHashMap<String, Object>(customProperties);
        return copy;
    }
}
