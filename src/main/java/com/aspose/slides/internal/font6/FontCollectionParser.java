/*
 * Reads a TrueType collection and lists each font in it by family and PostScript name. readFonts
 * checks the header tag, skips the version and reads the font count. For each entry in the offset
 * table it takes a reader from the shared FontStreamSource, sets its offset and parses that font's
 * records. It then stores a FontEntry that points at a FontFile for that font.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class FontCollectionParser implements FontProvider
{
    private FontStreamSource source;

    public FontCollectionParser(FontStreamSource sourceStream)
    {
        source = sourceStream;
    }

    /**
     * Builds the source by opening the named file through FileStream.
     */
    public FontCollectionParser(String fileName) {
        this(new FileStream(fileName));
    }

    @Override
    public final FontEntry[] readFonts()
        {
            try
            {
                ArrayList fonts = new ArrayList();
                final FontDataReader r = new FontDataReader(source);
                try
                {
                    // The first four bytes must read as "ttcf"; anything else is rejected before
                    // the version and count are read.
                    if (StringHelper.compare(r.readString(4, "us-ascii"), "ttcf", true) != 0)
                    {
                        throw new FontParseException("Incorrect TTC file header.");
                    }

                    // The version value is read only to move past it.
                    r.readSignedFixed();
                    final int count = TypeUtil.toInt(r.readUint32(), 10);
                    // A count that converts to a negative int is rejected like a bad tag; a count
                    // of zero yields an empty array.
                    if (count < 0)
                    {
                        throw new FontParseException("Incorrect TTC file header.");
                    }

                    for (int i = 0; i < count; i++)
                    {
                        // Offsets are read one per loop from r, while each font is parsed through
                        // src, so r stays in the offset table between iterations.
                        final long offset = r.readUint32();
                        FontStreamSource src = (FontStreamSource)source.createReader();
                        src.setOffset(TypeUtil.widen(offset, 10));
                        FontCollectionItem font = new FontCollectionItem(i, FontFileExtensions.ttc(), src, TypeUtil.widen(offset, 10));
                        FontEntry fe = new FontEntry(0, font);
                        // This entry serves only to get the names; the stored entry is built fresh
                        // from them.
                        final TrueTypeFont parsedFont = (TrueTypeFont)new FontRecordParser().parse(fe);
                        fonts.addItem(new FontEntry(parsedFont.getFamilyName(), parsedFont.getPostScriptName().getName(), 0, new FontFile(font)));
                    }
                }
                finally
                {
                    r.dispose();
                }

                return TypeUtil.toArray(fonts.toArray(new FontEntry[0]), FontEntry[].class);
            }
            catch (FontException e)
            {
                // Font exceptions pass through unchanged; any other runtime exception is wrapped
                // with the cause kept.
                throw e;
            }
            catch (RuntimeException ex)
            {
                throw new FontParseException("Unexpected font parsing exception", ex);
            }
	}
}
