/*
 * Simple font written with the /TrueType subtype and a name that never has a subset prefix. For
 * PDF/A output it also passes each marked character to a CharacterMap and lets that map write into
 * the stream given to writeGlyphs.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.CharacterMap;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.ms.System.StringExtensions;

public class TrueTypeFont extends SimpleFont {
    private CharacterMap usedGlyphs;

    @Override
    public void writeGlyphs(Stream stream) {
        if (usesSubset()) {
            usedGlyphs.applyFeatures(stream, true, false);
        }
        super.writeGlyphs(stream);
    }

    @Override
    public void markUsedChars(String s) {
        if (usesSubset()) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // The returned glyph is discarded; every character is passed here, even those
                // above maxChar that the base method skips.
                usedGlyphs.getGlyph(c);
            }
        }
        super.markUsedChars(s);
    }

    @Override
    public byte[] getFontBytes() {
        // FontDescriptor writes this single byte as the CIDSet stream in PDF/A output.
        return new byte[]{(byte) 255};
    }

    public TrueTypeFont(PdfContext context, int styleFlags, FontInfo metrics, int fontType) {
        super(context, styleFlags, metrics, fontType);
        setFontDescriptor(new FontDescriptor(context, this));
        // FirstChar starts at the top code, 255, and LastChar at 0, so the first marked character
        // sets both bounds.
        setFirstChar((char) SimpleFont.maxChar);
        setUsedChars(new boolean[SimpleFont.maxChar + 1]);

        if (usesSubset()) {
            usedGlyphs = new CharacterMap(metrics, false, false);
        }
    }

    private boolean usesSubset() {
        return document.isPdfA();
    }

    @Override
    protected String buildFontName() {
        CharBuilder name = new CharBuilder();
        name.appendString(getSafeName());
        if (isBold() && isItalic()) {
            name.appendString(",BoldItalic");
        } else if (isBold()) {
            name.appendString(",Bold");
        } else if (isItalic()) {
            name.appendString(",Italic");
        }
        return name.replace(" ", StringExtensions.StringEmpty).toString();
    }

    @Override
    public String getSubtype() {
        return "/TrueType";
    }
}
