package com.aspose.slides.internal.emf2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

/**
    Contains basic information about a physical font. All sizes are specified in logical units.
*/
public class TextMetric extends MetaObject
{
    private byte breakChar;
    private byte charSet;
    private byte pitchAndFamily;
    private byte outPrecision;
    private byte clipPrecision;
    private byte quality;
    /**
     * Escapement and orientation are held in a byte, so only -128 to 127 tenths of a degree can be
     * stored.
     */
    private byte escapement;
    private short weight;
    private int ascent;
    private byte orientation;
    private byte spacing;
    private byte kerning;
    private int height;
    private byte fixedPitch;
    /**
     * Stays 0, Java's default, until setOverhang runs. The setter accepts only 1, so once set the
     * field always holds 1.
     */
    private short overhang;
    private int internalLeading;
    private byte italic;
    private byte bold;
    private byte struckOut;
    private byte dummy;
    private byte flag;
    private byte reserved;
    private byte spare;
    private byte underlined;
    private byte extra;
    private int descent;

    /**
    * Italic: A value that specifies an italic font if set to a nonzero value.
    */
    public final void setItalic(byte value)
    {
        italic = value;
    }

    /**
    Underlined: A value that specifies an underlined font if set to a
        nonzero value.
    */
    public final void setUnderlined(byte value)
    {
        underlined = value;
    }

    /**
    StruckOut: A value that specifies a strikeout font if set to a
        nonzero value.
    */
    public final void setStruckOut(byte value)
    {
        struckOut = value;
    }

    /**
    CharSet: A value that specifies the character set.
    */
    public final void setCharSet(byte value)
    {
        charSet = value;
    }

    /**
    Height: The height (ascent + descent) of characters.
    */
    public final void setHeight(int value)
    {
        // Taken as given. This setter does not require the value to equal ascent plus descent.
        height = value;
    }

    /**
    Ascent: The ascent (units above the baseline) of characters.
    */
    public final void setAscent(int value)
    {
        ascent = value;
    }

    /**
    Descent: The descent (units below the baseline) of characters.
    */
    public final void setDescent(int value)
    {
        descent = value;
    }

    /**
    InternalLeading: The amount of internal leading of the font.
    */
    public final void setInternalLeading(int value)
    {
        internalLeading = value;
    }

    /**
    Weight: The weight of the font.
    */
    public final void setWeight(short value)
    {
        weight = value;
    }

    /**
    Overhang: The extra width per string that might be added to some 
         synthesized fonts.
        Value MUST be 0x0001.
    */
    public final void setOverhang(short value)
    {
        // Any value other than 1 throws ArgumentOutOfRangeException before the assignment, so the
        // previous value (0 or 1) is kept.
        if (value != 1)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        overhang = value;
    }

    /**
    Compares all fields of two TextMetric objects.
    */
    protected final boolean equalsFields(TextMetric other)
    {
        // All 26 fields take part, including the reserved, dummy, spare and flag bytes. Two
        // metrics that differ only in those bytes are therefore not equal. hashCode mixes exactly
        // the same fields, so a new field must go into both.
        return weight == other.weight && overhang == other.overhang && height == other.height
               && italic == other.italic && struckOut == other.struckOut
               && underlined == other.underlined && charSet == other.charSet
               && pitchAndFamily == other.pitchAndFamily
               && clipPrecision == other.clipPrecision && orientation == other.orientation
               && fixedPitch == other.fixedPitch && bold == other.bold
               && reserved == other.reserved && extra == other.extra
               && breakChar == other.breakChar && outPrecision == other.outPrecision
               && quality == other.quality && escapement == other.escapement
               && spacing == other.spacing && kerning == other.kerning
               && dummy == other.dummy && flag == other.flag && spare == other.spare
               && descent == other.descent && ascent == other.ascent
               && internalLeading == other.internalLeading;
    }

    /**
    Escapement: The angle, in tenths of degrees, between the escapement vector and 
      the x-axis of the device. The escapement vector is parallel to the 
      base line of a row of text.
    */
    public final void setEscapement(byte value)
    {
        escapement = value;
    }

    /**
    Orientation: The angle, in tenths of degrees, between each character's 
      base line and the x-axis of the device.
    */
    public final void setOrientation(byte value)
    {
        orientation = value;
    }

    /**
    FixedPitch: A value that specifies a fixed-pitch font if set to a 
      nonzero value.
    */
    public final void setFixedPitch(byte value)
    {
        fixedPitch = value;
    }

    /**
    Spacing: The extra space (letter spacing), in logical units, to be added 
      to each character.
    */
    public final void setSpacing(byte value)
    {
        spacing = value;
    }

    /**
    Bold: A value that specifies a bold font if set to a nonzero value.
    */
    public final void setBold(byte value)
    {
        bold = value;
    }

    /**
    Kerning: The amount of extra space, in logical units, to be added to the 
      inter-character spacing.
    */
    public final void setKerning(byte value)
    {
        kerning = value;
    }

    /**
    Dummy: A reserved value.
    */
    public final void setDummy(byte value)
    {
        dummy = value;
    }

    /**
    Reserved: A reserved value.
    */
    public final void setReserved(byte value)
    {
        reserved = value;
    }

    /**
      Returns a value that indicates whether this instance is equal to a specified object.
    */
    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact runtime type, so a subclass instance never equals a TextMetric even
        // with identical fields.
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        else if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }

        return equalsFields((TextMetric)obj);
    }

    /**
    Flag: A set bit specifies customized fonts.
    */
    public final void setFlag(byte value)
    {
        flag = value;
    }

    /**
    Spare: An unused value.
    */
    public final void setSpare(byte value)
    {
        spare = value;
    }

    /**
    Extra: The amount of extra width, per string, that might be added to some 
      synthesized fonts.
    */
    public final void setExtra(byte value)
    {
        extra = value;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 397 and XORs in the next field, in the same order as
        // equalsFields. Integer overflow wraps. Byte and short fields go through the formatter
        // hash helpers, while the four int fields are mixed in directly.
        int hashCode = ShortFormatter.getHashCode(weight);
        hashCode = (hashCode * 397) ^ ShortFormatter.getHashCode(overhang);
        hashCode = (hashCode * 397) ^ height;
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(italic);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(struckOut);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(underlined);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(charSet);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(pitchAndFamily);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(clipPrecision);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(orientation);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(fixedPitch);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(bold);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(reserved);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(extra);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(breakChar);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(outPrecision);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(quality);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(escapement);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(spacing);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(kerning);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(dummy);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(flag);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(spare);
        hashCode = (hashCode * 397) ^ descent;
        hashCode = (hashCode * 397) ^ ascent;
        hashCode = (hashCode * 397) ^ internalLeading;
        return hashCode;
    }

    /**
    * BreakChar: The value of BreakChar for this font.
     */
    public final void setBreakChar(byte value)
    {
        breakChar = value;
    }

    /**
    PitchAndFamily: A value that specifies the pitch and family of the font.
    */
    public final void setPitchAndFamily(byte value)
    {
        pitchAndFamily = value;
    }

    /**
    * OutPrecision: The output precision.
     */
    public final void setOutPrecision(byte value)
    {
        outPrecision = value;
    }

    /**
    * ClipPrecision: The clipping precision.
     */
    public final void setClipPrecision(byte value)
    {
        clipPrecision = value;
    }

    /**
    * Quality: The output quality.
     */
    public final void setQuality(byte value)
    {
        quality = value;
    }

}
