package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CommentCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CommentCollection implements ICommentCollection, ParentObject {
    public CommentCollection(CommentAuthor p0) {
    }
    public void finish() {
        throw new UnsupportedOperationException("CommentCollection.finish is not available here");
    }
    public Object getSyncRoot() {
        throw new UnsupportedOperationException("CommentCollection.getSyncRoot is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("CommentCollection.get_Item is not available here");
    }
    public void removeComment(Comment p0) {
        throw new UnsupportedOperationException("CommentCollection.removeComment is not available here");
    }
}
