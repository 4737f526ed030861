/*
 * Wraps a single fill choice among noFill, solidFill, gradFill, blipFill, pattFill and grpFill.
 * Parsing stores the object built from the last recognised child. Building goes through the
 * factory from initDelegates, exposed by getFactory, whose create calls createFill to make an
 * empty fill and fails if one is already present. writeTo puts the outer element in the DrawingML
 * namespace and the stored fill in an a-prefixed child, choosing the concrete type from the fill's
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents the following complex type: CT_FillProperties
//
public class FillPropertiesElement extends XmlElementBase
{
	// Child elements' names:
	private static final NameTable childNames = new NameTable("noFill",
			"solidFill", "gradFill", "blipFill", "pattFill", "grpFill");
	/**
	 * Null until parsing or createFill sets it. getFill returns it as it is.
	 */
	private NamedValue fill;
	private NamedValue.NamedValueFactory factory;

	public FillPropertiesElement()
	{
		initialize();
	}

	public final NamedValue.NamedValueFactory getFactory()
	{
		return this.factory;
	}

	public FillPropertiesElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * For example, "noFill" has index 0 and stores a NamedValue holding an empty DrawingMlElement.
	 * Calling again then throws "FillProperties already is initialized." An unknown name throws
	 * "Wrong element: " followed by that name and leaves fill unchanged.
	 */
	private NamedValue createFill(String elementName)
	{
		if (this.fill != null)
		{
			throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
		}

		NamedValue namedValue;
		switch (childNames.indexOf(elementName))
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
						elementName));
		}

		this.fill = namedValue;

		return this.fill;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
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
		// Reading stops at end of input or at a type-15 node carrying this element's local name.
		// Nested elements with other names are handled inside the loop.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(),
						elementName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:

					NamedValue namedValue;
					// Each fill constructor receives the reader so it parses its own child
					// element.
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

					// The last recognised child wins, and parsing never throws on a second fill.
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
		// The namespace URI is passed only when the writer does not already map DrawingML to "a".
		// Otherwise the outer element inherits the existing binding.
		writer.writeStartElement(prefix, name, "a".equals(writer.lookupPrefix(
				"http://schemas.openxmlformats.org/drawingml/2006/main")) ? null
				: "http://schemas.openxmlformats.org/drawingml/2006/main");

		if (this.fill != null)
		{
			// A fill whose name is not in the table produces no child, leaving an empty outer
			// element.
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
			public NamedValue create(String elementName)
			{
				return FillPropertiesElement.this.createFill(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillPropertiesElementData.AddFillPropertiesInternal(System.String)";
			}
		};
	}

	public final NamedValue getFill()
	{
		return fill;
	}
}
