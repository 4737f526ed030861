/*
 * Holds the decoded fields of an ICC profile header as a value type with copy, clone, equality and
 * a diagnostic string. copyTo copies the numeric fields directly and the nested date and
 * illuminant through their own copyTo. The profileId and reserved arrays are passed by reference,
 * so a copy shares them with its source. equals checks every field, delegating the nested values
 * and both arrays to TypeHelper.areEqual.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.TypeHelper;

public class IccProfileHeader extends ValueType {
    public long magic;
    public long creator;
    public long platform;
    public byte[] profileId;
    public byte[] reserved;
    public long size;
    public long flags;
    public long version;
    public long manufacturer;
    public long cmmId;
    public int deviceClass;
    public long model;
    public int colorSpace;
    public long attributes;
    public int pcs;
    public int renderingIntent;
    /**
     * Created eagerly because copyTo writes into b.date and b.illuminant, and a freshly
     * constructed header must already have both targets.
     */
    public IccDateTime date = new IccDateTime();
    public Illuminant illuminant = new Illuminant();

    public IccProfileHeader copy() {
        IccProfileHeader b = new IccProfileHeader();
        this.copyTo(b);
        return b;
    }

    public void copyTo(IccProfileHeader b) {
        b.size = this.size;
        b.cmmId = this.cmmId;
        b.version = this.version;
        b.deviceClass = this.deviceClass;
        b.colorSpace = this.colorSpace;
        b.pcs = this.pcs;
        this.date.copyTo(b.date);
        b.magic = this.magic;
        b.platform = this.platform;
        b.flags = this.flags;
        b.manufacturer = this.manufacturer;
        b.model = this.model;
        b.attributes = this.attributes;
        b.renderingIntent = this.renderingIntent;
        this.illuminant.copyTo(b.illuminant);
        b.creator = this.creator;
        // These array references are shared rather than copied, so changing a byte in a copy's
        // profileId or reserved also changes the source.
        b.profileId = this.profileId;
        b.reserved = this.reserved;
    }

    /**
     * Compares every field that copyTo copies, so a header equals its own copy; a new field needs
     * adding to copyTo, isEqual and toString together.
     */
    private boolean isEqual(IccProfileHeader v) {
        return v.size == this.size
                && v.cmmId == this.cmmId
                && v.version == this.version
                && v.deviceClass == this.deviceClass
                && v.colorSpace == this.colorSpace
                && v.pcs == this.pcs
                && TypeHelper.areEqual(v.date, this.date)
                && v.magic == this.magic
                && v.platform == this.platform
                && v.flags == this.flags
                && v.manufacturer == this.manufacturer
                && v.model == this.model
                && v.attributes == this.attributes
                && v.renderingIntent == this.renderingIntent
                && TypeHelper.areEqual(v.illuminant, this.illuminant)
                && v.creator == this.creator
                && TypeHelper.areEqual(v.profileId, this.profileId)
                && TypeHelper.areEqual(v.reserved, this.reserved);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(final Object dstValue) {
        this.copyTo((IccProfileHeader) dstValue);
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

        if (!(obj instanceof IccProfileHeader))
            return false;

        return this.isEqual((IccProfileHeader) obj);
    }

    @Override
    public String toString() {
        CharBuilder builder = new CharBuilder();
        builder.appendFormatted("[Size={0};", TypeUtil.boxUInt32(this.size));
        builder.appendFormatted(" CmmId={0};", TypeUtil.boxUInt32(this.cmmId));
        byte[] uVersion = BitConverter.getBytesUInt32(this.version);
        builder.appendFormatted(" Version={0:x}.{1:x}.{2:x}.{3:x};", TypeUtil.boxByte(uVersion[3]), TypeUtil.boxByte(uVersion[2]), TypeUtil.boxByte(uVersion[1]), TypeUtil.boxByte(uVersion[0]));
        // The device class is printed as a name from ColorUtil, whereas colorSpace and pcs print
        // as raw integers.
        builder.appendFormatted(" DeviceClass={0};", ColorUtil.getDeviceClassName(this.deviceClass));
        builder.appendFormatted(" ColorSpace={0};", TypeUtil.boxInt32(this.colorSpace));
        builder.appendFormatted(" Pcs={0};", TypeUtil.boxInt32(this.pcs));
        builder.appendFormatted(" Date={0};", TypeUtil.boxValue(this.date));
        byte[] uMagic = BitConverter.getBytesUInt32(this.magic);
        // The magic value is printed as four characters in the same high-to-low byte order, so a
        // four-character signature reads left to right.
        builder.appendFormatted(" Magic={0}{1}{2}{3};", TypeUtil.boxChar((char) uMagic[3]), TypeUtil.boxChar((char) uMagic[2]), TypeUtil.boxChar((char) uMagic[1]), TypeUtil.boxChar((char) uMagic[0]));
        builder.appendFormatted(" Platform={0};", TypeUtil.boxUInt32(this.platform));
        builder.appendFormatted(" Flags={0};", TypeUtil.boxUInt32(this.flags));
        builder.appendFormatted(" Manufacturer={0};", TypeUtil.boxUInt32(this.manufacturer));
        builder.appendFormatted(" Model={0};", TypeUtil.boxUInt32(this.model));
        builder.appendFormatted(" Attributes={0};", TypeUtil.boxUInt32(this.attributes));
        builder.appendFormatted(" RenderingIntent={0};", TypeUtil.boxInt32(this.renderingIntent));
        builder.appendFormatted(" Illuminant={0};", TypeUtil.boxValue(this.illuminant));
        builder.appendFormatted(" Creator={0};", TypeUtil.boxUInt32(this.creator));
        CharBuilder profileIDBuilder = new CharBuilder();
        // Each byte is formatted with {0:x} and no zero padding, so 0x0A prints as a and 0x00 as
        // 0.
        for (final byte aProfileId : this.profileId) {
            profileIDBuilder.appendFormatted("{0:x}", TypeUtil.boxByte(aProfileId));
        }
        builder.appendFormatted(" ProfileID={0};", profileIDBuilder);
        // Only the first reserved byte is printed, so reserved must hold at least one element
        // here.
        builder.appendFormatted(" Reserved={0}]", TypeUtil.boxByte(this.reserved[0]));
        return builder.toString();
    }
}
