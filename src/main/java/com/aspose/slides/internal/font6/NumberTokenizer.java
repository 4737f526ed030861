/*
 * Reads a run of numeric bytes as text and parses it into a double on completion. It has no fixed
 * markers: findStart and findEnd ask NumberParser whether a number continues at each position, and
 * reset sets value to -Double.MAX_VALUE until the next token completes.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;

public class NumberTokenizer extends ParserCore
{
    @Override
    protected void processByte(int octet)
{
    builder.appendString(Encoding.getAscii().decode(new byte[]{data[octet]}));
    super.processByte(octet);
}

@Override
protected boolean findStart(int octet, byte[][] head, int[] skip)
{
    skip[0] = -1;
    head[0] = null;
    if (NumberParser.isNumericAt(data, octet))
    {
        skip[0] = octet;
        head[0] = new byte[0];
        return true;
    }
    return false;
}

@Override
protected byte[] findEnd(int octet, int[] skip)
{
    skip[0] = -1;
    if (!NumberParser.isNumericAt(data, octet))
    {
        // Ending one byte earlier leaves the non-numeric byte unconsumed, so the next token can
        // start on it.
        skip[0] = octet - 1;
        return new byte[0];
    }
    return null;
}

public NumberTokenizer(ParserCore source, byte[] ascii)
{
    super(source, ascii);
    this.startMarkers = new byte[0][];
    this.endMarkers = new byte[0][];
    this.builder = new CharBuilder();
}

private double value;

public final double getValue()
{
    return value;
}

@Override
protected void complete()
{
    value = NumberParser.parseDouble(builder.toString());
    super.complete();
}

@Override
public void reset()
{
    value = -Double.MAX_VALUE;
    builder = new CharBuilder();
    super.reset();
}

private CharBuilder builder;
}
