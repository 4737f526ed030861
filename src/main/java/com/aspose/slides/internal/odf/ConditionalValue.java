/*
 * Reads and writes a conditional text element. It keeps a condition, a string for the true case
 * and a string for the false case, a three-state current value, and the text inside the element.
 * The reader constructor passes the element to parseElement. The parseContent override then reads
 * the attributes through readChildren and walks the body, skipping child elements and collecting
 * text. writeTo writes the same attribute names back, so what was read can be written out again.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConditionalValue extends XmlElementBase
{
	public ConditionalValue()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// -1 marks current-value as absent, which makes writeTo leave that attribute out.
		this.currentValue = -1;
	}

	public  ConditionalValue(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// The name is captured before the attributes are visited, so the loop below can recognise
		// this element's own end tag.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// After skip() the reader already sits on the following node, so read() runs only when
			// no element was skipped or the input has ended. Calling read() anyway would lose that
			// node.
			while ((gotElement && !reader.isEof()) || reader.read())
			{
				// 15: end element
				if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elemName))
				{
					break;
				}
				// 1: element
				if (reader.getNodeType() == 1)
				{
					attributeNames.indexOf(reader.getName());
					reader.skip();
					gotElement = true;
				}
				else
				{
					gotElement = false;
					// 3, 13, 14: text, whitespace, significant whitespace
					if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14)
					{
						// Text pieces are joined in document order, so text split by a skipped
						// child, such as "a" and then "b", becomes "ab".
						this.content = StringHelper.concat(this.content, reader.getValue());
					}
				}
			}
		}
	}

	@Override
	 public  void writeTo( String path,  XmlWriter writer,  String ns)
	{
		writer.writeStartElement(path, ns, null);
		// These three attributes are written on every call, unlike current-value, which is first
		// checked against its -1 sentinel.
		writer.writeAttributeString("text:condition", this.condition);
		writer.writeAttributeString("text:string-value-if-true", this.valueIfTrue);
		writer.writeAttributeString("text:string-value-if-false", this.valueIfFalse);
		if (this.currentValue != -1)
		{
			// Only 1 writes "true"; any other stored value except -1 writes "false".
			writer.writeAttributeString("text:current-value", this.currentValue == 1 ? "true" : "false");
		}
		if (this.content != null)
		{
			writer.writeString(this.content);
		}
		writer.writeEndElement();
	}

	private void readChildren( XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Attributes with the xmlns prefix are namespace declarations and are passed over.
			if (!"xmlns".equals(reader.getAttributePrefix()))
			{
				boolean gotAttr = false;
				// Case numbers are positions in attributeNames, so reordering that table changes
				// which field each attribute fills. A repeated attribute overwrites the value read
				// earlier.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.condition = reader.getValue();
						gotAttr = true;
						break;
					}
				case 1:
					{
						this.valueIfTrue = reader.getValue();
						gotAttr = true;
						break;
					}
				case 2:
					{
						this.valueIfFalse = reader.getValue();
						gotAttr = true;
						break;
					}
				case 3:
					{
						this.currentValue = parseBoolean(reader.getValue());
						gotAttr = true;
						break;
					}
				}
				// If the local name matched no case, the name built by readQualifiedName is tried
				// next. Both switches store into the same fields, and a name that matches neither
				// is ignored.
				if (!gotAttr)
				{
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.condition = reader.getValue();
							break;
						}
					case 1:
						{
							this.valueIfTrue = reader.getValue();
							break;
						}
					case 2:
						{
							this.valueIfFalse = reader.getValue();
							break;
						}
					case 3:
						{
							this.currentValue = parseBoolean(reader.getValue());
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	/**
	 * The order of these names fixes the case numbers used in both switches of readChildren.
	 */
	private static final NameTable attributeNames = new NameTable("text:condition", "text:string-value-if-true", "text:string-value-if-false", "text:current-value");
	private String condition;
	private String valueIfTrue;
	// -1 when the attribute is absent, 1 for true
	private byte currentValue;
	private String valueIfFalse;
	private String content;

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
