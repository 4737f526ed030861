/*
 * Holds a data source description made of five string attributes: name, source name and object
 * name, plus an optional user name and password. parseContent reads the attributes through
 * readAttributes and skips every child element. writeTo always writes the first three attributes
 * and writes the last two only when they are set. reset clears nothing, so a field that no
 * attribute supplied stays null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataSourceElement extends XmlElementBase
{
	private static final NameTable attributeNames = new NameTable("table:name", "table:source-name", "table:object-name", "table:user-name", "table:password");

	/**
	 * Filled from table:name; writeTo must reach it as this.name because its parameter of the same
	 * name hides the field.
	 */
	private String name;
	private String objectName;
	private String sourceName;
	private String userName;
	private String password;

	@Override
	protected void reset()
	{
	}

	public DataSourceElement()
	{
		initialize();
	}

	public DataSourceElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String numLocalName = reader.getName();
		readAttributes(reader);

		if (reader.getIsEmptyElement())
		{
			return ;
		}

		// after a skipped child the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !reader.getEOF() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getName(), numLocalName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1: // element
					// Child elements are neither stored nor written back; the empty switch skips
					// each one whole.
					switch (DataSourceElement.attributeNames.checkAtom(reader.getName()))
					{
						default:
								reader.skip();
								skipped = true;
							break;
					}


					break;

			}
		}

		return ;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Using the bare name here would write the element tag name passed in as the parameter
		// instead of the stored value.
		writer.writeAttributeString("table:name", this.name);
		writer.writeAttributeString("table:source-name", sourceName);
		writer.writeAttributeString("table:object-name", objectName);
		// User name and password are optional: null, which is the starting value when the
		// attribute was absent, leaves the attribute out.
		if (userName != null)
		{
			writer.writeAttributeString("table:user-name", userName);
		}
		if (password != null)
		{
			writer.writeAttributeString("table:password", password);
		}

			writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		boolean bSupportedAttribute = true;
		while (reader.moveToNextAttribute())
		{
				if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			bSupportedAttribute = true;
			// Indexes follow the NameTable order: 0 name, 1 source-name, 2 object-name, 3
			// user-name, 4 password; any other name goes to the qualified-name lookup below.
			switch (attributeNames.checkAtom(reader.getLocalName()))
			{
				case 0:
					this.name = reader.getValue();
					break;
				case 1:
					sourceName = reader.getValue();
					break;
				case 2:
					objectName = reader.getValue();
					break;
				case 3:
					userName = reader.getValue();
					break;
				case 4:
					password = reader.getValue();
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				switch (attributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 0:
							this.name = reader.getValue();
						break;
					case 1:
							sourceName = reader.getValue();
						break;
					case 2:
							objectName = reader.getValue();
						break;
					case 3:
							userName = reader.getValue();
						break;
					case 4:
							password = reader.getValue();
						break;
				}
			}
		}

			// Puts the reader back on the element so parseContent's empty-element test and child
			// loop start from it.
			reader.moveToElement();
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
