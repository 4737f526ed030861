/*
 * Text layout, color and comparison helpers for metafile rendering. measureLayout finds a text
 * anchor: computeOffset shifts x by the measured, scaled text width according to the horizontal
 * alignment bits, and computeAdvance moves y from font metrics according to the vertical bits.
 * blendColor mixes two packed ARGB values channel by channel. toMillimeters converts a point,
 * treating its coordinates as 1/72 inch units. The array helpers compare arrays element by
 * element.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.CharacterRange;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.font7.FontRegistry;
import com.aspose.slides.internal.geometry.PointL;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Text metrics, color blending and array comparison helpers.
 */
public class MetricsHelper
{
    /**
     * Computes the vertical text position from the font metrics and alignment flags.
     * @param location Text location
     * @param text Input text
     * @param font Font description
     * @param flags Alignment flags
     * @param scale Scaling coefficient
     * @return float
     */
    public static float computeAdvance(PointF2 location, String text, Font font, int flags,
        float scale)
    {
        float height = location.getY();
        FontFamily familyInfo = font.getFamily();
        int style = font.getStyle();
        int lineHeight = familyInfo.getLineSpacing(style);
        // Converts font design units into the font's height scale. For example, a height of 20
        // with a line spacing of 2000 gives 0.01.
        float normHeightRatio = font.getHeightCeil() / (float) lineHeight;
        int descent = familyInfo.getDescent(style);
        int ascent = familyInfo.getAscent(style);

        FontRegistry registry = FontRegistry.getInstance();
        // The registry is tried first, and FontLocator only when the registry has no match for the
        // name and style.
        FontInfo fontInfo = registry.findFont(font.getName(), font.getStyle());
        if (fontInfo == null)
            fontInfo = FontLocator.getInstance().lookupFont(font.getName(), font.getStyle());
        if (fontInfo != null)
        {
            // font description is present
            // correcting baseline location
            height += (float)(fontInfo.getDescent() - descent) * font.getHeightCeil() / (float) lineHeight;

            // taking font metrics from the font description
            descent = fontInfo.getDescent();
            // From here on, the cap height takes the place of the family ascent, so the vertical
            // shift below uses the cap height.
            ascent = fontInfo.getCapHeight();
        }

        // shift the baseline according to the alignment flags
        flags &= 0xffff;
        // The 0x18 test must come first because 0x18 includes bit 8. The reverse order would never
        // reach the descent-only case. With descent 400 and ratio 0.01, both bits move y up by 4.
        // Bit 8 alone moves it up by (ascent + descent) * 0.01. With neither bit, y is left
        // unchanged.
        if ((flags & 0x18) == 0x18)
        {
            height -= descent * normHeightRatio;
        }
        else if ((flags & 8) == 8)
        {
            height -= (float)(ascent + descent) * normHeightRatio;
        }

        return height;
    }

    /**
     * Computes offset based on text, location and alignment settings
     * @param location Text location
     * @param text Input text
     * @param font Font description
     * @param g Graphics object for measurements
     * @param flags Alignment flags
     * @param scale Scaling coefficient
     * @return float
     */
    public static float computeOffset(PointF2 location, String text, Font font, Graphics g, int flags,
        float scale)
    {
        float x = location.getX();
        float width = measureText(text, g, font) * scale;
        flags &= 0xffff;
        // The 6 test comes first because 6 includes bit 2. With x = 100 and a width of 40, both
        // bits give 100 - 20 = 80, bit 2 alone gives 60, and neither bit returns 100.
        if ((flags & 6) == 6)
        {
            width /= 2;
        }
        else if ((flags & 2) != 2)
        {
            return x;
        }

        return x - width;
    }

    private static float measureText(String text, Graphics g, Font font)
    {
        // Null or empty text, and text made only of zero-width spaces, measures as 0 without using
        // the Graphics.
        if (StringHelper.isNullOrEmpty(text) == true)
            return 0;

        boolean hasRealCharacter = false;
        for (int index = 0; index < text.length(); index++)
        {
            // zero-width space
            if (text.charAt(index) != '\u200b')
            {
                hasRealCharacter = true;
                break;
            }
        }

        if (hasRealCharacter == false)
            return 0;

        StringFormat stringFormat = new StringFormat(StringFormat.getGenericTypographic());
        stringFormat.setFormatFlags(stringFormat.getFormatFlags() | 0x800);
        // The measurement range covers the whole string, so the first region's bounds give the
        // full text width.
        stringFormat.setMeasurementRanges(new CharacterRange[]{new CharacterRange(0, text.length())});

        Region[] addr = g.measureCharacterRanges(text, font,
            RectangleF.fromRectangleF(Rectangle.Empty).cloneRect(), stringFormat);

        if (addr.length > 0)
        {
            RectangleF bounds = addr[0].getBounds(g).cloneRect();
            // When the region bounds are empty, the width comes from measureStringAtPoint instead.
            // If that measurement is empty too, a NotImplementedException is thrown.
            if (bounds.getSize().isEmpty())
            {
                SizeF measured = g.measureStringAtPoint(text, font, new PointF2(), stringFormat).copy();
                if (measured.isEmpty())
                {
                    throw new NotImplementedException();
                }

                bounds.setWidth(measured.getWidth());
            }

            return bounds.getWidth();
        }

        // Gives 0 when measureCharacterRanges returns no regions.
        return 0;
    }

