/*
 * Base for savers that write a font to a stream. create picks the concrete saver from the font's
 * runtime type and wires in the font and the stream, while save is left to each subclass.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;

public abstract class FontSaver
{
    protected FontBase font;
    /**
     * Holds the stream passed to create as stream_.
     */
    protected Stream fontType;

    public abstract void save();

    public static FontSaver create(FontBase font_, Stream stream_)
    {
        FontSaver instance = null;

        // The checks run in order and the first match wins, so a font that satisfies more than one
        // check gets the earlier saver; anything unmatched throws FontException.
        if (TypeUtil.isInstance(font_, TrueTypeWriter.class))
        {
            instance = new TrueTypeWriterSaver();
        }
        else if (TypeUtil.isInstance(font_, TrueTypeFont.class))
        {
            instance = new TrueTypeFontSaver();
        }
        else if (TypeUtil.isInstance(font_, Type1Font.class))
        {
            instance = new Type1FontSaver();
        }
        else if (TypeUtil.isInstance(font_, EmbeddedFontWriter.class))
        {
            instance = new FontTableLoader();
        }
        else
        {
            throw new FontException("Font saving error. Saving of requested font type is not supported.");
        }

        instance.font = font_;
        instance.fontType = stream_;

        return instance;
    }
}
