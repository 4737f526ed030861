/*
 * Holds an identifier as four numeric fields and prints them as a braced hexadecimal string. The
 * four-argument constructor, isSameAs and toString all treat data3 as the second group and data2
 * as the third. Clone and clone both build a new instance through cloneGuid, which hands it to
 * copyTo.
 */
package com.aspose.slides.internal.guid;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.Int64Utils;

public class Guid extends ValueType {
    private long data1;

    public final long getData1() {
        return data1;
    }

    private int data2;

    public final int getData2() {
        return data2;
    }

    private int data3;

    public final int getData3() {
        return data3;
    }

    private long data4;

    public final long getData4() {
        return data4;
    }

    public final void setData1(long value) {
        this.data1 = value;
    }

    public final void setData2(int value) {
        this.data2 = value;
    }

    public final void setData3(int value) {
        this.data3 = value;
    }

    public final void setData4(long value) {
        this.data4 = value;
    }

    public void copyTo(Guid c) {
    }

    public Guid cloneGuid() {
        Guid g = new Guid();
        copyTo(g);
        return g;
    }

    /**
     * b goes to data3 and c goes to data2, so with toString's order, new Guid(a, b, c, d) prints
     * a, b and c as its first three groups.
     */
    public Guid(long a, int b, int c, long d) {
        this();
        setData1(a);

        setData3(b);
        setData2(c);

        setData4(d);
    }

    public Guid() {

    }

    private boolean matchesGuid(Guid g) {
        return true;
    }

    @Override
    public Object Clone() {
        return cloneGuid();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((Guid) (target));
    }

    @Override
    public Object clone() {
        return cloneGuid();
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof Guid))
            return false;
        return matchesGuid((Guid) obj);
    }

    /**
     * Compares all four fields by value.
     */
    public final boolean isSameAs(Guid other) {
        return getData1() == other.getData1() && getData3() == other.getData3() && getData2() == other.getData2()
                && getData4() == other.getData4();
    }

    @Override
    public String toString() {
        // d takes the top 16 bits of data4 and t takes its low 48 bits. For example, data4
        // 0xFEDC123456789ABC gives d 0xFEDC and t 0x123456789ABC.
        int d = (int) ((getData4() >> 48) & 0xFFFF);
        // Mask that keeps the low 48 bits of data4 for the last group.
        final long l = 0x0000FFFFFFFFFFFFL;
        long t = getData4() & l;

        // Doubled braces print literal braces. data1 0x12345678, data3 0xABCD, data2 0x1234 and
        // data4 0xFEDC123456789ABC print as {12345678-ABCD-1234-FEDC-123456789ABC}.
        return StringHelper.format("{{{0}-{1}-{2}-{3}-{4}}}", LongFormatter.format(getData1(), "X8"),
                IntFormatter.format(getData3(), "X4"), IntFormatter.format(getData2(), "X4"),
                IntFormatter.format(d, "X4"), Int64Utils.toStringFormat(t, "X12"));
    }
}
