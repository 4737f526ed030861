/*
 * Reads and writes a column-list element: each col child becomes a ColumnElement appended to a
 * list in document order, and other children are skipped. getCols exposes that list as an array.
 * writeTo writes each entry back as a col child between the start and end tags. The element has no
 * attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Cols extends XmlElementBase
{
	/**
	 * Single child name: index 0 is col, and any other name reaches the default case.
	 */
	private static final NameTable attributeNames = new NameTable("col");

	private List<ColumnElement> cols;

	private ColumnElement.AppendColDelegate appendColDelegate;

	private ColumnElement.AddColDelegate addColDelegate;

	public Cols()
	{
		initialize();
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		cols = new List<ColumnElement>();
	}

	public Cols(XmlReader reader)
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
						// The ColumnElement constructor reads the child from the reader; clearing
						// isRead makes the next iteration call read().
						ColumnElement column = new ColumnElement(reader);
						cols.addItem(column);
						isRead = false;
						continue;
					default:
						// The break leaves the switch with isRead still true, and the outer
						// continue then tests the node that skip() reached without calling read().
						reader.skip();
						isRead = true;
						break;
				}
				continue;
			}
			isRead = false;
		}
	}

	/**
	 * Returns a new array of the parsed columns in document order, e.g. three col children give an
	 * array of length 3; with no col children the array is empty.
	 */
	public final ColumnElement[] getCols()
	{
		return cols.toArray(new ColumnElement[] { });
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);

		// The enumerator is disposed in finally when it implements IDisposable, so it is released
		// even if a column's writeTo throws.
		List.Enumerator<ColumnElement> enumerator = cols.iterator();
		try
		{
			while (enumerator.hasNext())
				enumerator.next().writeTo("ssml", writer, "col");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{

	}

	@Override
	protected void initDelegates()
	{
		// Both delegates only return identifier strings through getDelegateId.
		addColDelegate = new ColumnElement.AddColDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColsElementData.AddColInternal()";
			}
		}

												;
		appendColDelegate = new ColumnElement.AppendColDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColsElementData.AppendColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColElementData)";
			}
		}

													;
	}

	public static abstract class AddColsDelegate extends Delegate
	{
	}

	public static abstract class AppendColsDelegate extends Delegate
	{
		public abstract void apply(Cols cols);
	}
}
