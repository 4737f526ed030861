/*
 * Holds the line-properties elements read from the "ln" children of one XML element and writes
 * them back in the same order. Parsing appends one LineProperties for each "ln" child and skips
 * every other child. Building in code goes through the factory delegate, whose invoke appends a
 * new empty LineProperties and returns it for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class LineStyleList extends XmlElementBase {
	private static final com.aspose.slides.internal.util.NameTable lnNames = new com.aspose.slides.internal.util.NameTable(new String[] {"ln"});

	private LineProperties.Appender appender;
	private LineProperties.Factory factory;
	private List<LineProperties> lines;

	public final LineProperties.Factory getLnFactory()
	{
		return this.factory;
	}

	public LineStyleList()
	{
		initialize();
	}

	public LineStyleList(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		super();
		parseElement(_reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
	}

	@Override
	protected void reset()
	{
		// Creates the empty list that parseContent and addLine append to and that writeTo and
		// getLines read.
		lines = new List<LineProperties>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.factory = new LineProperties.Factory()
		{
			@Override
			public LineProperties invoke()
			{
				return LineStyleList.this.addLine();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineStyleListElementData.AddLnInternal()";
			}
		};
		this.appender = new LineProperties.Appender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineStyleListElementData.AppendLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
			}
		};
	}

	/**
	 * Walks the children the same way as LineProperties.parseContent; each "ln" child is parsed by
	 * the LineProperties reader constructor and appended, so repeated "ln" children are all kept,
	 * not replaced.
	 */
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		String startElementName = _reader.getName();
		readAttributes(_reader);
		if (_reader.isEmptyElement())
		{
			return;
		}

		boolean _wasSkipped = false;
		for (;;)
		{
			// check whether it is really fresh start and not a trash left after skipElement()
			if (_wasSkipped && !_reader.isEndOfElement())
			{
				// nop
			}
			else if (!_reader.hasNextNode())
			{
				return;
			}

			if (_reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(_reader.getName(), startElementName))
			{
				break;
			}

			_wasSkipped = false;
			if (_reader.getNodeType() != 1)
			{
				continue;
			}

			LineProperties _singleLnHost = null;
			switch (lnNames.indexOf(_reader.getName()))
			{
			case 0:
				_singleLnHost = new LineProperties(_reader);
				lines.addItem(_singleLnHost);
				break;

			default:
				_reader.skipElement();
				_wasSkipped = true;
				break;

			}
		}

	}

	@Override
	public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter _writer, String _localName)
	{
		// Passes a null namespace for the outer tag, then writes each entry as "ln" under prefix
		// "a" in list order; the finally block disposes the enumerator even if a write throws.
		_writer.writeStartElement(nsPrefix, _localName, null);
		List.Enumerator<LineProperties> enumerator0 = lines.iterator();
		try
		{
			while (enumerator0.hasNext())
			{
				enumerator0.next().writeTo("a", _writer, "ln");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator0, IDisposable.class))
			{
				enumerator0.dispose();
			}
		}

		_writer.writeEndElement();
	}

	/**
	 * Called by the factory's invoke: appends first, then returns the same object, so changes the
	 * caller makes appear in later writeTo output.
	 */
	private LineProperties addLine()
	{
		LineProperties line = new LineProperties();
		lines.addItem(line);
		return line;
	}

	public final LineProperties[] getLines()
	{
		return lines.toArray(new LineProperties[]{});
	}

    /** Alias of getLines() (a:ln). */ public final LineProperties[] getItems() { return getLines(); }

    /** Adds a new a:ln (through getLnFactory()). */ public final LineProperties addNew() { return getLnFactory().create(); }
}
