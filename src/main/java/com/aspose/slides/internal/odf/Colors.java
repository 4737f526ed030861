/*
 * Parses and writes an element that keeps at most two children, an indexedColors element and an
 * mruColors element, each parsed by its own class from the reader. parseContent routes children by
 * name and skips all others; a repeated child replaces the earlier one. writeTo writes
 * indexedColors before mruColors and leaves out any child that was never read, so an element
 * without them is written as an empty element. There are no attributes, and readAttributes does
 * nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Colors extends XmlElementBase
{
	/**
	 * Names of child elements: 0 is indexedColors and 1 is mruColors.
	 */
	private static final NameTable attributeNames =
		new NameTable("indexedColors", "mruColors");

	/**
	 * Starts as null and is set only when an indexedColors child is parsed; writeTo checks for
	 * null before writing it.
	 */
	private IndexedColors indexedColors;

	private IndexedColors.AddRgbColorDelegate addIndexedColorsDelegate;

	private RecentColors mruColors;

	private IndexedColors.AppendRgbColorDelegate setIndexedColorsDelegate;

	private RecentColors.AddDelegate addMruColorsDelegate;

	private RecentColors.AppendDelegate setMruColorsDelegate;

	public Colors()
	{
		initialize();
	}

	/**
	 * Nothing to reset: both child fields start as null and are assigned only during parsing.
	 */
	@Override
	protected void reset()
	{


	}

	public Colors(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// isRead: skip() has already moved the reader to the next node
		boolean isRead = false;
		while ((isRead && !reader.isEof()) || reader.read())
		{
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(),
				elementName))
			{
				return;
			}

			if (reader.getNodeType() == 1)
			{
				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0:
						// A second indexedColors child overwrites the first, so only the last one
						// is kept; the same holds for mruColors.
						indexedColors = new IndexedColors(reader);
						break;
					case 1:
						mruColors = new RecentColors(reader);
						break;
					default:
						// The unknown child is skipped with its subtree; isRead keeps the loop on
						// the node that skip() reached instead of reading past it.
						reader.skip();
						isRead = true;
						continue;
				}

				isRead = false;
				continue;
			}

			isRead = false;
		}

	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);

		if (indexedColors != null)
			indexedColors.writeTo("ssml", writer, "indexedColors");

		if (mruColors != null)
			mruColors.writeTo("ssml", writer, "mruColors");
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{

	}

	@Override
	protected void onInitialized()
	{

	}

	public static abstract class ColorsAddDelegate extends Delegate
	{
	}


	/**
	 * Unlike the add-style delegate, this one declares apply taking a Colors instance; no
	 * implementation of it appears in this class.
	 */
	public static abstract class SetColorsDelegate extends Delegate
	{
		public abstract void apply(Colors colors);
	}

	@Override
	protected void initDelegates()
	{
		// The four delegates built here supply only their identifier strings through
		// getDelegateId.
		addIndexedColorsDelegate = new IndexedColors.AddRgbColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.AddIndexedColorsInternal()";
			}
		}

												;
		setIndexedColorsDelegate = new IndexedColors.AppendRgbColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.SetIndexedColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData)";
			}
		}

														;

		addMruColorsDelegate = new RecentColors.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.AddMruColorsInternal()";
			}
		}

										;
		setMruColorsDelegate = new RecentColors.AppendDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.SetMruColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData)";
			}
		}

											;
	}
}
