/*
 * Models a picture shape: non-visual properties, a blip fill, shape properties, an optional style
 * reference and two attributes, macro and fPublished. readAttributes takes the attributes first,
 * then parseContent hands each known child element to its own class. writeTo emits each attribute
 * only when it differs from the reset default, then the three required children, and the style
 * only when present. A style can also be created once through the factory returned by
 * getStyleFactory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureShape extends ShapeElementBase2
{
	@Override
	public PictureElementBase getNonVisualProps()
	{
		return nonVisualProps;
	}
	/**
	 * Indices 0 to 3 are child elements and 4 and 5 are attribute names; readAttributes looks
	 * attributes up in this same table but acts only on 4 and 5.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "nvPicPr", "blipFill", "spPr", "style", "macro", "fPublished" });

	/** 
	 Non-Visual Picture Properties.
	*/
	private PictureNonVisualProps nonVisualProps;
	/** 
	 Picture Fill.
	*/
	private BlipFillProperties blipFill;
	/** 
	 Shape Properties.
	*/
	private ShapeProperties shapeProps;
	/** 
	 Style Definition.
	*/
	private StyleReferences style;
	/** 
	 Macro Name.
	*/
	private String macro;
	/** 
	 Is A Published Part.
	*/
	private boolean published;
	public PictureShape()
	{
		initialize();
	}

	public PictureShape(XmlReader reader)
	{
		parse(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations are passed over. Each attribute is matched first by its full name
		// and, failing that, by the name getAttributeLocalName gives.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean finished = false;

			switch (childTags.indexOf(reader.getName()))
			{
				case 4: /*macro*/
					{
						macro = reader.getValue();
						finished = true;
					}
					break;

				case 5: /*fPublished*/
					{
						published = XmlIntegerConverter.toBoolean(reader.getValue());
						finished = true;
					}
					break;
			}

			if (!finished)
			{
				switch (childTags.indexOf(getAttributeLocalName(reader)))
				{
					case 4: /*macro*/
						{
							macro = reader.getValue();
						}
						break;

					case 5: /*fPublished*/
						{
							published = XmlIntegerConverter.toBoolean(reader.getValue());
						}
						break;
				}
			}
		}

		// Returns the reader from the attributes to the element node, so the isEmptyElement check
		// and the content loop start from the element.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
		// An empty macro and a false published are the defaults; writeTo omits each attribute
		// while it holds its default.
		macro = "";
		published = false;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped = false;

		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node, so it is not read again.
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			int type = reader.getNodeType();
			if (type == 15 /*EndElement*/ && StringHelper.areEqual(reader.getLocalName(), name))
			{
				break;
			}
			skipped = false;
			if (type == 1 /*Element*/)
			{
				switch (childTags.indexOf(reader.getLocalName()))
				{
					case 0: /*nvPicPr*/
						{
							nonVisualProps = new PictureNonVisualProps(reader);
						}
						break;
					case 1: /*blipFill*/
						{
							blipFill = new BlipFillProperties(reader);
						}
						break;
					case 2: /*spPr*/
						{
							shapeProps = new ShapeProperties(reader);
						}
						break;
					case 3: /*style*/
						{
							style = new StyleReferences(reader);
						}
						break;

					// macro or fPublished as element names also fall here, since their cases exist
					// only for attributes.
					default:
						reader.skip();
						skipped = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Example: macro "" with published false gives a start tag with no attributes; published
		// true adds fPublished="1".
		if (!"".equals(macro))
		{
			writer.writeAttributeString("macro", macro);
		}
		if (published)
		{
			writer.writeAttributeString("fPublished", published ? "1" : "0");
		}

		nonVisualProps.writeTo("cdr", writer, "nvPicPr");
		blipFill.writeTo("cdr", writer, "blipFill");
		shapeProps.writeTo("cdr", writer, "spPr");
		// style is the only optional child; it stays null unless parsed or created through
		// addStyle.
		if (style != null)
		{
			style.writeTo("cdr", writer, "style");
		}
		writer.writeEndElement();
	}

	@Override
	public StyleReferences getStyle()
	{
		return style;
	}
	@Override
	public BlipFillProperties getBlipFill()
	{
		return blipFill;
	}
	@Override
	public ShapeProperties getShapeProps()
	{
		return shapeProps;
	}

	/**
	 * Creates the style on the first call and throws on any later one, or when parsing has already
	 * supplied a style.
	 */
	private StyleReferences addStyle()
	{
		if (style != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
		}

		return style = new StyleReferences();
	}

	private StyleReferences.Getter styleFactory;
	private StyleReferences.Setter styleSetter;

	@Override
	protected void onInitialized()
	{
		nonVisualProps = new PictureNonVisualProps();
		blipFill = new BlipFillProperties();
		shapeProps = new ShapeProperties();
	}

	@Override
	protected void initDelegates()
	{
		// getStyleFactory hands out this getter, whose create() runs addStyle; the id string only
		// labels the delegate.
		styleFactory = new StyleReferences.Getter() {
			@Override
			public StyleReferences create()
			{
				return addStyle();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_PictureElementData.AddStyleInternal()";
			}
		};

		styleSetter = new StyleReferences.Setter() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_PictureElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
			}
		};
	}

	@Override
	public StyleReferences.Getter getStyleFactory()
	{
		return styleFactory;
	}
}
