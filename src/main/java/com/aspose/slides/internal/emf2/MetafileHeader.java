package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.gdi.MetaSignature;
import com.aspose.slides.internal.graphics2.LongSize;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.IntFormatter;

public class MetafileHeader extends MetaObject
{
    /// <summary>
    /// Scales a bounds value given in .01-millimeter units to device units.
    /// </summary>
    /// <param name="deviceWidth">Size of the device.</param>
    /// <param name="deviceHeigth">Size of the device in millimeters.</param>
    /// <param name="boundsWidth">The bounds value.</param>
    /// <returns>The scaled value.</returns>
    private static float ScaleValue(int deviceWidth, int deviceHeigth, int boundsWidth)
    {
        // Device units per millimeter times a value in 0.01 mm, divided by 100. Example: 1000
        // units over 250 mm with a value of 5000 gives 1000*5000/(250*100) = 200. Zero millimeters
        // gives an infinite or NaN float, not an exception.
        return ((float)deviceWidth * boundsWidth) / (deviceHeigth * 100.0f);
    }

    /// <summary>
    /// Offset of the array of strings that contain optional description information about the metafile.
    /// </summary>
    private long offDescription;

    /// <summary>
    /// Gets the size of the device.
    /// </summary>
    private LongSize device;

    /// <summary>
    /// Gets the size of the millimeters.
    /// </summary>
    private LongSize millimeters;

    /// <summary>
    /// Gets the total number of records in the metafile.
    /// </summary>
    private long records;

    /// <summary>
    /// member of the Record signature
    /// </summary>
    private int recordSignature;

    /// <summary>
    /// Gets the total number of handles used in the metafile.
    /// </summary>
    private int handles;

    /// <summary>
    /// The reserved.
    /// </summary>
    private int reserved;

    /// <summary>
    /// The metafile version.
    /// </summary>
    private long version = 0x00010000;

    /// <summary>
    /// Gets the number of bytes in the enhanced metafile.
    /// </summary>
    private long bytes;

    /// <summary>
    /// The description size.
    /// </summary>
    private long nDescription;

    /// <summary>
    /// The number of palette entries.
    /// </summary>
    private long nPalEntries;

    /// <summary>
    /// The frame rectangle, in .01-millimeter units.
    /// </summary>
    private ShortRectangle frame;

    /// <summary>
    /// Gets the bounds.
    /// </summary>
    private ShortRectangle bonds;

    public final long getOffDescription()
    {
        return offDescription;
    }

    public final LongSize getDevice()
    {
        return device;
    }

    public final LongSize getMillimeters()
    {
        return millimeters;
    }

    public final long getRecords()
    {
        return records;
    }

    public final ShortRectangle getFrame()
    {
        return frame;
    }

    private MetafileHeaderInfo info = new MetafileHeaderInfo();

    /** The image values (first/last index, flags, depth) this header gives its metafile. */
    public final MetafileHeaderInfo getInfo()
    {
        return info;
    }

    /// <summary>
    /// Gets the handles.
    /// </summary>
    public final int getHandles()
    {
        return handles;
    }

    public final long getNDescription()
    {
        return nDescription;
    }

    public final void setNDescription(long value)
    {
        nDescription = value;
    }

    public final void setOffDescription(long value)
    {
        offDescription = value;
    }

    public final void setNPalEntries(long value)
    {
        nPalEntries = value;
    }

    public final ShortRectangle getBonds()
    {
        return bonds;
    }

    public final void setReserved(int value)
    {
        reserved = value;
    }

    public final void setHandles(int value)
    {
        handles = value;
    }

    public final void setVersion(long value)
    {
        version = value;
    }

    public final void setRecords(long value)
    {
        records = value;
    }

    public final void setRecordSignature(int value)
    {
        recordSignature = value;
    }

    /**
     * Bonds, frame, device and millimeters are assigned only here, so the getters and
     * getScaledBounds never see null for them.
     */
    public MetafileHeader()
    {
        bonds = new ShortRectangle();
        frame = new ShortRectangle();
        // The signature starts at 0, so isEmfSignature is false until setRecordSignature is
        // called.
        recordSignature = (Integer) TypeUtil.defaultOf(int.class);
        device = new LongSize();
        millimeters = new LongSize();
    }

