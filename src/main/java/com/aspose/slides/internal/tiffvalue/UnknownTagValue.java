/*
 * Stands for a tag that is kept only by description: it holds the source stream, a raw field type
 * code, a count and an undefinedValue, all set once by the constructor. getCount, getType,
 * createEmpty and toString work from these fields. Reading, writing, setting or getting the value
 * and getPaddedSize each throw NotImplementedException, so such a tag can be inspected or printed
 * but not serialized.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.constants.TiffFieldType;
import com.aspose.slides.internal.tiff.constants.TiffTag;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;

public final class UnknownTagValue extends TiffDataType {
    private final TiffStream source;
    private final long count;
    private final int type;
    private final long undefinedValue;

    @Override
    public long getCount() {
        return this.count;
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        throw new NotImplementedException();
    }

    @Override
    public void setValue(Object value) {
        throw new NotImplementedException();
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        throw new NotImplementedException();
    }

    /**
     * All fields are final and set only here; count is what getCount reports, and type is returned
     * through getType.
     */
    public UnknownTagValue(TiffStream source, int type, int tag, long count, long undefinedValue) {
        super(tag);
        this.source = source;
        this.count = count;
        this.type = type;
        this.undefinedValue = undefinedValue;
    }

    @Override
    public Object getValue() {
        throw new NotImplementedException();
    }

    @Override
    protected TiffDataType createEmpty() {
        // Unlike the other tag values, the empty copy carries the same source, type, count and
        // undefinedValue, because these final fields can't be copied in later.
        return new UnknownTagValue(this.source, this.type, this.getTag(), this.count, this.undefinedValue);
    }

    @Override
    protected void writeValue(TiffStream stream, long dataOffset) {
        throw new NotImplementedException();
    }

    @Override
    public int getType() {
        return TypeUtil.convertInt(this.type, 8);
    }

    @Override
    public long getPaddedSize() {
        throw new NotImplementedException();
    }

    @Override
    public String toString() {
        // Tag and type are shown by their enum names through EnumHelper, giving a single line such
        // as "Tag: <name> Type: <name> Count: 3 Undefined value: 0".
        return StringHelper.concat("Tag: ", EnumHelper.getName(TiffTag.class, this.getTag()), " Type: ", EnumHelper.getName(TiffFieldType.class, this.getType()), " Count: ", LongFormatter.format(this.getCount()), " Undefined value: ", LongFormatter.format(this.undefinedValue));
    }
}
