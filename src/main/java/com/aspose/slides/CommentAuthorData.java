/*
 * Holds the stored state of one comment author, which is its id, color index, last comment time
 * and extension properties; CommentAuthorsPart fills it on load and reads it back on save.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class CommentAuthorData extends ComponentBase {
    private long authorId;
    private long lastCommentTime;
    private ExtensibleElementData properties;
    /**
     * -1 marks that no index is set; saving then assigns one above the highest index written so
     * far.
     */
    private int commentIndex = -1;

    /// <summary>
    /// Get author id
    /// </summary>
    public long getAuthorId() {
        return authorId;
    }
    /// <summary>
    /// Gets the author's color index, or -1 when none is assigned
    /// </summary>
    public int getCommentIndex() {
        return commentIndex;
    }

    public void setCommentIndex(int value) {
        commentIndex = value;
    }

    public void setLastCommentTime(long value) {
        lastCommentTime = value;
    }

    public void setAuthorId(long value) {
        authorId = value;
    }

    public void setProperties(ExtensibleElementData value) {
        properties = value;
    }

    /**
     * Saved as the author list's last index value.
     */
    public long getLastCommentTime() {
        return lastCommentTime;
    }

    public ExtensibleElementData getProperties() {
        return properties;
    }
}
