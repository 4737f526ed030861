package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with w:fldCharType, w:fldLock and w:dirty attributes and at most one child property:
 * fldData, ffData or numberingChange.
 */
public class FieldCharElement extends XmlElementBase
{
	private int fieldCharType;
	private int dirty;
	private int fieldLock;

	private NamedValue fieldProperty;

	public FieldCharElement()
	{
		initialize();
	}

	public FieldCharElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Builds the single child property when called through propertyFactory. Throws when a property
	 * already exists, or when the name is not one of the first three fieldNames entries.
	 */
	private NamedValue addFieldProperty(String qualifiedName)
	{
		if (fieldProperty != null)
			throw new Exception("FieldProperty already is initialized.");

		switch (fieldNames.indexOf(qualifiedName))
		{
			case 0:
				fieldProperty = new NamedValue("fldData", new XmlSpaceElement());
				break;
			case 1:
				fieldProperty = new NamedValue("ffData", new FieldDataElement());
				break;
			case 2:
				fieldProperty = new NamedValue("numberingChange", new OriginalElement());
				break;
			default:
				throw new Exception(StringExtensions.concat("Wrong element: ", qualifiedName));
		}

		return fieldProperty;
	}

	@Override
	protected void reset()
	{
		fieldCharType = 0;
		fieldLock = 0;
		dirty = 0;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String tagName = reader.getItem();

		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// Read the known field property child; skip any other child up to the closing tag.
		boolean skipped = false;
		while ((skipped && !reader.isEndElement() || reader.readContentAsBoolean()) &&
			(reader.readState() != 15 || !StringExtensions.equals(reader.getItem(), tagName)))
		{
			if (reader.readState() != 1)
			{
				skipped = false;
				continue;
			}

			String name = reader.getItem();
			// These branches assign fieldProperty directly, so with several property children the
			// last one wins.
			switch (fieldNames.indexOf(name))
			{
				case 0:
					fieldProperty = new NamedValue("fldData", new XmlSpaceElement(reader));
					// skipped stays false, so the next pass advances with readContentAsBoolean.
					skipped = false;
					break;
				case 1:
					fieldProperty = new NamedValue("ffData", new FieldDataElement(reader));
					skipped = false;
					break;
				case 2:
					fieldProperty = new NamedValue("numberingChange", new OriginalElement(reader));
					skipped = false;
					break;
				default:
					// An unknown child is skipped whole, which leaves the reader on the next node.
					reader.skipElement();
					skipped = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// Always written; lock and dirty appear only when nonzero.
		writer.writeAttributeString("w:fldCharType", FieldCharTypeConverter.format(fieldCharType));

		if (fieldLock != 0)
		{
			writer.writeAttributeString("w:fldLock", OnOffConverter.format(fieldLock));
		}

		if (dirty != 0)
		{
			writer.writeAttributeString("w:dirty", OnOffConverter.format(dirty));
		}

		if (fieldProperty != null)
		{
			// The name picks the cast, so the name and value type paired in addFieldProperty and
			// parseContent must stay matched.
			switch (fieldNames.indexOf(fieldProperty.getName()))
			{
				case 0:
					((XmlSpaceElement)fieldProperty.getValue()).writeTo("w", writer, fieldProperty.getName());
					break;
				case 1:
					((FieldDataElement)fieldProperty.getValue()).writeTo("w", writer, fieldProperty.getName());
					break;
				case 2:
					((OriginalElement)fieldProperty.getValue()).writeTo("w", writer, fieldProperty.getName());
					break;
			}
		}

		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		boolean attributeRead;
		String name;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			attributeRead = false;

			// Only indices 3 to 5 are attributes; child names met here are ignored.
			switch (fieldNames.indexOf(reader.getLocalName()))
			{
				case 3:
					fieldCharType = FieldCharTypeConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 4:
					fieldLock = OnOffConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 5:
					dirty = OnOffConverter.parse(reader.getValue());
					attributeRead = true;
					break;
			}

			// Second lookup by the qualified name.
			if (!attributeRead)
			{
				name = readQualifiedName(reader);

				switch (fieldNames.indexOf(name))
				{
					case 3:
						fieldCharType = FieldCharTypeConverter.parse(reader.getValue());
						break;
					case 4:
						fieldLock = OnOffConverter.parse(reader.getValue());
						break;
					case 5:
						dirty = OnOffConverter.parse(reader.getValue());
						break;
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	private NamedValue.NamedValueFactory propertyFactory;

	@Override
	protected void initDelegates()
	{
		propertyFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return addFieldProperty(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FldCharElementData.AddFieldPropertyInternal(System.String)";
			}
		};
	}

	private static final NameTable fieldNames =
		new NameTable(
			"fldData",
			"ffData",
			"numberingChange",
			"fldCharType",
			"fldLock",
			"dirty");
}
