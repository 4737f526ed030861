/*
 * Holds a DrawingML table style list: a def attribute parsed into a Guid and an ordered list of
 * table styles. parseContent reads def, then collects every tblStyle child and skips anything
 * else. writeTo writes the element under the a prefix, always with def, followed by each style in
 * order. tblStyleCreator lets outside code append a new empty style through createTblStyle.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleListElementData extends XmlElementBase
{

	private TableStyle2.TableStyleGetter tblStyleCreator;
	private com.aspose.slides.Collections.Generic.List<TableStyle2> tblStyles;
	private TableStyle2.TableStyleSetter tblStyleAppender;

	public TableStyleListElementData()
{
		initialize();
	}

	/**
	 Delegate for com.aspose.slides.internal.odf.TableStyleListElementData element-of-property

*/
	public final TableStyle2.TableStyleGetter getTblStyleCreator()
	{
		return tblStyleCreator;
	}

	/**
	 CTor for parsed content

*/
	public TableStyleListElementData(XmlReader reader)
{
		parseElement(reader);
	}

	/**
	 Attribute read-loop
	
	 @param reader XmlReader

*/
	private void readAttributes(XmlReader reader)
{
		// Only def is recognised, at index 1 of childNames; it is tried first by its name as
		// written and then by the name readQualifiedName returns, and its text is handed to the
		// Guid constructor.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean done = false;
			{
				switch (TableStyleListElementData.childNames.indexOf(reader.getName()))
				{
					case 1://def
					{
						done = true;
						defaults = new Guid(reader.getValue());

						break;
					}
				}
			}
			if (!done)
			{
				{
					switch (TableStyleListElementData.childNames.indexOf(readQualifiedName(reader)))
					{
						case 1://def
						{
							defaults = new Guid(reader.getValue());

							break;
						}
					}
				}
			}
		}

		reader.moveToElement();
	}

	/**
	 Reset state to default

*/
	@Override
	protected void reset()
	{
		// Copies Guid.EMPTY into the existing defaults object instead of replacing it, which needs
		// defaults to be non-null at this point; the field initializer runs before either
		// constructor body, so it is.
		Guid.EMPTY.copyTo (defaults);
		tblStyles = new com.aspose.slides.Collections.Generic.List<TableStyle2>();
	}

	/**
	 Read logic for [CT_TableStyleList] type
	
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
		// skipReading avoids a second read() after skip(); a node of type 15 named like tag ends
		// the loop.
		while (skipReading && !reader.isEof() || reader.read())
		{
			if (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), tag))
			{
				skipReading = false;
				if (reader.getNodeType() != 1)
					continue;

				switch (TableStyleListElementData.childNames.indexOf(reader.getLocalName()))
				{
					case 0://tblStyle
					{
						com.aspose.slides.Collections.Generic.List<TableStyle2> target = this.tblStyles;
						TableStyle2 data = new TableStyle2(reader);
						// Styles keep document order, and duplicates stay as separate entries.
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
	 * Copies the given target into defaults, the same copyTo direction reset uses with Guid.EMPTY,
	 * so the passed value becomes the def that writeTo writes.
	 */
	public final void applyDefaults(Guid target)
{
		target.copyTo ( defaults);
	}

	/**
	 Write logic for [CT_TableStyleList] type
	
	 @param p String
	 @param writer XmlWriter
	 @param name String

*/
	@Override
	public void writeTo(String p, XmlWriter writer, String name)
{
		{
			writer.writeStartElement("a", name, "http://schemas.openxmlformats.org/drawingml/2006/main");
			String prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			// The r namespace is declared only when no prefix is already bound to it.
			if (prefix == null)
				writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

			// def is always written, even while it holds Guid.EMPTY; the converter's text for the
			// Guid is upper-cased and wrapped in braces, so its lower-case letters come out
			// upper-case inside {...}.
			writer.writeAttribute("def", StringExtensions.concat("{", StringExtensions.toUpper(XmlIntegerConverter.toString(defaults.copy())), "}"));
			{
				List.Enumerator<TableStyle2> enumerator = tblStyles.iterator();
				try
				{
					while (enumerator.hasNext())
					{
						TableStyle2 child = enumerator.next();
						child.writeTo("a", writer, "tblStyle");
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
	 * Appends a new empty style at the end of tblStyles and returns it; reached through
	 * tblStyleCreator.
	 */
	private TableStyle2 createTblStyle()
{
		TableStyle2 data = new TableStyle2();
		tblStyles.addItem(data);
		return data;
	}


	public final Guid getDefaults()
	{
		return defaults;
	}

	public final TableStyle2[] getTblStyles()
	{
		return tblStyles.toArray(new TableStyle2[0]);
	}

	/**
	 * Created here rather than in reset, since reset and applyDefaults copy into this object
	 * instead of assigning a new one.
	 */
	private Guid defaults = new Guid();

	@Override
	protected void onInitialized()
{
	}

	@Override
	protected void initDelegates()
{
		// Only tblStyleCreator routes back to this instance; tblStyleAppender supplies just a
		// delegate id.
		tblStyleCreator = new TableStyle2.TableStyleGetter()
		{ @Override public TableStyle2 create()
		{return createTblStyle();}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableStyleListElementData.AddTblStyleInternal()"; }
		};
		tblStyleAppender = new TableStyle2.TableStyleSetter()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableStyleListElementData.AppendTblStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData)"; }
		};
	}

	/**
	 names of the child elements and attributes of CT_TableStyleList type

*/
	private static final NameTable childNames = new NameTable("tblStyle", "def");
}
