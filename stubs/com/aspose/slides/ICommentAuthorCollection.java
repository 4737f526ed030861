package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ICommentAuthorCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICommentAuthorCollection {
    IGenericEnumerator<ICommentAuthor> iterator();
    ICommentAuthor addAuthor(String name, String initials);
}
