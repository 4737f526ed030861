/*
 * Holds a DrawingML table element: optional table properties, a grid and an ordered list of rows,
 * read from XML and written back under the a prefix. parseContent dispatches child elements by
 * local name into tblPr, tblGrid or the row list and skips anything else; the element has no
 * attributes of its own. For building in code, tblPrCreator and trCreator reach createTblPr and
 * createTr on this instance, and onInitialized supplies an empty grid. writeTo emits tblPr if
 * present, then the grid, then every row.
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

/**
	Class that represents [CT_Table] Type

*/
public class TableElementData extends XmlElementBase
{
	private TableRow2.TableRowAppender trAppender;
	private TableProperties2 tblPr;
	private com.aspose.slides.Collections.Generic.List<TableRow2> trs;
	private TableGrid tblGrid;
	private TableProperties2.TablePropertiesFactory tblPrCreator;
	private TableProperties2.TablePropertiesSetter tblPrSetter;
	private TableRow2.TableRowFactory trCreator;

	/**
		Blank CTor for external creation

	*/
	public TableElementData()
{
		initialize();
	}

	/**
		Delegate for com.aspose.slides.internal.odf.TableElementData element-of-property

	*/
	public final TableProperties2.TablePropertiesFactory getTblPrCreator()
	{
		return tblPrCreator;
	};

	/**
		CTor for parsed content

	*/
	public TableElementData(XmlReader reader)
	{
		parseElement(reader);
	}


	/**
		@param reader XmlReader

	*/
	private void readAttributes(XmlReader reader)
	{
	}

	/**
		Reset state to default

	*/
	@Override
	protected void reset()
	{
		// Only the row list is reset; tblPr and tblGrid keep whatever they already held.
		trs = new com.aspose.slides.Collections.Generic.List<TableRow2>();
	}

	/**
		Create delegates for external get/setters

	*/
	@Override
	protected void initDelegates()
{
		// tblPrCreator and trCreator call back into this instance; tblPrSetter and trAppender
		// override nothing but the delegate id.
		tblPrCreator = new TableProperties2.TablePropertiesFactory()
		{ @Override public TableProperties2 create()
		{
			return createTblPr();
		}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AddTblPrInternal()"; }
		};
		tblPrSetter = new TableProperties2.TablePropertiesSetter()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.SetTblPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData)"; }
		};
		trCreator = new TableRow2.TableRowFactory()
		{ @Override public TableRow2 create()
		{
			return createTr();
		}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AddTrInternal()"; }
		};
		trAppender = new TableRow2.TableRowAppender()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AppendTrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData)"; }
		};
	}

	/**
		Read logic for [CT_Table] type

		@param reader XmlReader

	*/
	@Override
	protected void parseContent(XmlReader reader)
{
		String tag = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		boolean skipReading = false;
		// skipReading avoids a second read() after skip(), and a node of type 15 named like tag
		// ends the loop.
		while (skipReading && !reader.isEof() || reader.read())
		{
			if (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), tag))
			{
				skipReading = false;
				if (reader.getNodeType() != 1)
					continue;

				switch (TableElementData.childNames.indexOf(reader.getLocalName()))
				{
					case 0://tblPr
					{
							// A second tblPr or tblGrid in the input replaces the first;
							// createTblPr would throw in that case instead.
							this.tblPr = new TableProperties2(reader);

						break;
					}
					case 1://tblGrid
					{
							this.tblGrid = new TableGrid(reader);

						break;
					}
					case 2://tr
					{
						// Rows are kept in document order, which writeTo preserves.
						com.aspose.slides.Collections.Generic.List<TableRow2> target = this.trs;
						TableRow2 data = new TableRow2(reader);
						target.addItem(data);

						break;
					}
					default:
						reader.skip();
						skipReading = true;
						break;
				}
			}
			else
				break;
		}
	}

	/**
		Write logic for [CT_Table] type

		@param p String
		@param writer XmlWriter
		@param name String

	*/
	@Override
	public void writeTo(String p, XmlWriter writer, String name)
{
		{
			// Each extra namespace (r, m, w, xml, wp, a14) is declared on this element only when
			// lookupPrefix finds no prefix already bound to it, so declarations from enclosing
			// elements are reused rather than repeated.
			writer.writeStartElement("a", name, "http://schemas.openxmlformats.org/drawingml/2006/main");
			String prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

			prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");

			prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");

			prefix = writer.lookupPrefix("http://www.w3.org/XML/1998/namespace");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");

			prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");

			prefix = writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main");
			if (prefix == null)
				writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");

			// tblPr is optional and written only when set.
			if (this.tblPr != null)
				this.tblPr.writeTo("a", writer, "tblPr");
			// tblGrid is written with no null check, so it must be set beforehand, either by
			// parsing or by onInitialized.
			this.tblGrid.writeTo("a", writer, "tblGrid");
			{
				List.Enumerator<TableRow2> enumerator = trs.iterator();
				try
				{
					while (enumerator.hasNext())
					{
						TableRow2 child = enumerator.next();
						child.writeTo("a", writer, "tr");
					}
				}
				finally
				{
					if (TypeUtil.isInstance(enumerator, IDisposable.class))
						enumerator.dispose();
				}
			}
		}
		writer.writeEndElement();
	}

	/**
		Creation method for com.aspose.slides.internal.odf.TableElementData.tblPr element-of-property

	*/
	private TableProperties2 createTblPr()
{
		{
			// Throws if a tblPr is already present; otherwise stores a new empty one and returns
			// it for the caller to fill.
			if (tblPr != null)
				throw new com.aspose.slides.exceptions.Exception("Only one <tblPr> element can be added.");
			tblPr = new TableProperties2();
			return tblPr;
		}
	}

	/**
		Creation method for com.aspose.slides.internal.odf.TableElementData.tr element-of-property

	*/
	private TableRow2 createTr()
{
		// Rows have no limit: each call appends a new empty row at the end of trs and returns it.
		TableRow2 data = new TableRow2();
		trs.addItem(data);
		return data;
	}


	public final TableGrid getTblGrid()
	{
		return tblGrid;
	}

	public final TableRow2[] getTrs()
	{
		return trs.toArray(new TableRow2[0]);
	}

	@Override
	protected void onInitialized()
{
		// Gives the table an empty TableGrid, so a table built in code has a grid for writeTo to
		// write.
		tblGrid = new TableGrid();
	}

	public final TableRow2.TableRowFactory getTrCreator()
	{
		return trCreator;
	}


	public final TableProperties2 getTblPr()
	{
		return tblPr;
	}

	/**
		names for all elements present on CT_Table type

	*/
	private static final NameTable childNames = new NameTable("tblPr", "tblGrid", "tr");

	/**
	 * A delegate type whose create yields a TableElementData; nothing in this class creates an
	 * instance of it.
	 */
	public static abstract class TblPrCreator extends Delegate
{ public abstract TableElementData create();
	}
}
