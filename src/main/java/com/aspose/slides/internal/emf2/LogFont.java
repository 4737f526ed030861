package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.EnumHelper;

/**
    Defines a logical font that has specific characteristics, including
    width, height, and escapement.
*/
public class LogFont extends com.aspose.slides.internal.emf2.MetaObject
{
    private byte underline;
    private byte strikeOut;
    private byte charSet;
    private int height;
    private byte outPrecision;
    /**
     * Escapement, orientation, width and weight are ints here, while TextMetric keeps escapement
     * and orientation in bytes.
     */
    private int escapement;
    private byte clipPrecision;
    private int width;
    private int orientation;
    private byte quality;
    private int weight;
    /**
     * Must be non-null before toBytes runs, because toRecord reads its value.
     */
    private com.aspose.slides.internal.graphics2.PitchAndFamily fontFamily;
    private byte italic;
    private String faceName;

    public final byte getItalic()
    {
        return italic;
    }

    public final int getHeight()
    {
        return height;
    }

    public final int getEscapement()
    {
        return escapement;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getOrientation()
    {
        return orientation;
    }

    public final void setOutPrecision(byte value)
    {
        outPrecision = value;
    }

    public final int getWeight()
    {
        return weight;
    }

    public final void setQuality(byte value)
    {
        quality = value;
    }

    public com.aspose.slides.internal.color.Font
        toBytes(com.aspose.slides.internal.graphics.GraphicsState gs)
    {
        // Builds the font from a LogFontInfo copy of this record. The face name is passed in
        // separately and becomes the copy's face name.
        return com.aspose.slides.internal.fonts.FontFactory.createFont(toRecord(getFaceName(), this));
    }

    /**
    StrikeOut: A value that specifies a strikeout font if set to a nonzero value.
    */
    public final void setStrikeOut(byte value)
    {
        strikeOut = value;
    }

    /**
    Underline: A value that specifies an underlined font if set to a nonzero value.
    */
    public final void setUnderline(byte value)
    {
        underline = value;
    }

    /**
    * CharSet: A value that specifies the character set.
     */
    public final void setCharSet(byte value)
    {
        charSet = value;
    }

    /**
    * Weight: The weight of the font.
     */
    public final void setWeight(int value)
    {
        weight = value;
    }

    /**
    * ClipPrecision: The clipping precision.
     */
    public final void setClipPrecision(byte value)
    {
        clipPrecision = value;
    }

    /**
     * Copies every field one to one into a new LogFontInfo. The face name comes from name, not
     * from source, so a caller can substitute another typeface.
     */
    private static com.aspose.slides.internal.gdi.NativeFont.LogFontInfo toRecord(String name, LogFont source)
    {
        com.aspose.slides.internal.gdi.NativeFont.LogFontInfo result =
            new com.aspose.slides.internal.gdi.NativeFont.LogFontInfo();
        result.height = source.getHeight();
        result.width = source.getWidth();
        result.escapement = source.getEscapement();
        result.orientation = source.getOrientation();
        result.weight = source.getWeight();
        result.italic = source.getItalic();
        result.underline = source.getUnderline();
        result.strikeOut = source.getStrikeOut();
        result.charSet = source.getCharSet();
        result.outPrecision = source.getOutPrecision();
        result.clipPrecision = source.getClipPrecision();
        result.quality = source.getQuality();
        // Reading the value throws NullPointerException when no font family has been set.
        result.pitchAndFamily = source.getFontFamily().getValue();
        result.faceName = name;
        return result;
    }

    /**
    * Escapement: The angle, in tenths of degrees, between the escapement vector and the x-axis of the device.
        The escapement vector is parallel to the base line of a row of text.
    */
    public final void setEscapement(int value)
    {
        escapement = value;
    }

    /**
    Width: The average width, in logical units, of characters in the requested font.
    */
    public final void setWidth(int value)
    {
        width = value;
    }

    /**
    Orientation: The angle, in tenths of degrees, between each character's base line and the x-axis of the device.
    */
    public final void setOrientation(int value)
    {
        orientation = value;
    }

    public final void setItalic(byte value)
    {
        italic = value;
    }

    /**
    * Height: The height, in logical units, of the font's character cell or character.
    */
    public final void setHeight(int value)
    {
        height = value;
    }

    /**
    PitchAndFamily: The pitch and family of the font.
    */
    public final void setFontFamily(com.aspose.slides.internal.graphics2.PitchAndFamily value)
    {
        fontFamily = value;
    }

    /**
    Facename: The typeface name of the font.
    */
    public final void setFaceName(String value)
    {
        faceName = value;
    }

    /**
    Compares all fields of two LogFont objects.
    */
    protected final boolean equalsFields(LogFont other)
    {
        // All fourteen fields take part, including font family and face name. hashCode mixes the
        // same fields in the same order, so a field added here must be added there too.
        return height == other.height && width == other.width && escapement == other.escapement
               && orientation == other.orientation && weight == other.weight
               && italic == other.italic && underline == other.underline
               && strikeOut == other.strikeOut && charSet == other.charSet
               && outPrecision == other.outPrecision
               && clipPrecision == other.clipPrecision && quality == other.quality
               && TypeHelper.areEqual(fontFamily, other.fontFamily)
               && StringHelper.areEqual(faceName, other.faceName);
    }

    /**
    Facename
     */
    public final String getFaceName()
    {
        return faceName;
    }

    /**
    * Underline
     */
    public final byte getUnderline()
    {
        return underline;
    }

    /**
    * StrikeOut
     */
    public final byte getStrikeOut()
    {
        return strikeOut;
    }

    /**
    * CharSet
     */
    public final byte getCharSet()
    {
        return charSet;
    }

    /**
      Returns a value that indicates whether this instance is equal to a specified object.
    */
    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact runtime type, so a subclass instance never equals a LogFont with the
        // same fields.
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

        return equalsFields((LogFont)obj);
    }

