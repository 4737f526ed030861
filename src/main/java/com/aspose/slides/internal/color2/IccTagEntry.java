/*
 * Describes one entry of an ICC tag table, a signature plus the offset and size of its data. It is
 * a value type with copy, clone, field-by-field equality and a bracketed debug string.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.TypeHelper;

class IccTagEntry extends ValueType {
    public int signature;
    /**
     * Held as long so that unsigned 32-bit values from IccDataReader.readUInt32 stay non-negative.
     */
    public long size;
    public long offset;

    public IccTagEntry() {
    }

    public IccTagEntry copy() {
        IccTagEntry b = new IccTagEntry();
        this.copyTo(b);
        return b;
    }

    /**
     * The same three fields are compared in isEqual and printed in toString, so a new field must
     * be added to all three.
     */
    public void copyTo(IccTagEntry b) {
        b.signature = this.signature;
        b.offset = this.offset;
        b.size = this.size;
    }

    private boolean isEqual(IccTagEntry v) {
        return v.signature == this.signature
                && v.offset == this.offset
                && v.size == this.size;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(final Object dstValue) {
        this.copyTo((IccTagEntry) dstValue);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(final Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof IccTagEntry))
            return false;

        return this.isEqual((IccTagEntry) obj);
    }

    @Override
    public String toString() {
        CharBuilder builder = new CharBuilder();
        // The signature prints as a signed decimal integer, while offset and size print as
        // unsigned 32-bit values.
        builder.appendFormatted("[TagSignature={0};", TypeUtil.boxInt32(this.signature));
        builder.appendFormatted(" Offset={0};", TypeUtil.boxUInt32(this.offset));
        builder.appendFormatted(" Size={0}]", TypeUtil.boxUInt32(this.size));
        return builder.toString();
    }
}
