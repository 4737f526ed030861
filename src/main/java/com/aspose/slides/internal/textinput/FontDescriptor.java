/*
 * Describes a font for text input and keeps the fontData reader in step with the latest setter.
 * setName reads the name text itself. setFallbackName switches to reading the base stream when one
 * is set, decoding it with the encoding named by the fallback name.
 */
package com.aspose.slides.internal.textinput;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.dom.HtmlTags;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Reader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.StringReader;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.input.IFontDescriptor;
import com.aspose.slides.ms.System.StringHelper;

public class FontDescriptor implements IFontDescriptor {
    @Override
    public final Reader getFontData() {
        return fontData;
    }

    @Override
    public final Stream getBaseFont() {
        return baseFont;
    }

    @Override
    public final void setName(String value) {
        name = value;
        fontData = new StringReader(name);
    }

    @Override
    public final void setFallbackName(String value) {
        fallbackName = value;
        if (baseFont != null) {
            // A null or empty fallback name uses the HTML default encoding instead of a name
            // lookup.
            Encoding encoding = StringHelper.isNullOrEmpty(fallbackName)
                    ? HtmlTags.DEFAULT_ENCODING
                    : LookupHelper.fromName(fallbackName);
            fontData = new TextReader(baseFont, encoding);
        } else if (name != null) {
            fontData = new StringReader(name);
        }
    }

    private String fallbackName;
    private String name;
    private Stream baseFont;
    private Reader fontData;

    @Override
    public final void dispose() {
        baseFont = null;
        // Disposes the reader and nulls it, so a second dispose call skips it.
        if (fontData != null) {
            fontData.dispose();
            fontData = null;
        }
    }

    @Override
    public final String getName() {
        return name;
    }
}
