/*
 * Bundles the values of one text run: a reference Item, a chars count, offString, an options
 * value, a ShortRectangle, offDx, a String, a byte array and an array of long values. Each setter
 * stores its argument as given, with no validation or copying of arrays. equals, hashCode and
 * toString read the same set of fields, and all of them leave out stringBytes.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.gdi.ExtTextOptions;
import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class GlyphRunInfo extends MetaObject {
    private Item reference;
    private long chars;
    private long offString;
    private long options;
    private ShortRectangle rectangle;
    private long offDx;
    private String stringBuffer;
    private byte[] stringBytes;
    private long[] dxBuffer;

    public final Item getReference() {
        return reference;
    }

    public final long getOffString() {
        return offString;
    }

    public final long getChars() {
        return chars;
    }

    public final long getOptions() {
        return options;
    }

    public final void setChars(long value) {
        chars = value;
    }

    public final void setOptions(long value) {
        options = value;
    }

    public final void setOffString(long value) {
        offString = value;
    }

    public final void setOffDx(long value) {
        offDx = value;
    }

    public final void setReference(Item value) {
        reference = value;
    }

    public final void setRectangle(ShortRectangle value) {
        rectangle = value;
    }

    /**
     * stringBuffer and stringBytes are independent fields; setting one does not update the other.
     */
    public final void setStringBuffer(String value) {
        stringBuffer = value;
    }

    public final void setStringBytes(byte[] value) {
        stringBytes = value;
    }

    /**
     * The array is kept by reference, so later edits by the caller change this run's equality and
     * hash.
     */
    public final void setDxBuffer(long[] value) {
        dxBuffer = value;
    }

    /**
     * stringBytes is left out of both equality and hashCode, so runs that differ only in their raw
     * bytes compare equal. dxBuffer is compared through ArrayEquals.longsEqual.
     */
    protected final boolean sameRun(GlyphRunInfo other) {
        return TypeHelper.objectsEqual(reference, other.reference) && chars == other.chars &&
                offString == other.offString && options == other.options &&
                TypeHelper.objectsEqual(rectangle, other.rectangle) && offDx == other.offDx &&
                StringHelper.stringsEqual(stringBuffer, other.stringBuffer) &&
                ArrayEquals.longsEqual(dxBuffer, other.dxBuffer);
    }

    public final long getOffDx() {
        return offDx;
    }

    public final String getStringBuffer() {
        return stringBuffer;
    }

    public final byte[] getStringBytes() {
        return stringBytes;
    }

    public final long[] getDxBuffer() {
        return dxBuffer;
    }

    /**
     * A TypeHelper.getType match is required before sameRun is consulted, so subclasses never
     * equal base instances.
     */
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

        return sameRun((GlyphRunInfo) obj);
    }

    /**
     * The four long fields enter through int casts, so only their low 32 bits affect the hash.
     * reference, rectangle, stringBuffer and dxBuffer contribute 0 when null. Example: with
     * everything null or zero except chars = 2, the steps give 0, 2, 794 and then 315218, before
     * the later multiplications wrap around the int range.
     */
    @Override
    public int hashCode() {
        int hashCode = (reference != null ? reference.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (int) chars;
        hashCode = (hashCode * 397) ^ (int) offString;
        hashCode = (hashCode * 397) ^ (int) options;
        hashCode = (hashCode * 397) ^ (rectangle != null ? rectangle.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (int) offDx;
        hashCode = (hashCode * 397) ^ (stringBuffer != null ? stringBuffer.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (dxBuffer != null ? SystemArray.wrapVector(dxBuffer).hashCode() : 0);
        return hashCode;
    }

    /**
     * Returns a string that represents the current {@code GlyphRunInfo} object.
     */
    @Override
    public String toString() {
        // options is shown by its ExtTextOptions name through EnumFormatter rather than as a raw
        // number.
        return StringHelper.format("[Reference: {0}, Chars: {1}, OffString: {2}, Options: {3}, Rectangle: {4}, OffDx: {5}, StringBuffer: {6}, DxBuffer: {7}]",
                getReference(),
                getChars(),
                getOffString(),
                EnumFormatter.getEnumName(ExtTextOptions.class, getOptions()),
                getRectangle(),
                getOffDx(),
                getStringBuffer(),
                getDxBuffer());
    }

    public final ShortRectangle getRectangle() {
        return rectangle;
    }
}
