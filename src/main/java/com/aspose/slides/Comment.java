package com.aspose.slides;

import android.graphics.PointF;

import com.aspose.slides.Collections.Generic.List;

import java.util.Date;

/**
 * Represents a comment on a slide.
 */
public final class Comment implements IComment, ParentObject {
    /**
     * Gets timestamp of the comment
     * @return Returns DateTime struct with time of the comment creation.
     */
    com.aspose.slides.ms.System.DateTime getTimestamp()
    {
        return timestamp;
    }

    /**
     * Sets comment index in comments collection
     * @param value New comment index value.
     */
    final void setCommentIndex(int value)
    {
        commentIndex = value;
    }

    /**
     * Sets comment position data
     * @param value Position format data
     */
    void setPositionData(com.aspose.slides.internal.color.PointF2 value)
    {
        value.copyTo(position);
    }

    /**
     * Sets timestamp of the comment
     * @param value Time of the comment creation
     */
    void setTimestamp(com.aspose.slides.ms.System.DateTime value)
    {
        value.copyTo(timestamp);
    }

    /**
     * Position and timestamp are taken in through copyTo on the comment's own field objects. Each
     * new comment also advances the author's last-comment counter and uses the new value as its
     * extension index.
     */
    Comment(CommentCollection parentCollection, CommentAuthor author, String text, Slide slide, com.aspose.slides.internal.color.PointF2 position, com.aspose.slides.ms.System.DateTime timeStamp)
    {
        owner = parentCollection;
        this.author = author;
        this.text = text;
        this.slide = slide;
        position.copyTo(this.position);
        timeStamp.copyTo(timestamp);
        long data = author.getCounter().getLastCommentTime();
        // Only the low 32 bits of the stored counter are kept before adding one. For example, a
        // stored 0x100000003 becomes 4, and a stored 0xFFFFFFFF becomes 0x100000000.
        long value = (data & 0xFFFFFFFFL) + 1L;
        author.getCounter().setLastCommentTime(value);
        getExtensions().setIndex(value);
    }

    /**
     * Gets index of the comment in the comment colection.
     * @return Returns index of the comment.
     */
    final int getCommentIndex()
    {
        return commentIndex;
    }

    /**
     * Gets author of a comment.
     */
    @Override
    public final ICommentAuthor getAuthor()
    {
        return author;
    }

    /**
     * Gets date and time of comment creation.
     */
    @Override
    public final Date getCreatedTime()
    {
        return com.aspose.slides.ms.System.DateTime.toDate(getTimestamp());
    }

    /**
     * Gets a parent comment.
     */
    @Override
    public final IComment getParentComment()
    {
        return parentComment;
    }

    /**
     * Gets parent object of this object.
     */
    @Override
    public final ParentObject getParent_Immediate()
    {
        return owner;
    }

    /**
     * Gets position of the comment on a slide.
     */
    @Override
    public final PointF getPosition()
    {
        return com.aspose.slides.internal.color.PointF2.unwrap(getPositionData());
    }

    /**
     * Gets slide which comment owned.
     */
    @Override
    public final ISlide getSlide()
    {
        return slide;
    }

    /**
     * Gets comment text.
     */
    @Override
    public final String getText()
    {
        return text;
    }

    com.aspose.slides.internal.color.PointF2 getPositionData()
    {
        return position;
    }

    /**
     * Gets extension data collection
     */
    final ExtensionList getExtensions()
    {
        return extensions;
    }

    private ExtensionList extensions = new ExtensionList();
    private com.aspose.slides.ms.System.DateTime timestamp = new com.aspose.slides.ms.System.DateTime();
    private int commentIndex;
    private com.aspose.slides.internal.color.PointF2 position = new com.aspose.slides.internal.color.PointF2();

    private CommentCollection owner;

    private CommentAuthor author;
    private IComment parentComment;

    private String text;
    private Slide slide;

    /**
     * Removes a comment and all its children.
     */
    @Override
    public final void remove()
    {
        // A null owner marks a comment that has already been removed, so a second remove call
        // throws.
        CommentCollection __owner = owner;
        if (__owner == null)
        {
            throw new PptxEditException("Comment is already removed from collection.");
        }

        // Child removal and detaching from the owner happen under the owner's sync root.
        synchronized (__owner.getSyncRoot())
        {
            {
                //Guard: Recurseively delete all children
                List<IComment> children = new List<IComment>(com.aspose.slides.ms.System.SystemArray.<IComment>asGenericList((getSlide().getSlideComments(null))));

                for (int i = 0; i < children.size(); i++)
                {
                    if (children.get_Item(i).getParentComment() == this)
                    {
                        // The index steps back because removeAt shifts the next element into slot
                        // i, which must be checked on the next pass.
                        int tmpI = i;
                        i--;

                        // Removal is recursive, so the child's own children are removed before it
                        // leaves this list.
                        children.get_Item(tmpI).remove();
                        children.removeAt(tmpI);
                    }
                }
            }

            owner.removeComment(this);
            ((Slide)getSlide()).removeComment(this);
            // Cleared last, inside the lock, so the already-removed check above applies to later
            // calls.
            owner = null;
        }
    }

    /**
     * Sets date and time of comment creation.
     */
    @Override
    public final void setCreatedTime(Date value)
    {
        setTimestamp(com.aspose.slides.ms.System.DateTime.fromDate(value));
    }

    /**
     * Sets a parent comment.
     */
    @Override
    public final void setParentComment(IComment value)
    {
        //check circular links
        List<IComment> parents = new List<IComment>();
        // The walk collects every ancestor of value, not counting value itself. If this comment is
        // among them, the new link would close a loop.
        IComment parent = value;
        while (parent.getParentComment() != null)
        {
            parent = parent.getParentComment();
            parents.addItem(parent);
        }

        if (value == this || parents.containsItem(this))
        {
            throw new PptxEditException("Setting this value leads to a circular reference!");
        }
        parentComment = value;
    }

    /**
     * Sets a position of the comment on a slide.
     */
    @Override
    public final void setPosition(PointF value)
    {
        setPositionData(com.aspose.slides.internal.color.PointF2.wrap(value));
    }

    /**
     * Sets text of the comment.
     */
    @Override
    public final void setText(String value)
    {
        text = value;
    }
}
