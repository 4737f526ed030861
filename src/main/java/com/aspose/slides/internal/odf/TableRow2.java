/*
 * Models a table row: a height and an ordered list of cell elements, plus an optional extension
 * list. parseContent reads the h attribute and collects each tc child as a TableCellElementData in
 * document order. writeTo writes h, then the cells in that same order, then the extension list.
 * initDelegates exposes factories that let other code append an empty cell or create the extension
 * list on this row.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter;
import com.aspose.slides.internal.odf.TableCellElementData.ElementFactory;
import com.aspose.slides.internal.odf.TableCellElementData.ElementSetter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableRow2 extends XmlElementBase
{
	public abstract static class TableRowFactory extends Delegate
	{
		public abstract TableRow2 create();
	}
    
	public abstract static class TableRowAppender extends Delegate
	{
	}
	
	/**
	 * Indexes 0 and 1 are child element names and index 2 is the height attribute; the switches
	 * below depend on these positions.
	 */
	private static final NameTable tagNames = new NameTable("tc", "extLst", "h");

	private ExtensionListSetter extLstSetter;
	/**
	 * Height after dividing the h attribute by 12700; NaN when no h attribute was read since
	 * reset.
	 */
	private double height;
	private ExtensionList2 extLst;
	private List<TableCellElementData> cells;

	private ElementFactory cellFactory;
	private ElementSetter cellAppender;
	private ExtensionListFactory extLstFactory;

	public TableRow2()
	{
		initialize();
	}

	public TableRow2(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Sets height to NaN as the not-read marker and starts a new empty cell list, dropping any
	 * earlier cells.
	 */
	@Override
	protected void reset()
	{
		this.height = Double.NaN;
		this.cells = new List<>();
	}

	@Override
	protected void initDelegates()
	{
		this.cellFactory = new ElementFactory()
		{
			@Override
			public TableCellElementData create()
			{
				return TableRow2.this.addCell();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AddTcInternal()";
			}
		};
		this.cellAppender = new ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AppendTcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData)";
			}
		};
		this.extLstFactory = new ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return TableRow2.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AddExtLstInternal()";
			}
		};

		this.extLstSetter = new ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData ext)
			{
				TableRow2.this.setExtLstInternal(ext);
			}

			@Override
			public String getDelegateId()

			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Cells are appended in the order their tc elements appear, a repeated extLst replaces the
	 * previous one, and other child elements are skipped.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		java.lang.String elementName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after a skipped element the reader already stands on the next node
		boolean move = false;
		TableCellElementData cell;
		while ((move && !reader.isEndElement()) || reader.read())
		{
			move = false;
			// 15: end element node
			if (reader.getNodeType() == 15
				&& StringHelper.equals(reader.getName(), elementName))
			{
				return;
			}

			// 1: element node
			if (reader.getNodeType() != 1)
			{
				continue;
			}

			switch (tagNames.indexOf(reader.getName()))
			{
				case 0:
					cell = new TableCellElementData(reader);
					this.cells.addItem(cell);
					break;
				case 1:
					this.extLst = new ExtensionList2(reader);
					break;
				default:
					reader.skip();
					move = true;
					break;
			}
		}
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			boolean done = false;
			switch (tagNames.indexOf(reader.getAttributeLocalName()))
			{
				case 2:
					// For example, h="381000" gives 381000 / 12700 = 30.0.
					this.height = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
					done = true;
					break;
			}

			if (done)
			{
				continue;
			}

			// Fallback match on the name readQualifiedName returns, for an h attribute whose local
			// name did not match.
			switch (tagNames.indexOf(readQualifiedName(reader)))
			{
				case 2:
					this.height = XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	public void writeTo(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(prefix, name, null);
		// h is always written, even when height is NaN. The value is height times 12700, rounded,
		// so 30.0 becomes 381000 before TypeUtil.toRadix and formatInteger turn it into text.
		writer.writeAttributeString(
			"h",
			XmlIntegerConverter.formatInteger(TypeUtil.toRadix(MathHelper.round(this.height * 12700.0), 14)));

		// The enumerator is disposed in the finally block when it implements IDisposable, even if
		// writing a cell throws.
		List.Enumerator<TableCellElementData> enumerator = this.cells.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("a", writer, "tc");
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		if (this.extLst != null)
		{
			this.extLst.writeTo("a", writer, "extLst");
		}
		writer.writeEndElement();
	}

	public final double getHeight()
	{
		return this.height;
	}

	public final void setHeight(double value)
	{
		this.height = value;
	}

	/**
	 * Returns the cells as an array, in the order they were read or added.
	 */
	public final TableCellElementData[] getCells()
	{
		return this.cells.toArray(new TableCellElementData[0]);
	}

	/**
	 * Reached through cellFactory; appends a new empty cell to the end of the row and returns it
	 * so the caller can fill it in.
	 */
	private TableCellElementData addCell()
	{
		TableCellElementData cell = new TableCellElementData();
		this.cells.addItem(cell);
		return cell;
	}

	public final ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}

	private void setExtLstInternal(ExtensibleElementData ext)
	{
		this.extLst = (ExtensionList2) ext;
	}

	/**
	 * Reached through extLstFactory; it throws if a list already exists, otherwise it stores and
	 * returns a new empty one.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		this.extLst = new ExtensionList2();
		return this.extLst;
	}

	public final ElementFactory getCellFactory()
	{
		return this.cellFactory;
	}

	public final ExtensionListSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}
}
