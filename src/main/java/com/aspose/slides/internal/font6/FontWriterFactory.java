/*
 * Chooses a writer factory by numeric format, and that factory then creates font writers from font
 * entries.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.NotSupportedException;

public abstract class FontWriterFactory
{
    public static FontWriterFactory create(int format)
    {
        if (format == 1)
        {
            return new FormatOneFontWriterFactory();
        }
        else if (format == 0)
        {
            return new FormatZeroFontWriterFactory();
        }
        else if (format == 2)
        {
            return new FormatTwoFontWriterFactory();
        }

        // Any format other than 0, 1 or 2 is rejected with NotSupportedException.
        throw new NotSupportedException();
    }

    public abstract FontBase createWriter(FontEntry entry);
}
