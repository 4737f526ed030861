/*
 * Models an overlay fill effect: a blend mode attribute plus at most one fill choice of the same
 * six kinds. readAttributes converts blend with BlendModeConverter.parse, and parseContent keeps
 * the last recognised fill child. writeTo formats blend back and then writes the fill as an
 * a-prefixed child. The factory made in initDelegates, which getFactory exposes, lets callers add
 * an empty fill through createFill, and createFill throws once a fill exists. One childNames table
 * serves both purposes: indexes 0 to 5 are child element names and index 6 is the blend attribute
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents the following complex type: CT_FillOverlayEffect
//
public class FillOverlayElement extends XmlElementBase
{
	// Child element and attribute names:
	private static final NameTable childNames = new NameTable("noFill",
			"solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "blend");
	/**
	 * Blend mode as the int that BlendModeConverter.parse produces and format consumes. setBlend
	 * stores a value as given.
	 */
	private int blend;
	private NamedValue.NamedValueFactory factory;

	/**
	 * The one fill, keyed by its element name. It stays null until parsing or createFill sets it,
	 * which is also what getFill returns in that case.
	 */
	private NamedValue fill;

	public FillOverlayElement()
	{
		initialize();
	}

	public final NamedValue.NamedValueFactory getFactory()
	{
		return this.factory;
	}

	public FillOverlayElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * For example, "blipFill" has index 3, so the stored fill holds a new BlipFillProperties.
	 * "blend" finds index 6, which has no case here, so it throws the same wrong-element exception
	 * as an unknown name.
	 */
	private NamedValue createFill(String value)
	{
		if (this.fill != null)
		{
			throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
		}

		NamedValue namedValue;
		switch (childNames.indexOf(value))
		{
			case 0:
				namedValue = new NamedValue("noFill", new DrawingMlElement());

				break;

			case 1:
				namedValue = new NamedValue("solidFill", new ColorChoice());

				break;

			case 2:
				namedValue = new NamedValue("gradFill", new GradientFill());

				break;

			case 3:
				namedValue = new NamedValue("blipFill", new BlipFillProperties());

				break;

			case 4:
				namedValue = new NamedValue("pattFill",
						new PatternFillElementData());

				break;

			case 5:
				namedValue = new NamedValue("grpFill", new ReservedElementData());

				break;

			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ",
						value));
		}

		this.fill = namedValue;

		return this.fill;
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean isHandled;
			// Only index 6, blend, is handled as an attribute here. An attribute that matches one
			// of the fill names falls to default and is ignored.
			switch (childNames.indexOf(reader.getName()))
			{
				case 6:
					this.blend = BlendModeConverter.parse(reader.getValue());
					isHandled = true;

					break;

				default:
					isHandled = false;
					break;
			}

			// Retry with the prefixed form of the attribute name.
			if (!isHandled)
			{
				// The retry through getPrefixedName also acts only on blend.
				if (childNames.indexOf(getPrefixedName(reader)) == 6)
				{
					this.blend = BlendModeConverter.parse(reader.getValue());
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
	}

	public final void setBlend(int value)
	{
		this.blend = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(),
						elementName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:

					NamedValue namedValue;
					// A child element named blend finds index 6, which has no case, so it is
					// skipped like any unknown child.
					switch (childNames.indexOf(reader.getLocalName()))
					{

						case 0:
							namedValue = new NamedValue("noFill",
									new DrawingMlElement(reader));

							break;
						case 1:
							namedValue = new NamedValue("solidFill",
									new ColorChoice(reader));

							break;
						case 2:
							namedValue = new NamedValue("gradFill",
									new GradientFill(reader));

							break;
						case 3:
							namedValue = new NamedValue("blipFill",
									new BlipFillProperties(reader));

							break;
						case 4:
							namedValue = new NamedValue("pattFill",
									new PatternFillElementData(reader));

							break;
						case 5:
							namedValue = new NamedValue("grpFill",
									new ReservedElementData(reader));

							break;

						default:
							reader.skip();
							skipped = true;
							namedValue = null;
							break;
					}

					// A later fill child overwrites an earlier one instead of throwing as
					// createFill does.
					if (namedValue != null)
					{
						this.fill = namedValue;
					}

					break;

				default:
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// blend is written on every call, whether or not the source had the attribute. The output
		// therefore reflects the field's current value, including the int default when nothing set
		// it.
		writer.writeAttribute("blend",
				BlendModeConverter.format(this.blend));


		if (this.fill != null)
		{
			// The stored name chooses the cast, e.g. "gradFill" has index 2 and goes to
			// GradientFill. A name outside indexes 0 to 5 writes no child.
			switch (childNames.indexOf(this.fill.getName()))
			{
				case 0:

					((DrawingMlElement)this.fill.getValue()).writeTo("a",
							writer, this.fill.getName());
					break;

				case 1:

					((ColorChoice)this.fill.getValue()).writeTo("a",
							writer, this.fill.getName());
					break;
				case 2:

					((GradientFill)this.fill.getValue()).writeTo("a",
							writer, this.fill.getName());
					break;
				case 3:

					((BlipFillProperties)this.fill.getValue()).writeTo("a",
							writer, this.fill.getName());
					break;
				case 4:

					((PatternFillElementData)this.fill.getValue()).writeTo("a",
							writer, this.fill.getName());
					break;
				case 5:
					((ReservedElementData)this.fill.getValue()).writeTo(
							"a", writer, this.fill.getName());

					break;
			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.factory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String value)
			{
				return FillOverlayElement.this.createFill(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillOverlayEffectElementData.AddFillPropertiesInternal(System.String)";
			}
		};
	}

	public final int getBlend()
	{
		return blend;
	}

	public final NamedValue getFill()
	{
		return fill;
	}

	public abstract static class Appender extends Delegate
	{
	}

	public abstract static class Factory extends Delegate
	{
		public abstract FillOverlayElement create();
	}
}
