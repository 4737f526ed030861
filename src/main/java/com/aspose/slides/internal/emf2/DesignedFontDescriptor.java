/*
 * Extends a font descriptor with a FontVariationTable design vector. An instance is built by
 * copying an existing FontDescriptor, and the vector is then attached through setDesignVector.
 * Equality, hashing and the string form each add the vector on top of what FontDescriptor already
 * compares, hashes and prints.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class DesignedFontDescriptor extends FontDescriptor {
    private FontVariationTable designVector;

    /**
     * Adds nothing to the conversion; the call passes to FontDescriptor, which in turn passes to
     * LogFont.
     */
    @Override
    public Font toBytes(final GraphicsState graphicsState) {
        return super.toBytes(graphicsState);
    }

    public final void setDesignVector(FontVariationTable value) {
        designVector = value;
    }

    /**
     * The raw data bytes take no part, since sameFields leaves them out.
     */
    protected final boolean sameDesign(DesignedFontDescriptor other) {
        return super.sameFields(other) && TypeHelper.objectsEqual(designVector, other.designVector);
    }

    /**
     * The super call copies only the LogFont fields, and the four lines after it copy the
     * descriptor fields. The data array is shared by reference rather than copied. designVector
     * stays null until it is set.
     */
    public DesignedFontDescriptor(FontDescriptor fontDescriptor) {
        super(fontDescriptor);
        this.setFullName(fontDescriptor.getFullName());
        this.setStyle(fontDescriptor.getStyle());
        this.setScript(fontDescriptor.getScript());
        this.setData(fontDescriptor.getData());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameDesign((DesignedFontDescriptor) obj);
    }

    public final FontVariationTable getDesignVector() {
        return designVector;
    }

    @Override
    public int hashCode() {
        // Operator precedence makes this (super.hashCode() * 397) ^ vectorHash, with a null vector
        // contributing 0.
        return super.hashCode() * 397 ^ (designVector != null ? designVector.hashCode() : 0);
    }

    /**
     * Returns a string that represents the current {@code DesignedFontDescriptor} object.
     */
    @Override
    public String toString() {
        return StringHelper.format("{0}, DesignVector: {1}",
                super.toString(),
                getDesignVector());
    }
}
