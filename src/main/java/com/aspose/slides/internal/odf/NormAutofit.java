/*
 * Holds two percentage settings, fontScale and lnSpcReduction, that are read from and written to
 * the attributes of one element. reset sets them to 100 and 0, and writeTo leaves out any
 * attribute still at that value. readAttributes accepts each value either with a trailing '%' or
 * as thousandths. parseContent then skips every child element, because no child name is handled.
 * The writer's percentFormat flag decides which of the two forms writeTo produces.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class NormAutofit extends XmlElementBase
{
	/**
	 * Indexes 0 and 1 are the case labels used by both switches in readAttributes, so the order of
	 * these names must not change.
	 */
	private static final NameTable attributeKeys = new NameTable("fontScale", "lnSpcReduction");

	/**
	 * A percentage, for example 62.5 for 62.5%; 100 means unscaled, and writeTo does not write
	 * that value.
	 */
	private float fontScale;

	/**
	 * A percentage; 0 means no reduction, and writeTo does not write that value.
	 */
	private float lnSpcReduction;

	/// <summary>
	/// Create an empty instance.
	/// </summary>
	public NormAutofit()
	{
		initialize();
	}
	
	@Override
	protected void reset ()
	{
		// writeTo compares against these same defaults, so an element parsed with no attributes is
		// written back with none.
		fontScale=100f;
		lnSpcReduction=0f;
	}
	
	public final float getFontScale()
	{
		return fontScale;
	}
	
	/// <summary>
	/// Parses the element from the given reader.
	/// </summary>
	public NormAutofit(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}
	
	
	/**
	 * Reads either form of each attribute. "62.5%" gives 62.5, as does "62500" (62500 / 1000).
	 * An empty value throws from charAt(-1). Unknown attributes are ignored.
	 */
	private void readAttributes (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations arrive as attributes; skipping them keeps them out of both
			// name lookups below.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			boolean parsed;

			// The first match is by local name, so a prefixed attribute whose local part is
			// fontScale still reaches case 0.
			switch (attributeKeys.indexOf(reader.getAttributeLocalName()))
			{
				// fontScale
				case 0:
					
					// decode from 0-100%
					fontScale = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
						?
							(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
						:
							com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
							
					parsed=true;
					break;

				// lnSpcReduction
				case 1:
					
					// decode from 0-100%
					lnSpcReduction = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
						?
							(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
						:
							com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
							
					parsed=true;
					break;

				// unknown
				default:
					
					parsed=false;
					break;
			}

			// Only when the local name matched nothing is the name from readQualifiedName tried,
			// with the same cases and the same decoding.
			if (!parsed)
			{
				switch (attributeKeys.indexOf(readQualifiedName(reader)))
				{
					// fontScale
					case 0:
						
						// decode from 0-100%
						fontScale = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
							?
								(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
							:
								com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
								
						break;

					// lnSpcReduction
					case 1:
						
						// decode from 0-100%
						lnSpcReduction = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
							?
								(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
							:
								com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
								
						break;

					// unknown
					default:
						
						break;
				}
			}
		}

		// Moves the reader back from the last attribute to the element, which parseContent needs
		// before it checks isEmptyElement and walks the children.
		reader.moveToElement();
	}
	
	public final void setFontScale(float value)
	{
		fontScale = value;
	}

	public final float getLnSpcReduction()
	{
		return lnSpcReduction;
	}
	
	public final void setLnSpcReduction(float value)
	{
		lnSpcReduction = value;
	}
	
	@Override
	protected void parseContent (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String initialName = reader.getName();

		// read attributes
		readAttributes(reader);

		// A self-closing element has no children and no end tag for the loop below to stop on.
		if (reader.isEmptyElement()) return;

		// after a skipped node the reader already stands on the next one
		boolean skipped = false;

		
		
		// loop children until the end tag (node type 15) of this element
		while (((skipped && !reader.isEndOfElement()) || reader.isStartElement())
			&& (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), initialName)))
		{
			// The flag is cleared on each pass, and only the default branch sets it again, after
			// readNode has moved the reader past the skipped subtree.
			skipped = false;

			// just skip unknown state (node type 1 is an element)
			if (reader.getNodeType() != 1) continue;

			// None of the keys we got are elements
			switch (attributeKeys.indexOf(reader.getName()))
			{
				// unknown
				default:
					
					// ignore unknown nodes
					reader.readNode();
					skipped = true;
					break;
			}
		}
	}

	@Override
	public void writeTo (String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);

			// The non-percent form multiplies by 1000 and rounds: fontScale 62.5 gives 62500,
			// which readAttributes divides back to 62.5. The percent form writes "62.5%".
			if (fontScale != 100f)
				writer.writeAttributeString("fontScale", writer.percentFormat ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(fontScale), "%") : com.aspose.slides.ms.System.Xml.XmlConvert.formatInteger(com.aspose.slides.internal.util.TypeUtil.toRadixString(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(fontScale * 1000.0f)), 14)));
			if (lnSpcReduction != 0f)
				writer.writeAttributeString("lnSpcReduction", writer.percentFormat ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(lnSpcReduction), "%") : com.aspose.slides.ms.System.Xml.XmlConvert.formatInteger(com.aspose.slides.internal.util.TypeUtil.toRadixString(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(lnSpcReduction * 1000.0f)), 14)));

		writer.writeEndElement();
	}
	
	@Override
	protected void onInitialized ()
	{
	}


	@Override
	protected void initDelegates ()
	{
	}

}
