/*
 * Models an element that points to an embedded blip through a relationship id, with an optional
 * name and a builtIn flag. readAttributes fills the three fields from r:embed, name and builtIn.
 * parseContent then skips every child element, so only these attributes survive a read-write round
 * trip. writeTo writes them back and declares the r prefix for the relationships namespace when
 * none is in scope. It leaves out name and builtIn when they hold their empty or false values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class EmbeddedBlip extends XmlElementBase
{
	// Attribute names:
	private static final NameTable childNames = new NameTable("r:embed",
			"name", "builtIn");
	/**
	 * Relationship id taken from r:embed. reset does not assign it, unlike the other two fields.
	 */
	private String embedId;
	private boolean builtIn;
	private String name;

	public EmbeddedBlip()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// An empty name and a false builtIn are exactly the values writeTo omits, so after reset
		// only r:embed is written.
		this.name = "";
		this.builtIn = false;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final String getEmbedId()
	{
		return this.embedId;
	}

	public EmbeddedBlip(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over so an xmlns attribute is never taken as data.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean isHandled;
			// Matching uses the attribute's qualified name, so r:embed reaches index 0 here only
			// when the source used the r prefix.
			switch (childNames.indexOf(reader.getName()))
			{
				case 0:
					this.embedId = reader.getValue();
					isHandled = true;

					break;

				case 1:
					this.name = reader.getValue();
					isHandled = true;

					break;

				case 2:
					this.builtIn = XmlIntegerConverter.toBoolean(reader.getValue());
					isHandled = true;

					break;

				default:
					isHandled = false;
					break;
			}

			// Retry with the prefixed form of the attribute name.
			if (!isHandled)
			{
				switch (childNames.indexOf(getPrefixedName(reader)))
				{
					case 0:
						this.embedId = reader.getValue();
						break;
					case 1:
						this.name = reader.getValue();
						break;
					case 2:
						this.builtIn = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					default:
						break;
				}
			}
		}

		// Moves the reader from the last attribute back to the element node. The isEmptyElement
		// check and the child loop in parseContent depend on that position.
		reader.moveToElement();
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

					// This switch has only a default branch, so every child element is skipped
					// whatever its name.
					switch (childNames.indexOf(reader.getLocalName()))
					{

						default:
							reader.skip();
							skipped = true;
							break;
					}


					break;

				default:

					break;
			}
		}
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	public final void setEmbedId(String value)
	{
		this.embedId = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// xmlns:r is declared only when the writer has no prefix bound to the relationships
		// namespace yet, so nested writes do not repeat it.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns", "r", null,
					"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttribute("r:embed", this.embedId);

		if (!"".equals(this.name))
		{
			writer.writeAttribute("name", this.name);
		}

		if (this.builtIn)
		{
			// The attribute is written only when the flag is true. A false flag is expressed by
			// leaving the attribute out.
			writer.writeAttribute("builtIn", this.builtIn ? "1" : "0");
		}

		writer.writeEndElement();
	}

	public final void setBuiltIn(boolean value)
	{
		this.builtIn = value;
	}

	@Override
	protected void onInitialized()
	{
	}

	public final String getName()
	{
		return name;
	}

	public final boolean isBuiltIn()
	{
		return builtIn;
	}

	public abstract static class NameDelegate extends Delegate
	{
	}

	public abstract static class EmbedDelegate extends Delegate
	{
	}
}
