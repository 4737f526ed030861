/*
 * Holds one brush property as three string attributes: name, value and units. parseContent takes
 * the attributes through parseAttributes and skips every child element, so only the attributes
 * survive a round trip. writeTo always emits name and value, and emits units only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BrushPropertyElement extends XmlElementBase
{
	/**
	 * Indexes 0, 1 and 2 map to name, value and units in both attribute lookups.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES
		= new com.aspose.slides.internal.util.NameTable("name", "value", "units");

	public abstract static class BrushPropertyAdder extends com.aspose.slides.ms.System.Delegate
	{
	};

	public abstract static class BrushPropertySetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(BrushPropertyElement value);
	};

	public BrushPropertyElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	private String name;
	public final String getName()
	{
		return name;
	}

	public BrushPropertyElement(XmlReader reader0)
	{
		parseElement(reader0);
	}

	private void parseAttributes(XmlReader reader0)
	{
		for (; reader0.moveToNextAttribute();)
		{
			if ("xmlns".equals(reader0.getName()))
			{
				continue;
			}

			// Match by local name first, then by qualified name.
			boolean isHandled = false;
			// A matched local name sets the field and skips the qualified-name lookup. An
			// attribute that matches neither lookup is ignored.
			switch (ATTRIBUTE_NAMES.indexOf(reader0.getLocalName()))
			{
				case 0:
				{
					name = reader0.getValue();
					isHandled = true;
					break;
				}

				case 1:
				{
					value = reader0.getValue();
					isHandled = true;
					break;
				}

				case 2:
				{
					units = reader0.getValue();
					isHandled = true;
					break;
				}
			}

			if (!isHandled)
			{
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader0)))
				{
					case 0:
					{
						name = reader0.getValue();
						break;
					}

					case 1:
					{
						value = reader0.getValue();
						break;
					}

					case 2:
					{
						units = reader0.getValue();
						break;
					}
				}
			}
		}

		// Moves back from the attributes to the element so parseContent can test isEmptyElement.
		reader0.moveToElement();
	}

	private String units;
	private String value;
	@Override
	protected void parseContent(XmlReader reader0)
	{
		String string0 = reader0.getNodeName();
		parseAttributes(reader0);

		if (reader0.isEmptyElement())
		{
			return;
		}

		// Walk the child nodes until the element's end tag.
		outer:
		while (true)
		{
			for (boolean flag = false; (flag && !reader0.hasMoreNodes() || reader0.read()) && (reader0.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader0.getNodeName(), string0)); flag = true)
			{
				if (reader0.getNodeType() != 1)
				{
					continue outer;
				}

				// The lookup result is not used, because every child element is skipped whole
				// whatever its name.
				ATTRIBUTE_NAMES.indexOf(reader0.getNodeName());
				reader0.skip();
			}

			return;
		}
	}

	public final void setUnits(String value)
	{
		units = value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setName(String value)
	{
		name = value;
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		writer0.writeStartElement(string0, string1, null);
		// name and value are written without a null check, unlike units.
		writer0.writeAttributeString("name", name);
		writer0.writeAttributeString("value", value);
		if (units != null)
		{
			writer0.writeAttributeString("units", units);
		}

		writer0.writeEndElement();
	}

	public final String getValue()
	{
		return value;
	}

	public final String getUnits()
	{
		return units;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
