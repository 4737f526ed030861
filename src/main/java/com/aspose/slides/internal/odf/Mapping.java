/*
 * Holds a mapping element: optional xml:id, mappingType and mappingRef attributes plus its text
 * content. The mapping type is kept as an int from TransformType.parseTransform and turned back
 * into a name by TransformType.toTransformName on output. parseContent gathers text nodes into one
 * string and skips child elements. writeTo writes each attribute only when it differs from its
 * unset state, then writes the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Mapping extends XmlElementBase
{
	/**
	 * Marks mappingType as absent: reset stores it, and writeTo omits the attribute while the
	 * field still equals it. It is whatever parseTransform returns for the word unknown, so a
	 * mappingType read as unknown is also left out on output.
	 */
	public final static int unknownMappingType =  TransformType.parseTransform("unknown");
	private static final NameTable attributeNames = new NameTable("xml:id", "mappingType", "mappingRef");

	private int mappingType;

	private String xmlId;

	public Mapping() {
		initialize();
	}

	@Override
	protected void reset() {
		mappingType = unknownMappingType;
	}


	private String mappingRef;

	/**
	 * All text-like child nodes joined together; null until the first one is read.
	 */
	private String text;

	public Mapping(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{

		String endName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// true right after skip(), which has already moved the reader on
		boolean res = false;
		do
		{
			if (res && !reader.isDone() || reader.read())
			{
				res = false;
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() != 15 ||
						!StringHelper.equals(reader.getName(), endName))
				{
					if (reader.getNodeType() == 1)
					{
						// Child element names are looked up in the attribute table, which has no
						// element case, so every child subtree is skipped and none of its text is
						// collected.
						switch (attributeNames.indexOf(reader.getName()))
						{
							default:
								reader.skip();
								res = true;
								continue;
						}
					}
					// text, whitespace and significant whitespace nodes
					else if (reader.getNodeType() == 3
							|| reader.getNodeType() == 13
							|| reader.getNodeType() == 14)
					{
						// Appending rather than assigning joins text split across several nodes,
						// such as text on either side of a skipped child.
						text = StringHelper.concat(text, reader.getValue());
						continue;
					}
					else {
						continue;
					}
				}
			}
			return;
		} while (true);
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix,  name, null);

		if (xmlId != null)
		{
			writer.writeAttributeString("xml:id", xmlId);
		}
		if (mappingType != unknownMappingType)
		{
			writer.writeAttributeString("mappingType", TransformType.toTransformName(mappingType));
		}
		if (mappingRef != null)
		{
			writer.writeAttributeString("mappingRef", mappingRef);
		}

		// The text has to follow every attribute, because attributes cannot be added once content
		// is written.
		if (text != null)
		{
			writer.writeString(text);
		}

		writer.writeEndElement();
	}

	/**
	 * Local name first, then qualified name for names such as xml:id; mappingType is converted to
	 * its int form as soon as it is read.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean processed = false;

			switch (attributeNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
					xmlId = reader.getValue();

					processed = true;
					break;
				case 1:
					mappingType = TransformType.parseTransform(reader.getValue());
					processed = true;
					break;
				case 2:
					mappingRef = reader.getValue();
					processed = true;
					break;
			}

			if (!processed)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						xmlId = reader.getValue();

						break;
					case 1:
						mappingType = TransformType.parseTransform(reader.getValue());
						break;
					case 2:
						mappingRef = reader.getValue();

						break;
				}
			}
		}
		reader.moveToElement();

	}
	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {

	}

	public static abstract class MappingSetter
            extends Delegate {
		public abstract void accept(Mapping value);
	}

	public static abstract class MappingAdder
            extends Delegate {
	}

    public abstract static class MappingHandler extends Delegate {
        public abstract void invoke(Mapping mapping);
    }
}
