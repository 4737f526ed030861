/*
 * A child parser that collects one composite line: it starts at the ASCII marker "CC", ends at CR
 * LF, CR or LF, and has no children of its own. Each byte it processes is decoded as ASCII and
 * appended to buffer, and flushText publishes the collected string through getText.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;

public class CompositeLineReader extends AbstractParser
{
	private String text;
	/**
	 <p>Gets the composite definition.</p>
	*/
	public final String getText()
	{
		return this.text;
	}

	/**
	 Accumulates the characters of the current line.
	*/
	private CharBuilder buffer;

	@Override
	protected void processChar(int current)
	{
		// buffer is assigned only in reset, so reset must have run before the first character
		// arrives.
		buffer.appendString(Encoding.getAscii().decode(new byte[] { bytes[current] }));
		super.processChar(current);
	}

	@Override
	public void processToken(Object token)
	{
		super.processToken(token);
	}

	public CompositeLineReader(FontState state, AbstractParser parent)
	{
		super(state, parent);
		startMarkers = new byte[][] { Encoding.getAscii().encode("CC") };
		endMarkers = new byte[][] { Encoding.getAscii().encode("\r\n"), Encoding.getAscii().encode("\r"), Encoding.getAscii().encode("\n") };
		
		super.setChildren( new ParserCore[] { });
	}

	@Override
	protected void flushText()
	{
		text = buffer.toString();
		super.flushText();
	}
	@Override
	public void reset()
	{
		text = null;
		buffer = new CharBuilder();
		super.reset();
	}

}
