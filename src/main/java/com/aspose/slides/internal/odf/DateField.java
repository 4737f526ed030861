/*
 * Reads and writes a date field element. It keeps a three-state fixed flag, a data style name, a
 * date value parsed into a DateTime, and the text inside the element. parseContent reads the
 * attributes via readChildren, then walks the body, skipping child elements and appending text.
 * writeTo emits each attribute only when it differs from its reset state. The date is formatted
 * back into a timestamp string with a fractional second and an offset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateField extends XmlElementBase
{
	public DateField()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// -1 means text:fixed was not given.
		this.fixed = -1;
		// This copies into the existing dateValue object rather than replacing it, so dateValue
		// must be non-null at this point. The field initializer below supplies that instance.
		DateField.defaultDate.copyTo(this.dateValue);
	}

	public  DateField(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// Kept so the body loop can stop at this element's own end tag.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// A skipped child leaves the reader on its next node, so that node is examined before
			// any further read().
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
						// Text nodes are appended after the text gathered so far, so several
						// pieces form one string.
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
		if (this.fixed != -1)
		{
			writer.writeAttributeString("text:fixed", this.fixed == 1 ? "true" : "false");
		}
		if (this.dataStyleName != null)
		{
			writer.writeAttributeString("style:data-style-name", this.dataStyleName);
		}
		// A date equal to defaultDate counts as absent, so a parsed value that equals
		// DateTime.MinValue is not written.
		if (DateTime.notEquals(this.dateValue,DateField.defaultDate))
		{
			// The pattern gives seven fractional-second digits followed by the K offset specifier.
			// The formatter receives dateValue.copy() rather than the field itself.
			writer.writeAttributeString("text:date-value", XmlIntegerConverter.formatDateTime(this.dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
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
			// Namespace declarations are not field attributes and are ignored.
			if (!"xmlns".equals(reader.getAttributePrefix()))
			{
				boolean gotAttr = false;
				// Cases follow the order of attributeNames: 0 fixed, 1 data style name, 2 date
				// value. A later duplicate attribute overwrites an earlier one.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.fixed = parseBoolean(reader.getValue());
						gotAttr = true;
						break;
					}
				case 1:
					{
						this.dataStyleName = reader.getValue();
						gotAttr = true;
						break;
					}
				case 2:
					{
						// Parsing uses the invariant culture, so the result does not depend on the
						// machine's locale. The result is copied into dateValue, keeping the same
						// object.
						DateTime.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					// This is the fallback when the local name hits no case. The name from
					// readQualifiedName is looked up instead, with the same case numbers.
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.fixed = parseBoolean(reader.getValue());
							break;
						}
					case 1:
						{
							this.dataStyleName = reader.getValue();
							break;
						}
					case 2:
						{
							DateTime.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	private static final NameTable attributeNames = new NameTable("text:fixed", "style:data-style-name", "text:date-value");
	/**
	 * Sentinel for "no date". reset copies it into dateValue and writeTo compares against it. It
	 * is public and shared by every instance.
	 */
	public static final DateTime defaultDate = DateTime.MinValue.copy();
	// -1 when the attribute is absent, 1 for true
	private byte fixed;
	private String dataStyleName;
	private String content;
	private DateTime dateValue = new DateTime();

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
