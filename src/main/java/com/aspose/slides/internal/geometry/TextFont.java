package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fontdata.FontData.FontInfo;
import com.aspose.slides.internal.fonts.FontConverter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Font description record. Its fields are held as raw bytes and shorts and are copied unchanged
 * into a FontInfo when a Font or font7 FontInfo is built. The data bytes are never part of that
 * copy.
 */
public class TextFont extends com.aspose.slides.internal.metafile5.ImageRecord
{
    private String name;
    private byte pitchFamily;
    private byte charset;
    private byte family;
    private short fontWeight;
    private byte outPrecision;
    private short style;
    private byte clipPrecision;
    private short fontSize;
    private short stretch;
    private byte quality;
    private short height;
    private byte italic;
    private byte flag;
    private byte[] data;

    /**
     * Names checked by mapSymbolFont. Their order does not matter, since every match gives the
     * same replacement.
     */
    private static String[] symbolFonts = new String[] {"Wingdings", "Webdings", "Wingdings 2", "Wingdings 3", "Symbol",
            "Marlett", "MT Extra"};

    private Font resolveFont(String name)
    {
        // The name argument replaces the stored name in the FontInfo. This lets a caller
        // substitute a mapped family without changing this record.
        FontInfo fontInfo = buildFontInfo(name, this);
        return FontConverter.toFont(fontInfo);
    }

    // Symbol fonts are replaced by the generic sans-serif family.
    private static String mapSymbolFont(String name)
    {
        for (String symbolFont : symbolFonts)
        {
            // The first match returns at once. A name that matches no entry is returned unchanged.
            if (StringHelper.equalsWithComparison(symbolFont, name, (short) 3))
            {
                return FontFamily.getGenericSansSerif().getName();
            }
        }

        return name;
    }

    public final byte getFlag()
    {
        return flag;
    }


    public final byte getPitchFamily()
    {
        return pitchFamily;
    }

    /**
     * Symbol fonts are mapped unless the family is 2; the argument is not used.
     */
    public final Font toFontData(boolean ignoreSymbolFontMapping)
    {
        String fontName = getName();
        // Only a family of exactly 2 keeps the stored name. Every other value, including 0, goes
        // through symbol-font mapping.
        return resolveFont(getFamily() == 2 ? fontName : mapSymbolFont(fontName));
    }

    /**
     * Gets the stretch.
     *
     * @return the stretch
     */
    public final short getStretch()
    {
        return stretch;
    }

    /**
     * Sets the out precision.
     *
     * @param value The value.
     */
    public final void setOutPrecision(byte value)
    {
        outPrecision = value;
    }

    /**
     * Gets the height.
     *
     * @return the height
     */
    public final short getHeight()
    {
        return height;
    }

    /**
     * Copies every font field except data. The passed name is used instead of the font's own name,
     * so the stored name stays untouched.
     */
    private static FontInfo buildFontInfo(String name, TextFont font)
    {
        FontInfo fontInfo = new FontInfo();
        fontInfo.weight = font.getFontWeight();
        fontInfo.size = font.getFontSize();
        fontInfo.style = font.getStyle();
        fontInfo.stretch = font.getStretch();
        fontInfo.height = font.getHeight();
        fontInfo.flag = font.getFlag();
        fontInfo.pitch = font.getPitchFamily();
        fontInfo.charset = font.getCharset();
        fontInfo.family = font.getFamily();
        fontInfo.outPrecision = font.getOutPrecision();
        fontInfo.clipPrecision = font.getClipPrecision();
        fontInfo.quality = font.getQuality();
        fontInfo.italic = font.getItalic();
        fontInfo.name = name;
        return fontInfo;
    }

    /**
     * Sets the quality.
     *
     * @param value The value.
     */
    public final void setQuality(byte value)
    {
        quality = value;
    }

    /**
     * Sets the italic.
     *
     * @param value The value.
     */
    public final void setItalic(byte value)
    {
        italic = value;
    }

    /**
     * Sets the family.
     *
     * @param value The value.
     */
    public final void setFamily(byte value)
    {
        family = value;
    }

    /**
     * Sets the height.
     *
     * @param value The value.
     */
    public final void setHeight(short value)
    {
        height = value;
    }

    /**
     * Sets the clip precision.
     *
     * @param value The value.
     */
    public final void setClipPrecision(byte value)
    {
        clipPrecision = value;
    }

    /**
     * Gets the style.
     *
     * @return the style
     */
    public final short getStyle()
    {
        return style;
    }

    /**
     * Gets the size of the font.
     *
     * @return the size of the font
     */
    public final short getFontSize()
    {
        return fontSize;
    }

    /**
     * Sets the stretch.
     *
     * @param value The value.
     */
    public final void setStretch(short value)
    {
        stretch = value;
    }

    /**
     * Sets the character set.
     *
     * @param value The value.
     */
    public final void setCharset(byte value)
    {
        charset = value;
    }

    /**
     * Sets the pitch family.
     *
     * @param value The value.
     */
    public final void setPitchFamily(byte value)
    {
        pitchFamily = value;
    }

    /**
     * Sets the flag.
     *
     * @param value The value.
     */
    public final void setFlag(byte value)
    {
        flag = value;
    }

    /**
     * Sets the style.
     *
     * @param value The value.
     */
    public final void setStyle(short value)
    {
        style = value;
    }

    /**
     * Sets the size of the font.
     *
     * @param value The value.
     */
    public final void setFontSize(short value)
    {
        fontSize = value;
    }

    /**
     * Sets the name.
     *
     * @param value The value.
     */
    public final void setName(String value)
    {
        name = value;
    }

    /**
     * Gets the font weight.
     *
     * @return the font weight
     */
    public final short getFontWeight()
    {
        return fontWeight;
    }

    /**
     * Sets the font weight.
     *
     * @param value The value.
     */
    public final void setFontWeight(short value)
    {
        fontWeight = value;
    }

    /**
     * Sets the data.
     *
     * @param value The value.
     */
    public final void setData(byte[] value)
    {
        data = value;
    }

    public final String getName()
    {
        return name;
    }

    public final byte[] getData()
    {
        return data;
    }

    /**
     * Gets the character set.
     *
     * @return the character set
     */
    public final byte getCharset()
    {
        return charset;
    }


    public final Font resolveFontData()
    {
        // Unlike toFontData, this passes the stored name through without symbol-font mapping.
        return resolveFont(getName());
    }

    /**
     * Converts to fontinfo.
     *
     * @return
     */
    public final com.aspose.slides.internal.font7.FontInfo toFontInfo()
    {
        // Also uses the stored name without symbol-font mapping.
        return FontConverter.toFontInfo(buildFontInfo(getName(), this));
    }


    public final byte getFamily()
    {
        return family;
    }


    public final byte getOutPrecision()
    {
        return outPrecision;
    }


    public final byte getClipPrecision()
    {
        return clipPrecision;
    }


    public final byte getQuality()
    {
        return quality;
    }


    public final byte getItalic()
    {
        return italic;
    }
}
