/*
 * Carries one ICM mode number on the attribute record base, with value equality, hashing and a
 * text form that formats the mode through the IcmMode enum. The no-argument constructor tags the
 * record with type 98 through setType. The RecordInfo constructor leaves the type to the base
 * class.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.gdi.IcmMode;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class IcmModeRecord extends AttributeBase {
    private long icmMode;

    public IcmModeRecord() {
        // Only this constructor sets the type explicitly. A record built from RecordInfo relies on
        // the base constructor instead.
        setType(98L);
    }

    public final long getIcmMode() {
        return icmMode;
    }

    public IcmModeRecord(RecordInfo useInfo) {
        super(useInfo);
    }

    public final void setIcmMode(long value) {
        icmMode = value;
    }

    protected final boolean sameIcmMode(IcmModeRecord other) {
        return super.sameBase(other) && icmMode == other.icmMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameIcmMode((IcmModeRecord) obj);
    }

    @Override
    public int hashCode() {
        // The mode is cast to int and then mixed in. With a base hash of 0 and mode 3, the result
        // is 3.
        return (super.hashCode() * 397) ^ (int) icmMode;
    }

    @Override
    public String toString() {
        // The field is formatted against IcmMode and appended after the base text.
        return StringHelper.format("{0}, IcmMode: {1}", super.toString(),
                EnumFormatter.format(IcmMode.class, icmMode));
    }
}
