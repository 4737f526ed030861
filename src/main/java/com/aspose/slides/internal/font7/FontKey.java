/*
 * Value-type key made of an int id and a short variant; two keys are equal when both fields match.
 * A key can be copied through copy, Clone or clone, and can be read from or written to a binary
 * stream. The constructor reads the id with readInt32 and then the variant. write emits only the
 * low 16 bits of the id through writeShort, followed by the variant.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ObjectHelper;

public class FontKey extends ValueType {
    public int id;
    public short variant;

    public FontKey(int id, short variant) {
        this.id = id;
        this.variant = variant;
    }

    /**
     * Builds an empty key through the no-argument constructor and fills it with copyTo, so all
     * three clone entry points share one path.
     */
    public FontKey copy() {
        FontKey copy;
        copy = new FontKey();

        copyTo(copy);
        return copy;
    }

    public FontKey(ReaderWrapper br) {
        id = br.readInt32();
        variant = br.readShort();
    }

    /**
     * id & 0xFFFF keeps the low 16 bits only; an id of 0x12345 is written as 0x2345.
     */
    public final void write(BinaryWriter writer) {
        writer.writeShort(id & 0XFFFF);
        writer.writeShort(variant);
    }

    public void copyTo(FontKey destination) {
        destination.id = id;
        destination.variant = variant;
    }

    public FontKey() {
    }

    private boolean equalsKey(FontKey other) {
        return other.id == id && other.variant == variant;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object destination) {
        copyTo((FontKey) destination);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Null yields false, the same reference yields true, and a non-FontKey object yields false.
     * Otherwise id and variant are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) return false;
        if (ObjectHelper.referenceEquals(this, obj)) return true;
        if (!(obj instanceof FontKey)) return false;
        return equalsKey((FontKey) obj);
    }
}
