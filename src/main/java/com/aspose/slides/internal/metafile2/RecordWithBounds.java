/*
 * Extends an EMF+ image header with a Point, and makes two records equal when the inherited fields
 * and that point both match. The point is created in the constructor. getContent returns that same
 * instance, so callers change the point through the object it returns.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Point;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithBounds extends EmfPlusImageHeader {
    private Point content;

    public final Point getContent() {
        return content;
    }

    protected final boolean compareFields(RecordWithBounds other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.content, other.content);
    }

    public RecordWithBounds(EmfPlusImageHeader header) {
        super(header);
        this.content = new Point();
        // The buffer is read from the header argument after super and the Point creation have run,
        // then stored with setHeaderBuffer.
        this.setHeaderBuffer(header.getHeaderBuffer());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((RecordWithBounds)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        // The constructor always assigns content, so the 0 branch is reached only if the field is
        // later left null.
        int stage2 = this.content != null ? this.content.hashCode() : 0;
        return stage1 ^ stage2;
    }
}
