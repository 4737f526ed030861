/*
 * Extends a CommentRecord with a name, a long flags value and a Rectangle called kind, and is
 * built from an existing CommentRecord rather than from a header. Equality covers the inherited
 * fields plus kind, flags and name, with the name compared through StringHelper.stringsEqual.
 * hashCode mixes the same three values, so equal objects hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class NamedObject extends CommentRecord
{
    private Rectangle kind;

    public final Rectangle getKind()
    {
        return kind;
    }

    private String name;
    private long flags;

    public final void setFlags(long flags)
    {
        this.flags = flags;
    }

    public final void setKind(Rectangle kind)
    {
        this.kind = kind;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    protected final boolean equalsNamedObject(NamedObject other)
    {
        return super.equalsFields(other) && ObjectHelper.valuesEqual(kind, other.kind) && flags == other.flags
               && StringHelper.stringsEqual(name, other.name);
    }

    public NamedObject(CommentRecord commentRecord)
    {
        super(commentRecord);

        // Both identifiers are read from the source record and set after the base constructor has
        // run. The new object therefore carries them whatever that constructor copies.
        this.setCommentIdentifier(commentRecord.getCommentIdentifier());
        this.setPublicCommentIdentifier(commentRecord.getPublicCommentIdentifier());
    }

    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsNamedObject((NamedObject)other);
    }

    public final String getName()
    {
        return name;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ ((kind != null) ? kind.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (int)flags;
        // A null name adds 0. Otherwise String.hashCode is used, which depends only on the
        // characters, so two equal names from different sources add the same value.
        hashCode = (hashCode * 397) ^ ((name != null) ? name.hashCode() : 0);

        return hashCode;
    }

    public final long getFlags()
    {
        return flags;
    }
}
