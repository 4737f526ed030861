package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectF;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class StringRecord extends SizedRecordBase
{
    public StringRecord()
    {
        // EmfPlusDrawString record type
        setType((short)16412);
    }
    
    public final byte getRecordType()
    {
        return this.getTypeByte();
    }    

    /** 
     Sets string format id
     
     @param value Format id.
        
     */
    public final void setFormatId(int value) 
    { 
        formatId = value; 
    }

    private int formatId;

    /** 
     Gets string format id
     
     @return Format id.
     */
    public final int getFormatId() { return formatId; }

    private int length;

    /** 
     Sets integer value specifying the number of characters in the string
     
     @param value 
     The number of characters in the string, not the number of bytes
        */
    public final void setLength(int value) 
    { 
        length = value; 
    }

    /** 
     Gets integer value specifying the number of characters in the string
     
     @return 
     The number of characters in the string, not the number of bytes
     in the string data.
     */
    public final int getLength() { return length; }

    private RectF layoutRect;

    /** 
     Gets RectF object specifying the bounding rectangle for the drawn string 
     
     @return 
     The layout rectangle of the drawn string
     */
    public final RectF getLayoutRect() { return layoutRect; }

    /** 
     Sets RectF object specifying the bounding rectangle for the drawn string 
     
     @param value 
     The layout rectangle of the drawn string
        */
    public final void setLayoutRect(RectF value) 
    { 
        layoutRect = value; 
    }

    private int brushId;

    /** 
     Specifies the brush object to use to fill the string
     
     @return 
     The object identifier of the brush used to fill the string.
     */
    public final int getBrushId() { return brushId; }

    /** 
     Specifies the brush object to use to fill the string
     
     @param value 
     The object identifier of the brush used to fill the string.
        */
    public final void setBrushId(int value) 
    { 
        brushId = value; 
    }

    private String stringData;

    /** 
     Gets the string to draw
     */
    public final String getStringData() { return stringData; }

    /** 
     Sets the string to draw
     */
    public final void setStringData(String value) 
    { 
        stringData = value; 
    }

    /**
     * Starts empty so computeSize and toString work before padding is set. Setting it to null
     * makes both throw.
     */
    private byte[] alignmentPadding = new byte[0];

    /** 
     Gets alignment padding
     
     @return AlignmentPadding
     */
    public final byte[] getAlignmentPadding() 
    { 
        return alignmentPadding; 
    }

    /** 
     Sets alignment padding
     
     @param value AlignmentPadding
     */
    public final void setAlignmentPadding(byte[] value) 
    { 
        alignmentPadding = value; 
    }

    
    final public boolean isPadded()
    {
        // Bit 15 of the flags marks the string as padded.
        return isFlagSet(15);
    }

    public StringRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        // Length counts characters at 2 bytes each, and the stored length is used rather than the
        // string data. Example: a 16-byte layout rect, 5 characters and 2 padding bytes give 16 +
        // 12 + 10 + 2 = 40. The layout rect must be set.
        return layoutRect.getSize() + 12 + getLength() * 2 + getAlignmentPadding().length;
    }

    @Override
    public boolean equals(Object o)
    {
        if (TypeHelper.referenceEquals(null, o))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, o))
        {
            return true;
        }
        if (TypeHelper.typeOf(o) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((StringRecord)o);
    }

    /**
     * All payload fields are compared, including padding content. The header flags are not.
     */
    final protected boolean isEqualTo(StringRecord other)
    {
        return brushId == other.brushId && formatId == other.formatId && length == other.length
                && TypeHelper.areEqual(layoutRect, other.layoutRect) && StringHelper.equals(stringData, other.stringData)
                && MetricsHelper.bytesEqual(alignmentPadding, other.alignmentPadding);
    }


    @Override
    public int hashCode()
    {
        int hashCode = brushId;
        hashCode = (hashCode * 397) ^ formatId;
        hashCode = (hashCode * 397) ^ length;
        hashCode = (hashCode * 397) ^ (layoutRect != null ? layoutRect.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (stringData != null ? stringData.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (alignmentPadding != null ? SystemArray.wrapVector(alignmentPadding).hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only the padding length is printed, not its bytes.
        return StringHelper.format(
                "{0}, BrushId: {1}, FormatId: {2}, Length: {3}, LayoutRect: {4}, StringData: {5}, AlignmentPadding: {6}"
                , super.toString(), brushId, formatId, length, layoutRect, stringData, alignmentPadding.length);
    }
}
