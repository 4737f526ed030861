package com.aspose.slides;

/**
 * Represents an author of a comment.
 */
public final class CommentAuthor implements ICommentAuthor, ParentObject {
    /**
     * Gets comment author data
     * @return CommentAuthorData object with author data included
     */
    final CommentAuthorData getCounter()
    {
        // The counter also holds the last comment time that each new Comment bumps to get its
        // index.
        return counter;
    }

    /**
     * Sets author counter value
     * @param value Author counter value to set
     */
    final void setCounterValue(long value)
    {
        getCounter().setAuthorId(value);
    }

    /**
     * The id is stored as the counter's author id. Each author owns a separate CommentCollection
     * bound to it.
     */
    CommentAuthor(CommentAuthorCollection container, long id, String name, String initials)
    {
        parentCollection = container;
        setCounterValue(id);
        this.name = name;
        this.initials = initials;
        comments = new CommentCollection(this);
    }

    final IPresentationComponent getPresentationComponent()
    {
        IPresentationComponent component = presentationComponent;
        // The component is resolved through the parent collection on first use and then cached.
        // While resolution yields null, it is retried on each call.
        if (component == null)
        {
            // Resolve the presentation component through the parent collection and cache it
            IPresentationComponent[] components = { component };
            ComponentResolver.resolve(IPresentationComponent.class, parentCollection, components);
            presentationComponent = components[0];
        }

        return presentationComponent;
    }

    /**
     * Gets list of all comments created by this author.
     */
    @Override
    public final ICommentCollection getComments()
    {
        return comments;
    }

    /**
     * Gets author's initials.
     */
    @Override
    public final String getInitials()
    {
        return initials;
    }

    /**
     * Gets author name.
     */
    @Override
    public final String getName()
    {
        return name;
    }

    /**
     * Gets parent object of this object.
     */
    @Override
    public final ParentObject getParent_Immediate()
    {
        return parentCollection;
    }

    final long getCounterValue()
    {
        return getCounter().getAuthorId();
    }

    private CommentAuthorData counter = new CommentAuthorData();
    private String name;
    private String initials;
    private IPresentationComponent presentationComponent;

    private CommentAuthorCollection parentCollection;
    private CommentCollection comments;

    /**
     * Removes this author from a presentation.
     */
    @Override
    public final void remove()
    {
        // A null parent collection marks an author that has already been removed, so a second call
        // throws.
        if (parentCollection == null)
        {
            throw new PptxEditException("Author is already removed from collection.");
        }

        synchronized (parentCollection.getSyncRoot())
        {
            parentCollection.removeAuthor(this);
            // The parent link is cleared inside the lock, after removeAuthor, so the removed state
            // becomes visible only once the author is out of the collection.
            parentCollection = null;
        }
    }

    /**
     * Sets author's initials.
     */
    @Override
    public final void setInitials(String value)
    {
        initials = value;
    }

    /**
     * Sets author's name.
     */
    @Override
    public final void setName(String value)
    {
        name = value;
    }
}