    /**
     * Blends two colors.
     * @param c1 Color 1
     * @param c2 Color 2
     * @param alpha Blend factor
     * @return System.UInt32.
     */
    public static long blendColor(long c1, long c2, byte alpha)
    {
        long color1 = c1 & 0xffffffffL;
        long color2 = c2 & 0xffffffffL;
        // Each channel is c2 + (c1 - c2) * factor / 255 in integer math, so factor 255 gives c1
        // and 0 gives c2. Blue 200 over 100 at factor 128 gives 100 + 12800 / 255 = 150. The
        // result's alpha byte is always 0xFF, and the input alphas are ignored.
        int factor = alpha & 255;
        int blue2 = (int)(color2 & 255L);
        long result = (blue2 + ((int)(color1 & 255L) - blue2) * factor / 255 & 0xffffffffL | 0xff000000L) & 0xffffffffL;
        int green2 = (int)(65280L & color2);
        // Green is mixed in place within the 0xFF00 mask without shifting, and the mask drops the
        // low bits of the scaled difference.
        result = (result | 65280 & green2 + ((int)(color1 & 65280L) - green2) * factor / 255 & 0xffffffffL) & 0xffffffffL;
        int red2 = (int)(color2 >> 16 & 0xffffffffL & 255L);
        // Red is shifted down 16 bits, mixed, then shifted back and joined with the blue, green
        // and alpha already in result.
        return (red2 + ((int)(color1 >> 16 & 0xffffffffL & 255L) - red2) * factor / 255 << 16 & 0xffffffffL | result) & 0xffffffffL;
    }

    public static PointL toMillimeters(PointL point)
    {
            // Both coordinates are read as unsigned 32-bit values, then divided by 72 and
            // multiplied by 25.4. For example, 72 gives 25.4, which rounds to 25, and 144 gives
            // 50.8, which rounds to 51.
            return new PointL(TypeUtil.roundTo(Double.valueOf(MathHelper.round((point.getX() & 0xffffffffL) / 72.0F * 25.4F)), 14), TypeUtil.roundTo(Double.valueOf(MathHelper.round((0xffffffffL & point.getY()) / 72.0F * 25.4F)), 14));
    }

    /**
     * Every array helper follows the same steps: the same reference (including both null) gives
     * true, one null gives false, a length mismatch gives false, and then elements are compared in
     * order.
     */
    public static boolean bytesEqual(byte[] val1, byte[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            if (val1[i] != val2[i]) return false;
        }

        return true;
    }

    /**
     * The != test follows Java float rules, so a NaN element never matches, and 0.0 matches -0.0.
     */
    public static boolean floatsEqual(float[] val1, float[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            if (val1[i] != val2[i]) return false;
        }

        return true;
    }

    public static boolean intsEqual(int[] val1, int[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            if (val1[i] != val2[i]) return false;
        }

        return true;
    }

    public static boolean longsEqual(long[] val1, long[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            if (val1[i] != val2[i]) return false;
        }

        return true;
    }

    public static <T> boolean objectsEqual(T[] val1, T[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            // Elements are compared with the first array's element's equals method.
            if (!val1[i].equals(val2[i])) return false;
        }

        return true;
    }

    public static boolean shortsEqual(short[] val1, short[] val2)
    {
        if (val1 == val2) return true;
        if (val1 == null || val2 == null) return false;
        if (val1.length != val2.length) return false;

        for (int i = 0; i < val1.length; ++i)
        {
            if (val1[i] != val2[i]) return false;
        }

        return true;
    }

    public static PointF2 measureLayout(PointF2 location, String text, Font font, Graphics g, int flags,
        float scale)
    {
        // Each helper gets its own location.copy(). The returned point combines x from the
        // horizontal alignment and y from the vertical alignment.
        float x = computeOffset(location.copy(), text, font, g, flags, scale);
        float y = computeAdvance(location.copy(), text, font, flags, scale);
        return new PointF2(x, y);
    }
}
