/*
 * Holds an ink mapping element: an optional xml:id, an invertible flag and one mapping child.
 * parseContent reads the attributes, replaces the mapping with one built from the reader when a
 * mapping child appears, and skips other children. writeTo emits the attributes and then the
 * mapping.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InkMappingElement extends XmlElementBase
{
	/**
	 * Index 0 is the mapping child, and indexes 1 and 2 are the xml:id and invertible attributes.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES
		= new com.aspose.slides.internal.util.NameTable("mapping", "xml:id", "invertible");

	public abstract static class InkMappingSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(InkMappingElement value);
	};

	public abstract static class InkMappingAdder extends com.aspose.slides.ms.System.Delegate
	{
	};

	public InkMappingElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// invertible defaults to false, which is the value writeTo leaves out.
		invertible = false;
	}

	private String xmlId;
	private Mapping mapping;
	private boolean invertible;
	public InkMappingElement(XmlReader reader0)
	{
		parseElement(reader0);
	}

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

				int index0 = ATTRIBUTE_NAMES.indexOf(reader0.getNodeName());
				switch (index0)
				{
					case 0:
					{
						// Replaces the default mapping or any earlier one, so with several mapping
						// children the last one wins.
						mapping = new Mapping(reader0);
						continue outer;
					}

					default:
					{
						reader0.skip();
						break;
					}

				}
			}

			return;
		}
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		writer0.writeStartElement(string0, string1, null);
		if (xmlId != null)
		{
			writer0.writeAttributeString("xml:id", xmlId);
		}

		// The attribute is written only when the flag is true, so its value is always 1, and false
		// is left out.
		if (invertible)
		{
			writer0.writeAttributeString("invertible", invertible ? "1" : "0");
		}

		// Called without a null check, so mapping must already be set, either by onInitialized or
		// by a parsed mapping child.
		mapping.writeTo("inkml", writer0, "mapping");
		writer0.writeEndElement();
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
			// xml:id cannot match by its local name id, so it is left to the qualified-name
			// lookup. invertible matches here.
			switch (ATTRIBUTE_NAMES.indexOf(reader0.getLocalName()))
			{
				case 1:
				{
					xmlId = reader0.getValue();
					isHandled = true;
					break;
				}

				case 2:
				{
					invertible = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader0.getValue());
					isHandled = true;
					break;
				}
			}

			if (!isHandled)
			{
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader0)))
				{
					case 1:
					{
						xmlId = reader0.getValue();
						break;
					}

					case 2:
					{
						invertible = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader0.getValue());
						break;
					}
				}
			}
		}

		reader0.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
		// Supplies a default Mapping so writeTo has one to write even when no mapping child is
		// parsed.
		mapping = new Mapping();
	}

	@Override
	protected void initDelegates()
	{
	}
}
