package com.aspose.slides;

/** Stand-in for the library's ICommentAuthor interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICommentAuthor {
    ICommentCollection getComments();
    String getInitials();
    String getName();
    ParentObject getParent_Immediate();
    void remove();
    void setInitials(String p0);
    void setName(String p0);
}
