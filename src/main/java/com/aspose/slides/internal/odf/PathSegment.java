/*
 * Reads and writes an element holding up to three optional ColorChoice children, minColor,
 * midColor and maxColor. parseContent routes each child through the name table to a ColorChoice
 * built from the reader and skips any other element; writeTo emits whichever are set, in min, mid,
 * max order. Attributes are not read, and the six delegate fields built in initDelegates carry
 * only their identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathSegment extends XmlElementBase
{
	/**
	 * Holds the three color child names: index 0 minColor, 1 midColor, 2 maxColor, the case
	 * numbers used in parseContent.
	 */
	private static final com.aspose.slides.internal.util.NameTable extLst =
			new com.aspose.slides.internal.util.NameTable("minColor", "midColor", "maxColor");

	private ColorChoice.ColorFactory maxColorAdder;

	/**
	 * Each stays null until its child element is parsed, and writeTo omits any that are null.
	 */
	private ColorChoice minColor;
	private ColorChoice maxColor;
	private ColorChoice midColor;

	private ColorChoice.ColorFactory minColorAdder;

	private ColorChoice.ColorFactoryBase medColorSetter;

	private ColorChoice.ColorFactory medColorAdder;

	private ColorChoice.ColorFactoryBase minColorSetter;

	private ColorChoice.ColorFactoryBase maxColorSetter;

	/**
	 * Empty delegate types declared for this element; nothing here instantiates them.
	 */
	public abstract static class ValueColorsSetter extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class ValueColorsAdder extends com.aspose.slides.ms.System.Delegate {
	}

	public PathSegment() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public PathSegment(XmlReader r)
	{
		parseElement(r);
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		String elementName = r.getLocalName();
		// parseAttributes is empty, so attributes are ignored and the reader stays on the element.
		parseAttributes(r);
		if (r.isEmptyElement())
			return;
		// True right after r.skip(), which already lands on the next node; the loop then checks
		// isEof instead of calling read(), so that node is still examined.
		boolean skipped = false;

		// node type 1 is an element, 15 an end element
		while ((skipped && !r.isEof() || r.read()) && (r.getNodeType() != 15 || !Strings.areEqual(r.getLocalName(), elementName)))
		{
			switch (r.getNodeType())
			{
				// Any non-element node, such as text or whitespace, clears skipped; placing the
				// default label first does not change which case matches.
				default:
				{
					skipped = false;
					break;
				}
				case 1:
				{
					var localName = r.getLocalName();
					// A repeated color child replaces the earlier one; names outside the table are
					// skipped with their whole subtree.
					switch (PathSegment.extLst.indexOf(localName))
					{
						case 0:
						{
							minColor = new ColorChoice(r);
							skipped = false;
							break;
						}
						case 1:
						{
							midColor = new ColorChoice(r);
							skipped = false;
							break;
						}
						case 2:
						{
							maxColor = new ColorChoice(r);
							skipped = false;
							break;
						}
						default:
						{
							r.skip();
							skipped = true;
							break;
						}
					}
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter w, String localName)
	{
		// The outer element uses the given prefix with no namespace argument, while the colors are
		// always written with cx.
		w.writeStartElement(prefix, localName, null);
		if (minColor != null)
		{
			minColor.writeTo("cx", w, "minColor");
		}
		if (midColor != null)
		{
			midColor.writeTo("cx", w, "midColor");
		}
		if (maxColor != null)
		{
			maxColor.writeTo("cx", w, "maxColor");
		}

		w.writeEndElement();
	}

	private void parseAttributes(XmlReader r) {
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {

		// Each of the six delegates overrides only getDelegateId, returning a fixed identifier
		// string.
		this.minColorAdder = new ColorChoice.ColorFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMinColorInternal()";
			}
		};
		this.minColorSetter = new ColorChoice.ColorFactoryBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMinColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
			}
		};
		this.medColorAdder = new ColorChoice.ColorFactory() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMidColorInternal()";
			}
		};
		this.medColorSetter = new ColorChoice.ColorFactoryBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMidColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
			}
		};
		this.maxColorAdder = new ColorChoice.ColorFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.AddMaxColorInternal()";
			}
		};
		this.maxColorSetter = new ColorChoice.ColorFactoryBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData.SetMaxColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData)";
			}
		};

	}

}
