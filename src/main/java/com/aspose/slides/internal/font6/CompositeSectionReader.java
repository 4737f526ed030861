/*
 * Reads a block bounded by "StartComposites" and an "EndComposites" line, with a
 * CompositeLineReader child for the lines inside it. Each finished child token becomes a
 * FontRecord that holds the line text and index 0. The record is appended to the list that reset
 * recreates, so getComposites holds only what was read since the last reset.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;

public class CompositeSectionReader extends AbstractParser
{
	private CompositeList composites;
	public final CompositeList getComposites()
	{
		return this.composites;
	}

	@Override
	protected void processChar(int current)
	{
		super.processChar(current);
	}

	@Override
	public void processToken(Object token)
	{
		// Tokens of any other type go straight to the base class without creating a record.
		CompositeLineReader r = TypeUtil.as(token, CompositeLineReader.class);
		if (r != null)
		{
			FontRecord rec = new FontRecord();
			rec.setValue(r.getText());
			rec.setIndex(0);
			getComposites().getList().add(rec);
		}
		super.processToken(token);
	}

	public CompositeSectionReader(FontState state, AbstractParser parent)
	{
		super(state, parent);
		startMarkers = new byte[][] { Encoding.getAscii().encode("StartComposites") };
		endMarkers = new byte[][] { Encoding.getAscii().encode("EndComposites\r\n"), Encoding.getAscii().encode("EndComposites\r"), Encoding.getAscii().encode("EndComposites\n") };
		
		super.setChildren( new ParserCore[] { new CompositeLineReader(state, this) });
	}
	@Override
	public void reset()
	{
		composites = new CompositeList();
		super.reset();
	}

}
