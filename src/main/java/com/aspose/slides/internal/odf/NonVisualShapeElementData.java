package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Non-visual shape properties. It has three required children (cNvPr, cNvSpPr, nvPr) and no
 * attributes.
 */
public class NonVisualShapeElementData extends com.aspose.slides.internal.odf.NonVisualBase2
{
	/**
	 * parseContent switches on these indices, so the order must stay cNvPr, cNvSpPr, nvPr.
	 */
	private static final NameTable childNames = new NameTable("cNvPr", "cNvSpPr", "nvPr");
	private NonVisualDrawingProps object_cNvPr;
	private NvPrElementParser object_nvPr;
	private NonVisualShapeProps object_cNvSpPr;

	/**
	 Initializes a new instance of the
	 * NonVisualShapeElementData class.
	 
	*/
	public NonVisualShapeElementData( )
	{
		initialize();
	}

	/**
	 Resets the object state to the default values.
	
	*/
	@Override
	protected void reset( )
	{

	}

	/**
	 Gets the data item for child element &lt;cNvPr&gt;.
	
	*/
	@Override
	public NonVisualDrawingProps getCNvPr()
	{
		return object_cNvPr;
	}

	/**
	 Initializes a new instance of the
	 * NonVisualShapeElementData class.
	 * 
	 * @param xmlReader XML reader object parsing the contents
	 * of the NonVisualShapeElementData object.
	
	*/
	public NonVisualShapeElementData( XmlReader xmlReader )
	{
		parseElement(xmlReader);
	}

	/**
	 * Attributes are ignored. The reader stays on the element, so no moveToElement call is needed.
	 */
	private void readChildren( XmlReader xmlReader )
	{
	}


	/**
	 Parses XML element which presented by the XML reader.
	 * 
	 * @param xmlReader The XML reader.
	
	*/
	@Override
	protected void parseContent( XmlReader xmlReader )
	{
		String name = xmlReader.getLocalName();

		readChildren(xmlReader);

		if (xmlReader.isEmptyElement())
		{
			return;
		}

		boolean flag = false;

		// After skip() the reader already sits on the next node. The flag suppresses the extra
		// read() that would drop a sibling.
		for (; (flag && !xmlReader.isEOF()) || xmlReader.read(); )
		{
			// node type 15: end element
			if (xmlReader.getNodeType() == 15 && StringHelper.areEqual(xmlReader.getLocalName(), name))
			{
				break;
			}

			flag = false;

			// node type 1: element
			if (xmlReader.getNodeType() != 1)
			{
				continue;
			}

			switch (childNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					// A repeated child replaces the earlier one.
					this.object_cNvPr = new NonVisualDrawingProps(xmlReader);

					continue;
				}
			case 1:
				{
					object_cNvSpPr = new NonVisualShapeProps(xmlReader);

					continue;
				}

			case 2:
				{
					object_nvPr = new NvPrElementParser(xmlReader);

					continue;
				}

			default:
				break;
			}

			// Unknown children are skipped along with their subtrees.
			xmlReader.skip();

			flag = true;
		}
	}

	/**
	 Writes object content to XML.
	 * 
	 * @param prefix Namespace alias for tag.
	 * @param writer XML writer object.
	 * @param name Full tag name (prefix included).
	
	*/
	@Override
	public void writeTo( String prefix, XmlWriter writer, String name )
	{
		// The namespace is declared only when "p" is not already mapped to the PresentationML
		// namespace.
		writer.writeStartElement(prefix, name, "p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main");

		// All three children are written unconditionally and in schema order. That relies on them
		// being non-null.
		this.object_cNvPr.writeTo("p", writer, "cNvPr");

		object_cNvSpPr.writeTo("p", writer, "cNvSpPr");

		object_nvPr.writeTo("p", writer, "nvPr");

		writer.writeEndElement();
	}

	/**
	 Initializes child databased objects.
	
	*/
	@Override
	protected void onInitialized( )
	{
		// Creating default children lets a new instance be written without parsing. Parsing
		// overwrites each child it finds.
		this.object_cNvPr = new NonVisualDrawingProps();

		this.object_cNvSpPr = new NonVisualShapeProps();

		this.object_nvPr = new NvPrElementParser();
	}

	/**
	 Initializes the delegate variables; this element has none.
	
	*/
	@Override
	protected void initDelegates( )
	{

	}

	/**
	 Gets the data item for child element &lt;cNvSpPr&gt;.
	
	*/
	@Override
	public NonVisualShapeProps getCNvSpPr()
	{
		return object_cNvSpPr;
	}

	/**
	 Gets the data item for child element &lt;nvPr&gt;.
	
	*/
	@Override
	public NvPrElementParser getNvPr()
	{
		return object_nvPr;
	}
}
