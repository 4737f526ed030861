/*
 * Reads a word that starts at any position and ends at a space, brace, bracket, CR or LF.
 * processByte appends every byte except spaces, findEnd relies on ParserCore's marker search to
 * find the end, complete publishes the text and deactivates the tokenizer, and reset clears it for
 * reuse.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;

public class WordTokenizer extends ParserCore
{
    @Override
    protected void processByte(int octet)
{
    if ((data[octet] & 0xFF) != ' ')
    {
        builder.appendString(Encoding.getAscii().decode(new byte[] { data[octet] }));
    }
    super.processByte(octet);
}

@Override
protected boolean findStart(int octet, byte[][] head, int[] skip)
{
    // With no start markers, a word begins at whatever byte is current.
    skip[0] = octet;
    head[0] = new byte[0];
    return true;
}

// Unless the word ended on whitespace, the terminator belongs to the next token.
@Override
protected byte[] findEnd(int octet, int[] skip)
{
    byte[] tail = super.findEnd(octet, skip);
    // A word ended by '{' or '[' fails all three whitespace tests, so skip drops back to octet -
    // 1, while a space, CR or LF leaves skip where the base search put it.
    if ((tail != null) && (
            ((data[skip[0]] & 0xFF) != (Encoding.getAscii().encode(" ")[0] & 0xFF))
            && ((data[skip[0]] & 0xFF) != (Encoding.getAscii().encode("\r")[0] & 0xFF))
            && ((data[skip[0]] & 0xFF) != (Encoding.getAscii().encode("\n")[0] & 0xFF))))
    {
        skip[0] = octet - 1;
    }
    return tail;
}

public WordTokenizer(ParserCore source, byte[] ascii)
{
    super(source, ascii);
    this.startMarkers = new byte[0][];
    this.endMarkers = new byte[][]{Encoding.getAscii().encode(" "), Encoding.getAscii().encode("{"), Encoding.getAscii().encode("["), Encoding.getAscii().encode("\r"), Encoding.getAscii().encode("\n")};
    this.builder = new CharBuilder();
}

private String result;
public final String getResult()
{
    return result;
}

@Override
protected void complete()
{
    result = builder.toString();
    this.setActive(false);
    super.complete();
}

@Override
public void reset()
{
    result = null;
    builder = new CharBuilder();
    super.reset();
}

private CharBuilder builder;
}
