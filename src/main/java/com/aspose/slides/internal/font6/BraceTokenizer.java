/*
 * Collects a brace-delimited token as ASCII text while tracking brace nesting, so nested pairs
 * stay inside the token. processByte adjusts the depth and appends each byte, findEnd accepts a
 * closing brace only at depth zero, complete publishes the text through getResult, and reset
 * clears the text and the depth for the next token.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;

public class BraceTokenizer extends ParserCore
{
    @Override
    protected void processByte(int octet)
{
    byte aByte = data[octet];
    // Every opening brace raises depth and every closing brace lowers it, before the byte is
    // appended and handed on to ParserCore.
    switch (aByte & 0xFF)
    {
        case '{':
            depth++;
            break;
        case '}':
            depth--;
            break;
    }
    builder.appendString(Encoding.getAscii().decode(new byte[] { data[octet] }));
    super.processByte(octet);
}

// Only a closing brace at nesting depth zero ends the token.
@Override
protected byte[] findEnd(int octet, int[] skip)
{
    skip[0] = -1;
    byte[] tail = Encoding.getAscii().encode("}");
    if (ByteMatcher.matchesAt(data, octet, tail) && (depth == 0))
    {
        skip[0] = octet;
        return tail;
    }
    return null;
}

public BraceTokenizer(ParserCore source, byte[] ascii)
{
    super(source, ascii);
    setNested(true);
    this.startMarkers = new byte[][]{Encoding.getAscii().encode("{")};
    this.endMarkers = new byte[][]{Encoding.getAscii().encode("}")};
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
    super.complete();
}

@Override
public void reset()
{
    result = null;
    builder = new CharBuilder();
    depth = 0;
    super.reset();
}

private CharBuilder builder;

private int depth;
}
