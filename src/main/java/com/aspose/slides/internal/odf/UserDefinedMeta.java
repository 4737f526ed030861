/*
 * Holds a named, typed user value: the name and value type come from attributes, and the value
 * itself is the element's text. parseContent reads the attributes, then appends every text and
 * whitespace node to valueText until this element's end tag, skipping nested elements whole.
 * writeTo writes meta:name every time, meta:value-type only when it is nonzero, and valueText as
 * element text when it is not null. The setters let callers build one without any XML.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserDefinedMeta extends com.aspose.slides.internal.odf.XmlElementBase
{
	private String name;
	private String valueText;
	/**
	 * A ValueTypeCodec code, where 0 means unset or a name the codec does not list.
	 */
	private int valueType;

	private static final NameTable attributeNames = new NameTable(
			new String[]{
					"meta:name",
					"meta:value-type"
			});

	public UserDefinedMeta()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		valueType = 0;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final String getName()
	{
		return name;
	}

	public UserDefinedMeta(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseChildElements(XmlReader reader)
	{
		boolean hit;
		NameTable nameTable = attributeNames;

		while (reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getAttributeName()))
				continue;
			hit = true;
			switch (nameTable.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					name = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					valueType = ValueTypeCodec.parseValueType(value);
					break;
				}
				default:
					hit = false;
			}

			if (hit)
				continue;

			switch (nameTable.indexOf(readQualifiedName(reader)))
			{
				case 0:
				{
					name = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					valueType = ValueTypeCodec.parseValueType(value);
					break;
				}
			}
		}

		reader.moveToElement();
	}

	public final void setValueType( int value)
	{
		valueType = value;
	}

	public final void setValueText( String value)
	{
		valueText = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String qualifiedName = reader.getName();
		boolean readNextNode = false;

		parseChildElements(reader);
		if (reader.isEmptyElement()) return;

		NameTable nameTable = attributeNames;
		while ((readNextNode && !reader.isEndOfElement()) || reader.readNextNode())
		{
			switch (reader.getNodeType())
			{
				case 1: // element: look up its name and move past it
					nameTable.indexOf(reader.getName());
					// Unlike read(), skip() passes over the child's whole subtree, so text inside
					// nested elements never reaches valueText.
					reader.skip();
					readNextNode = true;
					break;
				case 3:  // text
				case 13: // whitespace
				case 14: // significant whitespace
					// Text split across several nodes is joined in order; for example, a "3.5"
					// node followed by a newline whitespace node gives "3.5" plus that newline.
					valueText = StringHelper.append(valueText, reader.getValue());
					readNextNode = false;
					break;
				case 15: // end element
					if (StringHelper.equals(reader.getName(), qualifiedName)) return;
					readNextNode = false;
					break;
				default:
					readNextNode = false;
			}
		}
	}

	public final void setName(String value)
	{
		name = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// this.name is the stored meta name, while the parameter name is the element name given to
		// writeStartElement.
		writer.writeAttributeString("meta:name", this.name);
		if (valueType != 0)
			writer.writeAttributeString("meta:value-type", ValueTypeCodec.formatValueType(valueType));

		if (valueText != null)
			writer.writeString(valueText);

		writer.writeEndElement();
	}

	public final int getValueType()
	{
		return valueType;
	}

	public final String getValueText()
	{
		return valueText;
	}
}
