/*
 * Measures text for one font at one size. Widths, kerning and other metrics come from the wrapped
 * FontMapper, and getFont treats fontSize as thousandths of a unit by passing fontSize / 1000 as
 * its size. Characters become codes through the program itself when it is a CustomEncoding, and
 * through the WinAnsiEncoding table otherwise. Substitution and positioning calls go on to the
 * program only when it implements those provider interfaces. The forwarding methods throw
 * otherwise, so callers check the matching supports method first. getFont builds a platform
 * FontInfo once, from the thread's FontCache or from the FontLocator, and keeps it.
 */
package com.aspose.slides.internal.fontmetrics;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.fontnames.StandardFontNames;
import com.aspose.slides.internal.imaging_text.CharSource;
import com.aspose.slides.internal.imaging_text.FontCache;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class FontMetrics implements com.aspose.slides.internal.shaping.PositioningProvider, com.aspose.slides.internal.shaping.SubstitutionProvider
{
    public static String obliqueName = "oblique";
    public static String inclinedName = "inclined";
    public static int defaultWidth = 0;
    public static int extraBoldWeight = 800;
    public static int defaultFlags = 131;
    public static int normalWeight = 400;
    public static int defaultCharCode = 'a';
    public static int boldWeight = 700;
    public static int lightWeight = 200;
    public static String normalStyle = "normal";
    public static String italicStyle = "italic";
    /**
     * Built once at class initialisation from normalStyle, normalWeight and defaultCharCode, so
     * later changes to those public fields do not reach this descriptor.
     */
    public static FontDescriptor defaultDescriptor = new FontDescriptor("any", normalStyle, normalWeight, defaultCharCode,
            0);
    /**
     * mapCharCode treats a WinAnsi result equal to this value (0) as an unmapped character.
     */
    private char notDefinedChar = (char) 0;
    /**
     * Filled on the first getFont call and never reset. Nothing in this class changes the
     * descriptor or size, so the cached value stays consistent with them.
     */
    private com.aspose.slides.internal.ms.FontInfo cachedFont = null;

    private String fontName;
    private FontDescriptor descriptor;
    /**
     * Supplies all widths and metrics. Methods also test it at run time for CustomEncoding,
     * SubstitutionProvider and PositioningProvider, and almost every method needs it to be
     * non-null.
     */
    private FontMapper program;
    private int fontSize;
    private int flags;

    /**
     * Looks up the table by the first char code, then by the second. A missing pair gives 0. For
     * example, a stored value of -80 at fontSize 12000 gives -80 * 12000 / 1000 = -960. The
     * product is computed in int before the division.
     */
    public final int getKerning(char c1, char c2)
    {
        Dictionary<Integer, Dictionary<Integer, Integer>> kerningPairs = getKerningPairs();
        Dictionary<Integer, Integer> pairs = kerningPairs.containsKey((Integer)((int)c1)) ? kerningPairs.get_Item((int)c1) : null;
        int res = 0;

        if (pairs != null && pairs.containsKey((Integer)((int)c2)))
            res = pairs.get_Item((Integer)((int)c2)) * getFontSize() / 1000;

        return res;
    }

    /**
     * Codes of 65536 and above do not fit one UTF-16 unit and return -1 instead of a width.
     */
    public final int getCharWidth(int charCode)
    {
        if (charCode < 65536)
            return getGlyphWidth((char) charCode);
        return -1;
    }

    /**
     * Returns widths in the units produced by scaleWidth. When the font has no usable width, it
     * derives one from fontSize.
     */
    public final int getGlyphWidth(char symbol)
    {
        switch (symbol)
        {
            // Line breaks, tab and no-break space are measured as an ordinary space.
            case '\n':
            case '\r':
            case '\t':// Horizontal Tab
            case (char) 0x00A0:// No-Break Space
                return getGlyphWidth(' ');

            default:
                // The directional embedding and override marks 0x202A to 0x202E take no width.
                if (symbol >= (char) 0x202A // Left-To-Right Embedding
                        && symbol <= (char) 0x202E) // Right-To-Left Override
                    return 0;

                int width;
                // A character with no glyph gets -1 so that it always takes the fallback branch
                // below.
                if (this.hasGlyph(symbol))
                    width = scaleWidth(mapCharCode(symbol));
                else
                    width = -1;

                // Fallback widths are fractions of fontSize. For fontSize 12000: EN space 6000,
                // three-per-em 4000, thin space 2400, hair space 1200, six-per-em 2000.
                if (width <= 0)
                {
                    width = getFontSize();
                    int half = width / 2;
                    switch (symbol)
                    {
                        // A plain space with no usable width breaks out and returns the full
                        // fontSize.
                        case ' ': break;
                        case (char) 0x2000: return half;  // EN_QUAD
                        case (char) 0x2001: return width; // EM QUAD
                        case (char) 0x2002: return half;  // EN SPACE
                        case (char) 0x2003: return width; // EM SPACE
                        case (char) 0x2004: return width / 3;  // THREE-PER-EM SPACE
                        case (char) 0x2005: return width / 4;  // FOUR-PER-EM SPACE
                        case (char) 0x2006: return width / 6;  // SIX-PER-EM SPACE
                        // Figure and punctuation spaces borrow the widths of '0' and '.', which
                        // recurse into this method once.
                        case (char) 0x2007: return getGlyphWidth('0'); // FIGURE SPACE
                        case (char) 0x2008: return getGlyphWidth('.'); // PUNCTUATION SPACE
                        case (char) 0x2009: return width / 5;  // THIN SPACE
                        case (char) 0x200A: return width / 10; // HAIR SPACE
                        case (char) 0x200B: return 0; // ZERO WIDTH SPACE - ZWSP
                        case (char) 0x202F: return getGlyphWidth(' ') / 2; // NARROW NO-BREAK SPACE

                        case (char) 0x2060: return 0;     // WORD JOINER
                        case (char) 0x3000: return getGlyphWidth(' ') * 2; // IDEOGRAPHIC SPACE
                        case (char) 0xFEFF: return 0;     // ZERO WIDTH NON-BREAKING SPACE - ZWNBSP
                        // Any other character without a usable width falls back to the scaled
                        // width of its mapped code. For unmapped characters that is the notdef
                        // code, and the result is returned even if it is not positive.
                        default: return scaleWidth(mapCharCode(symbol));
                    }
                }
                return width;
        }
    }

    /**
     * Passes the raw width and fontSize to program.measureKerning, divides the result by 1000 as a
     * float and converts it to int through TypeUtil.
     */
    public final int scaleWidth(int width)
    {
        // 13 is the source type code passed along with the value
        return TypeUtil.castToInt(program.measureKerning(width, fontSize) / 1000.0F, 13);
    }
    /**
     * Cached after the first call, so the descriptor and program are read only once.
     */
    public final com.aspose.slides.internal.ms.FontInfo getFont()
    {
        if (cachedFont == null)
        {
            FontDescriptor fontDescriptor = getDescriptor();
            int weight = fontDescriptor.getWeight();
            String style = fontDescriptor.getStyle();

            byte flags = 0;
            // Bit 2 marks italic or oblique and bit 1 marks a weight of 600 or more. A bold italic
            // at weight 700 gets flags 3.
            if ("italic".equals(style) || "oblique".equals(style))
                flags |= 2;
            if (weight >= 600)
                flags |= 1;

            // The cache key is the program's family name, not the fontName field passed to the
            // constructor.
            String fontName = getFontProgram().getFamilyName();

            // FontCache.getInstance is per thread, so fonts stored by other threads are not found
            // here.
            FontInfo info = FontCache.getInstance().lookup(fontName, style, weight);
            if (info != null)
            {
                cachedFont = new com.aspose.slides.internal.ms.FontInfo(getFontSize() / 1000.0F, flags,
                        info);
            }
            else
            {
                // On a cache miss, the bold Helvetica and Courier variant names drop to their base
                // family. Bold is still requested through flags bit 1 when the weight is 600 or
                // more.
                if ("Helvetica-Bold".equals(fontName) || "Helvetica-BoldOblique".equals(fontName))
                {
                    fontName = "Helvetica";
                }
                else if ("Courier-Bold".equals(fontName) || "Courier-BoldOblique".equals(fontName))
                {
                    fontName = "Courier";
                }

                cachedFont = FontLocator.getInstance().findFont(fontName,
                        getFontSize() / 1000.0F, flags, StandardFontNames.resolve(fontName));
            }
        }

        return cachedFont;
    }
    /**
     * A CustomEncoding program maps codes itself. Otherwise the WinAnsiEncoding table is used, and
     * a 0 result becomes CustomEncoding.notDefCode.
     */
    public final int mapCharCode(int charCode)
    {
        if (TypeUtil.isInstanceOf(program, CustomEncoding.class))
            return ((CustomEncoding) program).mapCharCode(charCode);

        int ulCode = EncodingTable.forName("WinAnsiEncoding").mapChar(charCode);
        return ulCode == notDefinedChar ? (int) CustomEncoding.notDefCode : ulCode;
    }
    /**
     * Both codes must be at most 0x10000 and lie outside 0xD800 to 0xE000 inclusive, or the result
     * is 0. For example, 0x41 and 0x56 go to getKerning('A', 'V'), while 0xD801 gives 0.
     */
    public final int getKerningValue(int leftText, int rigthText)
    {
        return (leftText <= 0x10000 && (leftText < 0xD800 || leftText > 0xE000))
                && (rigthText <= 0x10000 && (rigthText < 0xD800 || rigthText > 0xE000))
                ? getKerning((char) leftText, (char) rigthText)
                : 0;
    }
    /**
     * Returns false when the program does not implement SubstitutionProvider. The substitute
     * methods throw in that case.
     */
    @Override
    public final boolean supportsSubstitution()
    {
        if (TypeUtil.isInstanceOf(program, com.aspose.slides.internal.shaping.SubstitutionProvider.class))
            return ((com.aspose.slides.internal.shaping.SubstitutionProvider)program).supportsSubstitution();
        return false;
    }
    /**
     * Sums getGlyphWidth over each UTF-16 unit with no kerning applied. Null or empty text gives
     * 0.
     */
    public final int measureString( String text)
    {
        if (text == null)
            return 0;

        int len = text.length();
        char[] chars = StringHelper.toCharArray(text, 0, len);
        int w = 0;
        for (int i = 0; i < len; ++i)
        {
            int charWidth = getGlyphWidth(chars[i]);
            w += charWidth;
        }

        return w;
    }
    /**
     * Uses this font's own fontSize as the base height for positioning.
     */
    public final int[][] getTextPositions(CharSource chars, String fontFileName, String normStylesText)
    {
        return computeTextPositions(chars, fontFileName, normStylesText, fontSize);
    }
    @Override
    public final CharSource substitute(CharSource chars, String fontFileName, String normStylesText)
    {
        // Throws NotSupportedException when the program lacks the provider, so callers check
        // supportsSubstitution first.
        if (!TypeUtil.isInstanceOf(program, com.aspose.slides.internal.shaping.SubstitutionProvider.class))
            throw new NotSupportedException();
        return ((com.aspose.slides.internal.shaping.SubstitutionProvider)program).substitute(chars, fontFileName, normStylesText);
    }
    @Override
    public final CharSource substituteWithPositions(CharSource chars, int[][] positions, String fontFileName, String normStylesText)
    {
        // Same guard as substitute. The positions array passes through to the program as given.
        if (!TypeUtil.isInstanceOf(program, com.aspose.slides.internal.shaping.SubstitutionProvider.class))
            throw new NotSupportedException();
        return ((com.aspose.slides.internal.shaping.SubstitutionProvider)program).substituteWithPositions(chars, positions, fontFileName, normStylesText);
    }
    @Override
    public final boolean supportsPositioning()
    {
        // Returns false when the program does not implement PositioningProvider. Both position
        // methods throw in that case.
        if (TypeUtil.isInstanceOf(program, com.aspose.slides.internal.shaping.PositioningProvider.class))
            return ((com.aspose.slides.internal.shaping.PositioningProvider)program).supportsPositioning();
        return false;
    }
    /**
     * Without a CustomEncoding, a character counts as present only when the WinAnsi table maps it
     * to a code above 0.
     */
    public final boolean hasGlyph( char symbol)
    {
        if (TypeUtil.isInstanceOf(program, CustomEncoding.class))
            return ((CustomEncoding) program).hasChar(symbol);
        return EncodingTable.forName("WinAnsiEncoding").mapChar(symbol) > 0;
    }
    @Override
    public final int[][] computeTextPositions(CharSource chars, String fontFileName, String normStylesText, int textBaseHeigth)
    {
        // Throws NotSupportedException when the program is not a PositioningProvider. Check
        // supportsPositioning first.
        if (!TypeUtil.isInstanceOf(program, com.aspose.slides.internal.shaping.PositioningProvider.class))
            throw new NotSupportedException();
        return ((com.aspose.slides.internal.shaping.PositioningProvider)program).computeTextPositions(chars, fontFileName, normStylesText, textBaseHeigth);
    }

    /**
     * Stores the arguments exactly as given, with no null checks.
     */
    public FontMetrics(String fontName, FontDescriptor descriptor, FontMapper program, int fontSize, int flags)
    {
        this.fontName = fontName;
        this.descriptor = descriptor;
        this.program = program;
        this.fontSize = fontSize;
        this.flags = flags;
    }

    public final String getFontName()
    {
        return fontName;
    }
    public final FontDescriptor getDescriptor()
    {
        return descriptor;
    }
    public final int getFontSize()
    {
        return fontSize;
    }
    public final int getFlags()
    {
        return flags;
    }
    /**
     * Integer division by 1000 truncates, so a program value of 7499 becomes 7. getCapHeight and
     * getDefaultWidth scale the same way.
     */
    public final int getAverageWidth()
    {
        return program.getCharIndex(fontSize) / 1000;
    }
    public final FontMapper getFontProgram()
    {
        return this.program;
    }
    /**
     * Reports program.isItalic(), the same test getKerningPairs uses to decide whether the
     * program's table is returned.
     */
    public final boolean hasProgram()
    {
        return program.isItalic();
    }
    public final int getCapHeight()
    {
        return program.getStyle(fontSize) / 1000;
    }
    /**
     * When that test fails, a new empty dictionary is returned on each call, so every kerning
     * lookup yields 0.
     */
    public final Dictionary<Integer, Dictionary<Integer, Integer>> getKerningPairs()
    {
        if (program.isItalic())
            return program.getFontTable();
        return new Dictionary<Integer, Dictionary<Integer, Integer>>();
    }

    /**
     * Produces the name and size in braces, for example "{Helvetica,12000}".
     */
    @Override
    public String toString()
    {
        CharBuilder sb = new CharBuilder();
        sb.append('{');
        sb.appendString(fontName);
        sb.append(',');
        sb.appendInt(fontSize);
        sb.append('}');
        return sb.toString();
    }

    public final int getDefaultWidth()
    {
        return program.getSize(fontSize) / 1000;
    }

    // Font-level metrics asked for by textlayout2.LineLayout: measuring a Font's glyphs is not available here.
    public static float getAscent(com.aspose.slides.internal.color.Font font)
    {
        throw new UnsupportedOperationException("font metrics (ascent) are not available here");
    }

    public static float getDescent(com.aspose.slides.internal.color.Font font)
    {
        throw new UnsupportedOperationException("font metrics (descent) are not available here");
    }

    public static float getSpaceWidth(com.aspose.slides.internal.color.Font font)
    {
        throw new UnsupportedOperationException("font metrics (space width) are not available here");
    }

    public static float getTabWidth(com.aspose.slides.internal.color.Font font)
    {
        throw new UnsupportedOperationException("font metrics (tab width) are not available here");
    }

    /**
     * A size in a GraphicsUnit (0 world, 1 display, 2 pixel, 3 point, 4 inch, 5 document, 6 millimetre) in pixels
     * at the surface's vertical resolution (96 dpi without a surface); world and display count as pixels.
     */
    public static float toPixels(float size, int unit, com.aspose.slides.internal.color.Graphics graphics)
    {
        // For example, 12 points at 96 dpi is 12 * 96 / 72 = 16 pixels, 25.4 mm is 96 pixels, and
        // 300 document units is 96 pixels. Any unit code not listed returns the size unchanged.
        float dpi = graphics != null ? graphics.getDpiY() : 96f;
        switch (unit)
        {
            case 3: return size * dpi / 72f;
            case 4: return size * dpi;
            case 5: return size * dpi / 300f;
            case 6: return size * dpi / 25.4f;
            default: return size;
        }
    }
}
