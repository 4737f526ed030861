package com.aspose.slides;

/** Stand-in for the library's IDocumentProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDocumentProperties {
    String getApplicationTemplate();
    String getAuthor();
    String getCategory();
    String getComments();
    String getCompany();
    String getContentStatus();
    String getContentType();
    int getCountOfCustomProperties();
    String getCustomPropertyName(int p0);
    String getHyperlinkBase();
    String getKeywords();
    String getLastSavedBy();
    String getManager();
    String getNameOfApplication();
    String getPresentationFormat();
    int getRevisionNumber();
    String getSubject();
    String getTitle();
    void setAuthor(String p0);
    void setCategory(String p0);
    void setComments(String p0);
    void setContentStatus(String p0);
    void setContentType(String p0);
    void setKeywords(String p0);
    void setLastSavedBy(String p0);
    void setNameOfApplication(String p0);
    void setRevisionNumber(int p0);
    void setSubject(String p0);
    void setTitle(String p0);
}
