/*
 * Holds one content-part element read from or written to XML: a black-and-white mode attribute, a
 * relationship id attribute, and optional child elements for non-visual properties, a 2D transform
 * and an extension list. parseContent first pulls the attributes through readChildren, then walks
 * the child elements and builds a data object for each known one. writeTo emits the same data
 * back, skipping the mode while it is unset and any child that is null. The private add and set
 * methods are reached from outside only through the delegate objects built in initDelegates, and
 * each add method lets its child be created once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContentPartElementData extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * One table serves both kinds of names: indices 0 to 2 are child element names matched in
	 * parseContent, and 3 and 4 are attribute names matched in readChildren, so reordering the
	 * entries changes which case label handles which name.
	 */
	private static final NameTable childNames = new NameTable("nvContentPartPr", "xfrm", "extLst", "p14:bwMode", "r:id");
	private ContentPartNonVisualElement object_nvContentPartPr;
	private Transform2D object_xfrm;
	private ExtensionListModifyElement object_extLst;

	/**
	 Initializes a new instance of the
	 * ContentPartElementData class.
	 
	*/
	public ContentPartElementData( )
	{
		initialize( );
	}

	/**
	 Delegate created for child element &lt;nvContentPartPr&gt;.
	
	*/
	private ContentPartNonVisualElement.ContentPartCreator object_nvContentPartPrAdder;

	/**
	 Gets the delegate method to pass the extracted part of a content object
	 * into the parent content object.
	
	*/
	private ContentPartNonVisualElement.ContentPartSetter object_contentPartSetter;
	public final ContentPartNonVisualElement.ContentPartSetter getNvContentPartPrSetter( )
	{
		return object_contentPartSetter;
	}

	/**
	 Initializes a new instance of the ContentPartElementData class.
	 * 
	 * @param xmlReader XML reader object parsing the contents of the
	 * ContentPartElementData object.
	
	*/
	public ContentPartElementData( XmlReader xmlReader )
	{
		parseElement(xmlReader);
	}

	/**
	 * Attributes are matched first by their name as written and, if that misses, again by the name
	 * readQualifiedName gives, so a differently written prefix can still resolve to p14:bwMode or
	 * r:id. Namespace declarations are skipped, and an unknown attribute falls through both
	 * switches and is ignored.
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
				case 3:
				{
					setBwMode(PatternTypeMap.parsePatternType(xmlReader.getValue()));

					continue;
				}
			case 4:
				{
					setRId(xmlReader.getValue());

					continue;
				}

			default:
				break;
			}

			switch (childNames.indexOf(readQualifiedName(xmlReader)))
			{
				case 3:
				{
					setBwMode(PatternTypeMap.parsePatternType(xmlReader.getValue()));

					continue;
				}
			case 4:
				{
					setRId(xmlReader.getValue());

					continue;
				}

			default:
				break;
			}
		}

		// Returns the reader from the last attribute to the element node, so isEmptyElement and
		// read in parseContent act on the element itself.
		xmlReader.moveToElement();
	}

	/**
	 Resets the object state to the default values.
	
	*/
	@Override
	protected void reset( )
	{
		// -1 marks the mode as absent, and writeTo leaves the p14:bwMode attribute out while it
		// holds that value.
		byte_bwMode = -1;
	}

	@Override
	protected void initDelegates( )
	{
		// Each delegate wraps one private add or set method and carries a fixed id string, letting
		// outside code create or replace a child without direct access to the fields.
		object_nvContentPartPrAdder = new ContentPartNonVisualElement.ContentPartCreator()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddNvContentPartPrInternal()";
			}
		};
		object_contentPartSetter = new ContentPartNonVisualElement.ContentPartSetter()
		{
			@Override
			public void set(ContentPartNonVisualElement part)
			{
				setNvContentPartPr(part);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetNvContentPartPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData)";
			}
		};
		object_xfrmAdder = new Transform2D.Transform2DProvider()
		{
			@Override
			public Transform2D create()
			{
				return addXfrm();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddXfrmInternal()";
			}
		};
		object_xfrmSetter = new Transform2D.Transform2DSetter()
		{
			@Override
			public void apply(Transform2D target)
			{
				setXfrm(target);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
			}
		};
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddExtLstInternal()";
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private byte byte_bwMode;
	public final void setBwMode( byte value )
	{
		byte_bwMode = value;
	}

	private void setNvContentPartPr( ContentPartNonVisualElement data )
	{
		object_nvContentPartPr = data;
	}

	private String string_rId;
	public final void setRId( String value )
	{
		string_rId = value;
	}

	private void setXfrm( Transform2D data )
	{
		object_xfrm = data;
	}

	private void setExtLst( ExtensibleElementData ext )
	{
		// The cast requires the passed list to be an ExtensionListModifyElement; any other
		// subclass raises a ClassCastException.
		object_extLst = (ExtensionListModifyElement)ext;
	}

	/**
	 Parses XML element which presented by the XML reader.
	 * 
	 * @param xmlReader The XML reader.
	
	*/
	@Override
	protected void parseContent( XmlReader xmlReader )
	{
		// The local name is kept so the loop can stop at this element's matching end tag.
		String name = xmlReader.getLocalName();

		readChildren(xmlReader);

		if (xmlReader.isEmptyElement())
		{
			return;
		}

		// flag is set after skip(), which already leaves the reader on the next node; while it is
		// set the loop tests isEOF instead of calling read(), so that node is not passed over.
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

			switch (childNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					// A repeated child element replaces the object parsed earlier rather than
					// adding a second one.
					object_nvContentPartPr = new ContentPartNonVisualElement(xmlReader);

					continue;
				}
			case 1:
				{
					object_xfrm = new Transform2D(xmlReader);

					continue;
				}

			case 2:
				{
					object_extLst = new ExtensionListModifyElement(xmlReader);

					continue;
				}

			default:
				break;
			}

			// Unknown elements are skipped whole, together with their descendants.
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
		writer.writeStartElement(prefix, name, null);

		if (byte_bwMode != -1)
		{
			writer.writeAttribute("p14:bwMode", PatternTypeMap.formatPatternType(byte_bwMode));
		}

		// The r prefix is declared here only when the writer has no prefix yet for the
		// relationships namespace, so an enclosing declaration is not repeated.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		// Unlike the mode and the children, r:id is written unconditionally.
		writer.writeAttribute("r:id", string_rId);

		// Children are written in the order nvContentPartPr, xfrm, extLst, each under the p14
		// prefix whatever prefix this element used.
		if (object_nvContentPartPr != null)
		{
			object_nvContentPartPr.writeTo("p14", writer, "nvContentPartPr");
		}

		if (object_xfrm != null)
		{
			object_xfrm.writeTo("p14", writer, "xfrm");
		}

		if (object_extLst != null)
		{
			object_extLst.writeTo("p14", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/**
	 * Reached through the xfrm adder delegate; a second call while a transform exists throws, so
	 * callers check getXfrm first or replace the value through the setter delegate.
	 */
	private Transform2D addXfrm( )
	{
		if (object_xfrm != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <xfrm> element can be added.");
		}

		object_xfrm = new Transform2D();

		return object_xfrm;
	}

	/**
	 * Same once-only rule as addXfrm, applied to the extension list.
	 */
	private ExtensibleElementData addExtLst( )
	{
		if (object_extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		object_extLst = new ExtensionListModifyElement();

		return object_extLst;
	}

	public final String getRId( )
	{
		return string_rId;
	}

	public final ContentPartNonVisualElement getNvContentPartPr( )
	{
		return object_nvContentPartPr;
	}

	public final Transform2D getXfrm( )
	{
		return object_xfrm;
	}

	@Override
	protected void onInitialized( )
	{

	}

	private Transform2D.Transform2DProvider object_xfrmAdder;
	public final Transform2D.Transform2DProvider getXfrmAdder( )
	{
		return object_xfrmAdder;
	}

	public final byte getBwMode( )
	{
		return byte_bwMode;
	}

	private Transform2D.Transform2DSetter object_xfrmSetter;

	private ExtensibleElementData.ExtensionListFactory object_extLstAdder;

	private ExtensibleElementData.ExtensionListSetter object_extLstSetter;

	public static abstract class RelElementAdder extends Delegate
	{
	}
	public static abstract class RelElementSetter extends Delegate
	{
	}
}
