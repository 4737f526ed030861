/*
 * Turns a font stream source into a FontEntry. It reads the whole stream, decodes it as ASCII
 * text, and pulls out the /FontName value with a regular expression. The entry uses that name for
 * both name arguments, font type 1, and a FontFile over the same source.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.compoundfile.ParseException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.regex.RegexMatches;
import com.aspose.slides.ms.System.StringExtensions;

class Type1Parser {
    // Captures the value of the /FontName entry in the font program text.
    private static Regex FONT_NAME_PATTERN = new Regex("\\/FontName[^\\/]*?\\/((.)*?)((\\Wdef)|(\\Wreadonly def))",
            0);
    private FontEntry fontProgram;
    private FontStreamSource source;

    public final FontEntry parse(FontStreamSource source) {
        try {
            this.source = source;
            reset();
            readFontProgram();
            return this.fontProgram;
        } catch (FontBaseException e) {
            // Font errors pass through unchanged; any other runtime exception is wrapped in a
            // ParseException.
            throw e;
        } catch (RuntimeException e) {
            throw new ParseException("Unexpected font parsing exception", e);
        }
    }

    private void reset() {
    }

    public Type1Parser() {
    }

    private void readFontProgram() {
        String fontName = StringExtensions.EMPTY;
        Stream fileStream = this.source.openStream();

        try {
            fileStream.setPosition(0L);
            // The whole stream is read into one array, sized from its length cast to int.
            byte[] fontBytes = new byte[(int) fileStream.getLength()];
            fileStream.read(fontBytes, 0, (int) fileStream.getLength());
            String fileContents = Encoding.getAscii().decode(fontBytes);

            RegexMatches matches = FONT_NAME_PATTERN.match(fileContents);
            if (matches.getCount() > 0) {
                // Group 1 holds the name text: for "/FontName /Foo-Bold def" it is Foo-Bold. With
                // no match the name stays empty.
                fontName = matches.get(0).getGroups().get(1).getValue();
            }

            this.fontProgram = new FontEntry(fontName, fontName, 1, new FontFile(this.source));
        } finally {
            // The stream is closed only when the source reports that it is seekable.
            if (this.source != null && this.source.isSeekable()) {
                fileStream.close();
            }
        }
    }
}
