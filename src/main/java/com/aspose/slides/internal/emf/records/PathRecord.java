/*
 * Adds one Range, exposed as the path, to the AttributeBase state and includes it in equality and
 * hashing.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class PathRecord extends AttributeBase {
    private com.aspose.slides.internal.emf2.Range path;

    public final com.aspose.slides.internal.emf2.Range getPath() {
        return path;
    }

    public final void setPath(com.aspose.slides.internal.emf2.Range value) {
        path = value;
    }

    /**
     * Checks the base fields through baseEquals, then the Range through TypeHelper.areEqual.
     */
    protected final boolean fieldsEqual(PathRecord other) {
        return super.baseEquals(other) && TypeHelper.areEqual(path, other.path);
    }

    public PathRecord(RecordInfo source) {
        super(source);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((PathRecord) obj);
    }

    @Override
    public int hashCode() {
        // A single step, (base * 397) ^ path hash, with 0 used when no path is set.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (this.path != null ? this.path.hashCode() : 0);
            }
        }
        return num;
    }
}
