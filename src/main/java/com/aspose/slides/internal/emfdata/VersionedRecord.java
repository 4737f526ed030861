/*
 * Base for records that carry a graphics version. It gives each record a default version at
 * construction and bases equality, hashing and text output on that version. Subclasses reuse
 * isSameVersion in their own equality checks.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class VersionedRecord extends RecordBase {
    private GraphicsVersion version;

    public final void setVersion(GraphicsVersion value) {
        version = value;
    }

    protected final boolean isSameVersion(VersionedRecord other) {
        return TypeHelper.valuesEqual(version, other.version);
    }

    protected VersionedRecord() {
        // Each new record gets its own default version object, which starts at version 2.
        setVersion(new GraphicsVersion());
    }

    public final GraphicsVersion getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isSameVersion((VersionedRecord) obj);
    }

    @Override
    public int hashCode() {
        // A null version, which can only come from setVersion(null), hashes as 0.
        return version != null ? version.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelper.format("Version: {0}", version);
    }
}
