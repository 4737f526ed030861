package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Shape element. nvSpPr and spPr are always present. style, txBody and extLst are optional, and
 * useBgFill is the only attribute.
 */
public class ShapeElementData extends com.aspose.slides.internal.odf.ViewPropertiesBase
{
	/**
	 * Indices 0 to 4 are child elements handled in parseContent. Index 5 is the useBgFill
	 * attribute handled in readChildren. Changing the order breaks both switches.
	 */
	private static final NameTable childNames = new NameTable("nvSpPr", "spPr", "style", "txBody", "extLst", "useBgFill");
	private StyleReferences.Getter object_styleAdder;
	private StyleReferences.Setter object_styleSetter;
	private TextBodyElementData.TextBodyFactory object_txBodyAdder;
	private boolean boolean_useBgFill;
	private TextBodyElementData.TextBodySetter object_txBodySetter;
	private ShapeProperties object_spPr;
	private ExtensibleElementData.ExtensionListFactory object_extLstAdder;
	private NonVisualShapeElementData object_nvSpPr;
	private StyleReferences object_style;
	private ExtensibleElementData.ExtensionListSetter object_extLstSetter;
	private TextBodyElementData object_txBody;
	private ExtensionListModifyElement object_extLst;

	/**
	 Initializes a new instance of the
	 * ShapeElementData class.
	
	*/
	public ShapeElementData( )
	{
		initialize( );
	}

	/**
	 Gets the data item for child element &lt;nvSpPr&gt;.
	
	*/
	@Override
	public NonVisualBase2 getItems()
	{
		return object_nvSpPr;
	}

	/**
	 Initializes a new instance of the ShapeElementData class.
	 * 
	 * @param xmlReader XML reader object parsing the contents
	 * of the ShapeElementData object.
	
	*/
	public ShapeElementData( XmlReader xmlReader )
	{
		parseElement(xmlReader);
	}

	private void readChildren( XmlReader xmlReader )
	{
		// Namespace declarations and unknown attributes are ignored. The raw name is tried first,
		// then the qualified name.
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}

			switch (childNames.indexOf(xmlReader.getName()))
			{
				case 5:
				{
					boolean_useBgFill = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

				default:
					break;
			}

			switch (childNames.indexOf(readQualifiedName(xmlReader)))
			{
				case 5:
				{
					boolean_useBgFill = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

				default:
					break;
			}
		}

		// Puts the reader back on the element so that parseContent can test isEmptyElement and
		// read the content.
		xmlReader.moveToElement();
	}

	/**
	 Resets the object state to the default values.
	
	*/
	@Override
	protected void reset( )
	{
		boolean_useBgFill = false;
	}

	/**
	 Creates the required child elements.
	
	*/
	@Override
	protected void onInitialized( )
	{
		// The required children are created up front, so writeTo can write them without null
		// checks. Parsing replaces them when they are present.
		object_nvSpPr = new NonVisualShapeElementData();
		object_spPr = new ShapeProperties();
	}

