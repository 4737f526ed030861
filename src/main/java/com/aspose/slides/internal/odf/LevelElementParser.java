/*
 * Reads an XML element whose children are point elements into an ordered list of StrValElement
 * values, and writes that list back out. During parsing, each child named "pt" becomes a new
 * StrValElement appended in document order, and any other child element is skipped. The points
 * list is shared by parsing, by the ptAdder delegate, which appends an empty point, and by
 * writeTo, which emits every point as a c:pt child. getPts returns the points as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LevelElementParser extends XmlElementBase
{
	private List<StrValElement> points;

	private final static NameTable ptNames;

	public LevelElementParser()
	{
		initialize();
	}

	public final StrValElement.StrValAdder getPtAdder()
	{
		return ptAdder;
	}

	private void readHeader(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		// Only this method assigns points, so the list must exist before parseContent, addPt,
		// writeTo or getPts runs, or they fail on a null list.
		points = new List<StrValElement>();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Kept so that the loop stops at the end tag that closes this element.
		String tagName = reader.getName();
		readHeader(reader);
		// A self-closing element has no children and no end tag to wait for.
		if (reader.isEmptyElement()) return;
		// set after skip(), which already moves the reader to the next node
		boolean flag = false;
		while (true)
		{
			// The loop also ends when the reader has no more nodes to give.
			if ((flag && !reader.isEof() || reader.read()))
			{
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), tagName)) break;
				if (reader.getNodeType() == 1)
				{
					switch (ptNames.indexOf(reader.getName()))
					{
						case 0:
							// The flag is cleared so that the next pass calls read() to advance
							// past this point.
							StrValElement strValElement = new StrValElement(reader);
							points.addItem(strValElement);
							flag = false;
							break;
						default:
							reader.skip();
							flag = true;
							break;
					}
				}
				else flag = false;
			}
			else break;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);
		List.Enumerator<StrValElement> enumerator = points.iterator();
		// The enumerator is disposed in finally, so it is released even if writing a point throws.
		try
		{
			while (enumerator.hasNext())
			{
				StrValElement current = enumerator.next();
				// Every point is written with the c prefix and the name pt, in list order.
				current.writeTo("c", writer, "pt");
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class)) enumerator.dispose();
		}
		writer.writeEndElement();
	}

	private StrValElement addPt()
	{
		// Backs ptAdder: the new empty point is appended before it is returned, so the caller
		// fills in an entry that is already in the list.
		StrValElement strValElement = new StrValElement();
		points.addItem(strValElement);
		return strValElement;
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Assigned only in initDelegates, so getPtAdder returns null until that has run.
	 */
	private StrValElement.StrValAdder ptAdder;
	private StrValElement.StrValSetter ptAppender;

	@Override
	protected void initDelegates()
	{
		ptAdder = new StrValElement.StrValAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LvlElementData.AddPtInternal()";
			}
			@Override
			public StrValElement create()
			{
				return addPt();
			}
		};
		ptAppender = new StrValElement.StrValSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LvlElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrValElementData)";
			}
		};
	}

	public final StrValElement[] getPts()
	{
		return points.toArray(new StrValElement[0]);
	}

	static
	{
		ptNames = new NameTable(new String[] 
		{
			"pt",
		});
	}

	/**
	 * Builds the object by parsing the reader's current element with parseElement.
	 */
	public LevelElementParser(XmlReader reader)
	{
		parseElement(reader);
	}

	public abstract static class ParentFactory extends Delegate
	{
		public abstract LevelElementParser create();
	}

	public abstract static class ListAppender extends Delegate
	{
	}
}
