/*
 * Holds print settings read from or written to an XML element: what to print, the color mode,
 * three on/off flags and an optional extension list child. parseContent reads the settings from
 * attributes through readChildren and then looks only for an extLst child, skipping any other
 * element. writeTo writes back just the settings that differ from the defaults restored by reset,
 * so a value equal to its default disappears on a round trip. The extension list can also be
 * created or replaced through the delegates built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PrintPropertiesElementData extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * Defaults are computed once by parsing attribute text, so reset and writeTo compare against
	 * the same numbers parsing produces; for example, an input prnWhat of "slides" parses to
	 * STATIC_PRNWHAT and is therefore not written back out.
	 */
	public static final int STATIC_PRNWHAT = SlideViewType.parse("slides");
	public static final int STATIC_CLRMODE = ColorMode.parse("clr");
	/**
	 * Index 0 is the only child element name; indices 1 to 5 are attribute names, matching the
	 * case labels in readChildren.
	 */
	private static final NameTable childNames = new NameTable("extLst", "prnWhat", "clrMode", "hiddenSlides", "scaleToFitPaper", "frameSlides");
	private boolean boolean_frameSlides;
	private ExtensionListElement object_extLst;
	private int int_prnWhat;
	private int int_clrMode;
	private boolean boolean_hiddenSlides;
	private boolean boolean_scaleToFitPaper;

	/**
	 Initializes a new instance of the
	 * PrintPropertiesElementData class.
	 
	*/
	public PrintPropertiesElementData( )
	{
		initialize( );
	}

	/**
	 * Used only through the adder delegate; a second call while the list exists throws instead of
	 * replacing it.
	 */
	private ExtensibleElementData addExtLst( ) 
	{
		if (object_extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		object_extLst = new ExtensionListElement();

		return object_extLst;
	}

	/**
	 Initializes a new instance of the
	 * PrintPropertiesElementData class.
	 * 
	 * @param xmlReader XML reader object parsing the contents of the
	 * PrintPropertiesElementData object.
	 
	*/
	public PrintPropertiesElementData( XmlReader xmlReader )
	{
		parseElement(xmlReader);
	}

	/**
	 * Each attribute is looked up by its name as written, then by the qualified name from
	 * readQualifiedName; the three flags accept whatever XmlIntegerConverter.toBoolean accepts,
	 * and unknown attributes are ignored.
	 */
	private void readChildren( XmlReader xmlReader )
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}

			switch (childNames.indexOf(xmlReader.getName()))
			{
				case 1:
				{
					int_prnWhat = SlideViewType.parse(xmlReader.getValue());

					continue;
				}
			case 2:
				{
					int_clrMode = ColorMode.parse(xmlReader.getValue());

					continue;
				}

			case 3:
				{
					boolean_hiddenSlides = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			case 4:
				{
					boolean_scaleToFitPaper = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			case 5:
				{
					boolean_frameSlides = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			default:
				break;
			}

			switch (childNames.indexOf(readQualifiedName(xmlReader)))
			{
				case 1:
				{
					int_prnWhat = SlideViewType.parse(xmlReader.getValue());

					continue;
				}
			case 2:
				{
					int_clrMode = ColorMode.parse(xmlReader.getValue());

					continue;
				}

			case 3:
				{
					boolean_hiddenSlides = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			case 4:
				{
					boolean_scaleToFitPaper = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			case 5:
				{
					boolean_frameSlides = XmlIntegerConverter.toBoolean(xmlReader.getValue());

					continue;
				}

			default:
				break;
			}
		}

		// Moves back from the attributes to the element so isEmptyElement in parseContent tests
		// the element itself.
		xmlReader.moveToElement();
	}

	/**
	 Resets the object state to the default values.
	
	*/
	@Override
	protected void reset( )
	{
		// These values must match what writeTo treats as defaults, since attributes at these
		// values are left out on output.
		int_prnWhat = STATIC_PRNWHAT;
		int_clrMode = STATIC_CLRMODE;
		boolean_hiddenSlides = false;
		boolean_scaleToFitPaper = false;
		boolean_frameSlides = false;
	}

	/**
	 Sets child element &lt;extLst&gt; data. Optional. 
	 * 
	 * @param value A custom Open XML extension. Only one allowed.
	 
	*/
	private void setExtLst( ExtensibleElementData value )
	{
		// The cast requires an ExtensionListElement; passing another ExtensibleElementData
		// subclass raises a ClassCastException.
		object_extLst = (ExtensionListElement)value;
	}

	@Override
	protected void onInitialized( )
	{

	}

	/**
	 Initializes the delegate variables.
	
	*/
	@Override
	protected void initDelegates( )
	{
		object_extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData.AddExtLstInternal()";
			}
		};
		object_extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData ext)
			{
				setExtLst(ext);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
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

			// After the extension list is built, flag stays false so the next pass calls read();
			// for any other element, skip() has already advanced the reader and flag stops the
			// loop from reading again.
			if (childNames.indexOf(xmlReader.getLocalName()) == 0)
			{
				object_extLst = new ExtensionListElement(xmlReader);
			}
			else
			{
				xmlReader.skip();

				flag = true;
			}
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
		writer.writeStartElement(prefix, name, null);

		if (int_prnWhat != STATIC_PRNWHAT)
		{
			writer.writeAttribute("prnWhat", SlideViewType.toName(int_prnWhat));
		}

		if (int_clrMode != STATIC_CLRMODE)
		{
			writer.writeAttribute("clrMode", ColorMode.format(int_clrMode));
		}

		// Only true flags are written, always as "1"; false is the default and produces no
		// attribute.
		if (boolean_hiddenSlides)
		{
			writer.writeAttribute("hiddenSlides", boolean_hiddenSlides ? "1" : "0");
		}

		if (boolean_scaleToFitPaper)
		{
			writer.writeAttribute("scaleToFitPaper", boolean_scaleToFitPaper ? "1" : "0");
		}

		if (boolean_frameSlides)
		{
			writer.writeAttribute("frameSlides", boolean_frameSlides ? "1" : "0");
		}

		if (object_extLst != null)
		{
			// The child is written with the p prefix regardless of the prefix passed for this
			// element.
			object_extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/** 
	 Delegate to insert extension list into wrapper.
	*/
	private ExtensibleElementData.ExtensionListFactory object_extLstAdder;
	/** 
	 Delegate to extract extension list from the wrapper.
	*/
	private ExtensibleElementData.ExtensionListSetter object_extLstSetter;

	public static abstract class ExtLstSetter extends Delegate
	{
	}
	public static abstract class ExtLstAdder extends Delegate
	{
	}
}
