package com.aspose.slides.internal.guid2;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.Int64Utils;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Guid extends ValueType {

    private long data1;

    public final long getData1() {
        return data1;
    }

    public final void setData1(long value) {
        data1 = value;
    }

    private int data2;

    public final int getData2() {
        return data2;
    }

    public final void setData2(int value) {
        data2 = value;
    }

    private int data3;

    public final int getData3() {
        return data3;
    }

    public final void setData3(int value) {
        data3 = value;
    }

    private long data4;

    public final long getData4() {
        return data4;
    }

    public final void setData4(long value) {
        data4 = value;
    }

    /**
     * The constructor takes data3 before data2. Callers must pass the arguments in this order, and
     * equalsGuid and toString follow the same order.
     */
    public Guid(long data1, int data3, int data2, long data4) {
        super();
        this.setData1(data1);
        this.setData3(data3);
        this.setData2(data2);
        this.setData4(data4);
    }

    /**
     * obj must not be null. equals rejects null before it reaches this method. All four fields
     * must match.
     */
    public final boolean equalsGuid(Guid obj) {
        return getData1() == obj.getData1() && getData3() == obj.getData3() && getData2() == obj.getData2()
                && getData4() == obj.getData4();
    }

    private boolean isEqualTo(Guid other) {
       return equalsGuid(other);
    }



    /**
     * Creates a copy of this instance.
     *
     * @return the copy.
     */
    public Guid duplicate() {
        // Builds a fresh instance and copies all four fields into it through copyTo.
        Guid result = new Guid();
        copyTo(result);
        return result;
    }

    /**
     * Copies the values of this instance to the target.
     *
     * @param target the target object
     */
    public void copyTo(Guid target) {
        target.setData1(getData1());
        target.setData2(getData2());
        target.setData3(getData3());
        target.setData4(getData4());
    }

    public Guid() {
    }

    @Override
    public java.lang.Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(java.lang.Object target) {
        // The target must be a Guid, or the cast throws ClassCastException.
        this.copyTo(((Guid) target));
    }

    @Override
    public java.lang.Object clone() {
        return this.duplicate();
    }

    /**
     * Determines whether the specified {@link Object} is equal to the current Guid instance.
     *
     * @param obj The {@link Object} to compare with the current instance.
     * @return <b>true</b> if the specified {@link Object} is equal to the current
     * Guid instance; otherwise, <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;

        if (TypeHelper.referenceEquals(this, obj)) return true;

        // An object of any other type is never equal, even if it holds the same values.
        if (!(obj instanceof Guid)) return false;

        return this.isEqualTo(((Guid) obj));
    }

    @Override
    public String toString() {
        // Prints data1, data3 and data2, then data4 split into its top 16 bits and its low 48
        // bits, all in hex inside braces. For example, data4 0x0123456789ABCDEF prints as
        // 0123-456789ABCDEF.
        return StringHelper.format("{{{0}-{1}-{2}-{3}-{4}}}", LongFormatter.toFormat(getData1(), "X8"),
                IntFormatter.toFormat(getData3(), "X4"), IntFormatter.toFormat(getData2(), "X4"),
                IntFormatter.toFormat((int) ((getData4() >> 48) & 0xFFFFL), "X4"),
                Int64Utils.toStringFormat(getData4() & 0xffffffffffffL, "X12"));
    }
}
