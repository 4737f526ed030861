/*
 * Models a picture shape element with three required children (nvPicPr, blipFill, spPr) and two
 * optional ones (style, extLst). onInitialized creates defaults for the required three.
 * parseContent replaces any child it finds by matching names against childNames. writeTo emits the
 * required children in that order, followed by the optional ones when present. addStyle and
 * addExtLst, reached through the delegates built in initDelegates, each create an optional child
 * once and throw on a second attempt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// p_CT_PictureElement class
/// </summary>
public class PictureElement extends ShapeElementBase2
{
	/**
	 * Index in this table is the parseContent case number: nvPicPr 0, blipFill 1, spPr 2, style 3,
	 * extLst 4.
	 */
	private static final NameTable childNames = new NameTable("nvPicPr",
		"blipFill",
		"spPr",
		"style",
		"extLst");

	private PictureNonVisualProperties nonVisualProperties;

	/**
	 * Returned as the wider PictureElementBase type declared by the base class.
	 */
	@Override
	public PictureElementBase getNonVisualProperties()
	{
		return nonVisualProperties;
	}

	private BlipFillProperties blipFillProperties;

	@Override
	public BlipFillProperties getBlipFillProperties()
	{
		return blipFillProperties;
	}

	private ShapeProperties shapeProperties;

	@Override
	public ShapeProperties getShapeProperties()
	{
		return shapeProperties;
	}

	/**
	 * Stays null unless a style child is parsed or addStyle runs; while it is null, writeTo omits
	 * it.
	 */
	private StyleReferences style;

	@Override
	public StyleReferences getStyle()
	{
		return style;
	}

	private ExtensionListModifyElement extensionList;

	public PictureElement()
	{
		initialize();
	}

	public PictureElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
		nonVisualProperties = new PictureNonVisualProperties();
		blipFillProperties = new BlipFillProperties();
		shapeProperties = new ShapeProperties();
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

			// A repeated child replaces the earlier one, so only the last of each name is kept.
			switch (childNames.get(reader.getLocalName()))
			{
				case 0:
					nonVisualProperties = new PictureNonVisualProperties(reader);
					break;

				case 1:
					blipFillProperties = new BlipFillProperties(reader);
					break;

				case 2:
					shapeProperties = new ShapeProperties(reader);
					break;

				case 3:
					style = new StyleReferences(reader);
					break;

				case 4:
					extensionList = new ExtensionListModifyElement(reader);
					break;

				default:
					// The reader is left past the skipped subtree, so end stops the next pass from
					// reading over a node.
					reader.skip();
					end = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		// When the writer already maps the PresentationML namespace to p, a null namespace is
		// passed and that binding is reused. Otherwise the namespace URI is passed so the element
		// carries it itself.
		writer.writeStartElement(prefix, localName, "p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main");
		// Written without null checks, relying on the onInitialized defaults or on parsed values.
		nonVisualProperties.writeTo("p", writer, "nvPicPr");
		blipFillProperties.writeTo("p", writer, "blipFill");
		shapeProperties.writeTo("p", writer, "spPr");

		if (style != null)
		{
			style.writeTo("p", writer, "style");
		}

		if (extensionList != null)
		{
			extensionList.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private StyleReferences.Setter setStyleDelegate;

	private StyleReferences.Getter addStyleDelegate;

	/**
	 * Creates and stores an empty style for the caller to fill. A second call throws while one is
	 * held, including one that came from parsing.
	 */
	private StyleReferences addStyle()
	{
		if (style != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
		}

		style = new StyleReferences();
		return style;
	}

	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

	@Override
	protected void initDelegates()
	{
		addStyleDelegate = new StyleReferences.Getter()
		{
			@Override
			public StyleReferences get()
			{
				return PictureElement.this.addStyle();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.AddStyleInternal()";
			}
		};
		setStyleDelegate = new StyleReferences.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
		addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return PictureElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.AddExtLstInternal()";
			}
		};
		setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extLst)
			{
				PictureElement.this.setExtLst(extLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private ExtensibleElementData addExtLst()
	{
		if (extensionList != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extensionList = new ExtensionListModifyElement();
		return extensionList;
	}

	private void setExtLst(ExtensibleElementData extLst)
	{
		// Replaces any existing list without the single-list check. An argument that is not an
		// ExtensionListModifyElement throws ClassCastException.
		this.extensionList = (ExtensionListModifyElement)extLst;
	}

	/**
	 * Returns the delegate created in initDelegates, whose get calls addStyle.
	 */
	@Override
	public StyleReferences.Getter getAddStyleDelegate()
	{
		return addStyleDelegate;
	}
}
