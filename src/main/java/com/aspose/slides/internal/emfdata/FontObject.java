/*
 * Describes a font by family name, em size, size unit, style flags, a reserved value and a length,
 * and builds a platform font from those values through toNativeFont. Equality needs the same
 * runtime class and compares all six fields. toString prefixes the inherited version text and
 * shows the unit and style values by their enum names.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.drawing.NativeFonts;
import com.aspose.slides.internal.emfenums.FontStyle;
import com.aspose.slides.internal.emfenums.GraphicsUnit;
import com.aspose.slides.internal.fonts.FontFactory;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FontObject extends VersionedRecord {
    private float emSize;
    private int fontStyleFlags;
    private int sizeUnit;
    private long reserved;
    private long length;
    private String familyName;

    public final String getFamilyName() {
        return familyName;
    }

    public final long getLength() {
        return length;
    }

    public final void setEmSize(float value) {
        emSize = value;
    }

    public final void setSizeUnit(int value) {
        sizeUnit = value;
    }

    public final void setFontStyleFlags(int value) {
        fontStyleFlags = value;
    }

    public final void setReserved(long value) {
        reserved = value;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final void setFamilyName(String value) {
        familyName = value;
    }

    protected final boolean isEqualToFont(FontObject other) {
        // Em sizes are compared through FloatHelper.areEqual rather than ==, and family names
        // through StringHelper.stringsEqual.
        return FloatHelper.areEqual(emSize, other.emSize) && sizeUnit == other.sizeUnit
                && fontStyleFlags == other.fontStyleFlags && reserved == other.reserved && length == other.length
                && StringHelper.stringsEqual(familyName, other.familyName);
    }

    public final float getEmSize() {
        return emSize;
    }

    public final Font toNativeFont() {
        Font font;
        try {
            // Style flags and size unit are passed to the factory as raw ints, in the order
            // family, size, style, unit.
            font = FontFactory.createFont(getFamilyName(), getEmSize(), getFontStyleFlags(), getSizeUnit());
        } catch (Exception ex) {
            // Any exception from the first attempt leads to a second try with the platform's
            // default family, keeping the requested size, style and unit; an exception from this
            // call is not caught here.
            font = FontFactory.createFallbackFont(NativeFonts.getInstance().getPlatform().getDefaultFamily(),
                                                  getEmSize(), getFontStyleFlags(),
                                                  getSizeUnit());
        }
        return font;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToFont((FontObject) obj);
    }

    public final long getReserved() {
        return reserved;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHelper.hashFloat(emSize);
        hashCode = (hashCode * 397) ^ sizeUnit;
        hashCode = (hashCode * 397) ^ fontStyleFlags;
        // Casting the long reserved and length values to int keeps only their low 32 bits for
        // hashing, while equality still compares the full values.
        hashCode = (hashCode * 397) ^ (int) reserved;
        hashCode = (hashCode * 397) ^ (int) length;
        return (hashCode * 397) ^ (familyName != null ? familyName.hashCode() : 0);
    }

    public final int getFontStyleFlags() {
        return fontStyleFlags;
    }

    public final int getSizeUnit() {
        return sizeUnit;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, EmSize: {1}, SizeUnit: {2}, FontStyleFlags: {3}, Reserved: {4}, Length: {5}, FamilyName: {6}",
                super.toString(), emSize, EnumNames.nameOf(GraphicsUnit.class, sizeUnit),
                EnumNames.nameOf(FontStyle.class, fontStyleFlags), reserved, length, familyName);
    }

    @Override
    public int getSize() {
        // 24 fixed bytes plus two bytes per unit of length, computed as unsigned 32-bit values
        long size = 24;
        // For a length of 5 this gives 24 + 10 = 34; the mask treats length as an unsigned 32-bit
        // value, so bits above 31 are ignored.
        size += (length & 0xffffffffL) * 2L & 0xffffffffL;
        return (int) size;
    }
}
