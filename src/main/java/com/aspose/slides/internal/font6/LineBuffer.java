package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;

/// <summary>
/// Parser that collects the text of a single line.
/// </summary>
public class LineBuffer extends AbstractParser {
    /**
     * Stays null until finish runs, and again after reset.
     */
    private String text;
    private CharBuilder builder;

    /// <summary>
    /// Gets the line text.
    /// </summary>

    public final String getText() {
        return text;
    }

    @Override
    protected void appendByte(int cursor) {
        // Each byte is decoded by itself, so the text has exactly one char per byte.
        builder.appendString(Encoding.getAscii().decode(new byte[] {buffer[cursor]}));
        super.appendByte(cursor);
    }

    @Override
    protected boolean consumeEmpty(int start, byte[][] lineContent, int[] end) {
        // An empty line consumes nothing and yields zero bytes of content.
        end[0] = start;
        lineContent[0] = new byte[0];
        return true;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="LineBuffer" /> class.
    /// </summary>
    public LineBuffer(FontState info, AbstractParser parent) {
        super(info, parent);
        setLineMode(true);
        emptyLine = new byte[0][];
        // CRLF, CR and LF each end a line. CRLF is listed ahead of its own prefix CR.
        newlineSequences = new byte[][] {Encoding.getAscii().encode("\r\n"), Encoding.getAscii().encode("\r"),
                Encoding.getAscii().encode("\n")};
        builder = new CharBuilder();
    }

    /// <summary>
    /// Stores the collected text.
    /// </summary>

    @Override
    protected void finish() {
        text = builder.toString();
        super.finish();
    }

    @Override
    public void reset() {
        text = null;
        // A new builder keeps text from the previous line out of the next one.
        builder = new CharBuilder();
        super.reset();
    }
}