    protected final boolean equalsHeader(MetafileHeader other)
    {
        // Every field takes part, including reserved and the description offsets. hashCode mixes
        // the same set, so equal headers hash equally.
        return TypeHelper.objectsEqual(bonds, other.bonds) && TypeHelper.objectsEqual(frame, other.frame) && recordSignature == other.recordSignature && version == other.version && bytes == other.bytes && records == other.records && handles == other.handles && reserved == other.reserved && nDescription == other.nDescription && offDescription == other.offDescription && nPalEntries == other.nPalEntries && TypeHelper.objectsEqual(device, other.device) && TypeHelper.objectsEqual(millimeters, other.millimeters);
    }

    // EMF header signature
    public final boolean isEmfSignature()
    {
        // Only an exact match of the whole int counts.
        return recordSignature == 1179469088;
    }

    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }

        return equalsHeader((MetafileHeader)obj);
    }

    /// <summary>
    /// Gets the Scaled Bounds.
    /// </summary>
    public final Rectangle getScaledBounds()
    {
        Rectangle rect = getFrame().toConstRect().copy();
        // The frame is normalized so left <= right and top <= bottom, even when it is stored
        // reversed. Width and height are therefore never negative.
        Rectangle scaledBounds = Rectangle.fromEdges(MathHelper.min(rect.getLeft(), rect.getRight()), MathHelper.min(rect.getTop(), rect.getBottom()), MathHelper.max(rect.getLeft(), rect.getRight()), MathHelper.max(rect.getTop(), rect.getBottom())).copy();

        // Y values use the cy pair and X values use the cx pair. Each long is cast to int first,
        // so only its low 32 bits are used.
        float scaledY = ScaleValue((int)device.getCy(), (int)millimeters.getCy(), (int)scaledBounds.getTop());
        float scaledX = ScaleValue((int)device.getCx(), (int)millimeters.getCx(), (int)scaledBounds.getLeft());
        float scaledHeight = ScaleValue((int)device.getCy(), (int)millimeters.getCy(), (int)scaledBounds.getHeight());
        float scaledWidth = ScaleValue((int)device.getCx(), (int)millimeters.getCx(), (int)scaledBounds.getWidth());

        // The +1 makes the result cover the far edge before rounding. A width scaled to 200
        // becomes 201.
        Rectangle bounds = Rectangle.roundFrom(new RectangleF(scaledX, scaledY, scaledWidth + 1, scaledHeight + 1));
        return bounds;
    }

    public int hashCode()
    {
        int num = (bonds != null ? bonds.hashCode() : 0);
        num = num * 397 ^ (frame != null ? frame.hashCode() : 0);
        num = num * 397 ^ recordSignature;
        // Long fields add only their low 32 bits to the hash.
        num = num * 397 ^ (int)version;
        num = num * 397 ^ (int)bytes;
        num = num * 397 ^ (int)records;
        num = num * 397 ^ IntFormatter.hash(handles);
        num = num * 397 ^ IntFormatter.hash(reserved);
        num = num * 397 ^ (int)nDescription;
        num = num * 397 ^ (int)offDescription;
        num = num * 397 ^ (int)nPalEntries;
        num = num * 397 ^ (device != null ? device.hashCode() : 0);
        num = num * 397 ^ (millimeters != null ? millimeters.hashCode() : 0);
        return num;
    }

    public final void setBytes(long value)
    {
        bytes = value;
    }

    public String toString()
    {
        return StringHelper.format("[Bonds: {0}, Frame: {1}, RecordSignature: {2}, Version: {3}, Bytes: {4}, Records: {5}, Handles: {6}, Reserved: {7}, NDesription: {8}, OffDescription: {9}, NPalEntries: {10}, Device: {11}, Millimeters: {12}]", bonds, frame, ValueConverter.convert(MetaSignature.class, recordSignature), version, bytes, records, handles, reserved, nDescription, offDescription, nPalEntries, device, millimeters);
    }
}
