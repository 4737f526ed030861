/*
 * Serves as the base for objects that carry a GraphicsVersionInfo header, starting each new
 * instance with a default one. Subclasses use equalsVersion and the base hashCode and toString to
 * fold the header into their own equality, hashing and text output.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class VersionedObject extends RecordBase
{
    private GraphicsVersionInfo version;

    public final void setVersion(GraphicsVersionInfo value)
    {
        version = value;
    }

    protected final boolean equalsVersion(VersionedObject other)
    {
        // objectEquals lets two objects with null versions count as equal, since setVersion
        // accepts null.
        return TypeHelper.objectEquals(version, other.version);
    }

    protected VersionedObject()
    {
        // A fresh GraphicsVersionInfo carries the required signature and version 2, so two newly
        // built objects already have equal versions.
        setVersion(new GraphicsVersionInfo());
    }

    public final GraphicsVersionInfo getVersion()
    {
        return version;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(VersionedObject.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(VersionedObject.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsVersion((VersionedObject) obj);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // A null version hashes to 0; otherwise the header's own hash is used, built from its
        // version and signature.
        return version != null ? version.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("Version: {0}", version);
    }
}
