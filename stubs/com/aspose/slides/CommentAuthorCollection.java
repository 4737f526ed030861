package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CommentAuthorCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CommentAuthorCollection implements ICommentAuthorCollection, ParentObject {
    public CommentAuthorCollection(Presentation p0) {
    }
    public Object getSyncRoot() {
        throw new UnsupportedOperationException("CommentAuthorCollection.getSyncRoot is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("CommentAuthorCollection.get_Item is not available here");
    }
    public IGenericEnumerator<ICommentAuthor> iterator() {
        throw new UnsupportedOperationException("CommentAuthorCollection.iterator is not available here");
    }
    public ICommentAuthor addAuthor(String name, String initials) {
        throw new UnsupportedOperationException("CommentAuthorCollection.addAuthor is not available here");
    }
    public void removeAuthor(CommentAuthor p0) {
        throw new UnsupportedOperationException("CommentAuthorCollection.removeAuthor is not available here");
    }
}
