/*
 * Models a slide list element as an ordered list of OutlineViewSlideEntry items. reset creates the
 * empty list, and parseContent appends one entry per sld child in document order. addSld, reached
 * through addSldDelegate, appends a new empty entry. writeTo emits every entry as p:sld in list
 * order, and getSlides exposes them as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// p_CT_OutlineViewSlideList element
/// </summary>
public class OutlineViewSlideList extends XmlElementBase
{
	private static final NameTable slideNames = new NameTable("sld");

	/**
	 * Created in reset; entries are only ever appended here, and duplicates are kept.
	 */
	private List<OutlineViewSlideEntry> slides;

	public final OutlineViewSlideEntry.EntryAdder getAddSldDelegate()
	{
		return addSldDelegate;
	}

	public OutlineViewSlideList()
	{
		initialize();
	}

	public OutlineViewSlideList(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		slides = new List<OutlineViewSlideEntry>();
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * The returned entry is already in the list, so the caller fills it in place.
	 */
	private OutlineViewSlideEntry addSld()
	{
		OutlineViewSlideEntry sld = new OutlineViewSlideEntry();
		slides.addItem(sld);
		return sld;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean end = false;
		String curElementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// node types: 1 = element, 15 = end element
		while (((end && !reader.isEOF()) || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getLocalName(), curElementName)))
		{
			end = false;

			if (reader.getNodeType() != 1)
			{
				continue;
			}

			// sld is the only known name (index 0); any other child is skipped without being
			// stored.
			switch (slideNames.get(reader.getLocalName()))
			{
				case 0:
					// Each sld becomes its own entry, so two sld elements with the same r:id
					// produce two entries.
					OutlineViewSlideEntry sld = new OutlineViewSlideEntry(reader);
					slides.addItem(sld);
					break;

				default:
					reader.skip();
					end = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		// An empty list still writes the start and end tags, giving an empty element.
		writer.writeStartElement(prefix, localName, null);

		List.Enumerator<OutlineViewSlideEntry> enumerator = slides.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("p", writer, "sld");
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable. Doing this in
			// finally releases it even when a child write throws.
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	public abstract static class SlideAdder extends Delegate
	{
	}

	private OutlineViewSlideEntry.EntryAdder addSldDelegate;

	public abstract static class SlideSetter extends Delegate
	{
		public abstract void set(OutlineViewSlideList slideList);
	}

	private OutlineViewSlideEntry.EntryAppender appendSldDelegate;

	@Override
	protected void initDelegates()
	{
		addSldDelegate = new OutlineViewSlideEntry.EntryAdder()
		{
			@Override
			public OutlineViewSlideEntry create()
			{
				return OutlineViewSlideList.this.addSld();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData.AddSldInternal()";
			}
		};
		appendSldDelegate = new OutlineViewSlideEntry.EntryAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData.AppendSldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideEntryElementData)";
			}
		};
	}

	/**
	 * Entries come back in insertion order; an empty list gives a zero-length array.
	 */
	public final OutlineViewSlideEntry[] getSlides()
	{
		return slides.toArray(new OutlineViewSlideEntry[0]);
	}
}
