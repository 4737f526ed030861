/*
 * Stores document properties as plain fields, with setters that store any value without checks.
 * The string properties start as null, and both dates start at DateTime.MinValue until a setter
 * replaces them.
 */
package com.aspose.slides.internal.export;

import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the exported document's properties (not in the tree): written from its caller
 * SlideRangeExporter, which copies the presentation's properties into it before the writer
 * finishes. A plain property holder.
 */
public class DocumentInfo {
    private String appName, author, category, company, comments, appVersion, keywords, lastSavedBy, revision, subject, title;
    private DateTime created = DateTime.MinValue;
    private DateTime modified = DateTime.MinValue;

    public String getAppName() { return appName; }
    public void setAppName(String value) { appName = value; }
    public String getAuthor() { return author; }
    public void setAuthor(String value) { author = value; }
    public String getCategory() { return category; }
    public void setCategory(String value) { category = value; }
    public String getCompany() { return company; }
    public void setCompany(String value) { company = value; }
    public String getComments() { return comments; }
    public void setComments(String value) { comments = value; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String value) { appVersion = value; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String value) { keywords = value; }
    public String getLastSavedBy() { return lastSavedBy; }
    public void setLastSavedBy(String value) { lastSavedBy = value; }
    public String getRevision() { return revision; }
    public void setRevision(String value) { revision = value; }
    public String getSubject() { return subject; }
    public void setSubject(String value) { subject = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public DateTime getCreated() { return created; }
    public void setCreated(DateTime value) { created = value; }
    public DateTime getModified() { return modified; }
    public void setModified(DateTime value) { modified = value; }
}