	/**
	 Initializes the delegate variables.
	
	*/
	@Override
	protected void initDelegates( )
	{
		object_styleAdder = new com.aspose.slides.internal.odf.StyleReferences.Getter()
		{
			@Override
			public com.aspose.slides.internal.odf.StyleReferences create()
			{
				return addStyle();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddStyleInternal()";
			}
		};
		this.object_styleSetter = new com.aspose.slides.internal.odf.StyleReferences.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
		this.object_txBodyAdder = new com.aspose.slides.internal.odf.TextBodyElementData.TextBodyFactory()
		{
			@Override
			public TextBodyElementData create()
			{
				return addTxBody();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddTxBodyInternal()";
			}
		};
		this.object_txBodySetter = new com.aspose.slides.internal.odf.TextBodyElementData.TextBodySetter()
		{
			@Override
			public void set(TextBodyElementData txBody)
			{
				setTxBody(txBody);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};
		this.object_extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddExtLstInternal()";
			}
		};
		this.object_extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData ext)
			{
				setExtLst(ext);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private void setExtLst( ExtensibleElementData ext )
	{
		object_extLst = (ExtensionListModifyElement)ext;
	}

	/**
	 Sets child element &lt;txBody&gt; data. Optional.
	 * 
	 * @param value Text body element data item.
	
	*/
	private void setTxBody( TextBodyElementData value )
	{
		object_txBody = value;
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

		// After skip() the reader already sits on the next node. The flag stops read() from
		// advancing past a sibling.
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

			// Indices 0 to 4 are child elements. Index 5 names an attribute, so an element with
			// that name is skipped like any unknown one.
			switch (childNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					// A repeated child replaces the earlier instance. Only the add methods reject
					// duplicates.
					object_nvSpPr = new NonVisualShapeElementData(xmlReader);

					continue;
				}
			case 1:
				{
					object_spPr = new ShapeProperties(xmlReader);

					continue;
				}

			case 2:
				{
					object_style = new StyleReferences(xmlReader);

					continue;
				}

			case 3:
				{
					object_txBody = new TextBodyElementData(xmlReader);

					continue;
				}

			case 4:
				{
					object_extLst = new ExtensionListModifyElement(xmlReader);

					continue;
				}

			default:
				break;
			}

			// Unrecognised children are discarded together with their subtrees.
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
		// The namespace is passed only when "p" is not already bound to the PresentationML
		// namespace. Otherwise null lets the element use the in-scope binding.
		writer.writeStartElement(prefix, name, "p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main");

		// False is the default and is omitted, so the attribute only appears as "1".
		if (boolean_useBgFill)
		{
			writer.writeAttribute("useBgFill", boolean_useBgFill ? "1" : "0");
		}

		// The children are written in the order nvSpPr, spPr, style, txBody, extLst, which the
		// PresentationML schema sequence requires. nvSpPr and spPr are written without a null
		// check.
		object_nvSpPr.writeTo("p", writer, "nvSpPr");

		object_spPr.writeTo("p", writer, "spPr");

		if (object_style != null)
		{
			object_style.writeTo("p", writer, "style");
		}

		if (object_txBody != null)
		{
			object_txBody.writeTo("p", writer, "txBody");
		}

		if (object_extLst != null)
		{
			object_extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/**
	 Sets a boolean value, specifying whether "Don't use background graphics".
	 * 
	 * Optional.
	
	*/
	@Override
	public void setEnabled( boolean value )
	{
		// This assigns useBgFill, the same flag that isEnabled returns and writeTo emits.
		boolean_useBgFill = value;
	}

	/**
	 Handles child element &lt;style&gt;.
	 * 
	 * @return Returns the created style element data.
	
	*/
	private StyleReferences addStyle( )
	{
		// Only one <style> is allowed through this path. Parsing assigns the field directly and is
		// not checked.
		if (object_style != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
		}

		object_style = new StyleReferences();

		return object_style;
	}

	/**
	 Handles child element &lt;txBody&gt;.
	 * 
	 * @return Returns the created text body element data.
	
	*/
	private TextBodyElementData addTxBody( )
	{
		// A second call throws. Parsed documents set object_txBody without this check.
		if (object_txBody != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <txBody> element can be added.");
		}

		object_txBody = new TextBodyElementData();

		return object_txBody;
	}

	/**
	 Handles child element &lt;extLst&gt;.
	 * 
	 * @return Returns the created extension list element data.
	
	*/
	private ExtensibleElementData addExtLst( )
	{
		// A second call throws, so extLst can be added through the delegate only once.
		if (object_extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		object_extLst = new ExtensionListModifyElement();

		return object_extLst;
	}

	/**
	 Gets the delegate which adds child element &lt;style&gt;.
	
	*/
	@Override
	public StyleReferences.Getter getRecordAccessor()
	{
		// This returns the delegate that creates <style> through addStyle, not the style data
		// itself.
		return object_styleAdder;
	}

	/**
	 Gets the data item for child element &lt;txBody&gt;.
	
	*/
	@Override
	public TextBodyElementData getPageAccessor()
	{
		// The result is null when the shape has no <txBody>.
		return object_txBody;
	}

	/**
	 Gets the delegate which adds child element &lt;txBody&gt;.
	
	*/
	@Override
	public TextBodyElementData.TextBodyFactory getTxBodyAdder( )
	{
		return object_txBodyAdder;
	}

	/**
	 Gets the data item for the child element &lt;extLst&gt;.
	
	*/
	@Override
	public ExtensibleElementData getExtensionList()
	{
		// The result is null unless an extLst was parsed, added or set.
		return object_extLst;
	}

	/**
	 Gets the delegate method to pass the extracted child element &lt;extLst&gt; data
	 * into parent content object.
	
	*/
	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter( )
	{
		return object_extLstSetter;
	}

	/**
	 Gets a boolean value, specifying whether "Don't use background graphics".
	 * 
	 * Optional.
	
	*/
	@Override
	public boolean isEnabled( )
	{
		return boolean_useBgFill;
	}

	/**
	 Gets the data item for child element &lt;spPr&gt;.
	
	*/
	@Override
	public ShapeProperties getSpPr( )
	{
		return object_spPr;
	}

	/**
	 Gets the data item for child element &lt;style&gt;.
	
	*/
	@Override
	public StyleReferences getStyle( )
	{
		return object_style;
	}

}