    /**
    * OutPrecision
     */
    public final byte getOutPrecision()
    {
        return outPrecision;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 397 and XORs in the next field, following the equalsFields
        // order. Integer overflow wraps silently.
        int hashCode = height;
        hashCode = (hashCode * 397) ^ width;
        hashCode = (hashCode * 397) ^ escapement;
        hashCode = (hashCode * 397) ^ orientation;
        hashCode = (hashCode * 397) ^ weight;
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(italic);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(underline);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(strikeOut);
        // The charset and precision bytes are masked to 0 to 255, so a stored byte of -1
        // contributes 255.
        hashCode = (hashCode * 397) ^ (charSet & 0xff);
        hashCode = (hashCode * 397) ^ (outPrecision & 0xff);
        hashCode = (hashCode * 397) ^ (clipPrecision & 0xff);
        hashCode = (hashCode * 397) ^ (quality & 0xff);
        // A null font family or null face name contributes 0 instead of throwing.
        hashCode = (hashCode * 397) ^ (fontFamily != null ? fontFamily.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (faceName != null ? faceName.hashCode() : 0);
        return hashCode;
    }

    /**
    * Quality
     */
    public final byte getQuality()
    {
        return quality;
    }

    /**
    * PitchAndFamily
     */
    public final com.aspose.slides.internal.graphics2.PitchAndFamily getFontFamily()
    {
        return fontFamily;
    }

    @Override
    public java.lang.String toString()
    {
        // The charset, output precision, clip precision and quality bytes print as enum names.
        // Italic, underline and strike-out print as raw numbers.
        return StringHelper.format(
            "Height: {0}, Width: {1}, Escapement: {2}, Orientation: {3}, Weight: {4}, Italic: {5}, Underline: {6}, StrikeOut: {7}, CharSet: {8}, OutPrecision: {9}, ClipPrecision: {10}, Quality: {11}, PitchAndFamily: {12}, Facename: {13}",
            getHeight(), getWidth(), getEscapement(), getOrientation(), getWeight(), getItalic(),
            getUnderline(), getStrikeOut(),
            EnumHelper.getName(com.aspose.slides.internal.enums.CharacterSet.class, getCharSet()),
            EnumHelper.getName(com.aspose.slides.internal.enums.OutPrecision.class, getOutPrecision()),
            EnumHelper.getName(com.aspose.slides.internal.enums.ClipPrecision.class, getClipPrecision()),
            EnumHelper.getName(com.aspose.slides.internal.enums.FontQuality.class, getQuality()),
            getFontFamily(), getFaceName());
    }

    /**
    ClipPrecision
     */
    public final byte getClipPrecision()
    {
        return clipPrecision;
    }
}
